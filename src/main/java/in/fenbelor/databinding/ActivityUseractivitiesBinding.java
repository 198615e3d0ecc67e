/*
 * Holds direct references to the user-activities screen's views: a root RelativeLayout, a toolbar,
 * a RecyclerView, an empty-state text and a progress bar. No expressions or variables are bound,
 * so the dirty-flag cycle only clears state and the screen's own code drives every view. Instances
 * come from the inflate helpers or from bind, which first checks the root's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.payumoney.core.R;

@SuppressWarnings("all")
public class ActivityUseractivitiesBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the five-entry bindings array; slot 0 is the root, which is
    // found by its tag.
    sViewsWithIds.put(in.fenbelor.R.id.user_activity_toolbar, 1);
    sViewsWithIds.put(in.fenbelor.R.id.userActivityRecyclerView, 2);
    sViewsWithIds.put(in.fenbelor.R.id.textEmpty, 3);
    // The unqualified R in this file is the imported com.payumoney.core.R. The other ids name
    // in.fenbelor.R explicitly.
    sViewsWithIds.put(R.id.progress, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final RecyclerView userActivityRecyclerView;

  @Nullable
  public final View userActivityToolbar;

  private long mDirtyFlags = -1L;

  public ActivityUseractivitiesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // The five slots cover indexes 0 to 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress = (ProgressBar) bindings[4];
    this.textEmpty = (TextView) bindings[3];
    this.userActivityRecyclerView = (RecyclerView) bindings[2];
    this.userActivityToolbar = (View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; it just marks a pass as pending, and executeBindings clears
        // it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since super received 0 slots, so no field change is handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass, because there are no bound expressions to recompute.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityUseractivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUseractivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is qualified with in.fenbelor.R because the unqualified R in this file is
    // com.payumoney.core.R.
    return (ActivityUseractivitiesBinding)DataBindingUtil.<ActivityUseractivitiesBinding>inflate(inflater, in.fenbelor.R.layout.activity_useractivities, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUseractivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUseractivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(in.fenbelor.R.layout.activity_useractivities, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUseractivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUseractivitiesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any root not tagged as activity_useractivities with a RuntimeException, before the
    // constructor casts its slots.
    if (!"layout/activity_useractivities_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUseractivitiesBinding(bindingComponent, view);
  }
}
