/*
 * Binds the activity_register_user layout, whose view flipper holds an included registration_pgone
 * layout with its own child binding. This binding's two variables, the registration data and the
 * view model, are passed on to that child. Setters mark bits in dirtyFlags and request a rebind;
 * executeBindings forwards whichever variables changed and then runs the child's pending bindings
 * in the same pass. Invalidation, pending checks and the lifecycle owner are also passed to the
 * child. The registration data is observed, so a whole-object change reported by it triggers a
 * rebind as well.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.AppModules.RegisterUser.datamodel.RegisterUserData;
import in.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel;
import in.fenbelor.R;

public class ActivityRegisterUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Index of regUserData among observed fields; the constructor reserves exactly one such slot.
     */
    private final static int FIELD_REG_USER_DATA = 0;

    static {
        // Six binding slots. The view in slot 1 hosts the included registration_pgone layout, and
        // that layout's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"registration_pgone"},
                new int[]{3},
                new int[]{R.layout.registration_pgone});
        // Three ids without expressions go to slots 2, 4 and 5, which the constructor casts to the
        // toolbar view, the next button and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364067, 2);
        sViewsWithIds.put(2131364065, 4);
        sViewsWithIds.put(2131364066, 5);
    }

    // views
    @NonNull
    public final Button registerUserNextButton;
    @NonNull
    public final ProgressBar registerUserProgress;

    @Nullable
    public final View registerUserToolBar;
    @NonNull
    public final ViewFlipper registerUserViewFlipper;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Child binding for the included page, taken from slot 3. Variables, invalidation, pending
     * checks and the lifecycle owner are all forwarded to it.
     */
    @Nullable
    private final RegistrationPgoneBinding registrationPgoneBinding;
    // variables
    @Nullable
    private RegisterUserData regUserData;
    @Nullable
    private RegisterUserViewModel vmr;

    // dirty flag
    private long dirtyFlags = -1L;

    public ActivityRegisterUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 1 reserves the single observed slot FIELD_REG_USER_DATA.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.registrationPgoneBinding = (RegistrationPgoneBinding) bindings[3];
        // Registers the child as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.registrationPgoneBinding);
        this.registerUserNextButton = (Button) bindings[4];
        this.registerUserProgress = (ProgressBar) bindings[5];
        this.registerUserToolBar = (View) bindings[2];
        this.registerUserViewFlipper = (ViewFlipper) bindings[1];
        this.registerUserViewFlipper.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches its views even when neither
        // variable changed.
        registrationPgoneBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (registrationPgoneBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 80 selects regUserData and id 92 selects vmr; any other id stores nothing and returns
        // false.
        if (80 == variableId) {
            setRegUserData((RegisterUserData) variable);
        } else if (92 == variableId) {
            setVmr((RegisterUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegUserData(@Nullable RegisterUserData regUserData) {
        // updateRegistration moves the listener in slot 0 from the old object to the new one, or
        // drops it for null. Later changes on the new object then reach onFieldChange.
        updateRegistration(0, regUserData);
        this.regUserData = regUserData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public RegisterUserData getRegUserData() {
        return regUserData;
    }

    public void setVmr(@Nullable RegisterUserViewModel vmr) {
        // Unlike regUserData, the view model is not observed; only this setter sets bit 0x2.
        this.vmr = vmr;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public RegisterUserViewModel getVmr() {
        return vmr;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes lifecycle-aware data with the same owner.
        registrationPgoneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_REG_USER_DATA:
                return onChangeRegUserData((RegisterUserData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegUserData(RegisterUserData regUserData, int fieldId) {
        // Field id 0 means a change to the whole object: it sets bit 0x1 and returns true to ask
        // for a rebind. A change to any single named property returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        in.fenbelor.AppModules.RegisterUser.datamodel.RegisterUserData regUserData = this.regUserData;
        in.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel vmr = this.vmr;

        // Mask 0x5 is bit 0x1 (regUserData) or 0x4 (invalidateAll); mask 0x6 is bit 0x2 (vmr) or
        // 0x4. After construction the flags are 0x4, so both variables are forwarded; after only
        // setVmr they are 0x2, so only vmr is.
        if ((dirtyFlags & 0x5L) != 0) {
            registrationPgoneBinding.setRegUserData(regUserData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            registrationPgoneBinding.setVmr(vmr);
        }
        // Runs the child's pending bindings now, in this same pass, after it has received the new
        // variables.
        executeBindingsOn(registrationPgoneBinding);
    }

    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterUserBinding) DataBindingUtil.<ActivityRegisterUserBinding>inflate(inflater, R.layout.activity_register_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_register_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/activity_register_user_0 throws a RuntimeException instead
        // of being cast into this binding.
        if (!"layout/activity_register_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterUserBinding(bindingComponent, view);
    }
}
