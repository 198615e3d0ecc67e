/*
 * Turns one feed comment into the views of feed_comment_layout. A caller gets the binding through
 * inflate or bind and hands it a comment with setComment, or with setVariable and id 150. The base
 * class later runs executeBindings, which reads the comment and its user and writes the text, the
 * name, the picture and the block's visibility. The comment object is not observed, so edits made
 * to it after setComment show only after another setComment or invalidateAll. The dirty flags are
 * the only state shared between the setters and the binding pass, and both read and write them
 * under the binding's own lock.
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

import in.fenbelor.R;

/**
 * The comment preview under a feed post (included by feed_layout, feed_layout_listing_vh and
 * shared_feed_vh, which pass their comment on). Shows the commenter's picture, name and text; with
 * no comment the block is hidden. Dirty bits: 0x1 comment, 0x2 full refresh.
 */
public class FeedCommentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No other layout is included with bindings, so no included bindings are created.
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills, and the constructor reads the
        // same slots back; slot 0 is the root, which is why these start at 1.
        sViewsWithIds.put(R.id.feedCommentText, 1);
        sViewsWithIds.put(R.id.feedCommentUserName, 2);
        sViewsWithIds.put(R.id.feedCommentUserPic, 3);
    }

    @NonNull
    public final android.widget.TextView feedCommentText;
    @NonNull
    public final android.widget.TextView feedCommentUserName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView feedCommentUserPic;
    /**
     * Root of the layout; executeBindings sets its visibility, which hides or shows the whole
     * comment block at once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment mComment;
    /**
     * Dirty bits: 0x1 comment, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FeedCommentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots means nothing is watched for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.feedCommentText = (android.widget.TextView) bindings[1];
        this.feedCommentUserName = (android.widget.TextView) bindings[2];
        this.feedCommentUserPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so calling bind again on this same root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any comment is set; with
        // no comment the block starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 already reaches every view, so a pending 0x1 need not be
            // kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setComment or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 150 is the same id that setComment announces through notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (150 == variableId) {
            setComment((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setComment that arrives during the pass sets a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment comment = mComment;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User commentUser = null;
        java.lang.String commentText = null;
        java.lang.String commentUserName = null;
        java.lang.String commentUserProfilePicUrl = null;
        int commentVisibility = 0;

        // Either bit, a new comment (0x1) or a full refresh (0x2), recomputes every value; nothing
        // finer is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.text
                commentText = comment.getText();
                // read comment.user
                commentUser = comment.getUser();
            }
            // A comment without a user still shows its text; the name and picture URL stay null.
            if (commentUser != null) {
                // read comment.user.name
                commentUserName = commentUser.getName();
                // read comment.user.profilePicUrl
                commentUserProfilePicUrl = commentUser.getProfilePicUrl();
            }
            // read comment == null ? View.GONE : View.VISIBLE
            commentVisibility = comment == null ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setComment(null) leaves all three strings null, so both texts are cleared,
            // the picture loader gets null and the block becomes GONE.
            this.mboundView0.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentText, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentUserName, commentUserName);
            // Receives a null URL whenever the comment or its user is missing.
            in.fenbelor.Base.ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.feedCommentUserPic, commentUserProfilePicUrl);
        }
    }

    @NonNull
    public static FeedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding itself, without going
        // through the tag check in bind.
        return DataBindingUtil.<FeedCommentLayoutBinding>inflate(inflater, R.layout.feed_comment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.feed_comment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FeedCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedCommentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/feed_comment_layout_0; a view from any other layout fails at once.
        if (!"layout/feed_comment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedCommentLayoutBinding(bindingComponent, view);
    }
}
