/*
 * Binds the share visiting card screen and fills three views from a
 * VerifyOtpAndRegistrationResponse.UserData: the user name text, the email text and the visibility
 * of the LinearLayout in slot 2. setUserData observes the new object and raises bit 0x1, and
 * invalidateAll raises 0x2. executeBindings copies and clears those bits and, when either is set,
 * reads both strings and recomputes the visibility. Field change events from the observed UserData
 * reach onFieldChange and raise 0x1 again. The remaining views are exposed as fields for the
 * screen's own code.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class ActivitySharevisitingcardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout UserImageLayout;
    @NonNull
    public final TextView agencyName;
    @NonNull
    public final Button btnLater;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final CardView cardVw;
    @NonNull
    public final TextView emailAddress;
    @NonNull
    public final View falseImageBackground;
    @NonNull
    public final LinearLayout linearAddres;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final LinearLayout linearSpecialise;
    @NonNull
    public final TextView mobileNumber;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RelativeLayout redPallet;
    @NonNull
    public final LinearLayout shareableAreaa;
    @NonNull
    public final TextView txtAddrss;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSpecialis;
    @NonNull
    public final RelativeLayout userIdentityLayout;
    @Nullable
    public final View visitingPreviewToolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private VerifyOtpAndRegistrationResponse.UserData mUserData;
    /**
     * Bit 0x1 marks userData changed and 0x2 marks everything; executeBindings also sets 0x4 and
     * 0x8 on its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound values are listed; slots 1, 2 and 3, which receive values, have
        // no entries, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.visiting_preview_toolbar, 4);
        sViewsWithIds.put(R.id.shareableAreaa, 5);
        sViewsWithIds.put(R.id.cardVw, 6);
        sViewsWithIds.put(R.id.userIdentityLayout, 7);
        sViewsWithIds.put(R.id.redPallet, 8);
        sViewsWithIds.put(R.id.UserImageLayout, 9);
        sViewsWithIds.put(R.id.falseImageBackground, 10);
        sViewsWithIds.put(R.id.profileImage, 11);
        sViewsWithIds.put(R.id.mobileNumber, 12);
        sViewsWithIds.put(R.id.linearAddres, 13);
        sViewsWithIds.put(R.id.txtAddrss, 14);
        sViewsWithIds.put(R.id.linearSpecialise, 15);
        sViewsWithIds.put(R.id.txtSpecialis, 16);
        sViewsWithIds.put(R.id.agencyName, 17);
        sViewsWithIds.put(R.id.linearBottom, 18);
        sViewsWithIds.put(R.id.btnShare, 19);
        sViewsWithIds.put(R.id.btnLater, 20);
    }

    public ActivitySharevisitingcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the UserData registered in slot 0 by setUserData.
        super(bindingComponent, root, 1);
        // Twenty-one slots: the root in slot 0, the three bound views in slots 1 to 3, and the
        // seventeen listed ids in slots 4 to 20.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        UserImageLayout = (RelativeLayout) bindings[9];
        agencyName = (TextView) bindings[17];
        btnLater = (Button) bindings[20];
        btnShare = (Button) bindings[19];
        cardVw = (CardView) bindings[6];
        emailAddress = (TextView) bindings[3];
        emailAddress.setTag(null);
        falseImageBackground = (View) bindings[10];
        linearAddres = (LinearLayout) bindings[13];
        linearBottom = (LinearLayout) bindings[18];
        linearSpecialise = (LinearLayout) bindings[15];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mobileNumber = (TextView) bindings[12];
        profileImage = (CircleImageView) bindings[11];
        redPallet = (RelativeLayout) bindings[8];
        shareableAreaa = (LinearLayout) bindings[5];
        txtAddrss = (TextView) bindings[14];
        txtName = (TextView) bindings[1];
        txtName.setTag(null);
        txtSpecialis = (TextView) bindings[16];
        userIdentityLayout = (RelativeLayout) bindings[7];
        visitingPreviewToolbar = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full pass rewrites the name,
            // the email and the visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (4 == variableId) {
            setUserData((VerifyOtpAndRegistrationResponse.UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData UserData) {
        // Replaces any earlier observed UserData on slot 0, so later field changes of the new
        // object reach onFieldChange.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        return mUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UserData, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeUserData((VerifyOtpAndRegistrationResponse.UserData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData UserData, int fieldId) {
        // Only field id 0 marks the data dirty; any other field id returns false and requests no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userEmailId = null;
        int emailIdVisibility = 0;
        java.lang.String userUserName = null;
        boolean UserDataValUserDataEmailId = false;
        synchronized (this) {
            // The flags are copied and reset under the lock the setters use, so a change made
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyOtpAndRegistrationResponse.UserData UserData = mUserData;

        // With a null UserData both strings stay null, and TextUtils.isEmpty(null) is true, so the
        // slot 2 layout goes GONE and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            // read userData.emailId
            userEmailId = ((UserData != null) ? UserData.getEmailId() : null);
            // read TextUtils.isEmpty(userData.emailId)
            UserDataValUserDataEmailId = TextUtils.isEmpty(userEmailId);
            // read userData.userName
            userUserName = ((UserData != null) ? UserData.getUserName() : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(UserDataValUserDataEmailId) {
                        // Records in the local flags which branch was taken: 0x8 when the email is
                        // empty, 0x4 otherwise.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(userData.emailId) ? View.GONE : View.VISIBLE
                emailIdVisibility = ((UserDataValUserDataEmailId) ? (View.GONE) : (View.VISIBLE));
        }
        // The three views are written only when bit 0x1 or 0x2 was set; otherwise they keep the
        // values of the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Email text and its layout's visibility come from the same read, so they never
            // disagree within one pass.
            TextViewBindingAdapter.setText(this.emailAddress, userEmailId);
            this.mboundView2.setVisibility(emailIdVisibility);
            TextViewBindingAdapter.setText(this.txtName, userUserName);
        }
    }

    @NonNull
    public static ActivitySharevisitingcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharevisitingcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, may attach it to root, and
        // returns its binding cast to this type.
        return (ActivitySharevisitingcardBinding) DataBindingUtil.<ActivitySharevisitingcardBinding>inflate(inflater, R.layout.activity_sharevisitingcard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySharevisitingcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharevisitingcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_sharevisitingcard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySharevisitingcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharevisitingcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws before the constructor's casts can run on views from
        // another layout.
        if (!"layout/activity_sharevisitingcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySharevisitingcardBinding(bindingComponent, view);
    }
}
