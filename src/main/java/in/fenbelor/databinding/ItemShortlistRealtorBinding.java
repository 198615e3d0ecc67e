/*
 * Binds one ShortListRealtorsResponse.Agent to a row layout: the agent's profile picture goes into
 * a circular image, and its user name and city name go into two text views. A caller gets the
 * binding from inflate or bind, then calls setData (or setVariable with id 81). Each call sets a
 * dirty bit and asks for a rebind. The later executeBindings pass takes a snapshot of the bits,
 * clears them and pushes the three values into the views. The follow button and the frame layout
 * are only exposed as fields and receive no data.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class ItemShortlistRealtorBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no binding expression, so they get fixed slots 5 and 6, after the
    // bound views at 0 to 4, and the constructor reads them from the array that mapBindings
    // returns.
    sViewsWithIds.put(R.id.likedUserFollowButton, 5);
    sViewsWithIds.put(R.id.pfl_layout, 6);
  }

  @NonNull
  public final LinearLayout btContainer;

  @Nullable
  public final View likedUserFollowButton;

  @NonNull
  public final CircleImageView listingUserPic;

  @NonNull
  public final FrameLayout pflLayout;

  @NonNull
  public final TextView userListingTime;

  @NonNull
  public final TextView userName;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  @Nullable
  private ShortListRealtorsResponse.Agent mData;

  public ItemShortlistRealtorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the inflated tree into a 7-slot array: slots 0 to 4 are the bound views
    // and slots 5 and 6 come from sViewsWithIds, so each cast below depends on the layout keeping
    // that structure.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.btContainer = (LinearLayout) bindings[4];
    this.btContainer.setTag(null);
    this.likedUserFollowButton = (View) bindings[5];
    this.listingUserPic = (CircleImageView) bindings[1];
    this.listingUserPic.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pflLayout = (FrameLayout) bindings[6];
    this.userListingTime = (TextView) bindings[3];
    this.userListingTime.setTag(null);
    this.userName = (TextView) bindings[2];
    this.userName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views, even if setData is never called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; it replaces the initial -1, so the pending state becomes
        // this single bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 81 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (81 == variableId) {
      setData((ShortListRealtorsResponse.Agent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ShortListRealtorsResponse.Agent Data) {
    this.mData = Data;
    synchronized(this) {
      // The dirty bit is set before requestRebind so the scheduled pass sees it, and the lock
      // stops the bit from being lost while executeBindings is clearing flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Nullable
  public ShortListRealtorsResponse.Agent getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setData that arrives after this point sets a fresh bit
    // and is handled by the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataUserName = null;
    java.lang.String dataProfilePicture = null;
    in.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse.Agent data = mData;
    java.lang.String dataCityName = null;

    // Mask 0x3 covers both a new data object (0x1) and a full invalidate (0x2); after the
    // constructor the flags are 0x2, 0x2 & 0x3 is nonzero, and all three values are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the three strings stay null and are still passed on below, so the views
        // receive null instead of keeping their old values.
        if (data != null) {
          // read data.userName
          dataUserName = data.getUserName();
          // read data.profilePicture
          dataProfilePicture = data.getProfilePicture();
          // read data.cityName
          dataCityName = data.getCityName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.listingUserPic, dataProfilePicture);
      TextViewBindingAdapter.setText(this.userListingTime, dataCityName);
      TextViewBindingAdapter.setText(this.userName, dataUserName);
    }
  }

  @NonNull
  public static ItemShortlistRealtorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortlistRealtorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemShortlistRealtorBinding) DataBindingUtil.inflate(inflater, R.layout.item_shortlist_realtor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShortlistRealtorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortlistRealtorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_shortlist_realtor, null, false), bindingComponent);
  }

  @NonNull
  public static ItemShortlistRealtorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortlistRealtorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/item_shortlist_realtor_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemShortlistRealtorBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
