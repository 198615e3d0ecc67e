/*
 * Binds one liked-user row layout to a LikesListResponse.Data. The picture URL goes into the
 * circular image through an image-loading extension, the city into userListingTime and the name
 * into userName. The data is not observed: setData stores it, sets bit 0x1 and requests a rebind,
 * and executeBindings later reads the three values and writes them. Changes made inside the object
 * after setData reach the views only when setData or invalidateAll is called again.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class ItemLikedUsersBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.likedUserFollowButton, 5);
        sViewsWithIds.put(R.id.PFLLayout, 6);
        sViewsWithIds.put(R.id.likeListcontactView, 7);
        sViewsWithIds.put(R.id.premiumDialogLikeShareCrown, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btContainer;
    @NonNull
    public final in.fenbelor.Utils.CircularContactView likeListcontactView;
    /**
     * Declared as a plain View and annotated nullable, so callers check it for null before use.
     */
    @Nullable
    public final android.view.View likedUserFollowButton;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView listingUserPic;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout pflLayout;
    @NonNull
    public final ImageView premiumDialogLikeShareCrown;
    @NonNull
    public final android.widget.TextView userListingTime;
    @NonNull
    public final android.widget.TextView userName;
    // variables
    @Nullable
    private LikesListResponse.Data mData;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemLikedUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because the data object is never registered; onFieldChange
        // therefore has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btContainer = (android.widget.LinearLayout) bindings[4];
        this.btContainer.setTag(null);
        this.likeListcontactView = (in.fenbelor.Utils.CircularContactView) bindings[7];
        // Views taken by id keep their tags; only the tagged views in slots 0 to 4 have their tags
        // cleared.
        this.likedUserFollowButton = (android.view.View) bindings[5];
        this.listingUserPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.listingUserPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pflLayout = (android.widget.FrameLayout) bindings[6];
        this.premiumDialogLikeShareCrown = (ImageView)bindings[8];
        this.userListingTime = (android.widget.TextView) bindings[3];
        this.userListingTime.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which lies inside the 0x3 mask, so the first pass fills all
        // three views even with no data and passes nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // Replaces the initial -1 with the single full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (81 == variableId) {
            setData((LikesListResponse.Data) variable);
        }
        else {
            // Any id other than 81 is refused, and the stored data stays as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LikesListResponse.Data Data) {
        // There is no updateRegistration here, so this call is the only thing that marks the data
        // dirty.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public LikesListResponse.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change notification returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a setData made during this pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfilePicUrl = null;
        java.lang.String dataCity = null;
        java.lang.String dataName = null;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse.Data data = mData;

        // 0x3 is either bit. A data change and a full rebind do the same work here: reading and
        // writing the same three values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three values stay null and are still passed to the image
                // loader and the text views.
                if (data != null) {
                    // read data.profilePicUrl
                    dataProfilePicUrl = data.getProfilePicUrl();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL goes to the extension function, which loads it into listingUserPic; a null
            // URL is passed on as is.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.listingUserPic, dataProfilePicUrl);
            TextViewBindingAdapter.setText(this.userListingTime, dataCity);
            TextViewBindingAdapter.setText(this.userName, dataName);
        }
    }

    @NonNull
    public static ItemLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLikedUsersBinding) DataBindingUtil.inflate(inflater, R.layout.item_liked_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLikedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_liked_users, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLikedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikedUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_liked_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLikedUsersBinding(bindingComponent, view);
    }
}
