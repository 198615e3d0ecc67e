/*
 * Binds a profile layout to one nullable user record: the constructor collects the layout's views
 * into public and private fields, and the user's email, mobile number, work location address and
 * code are written into five views. setUserData stores the record, subscribes to its change
 * notices through updateRegistration, marks bit 0x1 dirty and asks for a rebind. invalidateAll
 * marks bit 0x2 instead. executeBindings later takes the dirty bits under the object's lock, then
 * reads the record and updates the views. The static inflate and bind methods are the usual ways
 * to build an instance, and bind first checks the root view's tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.BR;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

/**
 * Dirty bits are shared between setters, change callbacks and executeBindings, so every read or
 * write of mDirtyFlags happens inside synchronized (this).
 */
@SuppressWarnings("unchecked")
public class FragmentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 6 through 55 of the array that mapBindings fills. Slots 0 to 5
        // are found through view tags instead: slot 0 is the root and slots 1 to 5 are the views
        // that binding expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearEditPersonalDetails, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.edtPersonal, 8);
        sViewsWithIds.put(R.id.linearExperience, 9);
        sViewsWithIds.put(R.id.txtNoOfExperience, 10);
        sViewsWithIds.put(R.id.linearEmployee, 11);
        sViewsWithIds.put(R.id.txtNumberEmployees, 12);
        sViewsWithIds.put(R.id.linearLocation, 13);
        sViewsWithIds.put(R.id.txtLocation, 14);
        sViewsWithIds.put(R.id.linearRera, 15);
        sViewsWithIds.put(R.id.txtReraNumber, 16);
        sViewsWithIds.put(R.id.linearSecond, 17);
        sViewsWithIds.put(R.id.linearInterest, 18);
        sViewsWithIds.put(R.id.txtInterest, 19);
        sViewsWithIds.put(R.id.linearLanguages, 20);
        sViewsWithIds.put(R.id.txtLanguages, 21);
        sViewsWithIds.put(R.id.linearLocalities, 22);
        sViewsWithIds.put(R.id.txtLocalities, 23);
        sViewsWithIds.put(R.id.linearSpecialisation, 24);
        sViewsWithIds.put(R.id.txtSpecialisation, 25);
        sViewsWithIds.put(R.id.linearCpCode, 26);
        sViewsWithIds.put(R.id.txtCpCode, 27);
        sViewsWithIds.put(R.id.txtSeeMoreLess, 28);
        sViewsWithIds.put(R.id.relPhotos, 29);
        sViewsWithIds.put(R.id.headline4, 30);
        sViewsWithIds.put(R.id.description4, 31);
        sViewsWithIds.put(R.id.btnAddPhoto, 32);
        sViewsWithIds.put(R.id.linearPhotos, 33);
        sViewsWithIds.put(R.id.linearManagePhotos, 34);
        sViewsWithIds.put(R.id.photos, 35);
        sViewsWithIds.put(R.id.txtManagePhotos, 36);
        sViewsWithIds.put(R.id.firstUserPhoto, 37);
        sViewsWithIds.put(R.id.photosContainer, 38);
        sViewsWithIds.put(R.id.linearParentRecentDeals, 39);
        sViewsWithIds.put(R.id.txtRecentDeals, 40);
        sViewsWithIds.put(R.id.linearRecentDeals, 41);
        sViewsWithIds.put(R.id.linearParentActivities, 42);
        sViewsWithIds.put(R.id.txtActivities, 43);
        sViewsWithIds.put(R.id.txtAllActivities, 44);
        sViewsWithIds.put(R.id.linearActivities, 45);
        sViewsWithIds.put(R.id.linearCollaboration, 46);
        sViewsWithIds.put(R.id.collaborationContainer, 47);
        sViewsWithIds.put(R.id.linearParentPeopleViewed, 48);
        sViewsWithIds.put(R.id.linearPeopleViewed, 49);
        sViewsWithIds.put(R.id.cardView, 50);
        sViewsWithIds.put(R.id.workLocationContainer, 51);
        sViewsWithIds.put(R.id.textView12, 52);
        sViewsWithIds.put(R.id.locationContainer, 53);
        sViewsWithIds.put(R.id.logoutContainer, 54);
        sViewsWithIds.put(R.id.logot_progress, 55);
    }

    @NonNull
    public final Button btnAddPhoto;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final LinearLayout collaborationContainer;
    @NonNull
    public final TextView description4;
    @NonNull
    public final TextView edtPersonal;
    @NonNull
    public final AppCompatImageView firstUserPhoto;
    @NonNull
    public final TextView headline4;
    @NonNull
    public final LinearLayout linearActivities;
    @NonNull
    public final LinearLayout linearCollaboration;
    @NonNull
    public final LinearLayout linearCpCode;
    @NonNull
    public final RelativeLayout linearEditPersonalDetails;
    @NonNull
    public final LinearLayout linearEmployee;
    @NonNull
    public final LinearLayout linearExperience;
    @NonNull
    public final LinearLayout linearInterest;
    @NonNull
    public final LinearLayout linearLanguages;
    @NonNull
    public final LinearLayout linearLocalities;
    @NonNull
    public final LinearLayout linearLocation;
    @NonNull
    public final RelativeLayout linearManagePhotos;
    @NonNull
    public final LinearLayout linearParentActivities;
    @NonNull
    public final LinearLayout linearParentPeopleViewed;
    @NonNull
    public final LinearLayout linearParentRecentDeals;
    @NonNull
    public final LinearLayout linearPeopleViewed;
    @NonNull
    public final LinearLayout linearPhotos;
    @NonNull
    public final LinearLayout linearRecentDeals;
    @NonNull
    public final LinearLayout linearRera;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final LinearLayout linearSpecialisation;
    @NonNull
    public final LinearLayout locationContainer;
    @NonNull
    public final ProgressBar logotProgress;
    @NonNull
    public final FrameLayout logoutContainer;
    /**
     * These five private views are the only ones executeBindings writes to. The public views are
     * just exposed for callers to use directly.
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final LinearLayout emailContainer;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView mobileText;
    @NonNull
    private final TextView workLocationText;
    @NonNull
    private final TextView cpCodeText;
    @NonNull
    public final TextView photos;
    @NonNull
    public final FlexboxLayout photosContainer;
    @NonNull
    public final RelativeLayout relPhotos;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView txtActivities;
    @NonNull
    public final TextView txtAllActivities;
    @NonNull
    public final TextView txtCpCode;
    @NonNull
    public final TextView txtInterest;
    @NonNull
    public final TextView txtLanguages;
    @NonNull
    public final TextView txtLocalities;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtManagePhotos;
    @NonNull
    public final TextView txtNoOfExperience;
    @NonNull
    public final TextView txtNumberEmployees;
    @NonNull
    public final TextView txtRecentDeals;
    @NonNull
    public final TextView txtReraNumber;
    @NonNull
    public final TextView txtSeeMoreLess;
    @NonNull
    public final TextView txtSpecialisation;
    @NonNull
    public final LinearLayout workLocationContainer;
    /**
     * Bit 0x1 means the user record changed and bit 0x2 means a full rebind was requested.
     * executeBindings acts when either bit in mask 0x3 is set, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * May stay null. executeBindings then leaves all five text values null and keeps the email row
     * visible.
     */
    @Nullable
    private VerifyOtpAndRegistrationResponse.UserData mUserData;

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can track. It matches the single
        // registration slot 0 used for the user record.
        super(bindingComponent, root, 1);
        // 56 is the total slot count: the root, five tagged views and the 50 id entries above.
        // Each view is then read from its slot and cast to its type.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.btnAddPhoto = (Button) bindings[32];
        this.cardView = (LinearLayout) bindings[50];
        this.collaborationContainer = (LinearLayout) bindings[47];
        this.description4 = (TextView) bindings[31];
        this.edtPersonal = (TextView) bindings[8];
        this.firstUserPhoto = (AppCompatImageView) bindings[37];
        this.headline4 = (TextView) bindings[30];
        this.linearActivities = (LinearLayout) bindings[45];
        this.linearCollaboration = (LinearLayout) bindings[46];
        this.linearCpCode = (LinearLayout) bindings[26];
        this.linearEditPersonalDetails = (RelativeLayout) bindings[6];
        this.linearEmployee = (LinearLayout) bindings[11];
        this.linearExperience = (LinearLayout) bindings[9];
        this.linearInterest = (LinearLayout) bindings[18];
        this.linearLanguages = (LinearLayout) bindings[20];
        this.linearLocalities = (LinearLayout) bindings[22];
        this.linearLocation = (LinearLayout) bindings[13];
        this.linearManagePhotos = (RelativeLayout) bindings[34];
        this.linearParentActivities = (LinearLayout) bindings[42];
        this.linearParentPeopleViewed = (LinearLayout) bindings[48];
        this.linearParentRecentDeals = (LinearLayout) bindings[39];
        this.linearPeopleViewed = (LinearLayout) bindings[49];
        this.linearPhotos = (LinearLayout) bindings[33];
        this.linearRecentDeals = (LinearLayout) bindings[41];
        this.linearRera = (LinearLayout) bindings[15];
        this.linearSecond = (LinearLayout) bindings[17];
        this.linearSpecialisation = (LinearLayout) bindings[24];
        this.locationContainer = (LinearLayout) bindings[53];
        this.logotProgress = (ProgressBar) bindings[55];
        this.logoutContainer = (FrameLayout) bindings[54];
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapping used to find this view, so the view's tag is free for other
        // uses. Only the tag-found slots 0 to 5 get this step.
        this.rootScrollView.setTag(null);
        this.emailContainer = (LinearLayout) bindings[1];
        this.emailContainer.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.workLocationText = (TextView) bindings[4];
        this.workLocationText.setTag(null);
        this.cpCodeText = (TextView) bindings[5];
        this.cpCodeText.setTag(null);
        this.photos = (TextView) bindings[35];
        this.photosContainer = (FlexboxLayout) bindings[38];
        this.relPhotos = (RelativeLayout) bindings[29];
        this.textView11 = (TextView) bindings[7];
        this.textView12 = (TextView) bindings[52];
        this.txtActivities = (TextView) bindings[43];
        this.txtAllActivities = (TextView) bindings[44];
        this.txtCpCode = (TextView) bindings[27];
        this.txtInterest = (TextView) bindings[19];
        this.txtLanguages = (TextView) bindings[21];
        this.txtLocalities = (TextView) bindings[23];
        this.txtLocation = (TextView) bindings[14];
        this.txtManagePhotos = (TextView) bindings[36];
        this.txtNoOfExperience = (TextView) bindings[10];
        this.txtNumberEmployees = (TextView) bindings[12];
        this.txtRecentDeals = (TextView) bindings[40];
        this.txtReraNumber = (TextView) bindings[16];
        this.txtSeeMoreLess = (TextView) bindings[28];
        this.txtSpecialisation = (TextView) bindings[25];
        this.workLocationContainer = (LinearLayout) bindings[51];
        // Links the root view back to this binding so later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Starts with a full rebind so the views show the current (initially null) record when the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 alone. That is enough, because executeBindings
            // rebuilds every bound view whenever either bit in 0x3 is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, means views may be out of date with the record.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the same id this class passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable does not belong here. A value of the wrong type for id
        // 4 fails with ClassCastException at the cast.
        if (4 == variableId) {
            setUserData((VerifyOtpAndRegistrationResponse.UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData UserData) {
        // Registers the new record in slot 0, so its later change notices reach onFieldChange with
        // localFieldId 0. Passing null leaves the slot with nothing to observe.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized (this) {
            // The flag is set after the field is stored, so the next executeBindings pass reads
            // the new record.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding itself that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        return mUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so every other localFieldId returns false
                // and no rebind follows.
                return onChangeUserData((VerifyOtpAndRegistrationResponse.UserData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData UserData, int fieldId) {
        // Only a whole-object change notice marks the record dirty. A notice about any single
        // property id returns false and the views are not refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again, and that bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one record even if setUserData replaces it
        // meanwhile.
        final VerifyOtpAndRegistrationResponse.UserData userData = mUserData;
        java.lang.String userDataEmailId = null;
        java.lang.String userDataMobileNo = null;
        java.lang.String userDataCountryCode = null;
        java.lang.String userDataWorkLocationAddress = null;
        java.lang.String userDataCpCode = null;
        int userDataJavaLangStringEmpty = 0;
        boolean userDataEmailIdJavaLangObjectNull = false;
        boolean userDataEmailIdJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record, every string stays null, so all four text views are set to null
            // and the email row keeps VISIBLE.
            if (userData != null) {
                // read userData.emailId
                userDataEmailId = userData.getEmailId();
                // read userData.mobileNo
                userDataMobileNo = userData.getMobileNo();
                // read userData.countryCode
                userDataCountryCode = userData.getCountryCode();
                // read userData.workLocationAddress
                userDataWorkLocationAddress = userData.getWorkLocationAddress();
                // read userData.cpCode
                userDataCpCode = userData.getCpCode();
            }


            // read userData.emailId != null
            userDataEmailIdJavaLangObjectNull = (userDataEmailId) != (null);
            if (userDataEmailIdJavaLangObjectNull) {


                // read userData.emailId.empty
                userDataEmailIdJavaLangStringEmpty = (userDataEmailId).isEmpty();
            }
            // Records in the local copy which side of the emptiness test was taken: 0x8 for empty
            // and 0x4 for non-empty. Nothing later in this method reads those two bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userDataEmailIdJavaLangStringEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read userData.emailId.empty ? View.GONE : View.VISIBLE
            userDataJavaLangStringEmpty = userDataEmailIdJavaLangStringEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Hides or shows the whole email row, not just its text, based on the value worked out
            // above.
            this.emailContainer.setVisibility(userDataJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.emailText, userDataEmailId);
            // Passes the mobile text view, country code and mobile number to
            // ExtensionsKt.getEncryptedNumber, which sets up that view itself. Either string may
            // be null when the record or its field is missing.
            ExtensionsKt.getEncryptedNumber(this.mobileText, userDataCountryCode, userDataMobileNo);
            TextViewBindingAdapter.setText(this.workLocationText, userDataWorkLocationAddress);
            TextViewBindingAdapter.setText(this.cpCodeText, userDataCpCode);
        }
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_profile under the given parent through DataBindingUtil. With
        // attachToRoot false, the parent only supplies layout parameters.
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException instead of being bound with wrong view slots.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
        flag 2 (0x4L): userData.emailId.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): userData.emailId.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
