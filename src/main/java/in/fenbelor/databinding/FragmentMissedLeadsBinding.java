/*
 * Holds the root LinearLayout and the RecyclerView of the missed leads layout and stores one
 * nullable Boolean variable. The constructor maps the tree into a two-slot array, and setVariable
 * sends id 72 to setCpLogin. setCpLogin only stores the value: it sets no dirty bit and requests
 * no rebind. executeBindings clears the dirty bits but writes nothing to the views, so the flag is
 * read only through getCpLogin, and the list is left for the caller to fill.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class FragmentMissedLeadsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The RecyclerView has an id but no tag, so it is placed in slot 1 by id; slot 0 is the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  // views
  @NonNull
  public final LinearLayout llMissedLeads;

  @NonNull
  public final RecyclerView recyclerView;

  // variables
  @Nullable
  private Boolean mCpLogin;

  // Stale state flags tracking
  private long mDirtyFlags=-1L;

  public FragmentMissedLeadsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: slot 0 for the root layout and slot 1 for the list.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.llMissedLeads = (LinearLayout) bindings[0];
    // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
    this.llMissedLeads.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit; no other bit is set anywhere in this class, and executeBindings
        // ignores the value.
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
    // Id 72 is the only id that returns true; a value that is not a Boolean would fail the cast
    // with ClassCastException.
    if (72 == variableId) {
      setCpLogin((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps the reference only; views are not refreshed and hasPendingBindings is not affected.
   */
  public void setCpLogin(@Nullable Boolean CpLogin) {
    this.mCpLogin = CpLogin;
  }
  @Nullable
  public Boolean getCpLogin() {
    return mCpLogin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing under the lock makes hasPendingBindings return false after each pass, even though
    // nothing is bound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentMissedLeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissedLeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMissedLeadsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_missed_leads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMissedLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissedLeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_missed_leads, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMissedLeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissedLeadsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the view is the root of fragment_missed_leads, so a view from another layout
    // cannot be wrapped.
    if (!"layout/fragment_missed_leads_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMissedLeadsBinding(bindingComponent, view);
  }
}
