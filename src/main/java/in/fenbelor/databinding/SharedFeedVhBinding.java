/*
 * Binds a shared-feed row. The header shows the posting user's picture, name, location and
 * connection count, all taken from the feed Post. Two included layouts receive the rest: the
 * comment layout gets the Comment, and the listing layout gets the Listing and a second Post. Each
 * setter ORs its own bit into mDirtyFlags and requests a rebind, and changes reported by either
 * included binding arrive through onFieldChange as bits 0x1 and 0x2. executeBindings takes and
 * clears the bits under lock, recomputes only the groups whose bits are set, hands variables to
 * the included bindings and then runs their pending bindings.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.R;

public class SharedFeedVhBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots. Slot 10 (linearDisableClick) contains feed_comment_layout, bound at
        // slot 17, and slot 11 (shareOtherAppContainer) contains feed_layout_listing_vh, bound at
        // slot 16, so those two entries hold child bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(10, 
            new String[] {"feed_comment_layout"},
            new int[] {17},
            new int[] {in.fenbelor.R.layout.feed_comment_layout});
        sIncludes.setIncludes(11, 
            new String[] {"feed_layout_listing_vh"},
            new int[] {16},
            new int[] {in.fenbelor.R.layout.feed_layout_listing_vh});
        // Views reached only by ID fill slots 12 to 15 and 18 to 20, around the two slots used by
        // the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedFollowButtonShared, 12);
        sViewsWithIds.put(R.id.sharedFeedLayout, 13);
        sViewsWithIds.put(R.id.sharedFeedBottomButtons, 14);
        sViewsWithIds.put(R.id.emptyParentcontainer, 15);
        sViewsWithIds.put(R.id.premiumSharedCrown, 18);
        sViewsWithIds.put(R.id.feedSharedActionMenu, 19);
        sViewsWithIds.put(R.id.feedPostTextShared, 20);
    }
    // views
    @Nullable
    public final in.fenbelor.databinding.FeedCommentLayoutBinding commentsOnSharedFeedLayout;
    @NonNull
    public final android.widget.TextView connectionCount;
    @NonNull
    public final android.widget.TextView connectionCountText;
    @Nullable
    public final android.view.View emptyParentcontainer;
    @Nullable
    public final android.view.View feedFollowButtonShared;
    @NonNull
    public final in.fenbelor.Utils.TypefaceExpandableTextView feedPostTextShared;
    @NonNull
    public final android.widget.LinearLayout feedSharedActionMenu;
    @NonNull
    public final android.widget.LinearLayout linearDisableClick;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    public final android.widget.ImageView premiumSharedCrown;
    @NonNull
    public final android.widget.LinearLayout shareOtherAppContainer;
    @Nullable
    public final android.view.View sharedFeedBottomButtons;
    @Nullable
    public final android.view.View sharedFeedLayout;
    @Nullable
    public final in.fenbelor.databinding.FeedLayoutListingVhBinding sharedFeedListingLayout;
    @NonNull
    public final android.widget.RelativeLayout sharedParentFeedHeader;
    @NonNull
    public final android.widget.TextView userLocation;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfilePicShared;
    // variables
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment mComment;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post mFeed;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing mListingData;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post mSharedFeedUserData;

    public SharedFeedVhBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tracked local fields, the two included bindings, which
        // onFieldChange numbers 0 for comments and 1 for the listing.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.commentsOnSharedFeedLayout = (in.fenbelor.databinding.FeedCommentLayoutBinding) bindings[17];
        // Registers the child binding with this one as its container, so its rebinds run through
        // this parent.
        setContainedBinding(this.commentsOnSharedFeedLayout);
        this.connectionCount = (android.widget.TextView) bindings[7];
        this.connectionCount.setTag(null);
        this.connectionCountText = (android.widget.TextView) bindings[8];
        this.connectionCountText.setTag(null);
        this.emptyParentcontainer = (android.view.View) bindings[15];
        this.feedFollowButtonShared = (android.view.View) bindings[12];
        this.feedPostTextShared = (in.fenbelor.Utils.TypefaceExpandableTextView) bindings[20];
        this.feedSharedActionMenu = (android.widget.LinearLayout) bindings[19];
        this.linearDisableClick = (android.widget.LinearLayout) bindings[10];
        this.linearDisableClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.premiumSharedCrown = (android.widget.ImageView) bindings[18];
        this.shareOtherAppContainer = (android.widget.LinearLayout) bindings[11];
        this.shareOtherAppContainer.setTag(null);
        this.sharedFeedBottomButtons = (android.view.View) bindings[14];
        this.sharedFeedLayout = (android.view.View) bindings[13];
        this.sharedFeedListingLayout = (in.fenbelor.databinding.FeedLayoutListingVhBinding) bindings[16];
        setContainedBinding(this.sharedFeedListingLayout);
        this.sharedParentFeedHeader = (android.widget.RelativeLayout) bindings[2];
        this.sharedParentFeedHeader.setTag(null);
        this.userLocation = (android.widget.TextView) bindings[5];
        this.userLocation.setTag(null);
        this.userName = (android.widget.TextView) bindings[4];
        this.userName.setTag(null);
        this.userProfilePicShared = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.userProfilePicShared.setTag(null);
        // invalidateAll runs only after every field is assigned, because it calls into both
        // included bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 forces every group, since each test in executeBindings (0x44, 0x48, 0x50,
                // 0x60) includes it.
                mDirtyFlags = 0x40L;
        }
        // Both included bindings are invalidated too, so their own views rebind when this pass
        // runs them.
        sharedFeedListingLayout.invalidateAll();
        commentsOnSharedFeedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // is what flushes it.
        if (sharedFeedListingLayout.hasPendingBindings()) {
            return true;
        }
        if (commentsOnSharedFeedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted, each routed to its setter, and any other id returns false.
        // setFeed and setSharedFeedUserData take the same Post type, so the id alone decides which
        // field a Post lands in.
        if (110 == variableId) {
            setFeed((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post) variable);
        }
        else if (79 == variableId) {
            setSharedFeedUserData((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post) variable);
        }
        else if (150 == variableId) {
            setComment((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment) variable);
        }
        else if (20 == variableId) {
            setListingData((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x4 drives the header group in executeBindings through the 0x44 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post getFeed() {
        return mFeed;
    }

    public void setSharedFeedUserData(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post SharedFeedUserData) {
        this.mSharedFeedUserData = SharedFeedUserData;
        synchronized(this) {
            // Bit 0x8 only feeds the listing layout's setFeed through the 0x48 mask; the header
            // never reads this Post.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post getSharedFeedUserData() {
        return mSharedFeedUserData;
    }

    public void setComment(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x10 forwards the comment to the comment layout through the 0x50 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment getComment() {
        return mComment;
    }

    public void setListingData(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing ListingData) {
        this.mListingData = ListingData;
        synchronized(this) {
            // Bit 0x20 forwards the listing to the listing layout through the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing getListingData() {
        return mListingData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their observations follow the
        // lifecycle this row uses.
        super.setLifecycleOwner(lifecycleOwner);
        sharedFeedListingLayout.setLifecycleOwner(lifecycleOwner);
        commentsOnSharedFeedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the comment binding and 1 is the listing binding, matching the count
        // of 2 given to the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsOnSharedFeedLayout((in.fenbelor.databinding.FeedCommentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSharedFeedListingLayout((in.fenbelor.databinding.FeedLayoutListingVhBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentsOnSharedFeedLayout(in.fenbelor.databinding.FeedCommentLayoutBinding CommentsOnSharedFeedLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1, and other ids return false. No mask in
            // executeBindings tests 0x1; the bit only marks the row as pending, and every pass
            // ends by running the children anyway.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSharedFeedListingLayout(in.fenbelor.databinding.FeedLayoutListingVhBinding SharedFeedListingLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises bit 0x2, which, like 0x1, is in no mask and only marks the row as
            // pending.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter that fires during the
            // pass raises bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every group in this pass uses the same
        // objects.
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post feed = mFeed;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post sharedFeedUserData = mSharedFeedUserData;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment comment = mComment;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing listingData = mListingData;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User feedUser = null;
        java.lang.String feedUserProfilePicUrl = null;
        java.lang.String feedUserCountry = null;
        java.lang.String feedUserCity = null;
        java.lang.Integer feedUserNoOfFollowers = null;
        java.lang.String feedUserName = null;
        int feedUserNoOfFollowersUnboxed = 0;
        boolean feedUserNoOfFollowersAtMost1 = false;
        boolean feedUserNoOfFollowersBelow1 = false;
        java.lang.String feedUserLocation = null;
        java.lang.String feedUserNoOfFollowersText = null;
        java.lang.String connectionLabel = null;
        int connectionCountVisibility = 0;

        // A null feed or a null user leaves name, picture and count null. The location then leaves
        // out a null city or country and reads "" when both are null.
        if ((dirtyFlags & 0x44L) != 0) {

                if (feed != null) {
                    // read feed.user
                    feedUser = feed.getUser();
                }


                if (feedUser != null) {
                    // read feed.user.profilePicUrl
                    feedUserProfilePicUrl = feedUser.getProfilePicUrl();
                    // read feed.user.country
                    feedUserCountry = feedUser.getCountry();
                    // read feed.user.city
                    feedUserCity = feedUser.getCity();
                    // read feed.user.noOfFollowers
                    feedUserNoOfFollowers = feedUser.getNoOfFollowers();
                    // read feed.user.name
                    feedUserName = feedUser.getName();
                }


                // read feed.user.city + ", " + feed.user.country
                feedUserLocation = feedUserCity != null ? (feedUserCountry != null ? feedUserCity + ", " + feedUserCountry : feedUserCity) : (feedUserCountry != null ? feedUserCountry : "");
                // safeUnbox turns a null follower count into 0. Examples: null or 0 give the text
                // "0", the label " Connection" and a GONE count row; 1 gives "1", " Connection"
                // and VISIBLE; 5 gives "5", " Connections" and VISIBLE.
                feedUserNoOfFollowersUnboxed = safeUnbox(feedUserNoOfFollowers);
                // read (feed.user.noOfFollowers) <= (1)
                feedUserNoOfFollowersAtMost1 = feedUserNoOfFollowersUnboxed <= 1;
                // read String.valueOf(feed.user.noOfFollowers)
                feedUserNoOfFollowersText = String.valueOf(feedUserNoOfFollowersUnboxed);
                // read (feed.user.noOfFollowers) < (1)
                feedUserNoOfFollowersBelow1 = feedUserNoOfFollowersUnboxed < 1;
            if((dirtyFlags & 0x44L) != 0) {
                if(feedUserNoOfFollowersAtMost1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(feedUserNoOfFollowersBelow1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (feed.user.noOfFollowers) <= (1) ? " Connection" : " Connections"
                connectionLabel = (feedUserNoOfFollowersAtMost1) ? " Connection" : " Connections";
                // read (feed.user.noOfFollowers) < (1) ? View.GONE : View.VISIBLE
                connectionCountVisibility = (feedUserNoOfFollowersBelow1) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x10 (comment set) or 0x40 (full rebind) passes the comment, possibly null, to the
        // comment layout.
        if ((dirtyFlags & 0x50L) != 0) {

                commentsOnSharedFeedLayout.setComment(comment);
        }
        // Header views are written only when the feed changed or on a full rebind. mboundView6 is
        // the container whose visibility follows the below-1 test, while connectionCount and
        // connectionCountText inside it still receive their strings.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCount, feedUserNoOfFollowersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCountText, connectionLabel);
            this.mboundView6.setVisibility(connectionCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLocation, feedUserLocation);
            // The name goes through ExtensionsKt.getCamelCase and the picture URL through
            // loadImageIntoCircleImageViewPlaceHolderUser; both receive null when the feed or its
            // user is null.
            in.fenbelor.Base.ExtensionsKt.getCamelCase(this.userName, feedUserName);
            in.fenbelor.Base.ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.userProfilePicShared, feedUserProfilePicUrl);
        }
        // The listing and the second Post reach the listing layout under separate masks, so
        // setting one does not resend the other.
        if ((dirtyFlags & 0x60L) != 0) {

                sharedFeedListingLayout.setListingData(listingData);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                sharedFeedListingLayout.setFeed(sharedFeedUserData);
        }
        // The children run last, after receiving this pass's variables, so the included layouts
        // show the new values within this same pass.
        executeBindingsOn(sharedFeedListingLayout);
        executeBindingsOn(commentsOnSharedFeedLayout);
    }

    @NonNull
    public static SharedFeedVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SharedFeedVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates shared_feed_vh and binds it; the cast relies on that layout
        // mapping to this class.
        return (SharedFeedVhBinding) DataBindingUtil.inflate(inflater, R.layout.shared_feed_vh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SharedFeedVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SharedFeedVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.shared_feed_vh, null, false), bindingComponent);
    }

    @NonNull
    public static SharedFeedVhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SharedFeedVhBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for shared_feed_vh is accepted; any other tag, or none, throws before
        // the constructor casts the slots.
        if (!"layout/shared_feed_vh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SharedFeedVhBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentsOnSharedFeedLayout
        flag 1 (0x2L): sharedFeedListingLayout
        flag 2 (0x4L): feed
        flag 3 (0x8L): sharedFeedUserData
        flag 4 (0x10L): comment
        flag 5 (0x20L): listingData
        flag 6 (0x40L): null
        flag 7 (0x80L): (feed.user.noOfFollowers) < (1) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (feed.user.noOfFollowers) < (1) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (feed.user.noOfFollowers) <= (1) ? " Connection" : " Connections"
        flag 10 (0x400L): (feed.user.noOfFollowers) <= (1) ? " Connection" : " Connections"
    flag mapping end*/
}
