/*
 * Keeps the text of one EditText in step with the userBio property of a UserData object, in both
 * directions, inside a ScrollView root that also exposes a LinearLayout container. Setting
 * userData registers it for change callbacks at local slot 0. onFieldChange turns property
 * notifications into bits of mDirtyFlags, and executeBindings drains those bits and pushes the bio
 * into the view. Typing flows back through bioInputTextAttrChanged into setUserBio. Each static
 * inflate or bind path ends in the constructor, which forces a first full pass.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Registration.datamodel.UserData;
import in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel;
import in.fenbelor.R;

public class RegistrationPg2Binding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id alone, with no bound expression; the container gets slot 2 of the
     * bindings array so the constructor can read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.questionnaireContainer, 2);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final EditText bioInput;
    @NonNull
    public final LinearLayout questionnaireContainer;

    // variables
    @Nullable
    private RegistrationViewModel mVm;
    @Nullable
    private UserData mUserData;
    // Inverse Binding Event Handlers
    private InverseBindingListener bioInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.userBio.get()
            String userBioGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioInput);
            UserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = false;

            userDataJavaLangObjectNull = (userData) != (null);
            if (userDataJavaLangObjectNull) {
                userData.setUserBio(((String) (userBioGet)));
            }
        }
    };
    /**
     * Bit meanings: 0x1 userData replaced, 0x4 userBio changed, 0x8 full refresh. Starting with
     * every bit set keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegistrationPg2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 the root scroll view, 1 the bio field, 2 the container placed by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bioInput = (EditText) bindings[1];
        this.bioInput.setTag(null);
        this.questionnaireContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        // Required for the two-way link: only bit 0x8 installs the text watcher, and only
        // invalidateAll sets that bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (114 == variableId) {
            setVm((RegistrationViewModel) variable);
        }
        // userData
        else if (4 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit is raised and no rebind is requested, because no
     * binding here reads it.
     */
    public void setVm(@Nullable RegistrationViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public RegistrationViewModel getVm() {
        return mVm;
    }

    public void setUserData(@Nullable UserData UserData) {
        // Slot 0 routes this object's property notifications to onFieldChange case 0; registering
        // the new object drops the listener on any previous one.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 is set before the rebind is scheduled so that pass re-reads userBio; a null
        // object leaves userBio null, which clears the field.
        super.requestRebind();
    }
    @Nullable
    public UserData getUserData() {
        return mUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object reported a change and maps to 0x1; id 7 maps to the
     * userBio bit 0x4; other property ids are ignored and return false.
     */
    private boolean onChangeUserData(UserData UserData, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userBio
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits raised while this pass runs are
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBio = null;
        in.fenbelor.AppModules.Registration.datamodel.UserData userData = mUserData;

        // 0xd is 0x1|0x4|0x8, so replacing the object, a userBio change or a full refresh each
        // re-read the bio. Example: a userBio notification sets 0x4; 0x4 & 0xd is nonzero, so the
        // text is refreshed, but 0x4 & 0x8 is zero, so the watcher is not added again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (userData != null) {
                    // read userData.userBio
                    userBio = userData.getUserBio();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter leaves the view untouched when its text already matches, which stops the
            // round trip through bioInputTextAttrChanged from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioInput, userBio);
        }
        // The watcher is attached only on a full refresh, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioInputTextAttrChanged);
        }
    }

    @NonNull
    public static RegistrationPg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegistrationPg2Binding)DataBindingUtil.<RegistrationPg2Binding>inflate(inflater, R.layout.registration_pg2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationPg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.registration_pg2, null, false), bindingComponent);
    }
    @NonNull
    public static RegistrationPg2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPg2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/registration_pg2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegistrationPg2Binding(bindingComponent, view);
    }
}
