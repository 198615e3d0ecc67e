/*
 * Exposes the RelativeLayout root and six LinearLayout children of the property_location_right_bar
 * layout as final fields, resolved once from the view tree so callers need no view lookups. Every
 * inflate and bind overload ends in the constructor, and bind first checks the root view's tag.
 * Nothing is bound from data here, so the dirty flag only records whether the first binding pass
 * is still pending, and executeBindings only clears it.
 */
package in.fenbelor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class PropertyLocationRightBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id is mapped to its slot in the constructor's bindings array, so slots 1 to 6 receive
    // these views and slot 0 stays for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llOptions, 1);
    sViewsWithIds.put(R.id.llTransport, 2);
    sViewsWithIds.put(R.id.llEducation, 3);
    sViewsWithIds.put(R.id.llShoppingMarket, 4);
    sViewsWithIds.put(R.id.llEmergency, 5);
    sViewsWithIds.put(R.id.llBanks, 6);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public PropertyLocationRightBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the view tree and fills a 7-element array: index 0 is the root and indices
    // 1 to 6 follow sViewsWithIds, which is why the casts below use those exact indices.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.llBanks = (android.widget.LinearLayout) bindings[6];
    this.llEducation = (android.widget.LinearLayout) bindings[3];
    this.llEmergency = (android.widget.LinearLayout) bindings[5];
    this.llOptions = (android.widget.LinearLayout) bindings[1];
    this.llShoppingMarket = (android.widget.LinearLayout) bindings[4];
    this.llTransport = (android.widget.LinearLayout) bindings[2];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the layout tag means a later bind() on this same view fails the tag check and
    // throws, instead of building a second binding for it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the first pass as pending and schedules it through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding uses, and it just marks a pass as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings resets mDirtyFlags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no case matches and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the same lock that invalidateAll uses, so a request made
    // during the pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public final android.widget.LinearLayout llBanks;
  @NonNull
  public final android.widget.LinearLayout llEducation;
  @NonNull
  public final android.widget.LinearLayout llEmergency;
  @NonNull
  public final android.widget.LinearLayout llOptions;
  @NonNull
  public final android.widget.LinearLayout llShoppingMarket;
  @NonNull
  public final android.widget.LinearLayout llTransport;
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static PropertyLocationRightBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PropertyLocationRightBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil with the given parent and attach flag, and it returns
    // a binding for the inflated root.
    return (PropertyLocationRightBarBinding)androidx.databinding.DataBindingUtil.<PropertyLocationRightBarBinding>inflate(inflater, in.fenbelor.R.layout.property_location_right_bar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PropertyLocationRightBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PropertyLocationRightBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated without a parent and not attached, and then it goes through bind, so
    // the tag check still applies.
    return bind(inflater.inflate(in.fenbelor.R.layout.property_location_right_bar, null, false), bindingComponent);
  }
  @NonNull
  public static PropertyLocationRightBarBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PropertyLocationRightBarBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must still carry this layout's tag, and the tag is null once a binding has been
    // made, so a view from another layout or one already bound throws here.
    if (!"layout/property_location_right_bar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PropertyLocationRightBarBinding(bindingComponent, view);
  }
}
