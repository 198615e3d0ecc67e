/*
 * Binds the activity_main layout to a LoginViewModel and a LoginData object. A ViewFlipper holds
 * two included page bindings, and a next button's enabled state follows LoginData. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the button and the
 * first page binding. LoginData is observed through registration slot 0, so its property changes
 * come back through onFieldChange and set bits the same way, while invalidation, pending checks
 * and the lifecycle owner are forwarded to both pages.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.AppModules.Login.datamodel.LoginData;
import in.fenbelor.AppModules.Login.viewmodel.LoginViewModel;
import in.fenbelor.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 means LoginData was replaced or all its properties changed, 2 means the
     * view model was replaced, 4 means LoginData field 50 changed, and 8 means invalidateAll asked
     * for a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button loginNextButton;
    @NonNull
    public final ProgressBar loginProgressBar;
    @NonNull
    public final ScrollView loginScroll;
    @NonNull
    public final ViewFlipper loginViewFlipper;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Page bindings built by mapBindings from the include entries, placed in slots 3 and 4.
     */
    @Nullable
    private final LoginVerificationPg1Binding mboundView1;
    @Nullable
    private final LoginVerificationPg2Binding mboundView11;
    @Nullable
    private LoginViewModel mVm;
    @Nullable
    private LoginData mLoginData;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot, which setLoginData uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll below replaces the value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Fills seven slots: tagged views 0 to 2, the two page bindings 3 and 4, and views 5 and 6
        // found by id through the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginNextButton = (Button)bindings[2];
        this.loginNextButton.setTag((Object)null);
        this.loginProgressBar = (ProgressBar)bindings[6];
        this.loginScroll = (ScrollView)bindings[5];
        this.loginViewFlipper = (ViewFlipper)bindings[1];
        this.loginViewFlipper.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check in
        // bind.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LoginVerificationPg1Binding)bindings[3];
        // Registering each page as contained routes its rebind requests through this binding.
        this.setContainedBinding((ViewDataBinding)this.mboundView1);
        this.mboundView11 = (LoginVerificationPg2Binding)bindings[4];
        this.setContainedBinding((ViewDataBinding)this.mboundView11);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because bit 8 alone selects every branch in
            // executeBindings: each mask there includes 8.
            this.mDirtyFlags = 8L;
        }

        this.mboundView1.invalidateAll();
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports true if this binding or either page still has bits set, since executeBindings also
     * flushes the pages.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Id 114 goes to setVm and 127 to setLoginData, and any other id returns false. The value is
     * cast to the setter's type, so a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            this.setVm((LoginViewModel)variable);
        } else {
            if (127 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setLoginData((LoginData)variable);
        }

        return variableSet;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getVm() {
        return this.mVm;
    }

    public void setLoginData(@Nullable LoginData LoginData) {
        // Moves the change listener from the previous LoginData to this one, so later property
        // changes arrive in onFieldChange with local id 0.
        this.updateRegistration(0, LoginData);
        this.mLoginData = LoginData;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Nullable
    public LoginData getLoginData() {
        return this.mLoginData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each page gets the same owner, so its observed values follow the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeLoginData((LoginData)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Field id 0 means every property may have changed, so it marks the whole object with bit 1.
     * Field 50 marks only bit 4, which just refreshes the button's enabled state, and any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeLoginData(LoginData LoginData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 50) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel vm = this.mVm;
        boolean enableLoginNextButton = false;
        LoginData loginData = this.mLoginData;
        long dirtyFlagsVm = dirtyFlags & 10L;
        // Mask 13 is 1|4|8, so the flag is re-read when LoginData was replaced, its field 50
        // changed, or on a full rebind. For example, after setVm alone the flags are 2, so 2 & 13
        // = 0 and the button is left alone, while 2 & 10 = 2 passes the model on.
        long dirtyFlagsLoginDataEnableNextButton = dirtyFlags & 13L;
        if (dirtyFlagsLoginDataEnableNextButton != 0L) {
            // With no LoginData the flag stays false, so the button is disabled.
            if (loginData != null) {
                enableLoginNextButton = loginData.getEnableNextButton();
            }
        }

        if (dirtyFlagsLoginDataEnableNextButton != 0L) {
            this.loginNextButton.setEnabled(enableLoginNextButton);
        }

        // Mask 9 is 1|8, so a change to field 50 alone (bit 4) doesn't resend LoginData to the
        // first page.
        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView1.setLoginData(loginData);
        }

        if (dirtyFlagsVm != 0L) {
            this.mboundView1.setVm(vm);
        }

        // The pages flush their own pending bits here, after receiving the new values above, so
        // they update in this same pass.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag. Any other view, or a root
        // already bound whose tag was cleared, throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }

    static {
        // There are seven binding slots. The view in slot 1 hosts both includes, which land in
        // slots 3 and 4 in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"login_verification_pg1", "login_verification_pg2"}, new int[]{3, 4}, new int[]{R.layout.login_verification_pg1, R.layout.login_verification_pg2});
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are located by id and stored in slots 5 and 6.
        sViewsWithIds.put(R.id.loginScroll, 5);
        sViewsWithIds.put(R.id.loginProgressBar, 6);
    }
}
