/*
 * Wraps the activity_recentdeals layout, exposing its recycler view, two progress bars and a
 * toolbar view as fields filled once from the layout. It has no bound variables and no included
 * bindings, so the dirty-flag cycle only records and clears a single full-rebind bit and sets
 * nothing on any view. Callers use the static inflate or bind methods, then work with the fields
 * directly.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

/**
 * Constructor slot layout: 0 root, 1 toolbar, 2 recycler view, 3 bottom progress bar, 4 progress
 * bar.
 */
public class ActivityRecentdealsBinding extends ViewDataBinding {
    /**
     * The root is kept private; callers reach it through the root accessor that the base class
     * supplies.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressBar progressBottom;
    @NonNull
    public final RecyclerView recentDealsRecyclerView;
    /**
     * Typed as a plain View, so callers must cast it themselves to use anything more specific.
     */
    @Nullable
    public final View recentDealsToolbar;
    /**
     * Only bit 1, the full-rebind bit, is ever set after construction.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ActivityRecentdealsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        // Five slots, filled only from sViewsWithIds, because sIncludes is null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Drops the layout marker tag once bind has verified it.
        this.mboundView0.setTag((Object)null);
        this.progress = (ProgressBar)bindings[4];
        this.progressBottom = (ProgressBar)bindings[3];
        this.recentDealsRecyclerView = (RecyclerView)bindings[2];
        this.recentDealsToolbar = (View)bindings[1];
        this.setRootTag(root);
        // Requests a first pass that just clears bit 1.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRecentdealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecentdealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the tag through bind.
        return bind(inflater.inflate(R.layout.activity_recentdeals, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecentdealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecentdealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecentdealsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recentdeals, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecentdealsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecentdealsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view not tagged for this layout with a RuntimeException.
        if (!"layout/activity_recentdeals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRecentdealsBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices because there are no variables to track one at a time.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no children, so the binding's own flags alone decide the answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clears the flags under the lock; with no variables there is nothing to push to the
        // views.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Every local id reports no change, as nothing is observed.
            default:
                return false;
        }
    }

    static {
        // Four ids map to slots 1 to 4, and the constructor casts each slot to the matching field
        // type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364015, 1);
        sViewsWithIds.put(2131364014, 2);
        sViewsWithIds.put(R.id.progressBottom, 3);
        sViewsWithIds.put(com.payumoney.core.R.id.progress, 4);
    }
}
