/*
 * Holds the views of the registration screen and passes a RegistrationViewModel and a UserData
 * down to two included page layouts held inside a ViewFlipper. Setting either variable raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock. It pushes only the changed values into both page bindings, then runs their own
 * bindings. UserData is also observed, so a field change reported by it marks the same bit again.
 * Instances come from the static inflate and bind methods, which reject any root whose tag is not
 * this layout's tag.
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

import in.fenbelor.AppModules.Registration.datamodel.UserData;
import in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel;
import in.fenbelor.R;

public class ActivityRegistrationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final RegistrationPg1Binding mboundView1;
    @Nullable
    private final RegistrationPg2Binding mboundView11;
    @NonNull
    public final Button registrationNextButton;
    @NonNull
    public final ProgressBar registrationProgressBar;
    @Nullable
    public final View registrationToolBar;
    @NonNull
    public final ViewFlipper registrationViewFlipper;
    @Nullable
    private UserData mUserData;
    /**
     * Bit 1 marks userData changed, bit 2 marks vm changed and bit 4 marks everything; it starts
     * at -1 until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegistrationViewModel mVm;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Seven binding slots in all; slot 1, the ViewFlipper, holds the two page layouts, whose
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"registration_pg1", "registration_pg2"}, new int[]{3, 4}, new int[]{R.layout.registration_pg1, R.layout.registration_pg2});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding slots; the constructor reads slot 2 as registrationToolBar,
        // slot 5 as the next button and slot 6 as the progress bar.
        sViewsWithIds.put(2131364074, 2);
        sViewsWithIds.put(R.id.registration_next_button, 5);
        sViewsWithIds.put(R.id.registration_progress_bar, 6);
    }

    public ActivityRegistrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields, matching the single slot 0 that
        // setUserData registers.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RegistrationPg1Binding) bindings[3];
        // Links each page binding to this one as its parent; both must be assigned before
        // invalidateAll below, which calls into them.
        setContainedBinding(mboundView1);
        mboundView11 = (RegistrationPg2Binding) bindings[4];
        setContainedBinding(mboundView11);
        registrationNextButton = (Button) bindings[5];
        registrationProgressBar = (ProgressBar) bindings[6];
        registrationToolBar = (View) bindings[2];
        registrationViewFlipper = (ViewFlipper) bindings[1];
        registrationViewFlipper.setTag(null);
        // Bound views' layout tags are cleared first, then this binding is attached to the root so
        // DataBindingUtil can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 hits both masks tested in executeBindings (4 & 6 and 4 & 5 are nonzero),
            // so the next pass pushes vm and userData to both pages.
            mDirtyFlags = 4L;
        }
        // The pages keep their own dirty flags, so they are invalidated too or they would keep
        // stale values.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 114 goes to setVm and id 4 to setUserData; any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (114 == variableId) {
            setVm((RegistrationViewModel) variable);
        } else if (4 == variableId) {
            setUserData((UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable RegistrationViewModel Vm) {

        this.mVm = Vm;
        synchronized (this) {
            // Only bit 2 is raised, so the next pass pushes vm (2 & 6 is nonzero) but skips
            // userData (2 & 5 is zero).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Nullable
    public RegistrationViewModel getVm() {
        return mVm;
    }

    public void setUserData(@Nullable UserData UserData) {
        // Registering on slot 0 replaces any earlier observed UserData, and change events from the
        // new one arrive in onFieldChange with local field id 0.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public UserData getUserData() {
        return mUserData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each page also gets the owner, so its own bindings follow the same lifecycle as this
        // screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUserData((UserData) object, fieldId);
    }

    private boolean onChangeUserData(UserData UserData, int fieldId) {
        // Only field id 0 marks userData dirty; for other field ids, false tells the caller no
        // rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the same lock the setters use, so a change
            // arriving during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel vm = mVm;
        UserData userData = mUserData;
        if ((dirtyFlags & 6) != 0) {
            mboundView1.setVm(vm);
            mboundView11.setVm(vm);
        }
        if ((dirtyFlags & 5) != 0) {
            mboundView1.setUserData(userData);
            mboundView11.setUserData(userData);
        }
        // Runs on every pass, because a page may carry dirty state of its own even when no bit
        // here was set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegistrationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then lets bind check the tag and build
        // the binding.
        return bind(inflater.inflate(R.layout.activity_registration, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws, so views from another layout are
        // never cast into these fields.
        if ("layout/activity_registration_0".equals(view.getTag())) {
            return new ActivityRegistrationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
