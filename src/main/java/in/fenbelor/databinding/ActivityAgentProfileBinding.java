/*
 * Binds the agent-profile layout's views to typed fields and holds one nullable user-data
 * variable. A static table maps view ids to slots in the array that mapBindings fills from the
 * inflated tree. The constructor copies those slots into fields, clears the tags on the id-less
 * views, and marks everything dirty. Callers get an instance through inflate or bind, and both end
 * in the constructor after a layout tag check. The invalidate, change and execute methods share
 * the dirty state in mDirtyFlags under the instance lock, and executeBindings only drains those
 * flags without writing any view.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class ActivityAgentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agentProfileToolbar, 5);
        sViewsWithIds.put(R.id.agentActFollowButton, 6);
        sViewsWithIds.put(R.id.shareFeedBottomSheet, 7);
        sViewsWithIds.put(R.id.overlayAgentProfileImage, 8);
        sViewsWithIds.put(R.id.overlayImage, 9);
        sViewsWithIds.put(R.id.agentProfileBottomSheeet, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.falseImageBackground, 12);
        sViewsWithIds.put(R.id.userFrameContainer, 13);
        sViewsWithIds.put(R.id.agentBlurredProfileImage, 14);
        sViewsWithIds.put(R.id.agentProfileImage, 15);
        sViewsWithIds.put(R.id.linearConnectedToo, 16);
        sViewsWithIds.put(R.id.followerText, 17);
        sViewsWithIds.put(R.id.followerCount, 18);
        sViewsWithIds.put(R.id.linearConnectedByy, 19);
        sViewsWithIds.put(R.id.followingText, 20);
        sViewsWithIds.put(R.id.followingCount, 21);
        sViewsWithIds.put(R.id.linearPremiumTag, 22);
        sViewsWithIds.put(R.id.PremiumProfileText, 23);
        sViewsWithIds.put(R.id.agentName, 24);
        sViewsWithIds.put(R.id.agentLocation, 25);
        sViewsWithIds.put(R.id.agentProfileFollowShimmerContainer, 26);
        sViewsWithIds.put(R.id.agentProfileFollowContainer, 27);
        sViewsWithIds.put(R.id.agentCallButton, 28);
        sViewsWithIds.put(R.id.agentWhatsappButton, 29);
        sViewsWithIds.put(R.id.agentProfileSlidingTabLayout, 30);
        sViewsWithIds.put(R.id.agentProfileViewPager, 31);
        sViewsWithIds.put(R.id.agentPhotosCarousalPager, 32);
        sViewsWithIds.put(R.id.agentProfileLoader, 33);
        sViewsWithIds.put(R.id.bg, 34);
    }

    // views
    @NonNull
    public final TextView PremiumProfileText;
    /**
     * Typed as a plain View and marked nullable, unlike the NonNull fields, so callers must check
     * it before use. The same holds for the toolbar, bottom-sheet and overlay fields.
     */
    @Nullable
    public final View agentActFollowButton;
    @NonNull
    public final ImageView agentBlurredProfileImage;
    @NonNull
    public final AppCompatTextView agentCallButton;
    @NonNull
    public final TextView agentLocation;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final ViewPager agentPhotosCarousalPager;
    @Nullable
    public final View agentProfileBottomSheeet;
    @NonNull
    public final ConstraintLayout agentProfileFollowContainer;
    @NonNull
    public final ShimmerFrameLayout agentProfileFollowShimmerContainer;
    @NonNull
    public final CircleImageView agentProfileImage;
    @NonNull
    public final ProgressBar agentProfileLoader;
    @NonNull
    public final SmartTabLayout agentProfileSlidingTabLayout;
    @Nullable
    public final View agentProfileToolbar;
    @NonNull
    public final ViewPager agentProfileViewPager;
    @NonNull
    public final AppCompatTextView agentWhatsappButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View bg;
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
    public final LinearLayout linearConnectedByy;
    @NonNull
    public final LinearLayout linearConnectedToo;
    /**
     * Taken from slot 3, one of the id-less slots, so it is located by tag, and its tag is cleared
     * in the constructor like the mboundView fields.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearPremiumTag;
    @Nullable
    public final View overlayAgentProfileImage;
    @Nullable
    public final View overlayImage;
    @Nullable
    public final View shareFeedBottomSheet;
    @NonNull
    public final ConstraintLayout userFrameContainer;
    // variables
    private VerifyOtpAndRegistrationResponse.UserData mUserData;

    /**
     * Starts at -1 with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x2. Bit 0x1 tracks userData and 0x2 a full
     * invalidation, per the mapping at the end.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views from the id-less slots 0, 1, 2 and 4, kept private. Each is matched by tag, and the
     * only thing done with it is clearing that tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CoordinatorLayout mboundView2;
    @NonNull
    private final CoordinatorLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The 1 passed to super reserves one observed local field, which onFieldChange handles as id
     * 0. mapBindings must fill the array before the casts read it. setRootTag and invalidateAll
     * run last, so root is tagged with this binding and queued for a first pass only after every
     * field is set.
     */
    public ActivityAgentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.PremiumProfileText = (TextView) bindings[23];
        this.agentActFollowButton = (View) bindings[6];
        this.agentBlurredProfileImage = (ImageView) bindings[14];
        this.agentCallButton = (AppCompatTextView) bindings[28];
        this.agentLocation = (TextView) bindings[25];
        this.agentName = (TextView) bindings[24];
        this.agentPhotosCarousalPager = (ViewPager) bindings[32];
        this.agentProfileBottomSheeet = (View) bindings[10];
        this.agentProfileFollowContainer = (ConstraintLayout) bindings[27];
        this.agentProfileFollowShimmerContainer = (ShimmerFrameLayout) bindings[26];
        this.agentProfileImage = (CircleImageView) bindings[15];
        this.agentProfileLoader = (ProgressBar) bindings[33];
        this.agentProfileSlidingTabLayout = (SmartTabLayout) bindings[30];
        this.agentProfileToolbar = (View) bindings[5];
        this.agentProfileViewPager = (ViewPager) bindings[31];
        this.agentWhatsappButton = (AppCompatTextView) bindings[29];
        this.appBarLayout = (AppBarLayout) bindings[11];
        this.bg = (View) bindings[34];
        this.falseImageBackground = (View) bindings[12];
        this.followerCount = (TextView) bindings[18];
        this.followerText = (TextView) bindings[17];
        this.followingCount = (TextView) bindings[21];
        this.followingText = (TextView) bindings[20];
        this.linearConnectedByy = (LinearLayout) bindings[19];
        this.linearConnectedToo = (LinearLayout) bindings[16];
        this.linearLayout = (LinearLayout) bindings[3];
        // mapBindings has already used this tag to find the view, so clearing it here leaves the
        // view untagged; every mboundView field gets the same treatment.
        this.linearLayout.setTag(null);
        this.linearPremiumTag = (LinearLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CoordinatorLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overlayAgentProfileImage = (View) bindings[8];
        this.overlayImage = (View) bindings[9];
        this.shareFeedBottomSheet = (View) bindings[7];
        this.userFrameContainer = (ConstraintLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, the full-invalidation bit, rather than ORing it in;
        // requestRebind then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the userData one, so a caller can tell the variable
        // was not accepted. For that id, an object of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // variable id of userData
        if (4 == variableId) {
            setUserData((VerifyOtpAndRegistrationResponse.UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData UserData) {
        this.mUserData = UserData;
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        return mUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is userData; any other id is not observed here and falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeUserData((VerifyOtpAndRegistrationResponse.UserData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData UserData, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1; returning true tells the base class that this change calls for a
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock gives this pass exactly the bits set so
        // far, and a change arriving afterwards sets fresh bits for the next pass. Nothing is
        // written to any view from the copied flags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload lets a caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding it created for that tree.
        return (ActivityAgentProfileBinding) DataBindingUtil.<ActivityAgentProfileBinding>inflate(inflater, R.layout.activity_agent_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_agent_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAgentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout's first variant carries this exact tag. For
        // example, a root tagged with another layout's name throws, and the message includes that
        // tag.
        if (!"layout/activity_agent_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgentProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
