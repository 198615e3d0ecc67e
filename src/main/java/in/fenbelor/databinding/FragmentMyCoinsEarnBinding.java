/*
 * Holds the views of the coins earn screen: a shimmer area, a swipe-refresh list, an empty-state
 * container and a progress bar, inside a ConstraintLayout root and a RelativeLayout. It has no
 * variables. setVariable returns true for any id, and executeBindings only clears the dirty bits,
 * so no view is changed by a binding pass. The constructor maps the tree into a seven-slot array
 * and casts each slot into a field. Callers reach the views through the public fields, and inflate
 * or bind create instances the same way as the other bindings.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.fenbelor.R;

public class FragmentMyCoinsEarnBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids are mapped from slot 2 upward because slots 0 and 1 are the two tagged layouts, the root
    // and the RelativeLayout.
    sViewsWithIds.put(R.id.myCoinsEarnShimmerConatiner, 2);
    sViewsWithIds.put(R.id.myCoinsEarnSwipeRefresh, 3);
    sViewsWithIds.put(R.id.myCoinsEarnRecyclerView, 4);
    sViewsWithIds.put(R.id.emptymyCoinsEarnContainer, 5);
    sViewsWithIds.put(R.id.earnProgressBar, 6);
  }

  // views
  @NonNull
  public final ProgressBar earnProgressBar;

  @NonNull
  public final LinearLayout emptymyCoinsEarnContainer;

  @NonNull
  public final RecyclerView myCoinsEarnRecyclerView;

  /**
   * Typed as a plain View and marked nullable, so callers must cast it and check it for null
   * before using any subclass method.
   */
  @Nullable
  public final View myCoinsEarnShimmerConatiner;

  @NonNull
  public final SwipeRefreshLayout myCoinsEarnSwipeRefresh;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  private final RelativeLayout rootRelativeLayout;

  // Stale state flags tracking
  private long mDirtyFlags=-1L;

  public FragmentMyCoinsEarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots, 0 to 6; the highest mapped slot is 6 for the progress bar.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.earnProgressBar = (ProgressBar) bindings[6];
    this.emptymyCoinsEarnContainer = (LinearLayout) bindings[5];
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.rootRelativeLayout = (RelativeLayout) bindings[1];
    // Both outer layouts carry binding tags, so both tags are cleared; the id-mapped views keep
    // theirs.
    this.rootRelativeLayout.setTag(null);
    this.myCoinsEarnRecyclerView = (RecyclerView) bindings[4];
    this.myCoinsEarnShimmerConatiner = (View) bindings[2];
    this.myCoinsEarnSwipeRefresh = (SwipeRefreshLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables there is only one bit, so invalidateAll sets 0x1 rather than 0x2.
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
      // Accepts every id without storing anything, so a caller cannot tell from the result that no
      // variable exists.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since super got 0 for the count, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is never read; the method only resets the flags so that hasPendingBindings
      // goes back to false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyCoinsEarnBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_coins_earn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated without a parent and then must pass the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_my_coins_earn, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsEarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails for any view that is not the root of fragment_my_coins_earn, including views with a
    // null tag.
    if (!"layout/fragment_my_coins_earn_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMyCoinsEarnBinding(bindingComponent, view);
  }
}
