/*
 * Binds the edit-profile layout's views to an EditProfileUserData object in both directions. The
 * constructor maps the inflated view tree into fields and schedules a first binding pass.
 * setEpUserData registers the object as observed field 0, sets a dirty bit and requests a rebind.
 * onFieldChange turns property change ids into separate dirty bits, and executeBindings later
 * calls only the getters whose bits are set and writes the results into the name, email and bio
 * inputs. In the other direction, three InverseBindingListener instances are attached once as text
 * watchers and copy typed text back through the object's setters.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileUserData;
import in.fenbelor.R;

public class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is what mapBindings receives for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the constructor casts exactly
        // those slots; editProfileToolBar maps to 4 and is read from bindings[4]. Slots 0 to 3
        // (root, name, email, bio) have no id entry here and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.editProfileToolBar, 4);
        sViewsWithIds.put(in.fenbelor.R.id.editProfileLinearLayout, 5);
        sViewsWithIds.put(in.fenbelor.R.id.photoFrameLayoutEPEP, 6);
        sViewsWithIds.put(in.fenbelor.R.id.iv1, 7);
        sViewsWithIds.put(in.fenbelor.R.id.reg_profile_imgEP, 8);
        sViewsWithIds.put(in.fenbelor.R.id.fullnameInputLayoutOne, 9);
        sViewsWithIds.put(in.fenbelor.R.id.emailInputLayoutEP, 10);
        sViewsWithIds.put(in.fenbelor.R.id.locationInputLayoutEP, 11);
        sViewsWithIds.put(in.fenbelor.R.id.reg_inputLocationEP, 12);
        sViewsWithIds.put(in.fenbelor.R.id.linearOfficeText, 13);
        sViewsWithIds.put(in.fenbelor.R.id.textView2, 14);
        sViewsWithIds.put(in.fenbelor.R.id.localitiesCard, 15);
        sViewsWithIds.put(in.fenbelor.R.id.lOICard, 16);
        sViewsWithIds.put(in.fenbelor.R.id.nestedScrollView, 17);
        sViewsWithIds.put(in.fenbelor.R.id.nearbyLocationsContainerEP, 18);
        sViewsWithIds.put(in.fenbelor.R.id.nearbyProgressEP, 19);
        sViewsWithIds.put(in.fenbelor.R.id.questionnaireContainerEP, 20);
        sViewsWithIds.put(in.fenbelor.R.id.editProfileSubmitButton, 21);
        sViewsWithIds.put(in.fenbelor.R.id.editProfileProgressBar, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout editProfileLinearLayout;
    @NonNull
    public final android.widget.ProgressBar editProfileProgressBar;
    @NonNull
    public final android.widget.Button editProfileSubmitButton;
    @Nullable
    public final android.view.View editProfileToolBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayoutEP;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fullnameInputLayoutOne;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final androidx.cardview.widget.CardView lOICard;
    @NonNull
    public final android.widget.LinearLayout linearOfficeText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout localitiesCard;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout locationInputLayoutEP;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout nearbyLocationsContainerEP;
    @NonNull
    public final android.widget.ProgressBar nearbyProgressEP;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.FrameLayout photoFrameLayoutEPEP;
    @NonNull
    public final android.widget.LinearLayout questionnaireContainerEP;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText regInputEmailEP;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText regInputFullNameOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText regInputLocationEP;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView regProfileImgEP;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * The root and the bio input are private, so the bio text is reachable only through the
     * binding's variable and its inverse listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText userBioInput;
    // variables
    @Nullable
    private EditProfileUserData mEpUserData;
    // listeners
    private InverseBindingListener userBioTextAttrChanged = new InverseBindingListener() {
        // Runs when the bio text changes and copies the current text into the bound object,
        // keeping the model in step with what the user typed.
        @Override
        public void onChange() {
            // Inverse of epUserData.userBio
            //         is epUserData.setUserBio((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userBioInput);
            // localize variables for thread safety
            // epUserData
            EditProfileUserData epUserData = mEpUserData;
            // epUserData != null
            boolean epUserDataJavaLangObjectNull = (epUserData) != (null);
            // With no EditProfileUserData set yet, the typed text is dropped rather than stored
            // anywhere.
            if (epUserDataJavaLangObjectNull) {
                epUserData.setUserBio(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the bio listener, but reads the email input and writes through setEmail.
     */
    private InverseBindingListener regInputEmailEPandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of epUserData.email
            //         is epUserData.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputEmailEP);
            // localize variables for thread safety
            // epUserData
            EditProfileUserData epUserData = mEpUserData;
            // epUserData != null
            boolean epUserDataJavaLangObjectNull = (epUserData) != (null);
            if (epUserDataJavaLangObjectNull) {
                epUserData.setEmail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again for the full-name input, writing through setUserName.
     */
    private InverseBindingListener regInputFullNameOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of epUserData.userName
            //         is epUserData.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputFullNameOne);
            // localize variables for thread safety
            // epUserData
            EditProfileUserData epUserData = mEpUserData;
            // epUserData != null
            boolean epUserDataJavaLangObjectNull = (epUserData) != (null);
            if (epUserDataJavaLangObjectNull) {
                epUserData.setUserName(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityEditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, and only local field id 0, the
        // EditProfileUserData, is ever used.
        super(bindingComponent, root, 1);
        // 23 is the slot count, one more than the highest index (22) used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.editProfileLinearLayout = (android.widget.LinearLayout) bindings[5];
        this.editProfileProgressBar = (android.widget.ProgressBar) bindings[22];
        this.editProfileSubmitButton = (android.widget.Button) bindings[21];
        this.editProfileToolBar = (android.view.View) bindings[4];
        this.emailInputLayoutEP = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.fullnameInputLayoutOne = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.iv1 = (android.widget.ImageView) bindings[7];
        this.lOICard = (androidx.cardview.widget.CardView) bindings[16];
        this.linearOfficeText = (android.widget.LinearLayout) bindings[13];
        this.localitiesCard = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15];
        this.locationInputLayoutEP = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the three bound inputs are cleared once the views have been
        // located.
        this.rootLayout.setTag(null);
        this.nearbyLocationsContainerEP = (com.google.android.flexbox.FlexboxLayout) bindings[18];
        this.nearbyProgressEP = (android.widget.ProgressBar) bindings[19];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[17];
        this.photoFrameLayoutEPEP = (android.widget.FrameLayout) bindings[6];
        this.questionnaireContainerEP = (android.widget.LinearLayout) bindings[20];
        this.regInputEmailEP = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.regInputEmailEP.setTag(null);
        this.regInputFullNameOne = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.regInputFullNameOne.setTag(null);
        this.regInputLocationEP = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.regProfileImgEP = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.textView2 = (android.widget.TextView) bindings[14];
        this.userBioInput = (android.widget.EditText) bindings[3];
        this.userBioInput.setTag(null);
        setRootTag(root);
        // At this point mEpUserData is still null, so the first pass writes null text into all
        // three inputs and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x10 alone. That one
                // bit lies inside the 0x19, 0x15 and 0x13 masks as well as 0x1f, so it alone
                // forces every text write and the watcher installation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: epUserData
        if (36 == variableId) {
            setEpUserData((EditProfileUserData) variable);
        }
        else {
            // Returning false tells the caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpUserData(@Nullable EditProfileUserData EpUserData) {
        // Ties the object to local field id 0, which is the id onFieldChange dispatches on when
        // the object reports a change.
        updateRegistration(0, EpUserData);
        this.mEpUserData = EpUserData;
        synchronized(this) {
            // Bit 0x1 is inside every read mask, so swapping the object makes the next pass
            // re-read all three getters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, under id 36, that the variable changed.
        notifyPropertyChanged(36);
        // Only schedules the work; the views change later in executeBindings.
        super.requestRebind();
    }
    @Nullable
    public EditProfileUserData getEpUserData() {
        return mEpUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through to
                // false.
                return onChangeEpUserData((EditProfileUserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpUserData(EditProfileUserData EpUserData, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName changed
        if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // email changed
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userBio changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // epUserData.userBio
        String epUserDataUserBio = null;
        // epUserData.email
        String epUserDataEmail = null;
        // epUserData
        EditProfileUserData epUserData = mEpUserData;
        // epUserData.userName
        String epUserDataUserName = null;

        // 0x1f covers all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {
                // When no object is set the locals stay null, and the setText calls below still
                // run with null.
                if (epUserData != null) {
                    // 0x19 is object, bio and full invalidation; each getter is guarded by a mask
                    // that holds its own bit plus 0x1 and 0x10.
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read epUserData.userBio
                        epUserDataUserBio = epUserData.getUserBio();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read epUserData.email
                        epUserDataEmail = epUserData.getEmail();
                    }
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read epUserData.userName
                        epUserDataUserName = epUserData.getUserName();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBioInput, epUserDataUserBio);
        }
        // Only invalidateAll sets 0x10, so watchers are attached on invalidation and not on every
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userBioInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userBioTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputEmailEP, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputEmailEPandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputFullNameOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputFullNameOneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputEmailEP, epUserDataEmail);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputFullNameOne, epUserDataUserName);
        }
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_edit_profile and returns the binding for its root.
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_edit_profile_0"; a view from any other
        // layout throws a RuntimeException.
        if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): epUserData
        flag 1 (0x2L): epUserData.userName
        flag 2 (0x4L): epUserData.email
        flag 3 (0x8L): epUserData.userBio
        flag 4 (0x10L): null
    flag mapping end*/
}
