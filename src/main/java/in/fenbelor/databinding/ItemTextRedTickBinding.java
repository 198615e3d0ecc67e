/*
 * Binds a single nullable String into a layout whose root view is itself a TextView. setData (or
 * setVariable with id 81) stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots the flags under the lock and writes the string into the text view
 * when either that bit or the invalidate bit 0x2 is set.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.R;

public class ItemTextRedTickBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  @Nullable
  private String mData;

  public ItemTextRedTickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // No ids are mapped and only one slot is requested, so the array holds just the root TextView
    // at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the invalidate bit so the text is written on the first pass even before setData
    // is called; a null string is passed on as it is.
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
    // Id 81 is the only accepted variable; the cast throws ClassCastException if the object is not
    // a String.
    if (81 == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told that variable 81 changed before the rebind is scheduled.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Nullable
  public String getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered no observable fields, so this never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    // Mask 0x3 is the data bit plus the invalidate bit; for example, flags 0x1 after setData give
    // 0x1 & 0x3 = 0x1, so the text is updated.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, data);
    }
  }

  @NonNull
  public static ItemTextRedTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextRedTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTextRedTickBinding) DataBindingUtil.inflate(inflater, R.layout.item_text_red_tick, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextRedTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextRedTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent goes through bind, which checks the root's layout tag before
    // building the binding.
    return bind(inflater.inflate(R.layout.item_text_red_tick, null, false), bindingComponent);
  }

  @NonNull
  public static ItemTextRedTickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextRedTickBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view that was not inflated from this layout lacks the expected tag and is rejected with a
    // RuntimeException naming the tag it found.
    if (!"layout/item_text_red_tick_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemTextRedTickBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
