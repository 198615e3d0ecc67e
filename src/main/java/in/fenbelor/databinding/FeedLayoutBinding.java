/*
 * Shows one feed post's author header and follower count on the feed_layout views, and passes the
 * post's comment to a nested FeedCommentLayoutBinding. The static factories inflate the layout or
 * wrap an existing view. The constructor then takes each view from the array that mapBindings
 * fills and calls invalidateAll. Setting the feed or the comment, or a change reported by the
 * nested binding, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings reads and
 * clears those bits under the object's lock, recomputes the header only when feed bits are set,
 * hands the comment down, and then runs the nested binding.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.jzvd.JzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;
import in.fenbelor.Utils.DoubleTapImageView;
import in.fenbelor.Utils.TypefaceExpandableTextView;

public class FeedLayoutBinding extends ViewDataBinding {
    /**
     * Describes the layouts included in this one; the static block sizes it for 29 binding slots
     * and registers one include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns, so views found by id
     * land at fixed indexes the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FeedCommentLayoutBinding commentsOnFeedLayout;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    public final Button btnSubmitPoll;
    @NonNull
    public final LinearLayout childContaineer;
    @NonNull
    public final TextView connectionCount;
    @NonNull
    public final TextView connectionCountText;
    @NonNull
    public final LinearLayout feedActionMenu;
    @Nullable
    public final View feedBottomButtons;
    @NonNull
    public final CircularContactView feedContactView;
    @Nullable
    public final View feedFollowButton;
    @NonNull
    public final RelativeLayout feedHeader;
    @Nullable
    public final View feedLinkLayout;
    @NonNull
    public final TypefaceExpandableTextView feedPostText;
    @NonNull
    public final JzvdStd feedVideoPlayerLayout;
    @NonNull
    public final ConstraintLayout frameVideo1;
    @NonNull
    public final LinearLayout linearContainner;
    @NonNull
    public final LinearLayout linearPoll;
    @NonNull
    public final LinearLayout linearPollResult;
    @NonNull
    public final TextView pollCount;
    @NonNull
    public final RadioGroup pollOptionGroup;
    @NonNull
    public final LinearLayout pollParent;
    @NonNull
    public final DoubleTapImageView postImage;
    @NonNull
    public final ImageView premiumCrown;
    @NonNull
    public final LinearLayout shareOtherAppContainer;
    @NonNull
    public final CircleImageView userFeedProfilePic;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView videoSnap;
    @NonNull
    public final LinearLayout viewpostClickableArea;
    /**
     * Bits: 0x1 nested binding changed, 0x2 feed set, 0x4 comment set, 0x8 full rebind;
     * executeBindings also ORs 0x10 to 0x80 into its local copy. Every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private AllFeedsApiResponse2.Data.Post.Comment mComment;
    @Nullable
    private AllFeedsApiResponse2.Data.Post mFeed;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view at slot 1 (childContaineer) includes feed_comment_layout, and its binding goes
        // to slot 14, which the constructor casts to commentsOnFeedLayout.
        FeedLayoutBinding.sIncludes.setIncludes(1, new String[]{"feed_comment_layout"}, new int[]{14}, new int[]{R.layout.feed_comment_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot from 11 to 28, skipping 14, which belongs to the
        // include; the constructor's casts depend on these indexes.
        FeedLayoutBinding.sViewsWithIds.put(2131362760, 11);
        FeedLayoutBinding.sViewsWithIds.put(2131362769, 12);
        FeedLayoutBinding.sViewsWithIds.put(2131362747, 13);
        FeedLayoutBinding.sViewsWithIds.put(2131362754, 15);
        FeedLayoutBinding.sViewsWithIds.put(2131363850, 16);
        FeedLayoutBinding.sViewsWithIds.put(2131362746, 17);
        FeedLayoutBinding.sViewsWithIds.put(2131362776, 18);
        FeedLayoutBinding.sViewsWithIds.put(2131362868, 19);
        FeedLayoutBinding.sViewsWithIds.put(2131362789, 20);
        FeedLayoutBinding.sViewsWithIds.put(2131363268, 21);
        FeedLayoutBinding.sViewsWithIds.put(2131363817, 22);
        FeedLayoutBinding.sViewsWithIds.put(2131362203, 23);
        FeedLayoutBinding.sViewsWithIds.put(2131363818, 24);
        FeedLayoutBinding.sViewsWithIds.put(2131363269, 25);
        FeedLayoutBinding.sViewsWithIds.put(2131363816, 26);
        FeedLayoutBinding.sViewsWithIds.put(R.id.videoSnap, 27);
        FeedLayoutBinding.sViewsWithIds.put(2131363836, 28);
    }

    public FeedLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument is the count of observed local fields; the nested binding is field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end replaces this with 0x8.
        this.mDirtyFlags = -1L;
        // Walks the root view and returns 29 slots holding views or included bindings; the index
        // used in each cast below must agree with the static block and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, FeedLayoutBinding.sIncludes, FeedLayoutBinding.sViewsWithIds);
        this.btnSubmitPoll = (Button) bindings[23];
        this.childContaineer = (LinearLayout) bindings[1];
        this.childContaineer.setTag(null);
        this.commentsOnFeedLayout = (FeedCommentLayoutBinding) bindings[14];
        // Registers the nested binding so its changes reach onFieldChange.
        this.setContainedBinding(this.commentsOnFeedLayout);
        this.connectionCount = (TextView) bindings[7];
        this.connectionCount.setTag(null);
        this.connectionCountText = (TextView) bindings[8];
        this.connectionCountText.setTag(null);
        this.feedActionMenu = (LinearLayout) bindings[17];
        this.feedBottomButtons = (View) bindings[13];
        this.feedContactView = (CircularContactView) bindings[15];
        this.feedFollowButton = (View) bindings[11];
        this.feedHeader = (RelativeLayout) bindings[2];
        this.feedHeader.setTag(null);
        this.feedLinkLayout = (View) bindings[12];
        this.feedPostText = (TypefaceExpandableTextView) bindings[18];
        this.feedVideoPlayerLayout = (JzvdStd) bindings[20];
        this.frameVideo1 = (ConstraintLayout) bindings[19];
        this.linearContainner = (LinearLayout) bindings[0];
        this.linearContainner.setTag(null);
        this.linearPoll = (LinearLayout) bindings[21];
        this.linearPollResult = (LinearLayout) bindings[25];
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pollCount = (TextView) bindings[26];
        this.pollOptionGroup = (RadioGroup) bindings[22];
        this.pollParent = (LinearLayout) bindings[24];
        this.postImage = (DoubleTapImageView) bindings[28];
        this.premiumCrown = (ImageView) bindings[16];
        this.shareOtherAppContainer = (LinearLayout) bindings[10];
        this.shareOtherAppContainer.setTag(null);
        this.userFeedProfilePic = (CircleImageView) bindings[3];
        this.userFeedProfilePic.setTag(null);
        this.userLocation = (TextView) bindings[5];
        this.userLocation.setTag(null);
        this.userName = (TextView) bindings[4];
        this.userName.setTag(null);
        this.videoSnap = (ImageView) bindings[27];
        this.viewpostClickableArea = (LinearLayout) bindings[9];
        this.viewpostClickableArea.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view later.
        this.setRootTag(root);
        // Schedules the first full pass, so every bound view is filled before it is shown.
        this.invalidateAll();
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.feed_layout, null, false), component);
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil chooses the binding class from the layout id; the cast holds only while
        // feed_layout maps to this class.
        return (FeedLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.feed_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FeedLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A view whose tag is missing or different fails this check, because equals(null) is
        // false, and the method throws before any binding is built.
        if (!"layout/feed_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedLayoutBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x8, which is inside both the 0xA and the 0xC
            // masks, so the next pass refreshes the header and the comment.
            this.mDirtyFlags = 8L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        this.commentsOnFeedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when this binding has work; otherwise the answer comes from the nested
            // binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.commentsOnFeedLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 110 selects the feed and 150 the comment; any other id returns false so the caller knows
        // the variable was not handled here.
        if (110 == variableId) {
            this.setFeed((AllFeedsApiResponse2.Data.Post) variable);
        } else if (150 == variableId) {
            this.setComment((AllFeedsApiResponse2.Data.Post.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null feed is accepted; the next pass then finds no user and treats the follower count as
     * 0. The field is written outside the lock and only the flag inside it.
     */
    public void setFeed(@Nullable final AllFeedsApiResponse2.Data.Post Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 110 before requestRebind schedules executeBindings.
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Nullable
    public AllFeedsApiResponse2.Data.Post getFeed() {
        return this.mFeed;
    }

    /**
     * Mirrors setFeed but uses bit 0x4 and property 150; the comment is only forwarded to the
     * nested binding.
     */
    public void setComment(@Nullable final AllFeedsApiResponse2.Data.Post.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public AllFeedsApiResponse2.Data.Post.Comment getComment() {
        return this.mComment;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        this.commentsOnFeedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCommentsOnFeedLayout((FeedCommentLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCommentsOnFeedLayout(final FeedCommentLayoutBinding CommentsOnFeedLayout, final int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // adds fresh bits for the next pass, and those bits are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AllFeedsApiResponse2.Data.Post Feed = this.mFeed;
        final AllFeedsApiResponse2.Data.Post.Comment Comment = this.mComment;
        AllFeedsApiResponse2.Data.Post.User user = null;
        String profilePicUrl = null;
        String country = null;
        String city = null;
        Integer connection = null;
        String name = null;
        String location = null;
        String string = null;
        String connectionText = null;
        int visibility = 0;
        // 0x2 marks a changed feed, 0x8 a full rebind
        if ((dirtyFlags & 0xAL) != 0x0L) {
            // With a null feed or user, every value stays null, and safeUnbox below turns the null
            // count into 0.
            if (Feed != null) {
                user = Feed.getUser();
            }
            if (user != null) {
                profilePicUrl = user.getProfilePicUrl();
                country = user.getCountry();
                city = user.getCity();
                connection = user.getNoOfFollowers();
                name = user.getName();
            }
            final String s3 = city + ", ";
            // Example: 1 follower gives "1" plus " Connection", shown; 0 gives " Connection" with
            // the row hidden; 5 gives " Connections", shown.
            final int rootValue = ViewDataBinding.safeUnbox(connection);
            location = s3 + country;
            final boolean singular = rootValue <= 1;
            final boolean noConnections = rootValue < 1;
            string = String.valueOf(rootValue);
            // The branch taken is recorded in the local flags: 0x80 or 0x40 for the wording, and
            // 0x20 or 0x10 for the visibility.
            if ((dirtyFlags & 0xAL) != 0x0L) {
                dirtyFlags = singular ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                dirtyFlags = noConnections ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            }
            if (singular) {
                connectionText = " Connection";
            } else {
                connectionText = " Connections";
            }
            if (noConnections) {
                // 8 is View.GONE; otherwise the default 0 (View.VISIBLE) is applied.
                visibility = 8;
            }
        }
        // A changed comment (0x4) or a full rebind (0x8) passes the comment down; a feed change
        // alone does not.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.commentsOnFeedLayout.setComment(Comment);
        }
        // These views are written only when the feed changed or all were invalidated, so a
        // comment-only change leaves the header as it is.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.connectionCount, string);
            TextViewBindingAdapter.setText(this.connectionCountText, connectionText);
            this.mboundView6.setVisibility(visibility);
            // Loading the picture and formatting the name are delegated to extension functions
            // that get the view and the raw value.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.userFeedProfilePic, profilePicUrl);
            TextViewBindingAdapter.setText(this.userLocation, location);
            ExtensionsKt.getCamelCase(this.userName, name);
        }
        // Runs on every pass, after setComment above, so the nested binding draws the new comment
        // in the same frame.
        executeBindingsOn(this.commentsOnFeedLayout);
    }
}
