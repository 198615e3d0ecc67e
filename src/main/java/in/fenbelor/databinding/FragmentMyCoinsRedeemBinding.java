/*
 * Holds the views of the coins redeem screen: a filter row, a total-records text, a shimmer area,
 * a swipe-refresh list, an empty-state container and two progress bars. They sit inside a
 * ConstraintLayout root and an inner LinearLayout. No variables exist, so setVariable returns true
 * for any id and executeBindings only resets the dirty bits. The constructor maps the tree into a
 * ten-slot array and casts each slot into a field. Callers show, hide and fill these views
 * directly, and the static inflate and bind helpers build instances through the tag-checked
 * constructor.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.R;

public class FragmentMyCoinsRedeemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 9 hold views found by id; slots 0 and 1 are the two tagged layouts.
    sViewsWithIds.put(R.id.linear_redeem_filter, 2);
    sViewsWithIds.put(R.id.totalRecords, 3);
    sViewsWithIds.put(R.id.myCoinsRedeemShimmerConatiner, 4);
    sViewsWithIds.put(R.id.myCoinsRedeemSwipeRefresh, 5);
    sViewsWithIds.put(R.id.myCoinsRedeemRecyclerView, 6);
    sViewsWithIds.put(R.id.emptymyCoinsRedeemContainer, 7);
    sViewsWithIds.put(R.id.myCoinsRedeemProgressBar, 8);
    sViewsWithIds.put(R.id.myCoinsRedeemCenterProgressBar, 9);
  }

  // views
  @NonNull
  public final LinearLayout emptymyCoinsRedeemContainer;

  @NonNull
  public final LinearLayout linearRedeemFilter;

  /**
   * Both outer layouts are private, so callers reach only the inner views; the root is reached
   * through the binding's root view.
   */
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  private final LinearLayout rootLinearLayout;

  @NonNull
  public final ProgressBar myCoinsRedeemCenterProgressBar;

  @NonNull
  public final ProgressBar myCoinsRedeemProgressBar;

  @NonNull
  public final RecyclerView myCoinsRedeemRecyclerView;

  @NonNull
  public final ShimmerFrameLayout myCoinsRedeemShimmerConatiner;

  @NonNull
  public final SwipeRefreshLayout myCoinsRedeemSwipeRefresh;

  /**
   * This TextView has no bound expression, so its text changes only when a caller sets it.
   */
  @NonNull
  public final TextView totalRecords;

  // Stale state flags tracking
  private long mDirtyFlags=-1L;

  public FragmentMyCoinsRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots cover 0 to 9, the highest mapped slot being the centre progress bar.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.emptymyCoinsRedeemContainer = (LinearLayout) bindings[7];
    this.linearRedeemFilter = (LinearLayout) bindings[2];
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[1];
    // Only the two outer layouts have binding tags to clear; the eight id-mapped views are cast as
    // found.
    this.rootLinearLayout.setTag(null);
    this.myCoinsRedeemCenterProgressBar = (ProgressBar) bindings[9];
    this.myCoinsRedeemProgressBar = (ProgressBar) bindings[8];
    this.myCoinsRedeemRecyclerView = (RecyclerView) bindings[6];
    // Unlike the earn screen, the shimmer container is cast to ShimmerFrameLayout and marked
    // non-null, so a layout whose view at this id has another type fails here with
    // ClassCastException.
    this.myCoinsRedeemShimmerConatiner = (ShimmerFrameLayout) bindings[4];
    this.myCoinsRedeemSwipeRefresh = (SwipeRefreshLayout) bindings[5];
    this.totalRecords = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough since there are no variables; any non-zero value makes
        // hasPendingBindings true until the next pass.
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
      // Returns true for every id and stores nothing, so setting a variable has no effect on the
      // views.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are registered, so every field change is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting to 0 is the only effect of a pass; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding that belongs to the
    // fragment_my_coins_redeem layout.
    return (FragmentMyCoinsRedeemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_coins_redeem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached with no parent, then hands the root to bind for the tag check.
    return bind(inflater.inflate(R.layout.fragment_my_coins_redeem, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCoinsRedeemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only the root of fragment_my_coins_redeem and throws RuntimeException with the
    // actual tag otherwise.
    if (!"layout/fragment_my_coins_redeem_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMyCoinsRedeemBinding(bindingComponent, view);
  }
}
