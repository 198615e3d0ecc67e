/*
 * Binds one user-activity layout: a LinearLayout root plus twelve child views, exposed as fields.
 * Only the like-count and comment-count TextViews take their text from data; code elsewhere fills
 * the other views. setData or setVariable stores a UserActivityResponse.Data.Activity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the mask under the instance
 * lock, reads both counts from the activity, and writes them as decimal strings. A null activity
 * shows "0" in both counts. The inflate and bind helpers lead to the constructor, and bind first
 * checks the root's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse;
import in.fenbelor.R;

public class UserActivitiesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map ties resource ids to array slots 3 to 12. Slots 0 to 2 hold the root and the two
     * count TextViews, which are the views that get binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameCollaborationType, 3);
        sViewsWithIds.put(R.id.cardVw, 4);
        sViewsWithIds.put(R.id.userActImage, 5);
        sViewsWithIds.put(R.id.relActivities, 6);
        sViewsWithIds.put(R.id.textviewName, 7);
        sViewsWithIds.put(R.id.activityHeadline, 8);
        sViewsWithIds.put(R.id.userActionType, 9);
        sViewsWithIds.put(R.id.feedLikeContainer, 10);
        sViewsWithIds.put(R.id.feedLikeText, 11);
        sViewsWithIds.put(R.id.feedCommentText, 12);
    }

    // views
    @NonNull
    public final TextView activityHeadline;
    @NonNull
    public final CardView cardVw;
    @NonNull
    public final TextView feedCommentCount;
    @NonNull
    public final TextView feedCommentText;
    @NonNull
    public final LinearLayout feedLikeContainer;
    @NonNull
    public final TextView feedLikeCount;
    @NonNull
    public final TextView feedLikeText;
    @NonNull
    public final FrameLayout frameCollaborationType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relActivities;
    @NonNull
    public final TextView textviewName;
    @NonNull
    public final AppCompatImageView userActImage;
    @NonNull
    public final TextView userActionType;
    // variables
    @Nullable
    private UserActivityResponse.Data.Activity mData;
    // dirty flag
    private long mDirtyFlags = -1;

    public UserActivitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 13 slots are made up of the 3 bound views and the 10 id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityHeadline = (TextView) bindings[8];
        this.cardVw = (CardView) bindings[4];
        this.feedCommentCount = (TextView) bindings[2];
        // Tags are cleared only on the three bound views: this one, feedLikeCount and the root.
        this.feedCommentCount.setTag(null);
        this.feedCommentText = (TextView) bindings[12];
        this.feedLikeContainer = (LinearLayout) bindings[10];
        this.feedLikeCount = (TextView) bindings[1];
        this.feedLikeCount.setTag(null);
        this.feedLikeText = (TextView) bindings[11];
        this.frameCollaborationType = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relActivities = (RelativeLayout) bindings[6];
        this.textviewName = (TextView) bindings[7];
        this.userActImage = (AppCompatImageView) bindings[5];
        this.userActionType = (TextView) bindings[9];

        setRootTag(root);
        // The first pass writes "0" into both counts if setData has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and executeBindings checks it together with the data
            // bit through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed, and that includes the starting value of
                // -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            // A value for id 81 that is not an Activity makes this cast throw ClassCastException.
            setData((in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse.Data.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse.Data.Activity Data) {
        this.mData = Data;
        synchronized (this) {
            // OR is used so that a pending full-invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // The rebind is requested after property 81 has been notified.
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse.Data.Activity getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the mask under the lock means a setData that arrives mid-pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse.Data.Activity dataJava = mData;
        java.lang.String dataLikeCountString = null;
        java.lang.String dataCommentCountString = null;
        // These counts start at 0. For example, setData(null) skips the reads below, and both
        // TextViews show "0" rather than blank text.
        int dataCommentCount = 0;
        int dataLikeCount = 0;

        // One mask covers both bits, so any change recomputes both strings together.
        if ((dirtyFlags & 0x3L) != 0) {


            // This guard keeps a null activity from causing a NullPointerException on the getters.
            if (dataJava != null) {
                // read data.getCommentCount()
                dataCommentCount = dataJava.getCommentCount();
                // read data.getLikeCount()
                dataLikeCount = dataJava.getLikeCount();
            }


            // read String.valueOf(data.getCommentCount())
            dataCommentCountString = java.lang.String.valueOf(dataCommentCount);
            // read String.valueOf(data.getLikeCount())
            dataLikeCountString = java.lang.String.valueOf(dataLikeCount);
        }
        // When no bit is set, both strings stay null, but they are never written in that case.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a comment count of 12 becomes the string "12" here, and a like count of 0
            // is shown as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentCount, dataCommentCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedLikeCount, dataLikeCountString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static UserActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view is cast to this class by DataBindingUtil, using the user_activities
        // layout.
        return (UserActivitiesBinding) DataBindingUtil.<UserActivitiesBinding>inflate(inflater, R.layout.user_activities, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.user_activities, null, false), bindingComponent);
    }

    @NonNull
    public static UserActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views whose tag does not match throw, and the tag they carry appears in the message.
        if (!"layout/user_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivitiesBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
