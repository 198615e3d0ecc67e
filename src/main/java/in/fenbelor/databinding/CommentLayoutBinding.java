/*
 * Fills one comment row from a comment model. executeBindings reads the comment's user and shows
 * the name, a location line built from city and country, and the profile picture, which is loaded
 * through an extension function given the picture URL. The constructor maps ten views, clears tags
 * on the bound ones and calls invalidateAll. setComment stores a new model and sets bit 0x1, while
 * invalidateAll sets bit 0x2. Either bit within mask 0x3 recomputes every value. The static
 * inflate and bind methods are the entry points, and they require the layout's root tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.payumoney.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.Utils.CircularContactView;

public class CommentLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag go to slots 4 to 9. Their ids come from this app's
     * resource class, from another imported resource class and from a literal number. The
     * constructor depends only on the slot each id is given.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(in.fenbelor.R.id.premium_comment_adapter_crown, 6);
        sViewsWithIds.put(in.fenbelor.R.id.feed_comment_contact_view, 5);
        sViewsWithIds.put(2131364754, 9);
        sViewsWithIds.put(in.fenbelor.R.id.cmntActionMenu, 8);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(in.fenbelor.R.id.frame, 4);
    }

    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView cmntActionMenu;
    @NonNull
    public final CircularContactView feedCommentContactView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView premiumCommentAdapterCrown;
    @NonNull
    public final TextView userComment;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView userName;
    @NonNull
    public final CircleImageView userProfilePic;
    // variables
    @Nullable
    private AllFeedsApiResponse2.Data.Post.Comment mComment;

    /**
     * Starts as -1 with every bit set. The constructor's invalidateAll narrows it to 0x2, and each
     * binding pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CommentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the RelativeLayout root, slots 1 to 3 are the views written by expressions,
        // and slots 4 to 9 are the id-only views. Each cast must match the layout's view class.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.arrow = (AppCompatImageView) bindings[7];
        this.cmntActionMenu = (AppCompatImageView) bindings[8];
        this.feedCommentContactView = (CircularContactView) bindings[5];
        this.frame = (FrameLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumCommentAdapterCrown = (ImageView) bindings[6];
        // userComment comes from an id-only slot, and executeBindings never writes to it, so its
        // text is not set by this binding.
        this.userComment = (TextView) bindings[9];
        this.userLocation = (TextView) bindings[3];
        this.userLocation.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.userProfilePic = (CircleImageView) bindings[1];
        this.userProfilePic.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the name, location and picture are written even before
        // setComment is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, since that bit alone passes the 0x3 test and recomputes
            // everything.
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
        // 150 matches the id setComment passes to notifyPropertyChanged. Other ids leave the
        // binding as it is and return false.
        if (150 == variableId) {
            setComment((AllFeedsApiResponse2.Data.Post.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies listeners and schedules a pass. The
     * views update on the next executeBindings, not here.
     */
    public void setComment(@Nullable AllFeedsApiResponse2.Data.Post.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public AllFeedsApiResponse2.Data.Post.Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so edits inside the comment object do not rebind.
        // Calling setComment again is what refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set by a concurrent setComment carry
        // over to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName2 = null;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment comment = mComment;
        java.lang.String userLocationJavaLangStringEmptyUserCountry = null;
        java.lang.String stringValueOf = null;
        java.lang.String userCity = null;
        AllFeedsApiResponse2.Data.Post.User commentUser = null;
        java.lang.String commentUserProfilePicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null comment, or a comment without a user, leaves the name, city, country and URL
            // all null.
            if (comment != null) {
                // read comment.user
                commentUser = comment.getUser();
            }


            // The country is read into the variable that later holds the whole location line.
            if (commentUser != null) {
                // read comment.user.country
                userLocationJavaLangStringEmptyUserCountry = commentUser.getCountry();
                // read comment.user.city
                userCity = commentUser.getCity();
                // read comment.user.profilePicUrl
                commentUserProfilePicUrl = commentUser.getProfilePicUrl();
                // read comment.user.name
                userName2 = commentUser.getName();
            }


            // read (comment.user.city) + (", ")
            stringValueOf = (userCity) + (", ");


            // read ((comment.user.city) + (", ")) + (comment.user.country)
            userLocationJavaLangStringEmptyUserCountry = (stringValueOf) + (userLocationJavaLangStringEmptyUserCountry);
        }
        // Writes all three views in one step. The location was built as city, then ", ", then
        // country, so "Pune" and "India" give "Pune, India".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.userLocation, userLocationJavaLangStringEmptyUserCountry);
            TextViewBindingAdapter.setText(this.userName, userName2);
            // Hands the URL, which may be null, to an extension function that does the image
            // loading.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.userProfilePic, commentUserProfilePicUrl);
        }
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach flag.
        return (CommentLayoutBinding) DataBindingUtil.<CommentLayoutBinding>inflate(inflater, in.fenbelor.R.layout.comment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(in.fenbelor.R.layout.comment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static CommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of comment_layout carries this tag. Any other view raises a
        // RuntimeException.
        if (!"layout/comment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentLayoutBinding(bindingComponent, view);
    }
}
