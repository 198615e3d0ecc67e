/*
 * Gives typed access to a removable item layout: a LinearLayout root holding a title TextView and
 * a remove icon. No variables are bound, so setVariable, onFieldChange and executeBindings only
 * keep the dirty-bit bookkeeping. Text and click handling are left to callers through the public
 * fields. Instances come from the inflate and bind helpers, which check the root view's tag.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LayoutRemovableItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The title and the remove icon get slots 1 and 2, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_tile, 1);
    sViewsWithIds.put(R.id.removeLocation, 2);
  }
  // views
  public final LinearLayout linearTile;
  public final AppCompatImageView removeLocation;
  public final TextView txtTile;
  /**
   * Only bit 0x1, a full rebind, exists. Starting at -1 keeps hasPendingBindings true until the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public LayoutRemovableItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 is the slot count, one more than the highest slot, 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.linearTile = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the two child views are found by id.
    this.linearTile.setTag(null);
    this.removeLocation = (AppCompatImageView) bindings[2];
    this.txtTile = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single full-rebind bit and schedules a pass, which only clears it.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing the value, so setting a variable has no effect on
    // the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the bits is all the pass does; it makes hasPendingBindings return false
        // afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @NonNull
  public static LayoutRemovableItemBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup root,
          boolean attachToRoot
        ) {
    return inflate(
          inflater,
          root,
          attachToRoot,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutRemovableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(
          inflater,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutRemovableItemBinding bind(@NonNull View view) {
    return bind(
          view,
          DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutRemovableItemBinding)DataBindingUtil.<LayoutRemovableItemBinding>inflate(
      inflater, R.layout.layout_removable_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutRemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The inflated view has no parent and is not attached.
    return bind(inflater.inflate(R.layout.layout_removable_item, null, false), component);
  }
  @NonNull
  public static LayoutRemovableItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a root tagged for this layout is bound; any other tag, including null, throws with the
    // tag it found.
    if ("layout/layout_removable_item_0".equals(view.getTag())) {
      return new LayoutRemovableItemBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }

}
