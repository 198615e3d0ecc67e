/*
 * Binds the views of layout fragment_my_profile to typed fields and holds one data variable, a
 * VerifyOtpAndRegistrationResponse.UserData. Instances come from inflate or bind, whose
 * constructor fills a 31-slot array from the view tree, copies each slot into a field, then
 * invalidates everything and schedules a rebind. The user data enters through setVariable or
 * setUserData, and whole-object change notices reach onChangeUserData through onFieldChange.
 * mDirtyFlags, guarded by the instance lock, carries two bits, bit 0 for the user data and bit 1
 * for a full rebind, and executeBindings reads and clears them together.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class FragmentMyProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view's resource id, written either as an R.id constant or as a number, to its
        // slot in the bindings array; slots 0 and 1 are missing because those views are found by
        // tag, so slots 2 through 30 come from here.
        sViewsWithIds.put(2131363747, 2);
        // For example R.id.falseImageBackground maps to slot 3, and the constructor later reads
        // bindings[3] into falseImageBackground.
        sViewsWithIds.put(R.id.falseImageBackground, 3);
        sViewsWithIds.put(R.id.userFrameContainer, 4);
        sViewsWithIds.put(2131362126, 5);
        sViewsWithIds.put(2131363881, 6);
        sViewsWithIds.put(2131363229, 7);
        sViewsWithIds.put(R.id.imgEditCover, 8);
        sViewsWithIds.put(2131363884, 9);
        sViewsWithIds.put(2131362308, 10);
        sViewsWithIds.put(2131363616, 11);
        sViewsWithIds.put(2131362577, 12);
        sViewsWithIds.put(2131363212, 13);
        sViewsWithIds.put(R.id.followerText, 14);
        sViewsWithIds.put(2131362848, 15);
        sViewsWithIds.put(2131363211, 16);
        sViewsWithIds.put(R.id.followingText, 17);
        sViewsWithIds.put(2131362850, 18);
        sViewsWithIds.put(2131363861, 19);
        sViewsWithIds.put(R.id.PremiumProfileText, 20);
        sViewsWithIds.put(2131361997, 21);
        sViewsWithIds.put(2131361996, 22);
        sViewsWithIds.put(2131362198, 23);
        sViewsWithIds.put(2131364739, 24);
        sViewsWithIds.put(R.id.btnPremiumUnlock, 25);
        sViewsWithIds.put(2131363952, 26);
        sViewsWithIds.put(2131363618, 27);
        sViewsWithIds.put(2131363619, 28);
        sViewsWithIds.put(2131363888, 29);
        sViewsWithIds.put(2131364767, 30);
    }
    @NonNull
    public final TextView PremiumProfileText;
    @NonNull
    public final TextView agentLocation;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final AppCompatImageView blurredProfileImage;
    @NonNull
    public final TextView btnPremiumUnlock;
    @NonNull
    public final LinearLayout btnShareProfile;
    @NonNull
    public final ProgressBar circularProgressBar;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final View falseImageBackground;
    @NonNull
    public final TextView followerCount;
    @NonNull
    public final TextView followerText;
    @NonNull
    public final TextView followingCount;
    @NonNull
    public final TextView followingText;
    @NonNull
    public final ImageView imgEditCover;
    @NonNull
    public final LinearLayout linearConectedBy;
    @NonNull
    public final LinearLayout linearConectedTo;
    @NonNull
    public final LinearLayout linearEditCover;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    public final ProgressBar myProfileImageProgress;
    @NonNull
    public final SmartTabLayout myProfileSlidingTabLayout;
    @NonNull
    public final ViewPager myProfileViewPager;
    @Nullable
    public final View overlayProfileImage;
    @NonNull
    public final LinearLayout premiumUserProfileTag;
    @NonNull
    public final AppCompatTextView profileCompleteScoreText;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout publicProfile;
    @NonNull
    public final LinearLayout unlockLinearProfile;
    @NonNull
    public final ConstraintLayout userFrameContainer;
    @NonNull
    public final ViewPager userPhotosCarousalPager;
    @Nullable
    private VerifyOtpAndRegistrationResponse.UserData mUserData;

    public FragmentMyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable field slot, local field 0, which onFieldChange routes to
        // the user data.
        super(bindingComponent, root, 1);
        // Each cast below must match the view class found at that slot, otherwise the constructor
        // fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.PremiumProfileText = (TextView) bindings[20];
        this.agentLocation = (TextView) bindings[22];
        this.agentName = (TextView) bindings[21];
        this.blurredProfileImage = (AppCompatImageView) bindings[5];
        this.btnPremiumUnlock = (TextView) bindings[25];
        this.btnShareProfile = (LinearLayout) bindings[23];
        this.circularProgressBar = (ProgressBar) bindings[10];
        this.editProfileIcon = (ImageView) bindings[12];
        this.falseImageBackground = (View) bindings[3];
        this.followerCount = (TextView) bindings[15];
        this.followerText = (TextView) bindings[14];
        this.followingCount = (TextView) bindings[18];
        this.followingText = (TextView) bindings[17];
        this.imgEditCover = (ImageView) bindings[8];
        this.linearConectedBy = (LinearLayout) bindings[16];
        this.linearConectedTo = (LinearLayout) bindings[13];
        this.linearEditCover = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag by which this view was located during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myProfileImageProgress = (ProgressBar) bindings[11];
        this.myProfileSlidingTabLayout = (SmartTabLayout) bindings[27];
        this.myProfileViewPager = (ViewPager) bindings[28];
        this.overlayProfileImage = (View) bindings[2];
        this.premiumUserProfileTag = (LinearLayout) bindings[19];
        this.profileCompleteScoreText = (AppCompatTextView) bindings[6];
        this.profileImage = (CircleImageView) bindings[9];
        this.progressBar = (ProgressBar) bindings[29];
        this.publicProfile = (LinearLayout) bindings[26];
        this.unlockLinearProfile = (LinearLayout) bindings[24];
        this.userFrameContainer = (ConstraintLayout) bindings[4];
        this.userPhotosCarousalPager = (ViewPager) bindings[30];
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to
        // 0x2, the full-rebind bit, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, also clears any pending bit 0 for the user data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes both bits; a later whole-object
            // user data change makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the userData variable
        if (4 == variableId) {
            setUserData((VerifyOtpAndRegistrationResponse.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData UserData) {
        // Stores the reference, null included, for getUserData to return.
        this.mUserData = UserData;
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        return mUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared (the constructor passes 1 to super), so any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((VerifyOtpAndRegistrationResponse.UserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData UserData, int fieldId) {
        // 0 means every property of the object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full-rebind bit while adding bit 0; returning true tells
                    // the caller the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for a single property, any nonzero fieldId, are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set by another thread right after the
            // copy survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns its binding,
        // attached to root only when attachToRoot is true.
        return (FragmentMyProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_my_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, such as one inflated from a
        // different layout, fails here with a RuntimeException naming the tag found.
        if (!"layout/fragment_my_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
