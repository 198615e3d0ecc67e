/*
 * Binds the post-detail screen's views to one feed post and one property listing, and keeps an
 * included listing layout in step with them. The constructor resolves every view from a flat slot
 * array built by mapBindings, then calls invalidateAll so the first pass fills everything. setFeed
 * and setListingData store a model, set a dirty bit and request a rebind. executeBindings later
 * takes all pending bits at once under the lock, derives texts and visibilities, writes only the
 * view groups whose inputs changed, and finally runs the included layout's own pending bindings.
 * The mDirtyFlags word is the state all these calls share, always read and written while holding
 * the binding's own lock.
 */
package in.fenbelor.databinding;

import in.fenbelor.Utils.Constant;

/**
 * Relies on ViewDataBinding for rebind scheduling, lifecycle handling, mapBindings and
 * executeBindingsOn; this class only supplies the slot layout, the two variables and the binding
 * logic.
 */
public class ActivityViewPostDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Records that slot 11 hosts an included layout, so mapBindings creates a nested binding for
     * it in slot 33 instead of returning a plain view.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no binding expression; the constructor
     * reads those views back from the slots given here.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar commentProgressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView connectionCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView connectionCountText;
    @androidx.annotation.NonNull
    public final android.widget.Button detailBtnSubmitPoll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailLinearPoll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailLinearPollResult;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup detailPollOptionGroup;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailPollParent;
    @androidx.annotation.Nullable
    public final android.view.View emptyError;
    @androidx.annotation.Nullable
    public final android.view.View emptyNotFound;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout feedContainerVPD;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout feedDetailActionMenu;
    @androidx.annotation.Nullable
    public final android.view.View feedDetailFollowButton;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView feedDetailNestedScrollview;
    @androidx.annotation.NonNull
    public final android.widget.TextView feedDetailPostText;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout feedShimmerVPD;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDetailClosed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDetailRent;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDetailSold;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearCommemnts;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearHeader;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listingLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView listingPriceText;
    /**
     * Root of the layout, slot 0. The private mboundView fields are views with no id, reachable
     * only through these fields and named by their slot number.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView15;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView17;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView18;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView19;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView20;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView21;
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView22;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView8;
    @androidx.annotation.NonNull
    public final android.widget.TextView noCommentsTextView;
    @androidx.annotation.Nullable
    public final android.view.View overlayImage;
    @androidx.annotation.Nullable
    public final android.view.View postComentLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView postDetailImage;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout postDetailVideoContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView postDetailVideoSnap;
    @androidx.annotation.Nullable
    public final android.view.View postLinkCrawlLayoutVD;
    @androidx.annotation.NonNull
    public final android.widget.ImageView premiumDetailCrown;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceHeading;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relDetailSoldStatus;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relListingType;
    @androidx.annotation.Nullable
    public final android.view.View shareFeedBottomSheetVPD;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout shareOtherAppViewContainer;
    /**
     * Nested binding for the included listing layout in slot 33; invalidation, lifecycle owner,
     * pending state and execution are all forwarded to it from this class.
     */
    @androidx.annotation.Nullable
    public final in.fenbelor.databinding.FeedLayoutListingVhBinding sharedFeedListingLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout snapshotContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView thanks;
    @androidx.annotation.NonNull
    public final android.widget.TextView userLocation;
    @androidx.annotation.NonNull
    public final android.widget.TextView userName;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfilePic;
    @androidx.annotation.Nullable
    public final android.view.View viewFeedBottomButtons;
    @androidx.annotation.NonNull
    public final android.widget.ImageView viewPostListingImage;
    @androidx.annotation.NonNull
    public final cn.jzvd.JzvdStd viewPostPlayerLayout;
    @androidx.annotation.Nullable
    public final android.view.View viewPostToolbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPostVideoFrame;
    @androidx.annotation.Nullable
    public final android.view.View viewSharedFeedLayout;
    /**
     * Bit set of pending work: 0x1 means the included layout changed, 0x2 feed, 0x4 listing, 0x8
     * full refresh. Higher bits are set only inside executeBindings to record which branch of each
     * condition was taken. It starts at -1 so every bit is set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Last value passed to setFeed. With null, the user name and picture URL bind as null and the
     * follower count unboxes to 0.
     */
    @androidx.annotation.Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post mFeed;
    /**
     * Last value passed to setListingData; executeBindings also forwards it to the included
     * layout.
     */
    @androidx.annotation.Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing mListingData;

    static {
        // 63 slots, one per view or nested binding the constructor reads, indices 0 to 62.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Slot 11 (shareOtherAppViewContainer) contains one include, whose binding object is
        // placed in slot 33.
        sIncludes.setIncludes(11, new String[]{"feed_layout_listing_vh"}, new int[]{33}, new int[]{in.fenbelor.R.layout.feed_layout_listing_vh});
        // Covers slots 23 to 62 except 33; slots 0 to 22 are views whose tags the constructor
        // clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.viewPostToolbar, 23);
        sViewsWithIds.put(in.fenbelor.R.id.feed_detail_follow_button, 24);
        sViewsWithIds.put(in.fenbelor.R.id.post_link_crawl_layout_VD, 25);
        sViewsWithIds.put(in.fenbelor.R.id.viewSharedFeedLayout, 26);
        sViewsWithIds.put(in.fenbelor.R.id.viewFeedBottomButtons, 27);
        sViewsWithIds.put(in.fenbelor.R.id.postComentLayout, 28);
        sViewsWithIds.put(in.fenbelor.R.id.share_feed_bottom_sheet_VPD, 29);
        sViewsWithIds.put(in.fenbelor.R.id.emptyError, 30);
        sViewsWithIds.put(in.fenbelor.R.id.overlayImage, 31);
        sViewsWithIds.put(in.fenbelor.R.id.emptyNotFound, 32);
        sViewsWithIds.put(in.fenbelor.R.id.feedContainerVPD, 34);
        sViewsWithIds.put(in.fenbelor.R.id.feed_detail_nested_scrollview, 35);
        sViewsWithIds.put(in.fenbelor.R.id.linearHeader, 36);
        sViewsWithIds.put(in.fenbelor.R.id.premium_detail_crown, 37);
        sViewsWithIds.put(in.fenbelor.R.id.feed_detail_action_menu, 38);
        sViewsWithIds.put(in.fenbelor.R.id.feed_detail_postText, 39);
        sViewsWithIds.put(in.fenbelor.R.id.postDetailVideoContainer, 40);
        sViewsWithIds.put(in.fenbelor.R.id.viewPostVideoFrame, 41);
        sViewsWithIds.put(in.fenbelor.R.id.viewPostPlayerLayout, 42);
        sViewsWithIds.put(in.fenbelor.R.id.postDetailVideoSnap, 43);
        sViewsWithIds.put(in.fenbelor.R.id.postDetailImage, 44);
        sViewsWithIds.put(in.fenbelor.R.id.listingLayout, 45);
        sViewsWithIds.put(in.fenbelor.R.id.relListingType, 46);
        sViewsWithIds.put(in.fenbelor.R.id.priceHeading, 47);
        sViewsWithIds.put(in.fenbelor.R.id.listingPriceText, 48);
        sViewsWithIds.put(in.fenbelor.R.id.relDetailSoldStatus, 49);
        sViewsWithIds.put(in.fenbelor.R.id.imgDetailClosed, 50);
        sViewsWithIds.put(in.fenbelor.R.id.imgDetailRent, 51);
        sViewsWithIds.put(in.fenbelor.R.id.imgDetailSold, 52);
        sViewsWithIds.put(in.fenbelor.R.id.detail_linear_poll, 53);
        sViewsWithIds.put(in.fenbelor.R.id.detail_poll_option_group, 54);
        sViewsWithIds.put(in.fenbelor.R.id.detail_btn_submit_poll, 55);
        sViewsWithIds.put(in.fenbelor.R.id.detail_poll_parent, 56);
        sViewsWithIds.put(in.fenbelor.R.id.detail_linear_poll_result, 57);
        sViewsWithIds.put(in.fenbelor.R.id.thanks, 58);
        sViewsWithIds.put(in.fenbelor.R.id.linearCommemnts, 59);
        sViewsWithIds.put(in.fenbelor.R.id.commentProgressBar, 60);
        sViewsWithIds.put(in.fenbelor.R.id.commentsRecyclerView, 61);
        sViewsWithIds.put(in.fenbelor.R.id.noCommentsTextView, 62);
    }

    /**
     * Must be given the layout's root view; bind checks its tag before calling this.
     */
    public ActivityViewPostDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent databindingComponent,
                                         @androidx.annotation.NonNull android.view.View view) {
        // The third argument is 1: one observable local field, the included binding, which reaches
        // onFieldChange as local field 0.
        super(databindingComponent, view, 1);
        // Walks the view tree once and returns 63 entries indexed by slot; each field below is a
        // cast of one entry, so a wrong cast type fails here with ClassCastException.
        final Object[] bindings = mapBindings(databindingComponent, view, 63, sIncludes, sViewsWithIds);
        this.commentProgressBar = (android.widget.ProgressBar) bindings[60];
        this.commentsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[61];
        this.connectionCount = (android.widget.TextView) bindings[9];
        // Views in slots 0 to 22 have their tag cleared right after lookup; the same pattern
        // repeats for each of them below.
        this.connectionCount.setTag(null);
        this.connectionCountText = (android.widget.TextView) bindings[10];
        this.connectionCountText.setTag(null);
        this.detailBtnSubmitPoll = (android.widget.Button) bindings[55];
        this.detailLinearPoll = (android.widget.LinearLayout) bindings[53];
        this.detailLinearPollResult = (android.widget.LinearLayout) bindings[57];
        this.detailPollOptionGroup = (android.widget.RadioGroup) bindings[54];
        this.detailPollParent = (android.widget.LinearLayout) bindings[56];
        // These slots are typed as plain View and annotated Nullable, so callers must null-check
        // them before use.
        this.emptyError = (android.view.View) bindings[30];
        this.emptyNotFound = (android.view.View) bindings[32];
        this.feedContainerVPD = (android.widget.LinearLayout) bindings[34];
        this.feedDetailActionMenu = (android.widget.LinearLayout) bindings[38];
        this.feedDetailFollowButton = (android.view.View) bindings[24];
        this.feedDetailNestedScrollview = (androidx.core.widget.NestedScrollView) bindings[35];
        this.feedDetailPostText = (android.widget.TextView) bindings[39];
        this.feedShimmerVPD = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.feedShimmerVPD.setTag(null);
        this.imgDetailClosed = (android.widget.ImageView) bindings[50];
        this.imgDetailRent = (android.widget.ImageView) bindings[51];
        this.imgDetailSold = (android.widget.ImageView) bindings[52];
        this.linearCommemnts = (android.widget.LinearLayout) bindings[59];
        this.linearHeader = (android.widget.LinearLayout) bindings[36];
        this.listingLayout = (android.widget.LinearLayout) bindings[45];
        this.listingPriceText = (android.widget.TextView) bindings[48];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.noCommentsTextView = (android.widget.TextView) bindings[62];
        this.overlayImage = (android.view.View) bindings[31];
        this.postComentLayout = (android.view.View) bindings[28];
        this.postDetailImage = (android.widget.ImageView) bindings[44];
        this.postDetailVideoContainer = (android.widget.FrameLayout) bindings[40];
        this.postDetailVideoSnap = (android.widget.ImageView) bindings[43];
        this.postLinkCrawlLayoutVD = (android.view.View) bindings[25];
        this.premiumDetailCrown = (android.widget.ImageView) bindings[37];
        this.priceHeading = (android.widget.TextView) bindings[47];
        this.relDetailSoldStatus = (android.widget.RelativeLayout) bindings[49];
        this.relListingType = (android.widget.RelativeLayout) bindings[46];
        this.shareFeedBottomSheetVPD = (android.view.View) bindings[29];
        this.shareOtherAppViewContainer = (android.widget.LinearLayout) bindings[11];
        this.shareOtherAppViewContainer.setTag(null);
        // Slot 33 holds the nested binding object created for the include, not a View.
        this.sharedFeedListingLayout = (in.fenbelor.databinding.FeedLayoutListingVhBinding) bindings[33];
        // Registers the nested binding as local field 0 so its property changes arrive in
        // onFieldChange.
        setContainedBinding(this.sharedFeedListingLayout);
        this.snapshotContainer = (android.widget.LinearLayout) bindings[3];
        this.snapshotContainer.setTag(null);
        this.thanks = (android.widget.TextView) bindings[58];
        this.userLocation = (android.widget.TextView) bindings[7];
        this.userLocation.setTag(null);
        this.userName = (android.widget.TextView) bindings[6];
        this.userName.setTag(null);
        this.userProfilePic = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.userProfilePic.setTag(null);
        this.viewFeedBottomButtons = (android.view.View) bindings[27];
        this.viewPostListingImage = (android.widget.ImageView) bindings[12];
        this.viewPostListingImage.setTag(null);
        this.viewPostPlayerLayout = (cn.jzvd.JzvdStd) bindings[42];
        this.viewPostToolbar = (android.view.View) bindings[23];
        this.viewPostVideoFrame = (androidx.constraintlayout.widget.ConstraintLayout) bindings[41];
        this.viewSharedFeedLayout = (android.view.View) bindings[26];
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings fills every bound view, including
        // the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the pending bits with 0x8. executeBindings treats 0x8 as part
        // of both the feed mask 0xa and the listing mask 0xc, so this one bit refreshes both
        // groups.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included layout keeps its own dirty state and has to be invalidated separately.
        sharedFeedListingLayout.invalidateAll();
        // Schedules the pass; the flags set above are only consumed when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharedFeedListingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setFeed((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post) variable);
        } else if (20 == variableId) {
            setListingData((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeed(@androidx.annotation.Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post Feed) {
        // The field is written before the lock; bit 0x2, set under it, is what makes the next pass
        // read the new value.
        this.mFeed = Feed;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property 110, then schedules a rebind. Passing the same object
        // again still marks it dirty and rebinds.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @androidx.annotation.Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post getFeed() {
        return mFeed;
    }

    public void setListingData(@androidx.annotation.Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing ListingData) {
        // Same pattern as setFeed, with bit 0x4 and property 20. The listing views and the
        // included layout are refreshed on the next pass.
        this.mListingData = ListingData;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @androidx.annotation.Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing getListingData() {
        return mListingData;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        sharedFeedListingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSharedFeedListingLayout((in.fenbelor.databinding.FeedLayoutListingVhBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedFeedListingLayout(in.fenbelor.databinding.FeedLayoutListingVhBinding SharedFeedListingLayout, int fieldId) {
        // Field id 0 means the whole included binding changed. It sets bit 0x1, which keeps
        // hasPendingBindings true. No mask in executeBindings tests 0x1; the included views are
        // updated by executeBindingsOn at the end of that method. Other field ids are ignored.
        if (fieldId == 0) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent pair of models even if a setter runs
        // meanwhile.
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post feed = mFeed;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing listingData = mListingData;
        java.lang.String stringFeedUserTameAt = null;
        java.lang.String textPost = null;
        int connectionsVisibility = 0;
        java.lang.String currentSubCon = null;
        java.lang.String feedUserProfilePicUrl = null;
        java.lang.String feedUserName = null;

        // 0xa is feed (0x2) or full refresh (0x8). On other passes the feed locals keep their null
        // and 0 defaults but are never written to views.
        if ((dirtyFlags & 0xaL) != 0) {
            in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User feedUser = null;
            java.lang.String feedUserCountry = null;
            java.lang.String feedUserCity = null;
            java.lang.Integer feedUserNoOfFollowers = null;

            // A null feed or user leaves every user field null; safeUnbox then turns the null
            // follower count into 0.
            if (feed != null) {
                // read feed.user
                feedUser = feed.getUser();
            }

            if (feedUser != null) {
                // read feed.user.country
                feedUserCountry = feedUser.getCountry();
                // read feed.user.name
                feedUserName = feedUser.getName();
                // read feed.user.profilePicUrl
                feedUserProfilePicUrl = feedUser.getProfilePicUrl();
                // read feed.user.city
                feedUserCity = feedUser.getCity();
                // read feed.user.noOfFollowers
                feedUserNoOfFollowers = feedUser.getNoOfFollowers();
            }

            // read (feed.user.city) + (", ")
            java.lang.String atContate = (feedUserCity) + (", ");
            // read safeUnbox(feed.user.noOfFollowers)
            int lengtNumber = androidx.databinding.ViewDataBinding.safeUnbox(feedUserNoOfFollowers);
            // read ((feed.user.city) + (", ")) + (feed.user.country)
            stringFeedUserTameAt = (atContate) + (feedUserCountry);
            // read (safeUnbox(feed.user.noOfFollowers)) <= (1)
            boolean lengthNameNumber = lengtNumber <= 1;
            // read String.valueOf(safeUnbox(feed.user.noOfFollowers))
            currentSubCon = java.lang.String.valueOf(lengtNumber);
            // read (safeUnbox(feed.user.noOfFollowers)) < (1)
            boolean noFollowers = lengtNumber < 1;
            // Records which branch of each test was taken: 0x80 for at most one follower and 0x40
            // otherwise, then 0x20 for none and 0x10 for some.
            if ((dirtyFlags & 0xaL) != 0) {
                if (lengthNameNumber) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (noFollowers) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked: 0 followers gives "0" and " Connection" with the count row GONE; 1 gives "1"
            // and " Connection", row VISIBLE; 5 gives "5" and " Connections", VISIBLE.
            if (lengthNameNumber) {
                // read (" Connection")
                textPost = (" Connection");
            }
            else {
                // read (" Connections")
                textPost = (" Connections");
            }
            // Hides the row in slot 8 only when the count is below 1, so a single follower still
            // shows.
            connectionsVisibility = (noFollowers) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Defaults for the listing group; the booleans stay false whenever listingData or the
        // field they test is null.
        boolean availableRequirementType = false;
        boolean numberCompTypeEqual = false;
        boolean textPostEmpty = false;
        java.lang.String listingDataImageName = null;
        int imageNameEmptyVisibility = 0;
        java.lang.String listingDataLocality = null;
        int commercialVisibility = 0;
        int residentialVisibility = 0;
        java.lang.String listingDataPropertyTitle = null;

        // 0xc is listing (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // read Constant.AVAILABLE
            java.lang.String availableConstant = Constant.AVAILABLE;
            // read Constant.COMMERCIAL
            java.lang.String constantCommercial = Constant.COMMERCIAL;
            // read Constant.REQUIREMENT
            java.lang.String requirementConstant = Constant.REQUIREMENT;
            // read Constant.RESIDENTIAL
            java.lang.String constantResidential = Constant.RESIDENTIAL;
            java.lang.String listingDataBuildingType = null;
            java.lang.String listingDataRequirementType = null;

            // With a null listing, every field stays null, so the image view is hidden, all type
            // labels are GONE and the title binds as null.
            if (listingData != null) {
                // read listingData.buildingType
                listingDataBuildingType = listingData.getBuildingType();
                // read listingData.imageName
                listingDataImageName = listingData.getImageName();
                // read listingData.requirementType
                listingDataRequirementType = listingData.getRequirementType();
                // read listingData.locality
                listingDataLocality = listingData.getLocality();
                // read listingData.propertyTitle
                listingDataPropertyTitle = listingData.getPropertyTitle();
            }

            boolean buildingTypeCommercialBuildingType = false;
            boolean buildingTypeResidentialBuildingType = false;
            // Building type is compared ignoring case; a null type leaves both flags false, hiding
            // the residential and commercial labels.
            if (listingDataBuildingType != null) {
                // read (listingData.buildingType).equalsIgnoreCase(Constant.COMMERCIAL)
                buildingTypeCommercialBuildingType = listingDataBuildingType.equalsIgnoreCase(constantCommercial);
                // read (listingData.buildingType).equalsIgnoreCase(Constant.RESIDENTIAL)
                buildingTypeResidentialBuildingType = listingDataBuildingType.equalsIgnoreCase(constantResidential);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (buildingTypeCommercialBuildingType) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (buildingTypeResidentialBuildingType) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read TextUtils.isEmpty(listingData.imageName)
            boolean imageNameEmpty = android.text.TextUtils.isEmpty(listingDataImageName);
            // 0x200 marks an empty or null image name and 0x100 a present one; the image view is
            // hidden in the first case.
            if ((dirtyFlags & 0xcL) != 0) {
                if (imageNameEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Requirement type is compared case-sensitively with equals, unlike building type; a
            // null value leaves both flags false.
            if (listingDataRequirementType != null) {
                // read (listingData.requirementType).equals(Constant.AVAILABLE)
                availableRequirementType = listingDataRequirementType.equals(availableConstant);
                // read (listingData.requirementType).equals(Constant.REQUIREMENT)
                numberCompTypeEqual = listingDataRequirementType.equals(requirementConstant);
            }
            // The available result sets two bits either way because two later blocks depend on it:
            // 0x800000 gates the sale test and 0x2000000 the rent test.
            if ((dirtyFlags & 0xcL) != 0) {
                if (availableRequirementType) {
                    dirtyFlags |= 0x800000L | 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x400000L | 0x1000000L;
                }
            }
            // Likewise the requirement result sets 0x20000 for the rent test and 0x20000000 for
            // the buy test.
            if ((dirtyFlags & 0xcL) != 0) {
                if (numberCompTypeEqual) {
                    dirtyFlags |= 0x20000L | 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x10000000L;
                }
            }

            // Only a non-null, zero-length locality counts as empty; a null locality takes the
            // locality-plus-city path.
            if (listingDataLocality != null) {
                // read (listingData.locality).isEmpty()
                textPostEmpty = listingDataLocality.isEmpty();
            }
            // 0x800 selects city-only text and 0x400 locality plus city. One of them is set on
            // every listing pass, so the city name below is always read then.
            if ((dirtyFlags & 0xcL) != 0) {
                if (textPostEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read TextUtils.isEmpty(listingData.imageName) ? View.GONE : View.VISIBLE
            imageNameEmptyVisibility = (imageNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (listingData.buildingType).equalsIgnoreCase(Constant.COMMERCIAL) ? View.VISIBLE : View.GONE
            commercialVisibility = (buildingTypeCommercialBuildingType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (listingData.buildingType).equalsIgnoreCase(Constant.RESIDENTIAL) ? View.VISIBLE : View.GONE
            residentialVisibility = (buildingTypeResidentialBuildingType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        java.lang.String listingDataLocalityComma = null;
        // Runs only on the locality-present path, building a prefix such as "Baner, " from
        // locality "Baner".
        if ((dirtyFlags & 0x400L) != 0) {
            // read (listingData.locality) + (", ")
            listingDataLocalityComma = (listingDataLocality) + (", ");
        }

        java.lang.String constantRent = null;
        // Constant.RENT is read only when the listing is available or a requirement, the two cases
        // whose rent visibility is used.
        if ((dirtyFlags & 0x2020000L) != 0) {
            // read Constant.RENT
            constantRent = Constant.RENT;
        }

        java.lang.String listingDataCityName = null;
        java.lang.String listingDataLocalityAndCityName = null;
        // 0xc00 covers both locality branches, since both need the city name.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (listingData != null) {
                // read listingData.cityName
                listingDataCityName = listingData.getCityName();
            }
            // Example: locality "Baner" and city "Pune" give "Baner, Pune"; with an empty locality
            // the text bound later is just "Pune".
            if ((dirtyFlags & 0x400L) != 0) {
                // read ((listingData.locality) + (", ")) + (listingData.cityName)
                listingDataLocalityAndCityName = (listingDataLocalityComma) + (listingDataCityName);
            }
        }

        java.lang.String listingDataListingType = null;
        int rentVisibility = 0;
        // Listing type is read only if the requirement or available test passed, since every
        // type-based visibility is discarded otherwise.
        if ((dirtyFlags & 0x22820000L) != 0) {
            if (listingData != null) {
                // read listingData.listingType
                listingDataListingType = listingData.getListingType();
            }
            // rentVisibility is computed once and reused for both the requirement and the
            // available rent labels.
            if ((dirtyFlags & 0x2020000L) != 0) {
                boolean listingTypeRent = false;
                if (listingDataListingType != null) {
                    // read (listingData.listingType).equals(Constant.RENT)
                    listingTypeRent = listingDataListingType.equals(constantRent);
                }
                if ((dirtyFlags & 0x2020000L) != 0) {
                    if (listingTypeRent) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read (listingData.listingType).equals(Constant.RENT) ? View.VISIBLE : View.GONE
                rentVisibility = (listingTypeRent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // The default 0 equals View.VISIBLE, but it is used only through the available test below,
        // which forces GONE whenever this block was skipped.
        int saleVisibility = 0;
        // Sale is shown only for available listings, so this test runs only when bit 0x800000 is
        // set.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read Constant.SALE
            java.lang.String constantSale = Constant.SALE;
            boolean listingTypeSale = false;
            if (listingDataListingType != null) {
                // read (listingData.listingType).equals(Constant.SALE)
                listingTypeSale = listingDataListingType.equals(constantSale);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (listingTypeSale) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read (listingData.listingType).equals(Constant.SALE) ? View.VISIBLE : View.GONE
            saleVisibility = (listingTypeSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Same default rule as sale: 0 is used only through the requirement test, which yields
        // GONE when this block was skipped.
        int buyVisibility = 0;
        // Buy is checked only for requirement listings, gated by bit 0x20000000.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read Constant.BUY
            java.lang.String constantBuy = Constant.BUY;
            boolean listingTypeBuy = false;
            if (listingDataListingType != null) {
                // read (listingData.listingType).equals(Constant.BUY)
                listingTypeBuy = listingDataListingType.equals(constantBuy);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (listingTypeBuy) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // read (listingData.listingType).equals(Constant.BUY) ? View.VISIBLE : View.GONE
            buyVisibility = (listingTypeBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        int requirementRentVisibility = 0;
        int availableRentVisibility = 0;
        int requirementBuyVisibility = 0;
        int availableSaleVisibility = 0;
        java.lang.String listingLocationText = null;
        // A label shows only when its requirement or available flag is true and its listing type
        // matches. Example: requirement type equal to Constant.AVAILABLE with listing type
        // Constant.SALE makes the available-sale label VISIBLE, available-rent GONE after its test
        // fails, and both requirement labels GONE; the buy test never ran.
        if ((dirtyFlags & 0xcL) != 0) {
            requirementRentVisibility = (numberCompTypeEqual) ? (rentVisibility) : (android.view.View.GONE);
            availableRentVisibility = (availableRequirementType) ? (rentVisibility) : (android.view.View.GONE);
            requirementBuyVisibility = (numberCompTypeEqual) ? (buyVisibility) : (android.view.View.GONE);
            availableSaleVisibility = (availableRequirementType) ? (saleVisibility) : (android.view.View.GONE);
            // read (listingData.locality).isEmpty() ? listingData.cityName : (listingData.locality + ", " + listingData.cityName)
            listingLocationText = (textPostEmpty) ? (listingDataCityName) : (listingDataLocalityAndCityName);
        }

        // Feed views are written only on feed or full-refresh passes, so a listing-only change
        // leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCount, currentSubCon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCountText, textPost);
            this.mboundView8.setVisibility(connectionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLocation, stringFeedUserTameAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, feedUserName);
            // The picture goes through a project extension helper; the URL is passed as read, null
            // included.
            in.fenbelor.Base.ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.userProfilePic, feedUserProfilePicUrl);
        }
        // Listing views are written together: slots 14 to 17 are the requirement and available
        // type labels, 18 and 19 residential and commercial, 20 the title and 21 the location.
        if ((dirtyFlags & 0xcL) != 0) {
            // The title is passed both to this margin helper and, below, as the text of slot 20.
            in.fenbelor.Base.ExtensionsKt.setBottomMargin(this.mboundView13, listingDataPropertyTitle);
            this.mboundView14.setVisibility(requirementBuyVisibility);
            this.mboundView15.setVisibility(requirementRentVisibility);
            this.mboundView16.setVisibility(availableSaleVisibility);
            this.mboundView17.setVisibility(availableRentVisibility);
            this.mboundView18.setVisibility(residentialVisibility);
            this.mboundView19.setVisibility(commercialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, listingDataPropertyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, listingLocationText);
            // Hands the same listing to the included layout, which binds it on its own pass.
            this.sharedFeedListingLayout.setListingData(listingData);
            // Visibility is set before the image load, so an empty name hides the view while the
            // loader is still called with it.
            this.viewPostListingImage.setVisibility(imageNameEmptyVisibility);
            in.fenbelor.Base.ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.viewPostListingImage, listingDataImageName);
        }
        // Runs the included layout's pending bindings on every pass, including passes where only
        // bit 0x1 was set.
        executeBindingsOn(sharedFeedListingLayout);
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                        @androidx.annotation.Nullable android.view.ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                        @androidx.annotation.Nullable android.view.ViewGroup root,
                                                        boolean attachToRoot,
                                                        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates by layout id and casts the binding that DataBindingUtil creates; the root is
        // optional and attachToRoot follows LayoutInflater rules.
        return (ActivityViewPostDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.fenbelor.R.layout.activity_view_post_detail, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Variant with no parent, using the default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, not attached, then binds the new root directly through bind,
        // which checks its tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_view_post_detail, null, false), bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityViewPostDetailBinding bind(@androidx.annotation.NonNull android.view.View view,
                                                     @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException names the tag found.
        // Since the constructor clears the root's tag, binding the same root a second time through
        // this method fails here.
        if (!"layout/activity_view_post_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every view lookup and the first full refresh happen in this constructor.
        return new ActivityViewPostDetailBinding(bindingComponent, view);
    }
}
