/*
 * Holds an AttributeType beside a layout made of a LinearLayout root and one title TextView, and
 * exposes that text view as a public field for callers to fill. setAttribute (or setVariable with
 * id 55) only stores the reference: it sets no dirty bit and requests no rebind. executeBindings
 * writes to no view and only clears the pending flags. The constructor reserves one observed-field
 * slot, and onFieldChange turns a slot 0 change with field id 0 into dirty bit 0x1.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType;
import in.fenbelor.R;

public class LayourAddListingTitleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title view has an id but no expression, so it is placed at slot 1, after the root at
    // slot 0.
    sViewsWithIds.put(R.id.addListingTitle, 1);
  }

  @NonNull
  public final TextView addListingTitle;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  @Nullable
  private AttributeType mAttribute;

  public LayourAddListingTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument reserves one local field slot, matching the slot 0 case in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.addListingTitle = (TextView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit 0x2, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
    // Id 55 is the only accepted variable; other ids return false.
    if (55 == variableId) {
      setAttribute((AttributeType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAttribute(@Nullable AttributeType Attribute) {
    // Only the field is assigned; this call does not change what hasPendingBindings reports.
    this.mAttribute = Attribute;
  }

  @Nullable
  public AttributeType getAttribute() {
    return mAttribute;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttribute((AttributeType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAttribute(AttributeType Attribute, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true, which tells the framework a rebind is needed;
    // every other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock but no view is written, so the only effect of
    // a pass is that hasPendingBindings becomes false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LayourAddListingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayourAddListingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayourAddListingTitleBinding) DataBindingUtil.inflate(inflater, R.layout.layour_add_listing_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayourAddListingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayourAddListingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.layour_add_listing_title, null, false), bindingComponent);
  }

  @NonNull
  public static LayourAddListingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayourAddListingTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag is rejected with a RuntimeException naming the tag it
    // found.
    if (!"layout/layour_add_listing_title_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayourAddListingTitleBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): attribute
      flag 1 (0x2L): null
    flag mapping end*/
}
