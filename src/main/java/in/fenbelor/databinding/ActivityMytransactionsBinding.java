/*
 * Holds typed references to the views of the activity_mytransactions layout without binding any
 * data. It has no stored variables and no observed fields, and executeBindings only clears its
 * dirty bits. The constructor collects seven slots (two tagged layouts and five views looked up by
 * id) and then calls invalidateAll, so one empty rebind pass is pending right after creation.
 * Callers get an instance through inflate or bind and then work directly with the swipe-refresh,
 * shimmer, list, progress and toolbar views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.payumoney.sdkui.R;

public class ActivityMytransactionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used, and only invalidateAll sets it.
     */
    private long mDirtyFlags;
    @NonNull
    public final ShimmerFrameLayout myTransactionShimmer;
    @NonNull
    public final SwipeRefreshLayout myTransactionSwipeRefresh;
    @NonNull
    public final ProgressBar mytransactionProgressBar;
    @NonNull
    public final RecyclerView mytransactionRecView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The toolbar is held as a plain View, and its id comes from a different R class than the
     * other ids.
     */
    @Nullable
    public final View toolbar;

    public ActivityMytransactionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 and 1 are tagged layouts, and slots 2 to 6 come from the id table in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.myTransactionShimmer = (ShimmerFrameLayout)bindings[4];
        this.myTransactionSwipeRefresh = (SwipeRefreshLayout)bindings[3];
        this.mytransactionProgressBar = (ProgressBar)bindings[6];
        this.mytransactionRecView = (RecyclerView)bindings[5];
        this.toolbar = (View)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the bits makes hasPendingBindings report false after the pass, and there are no
        // views to update.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and attaches to root only
        // when attachToRoot is true.
        return (ActivityMytransactionsBinding)DataBindingUtil.inflate(inflater, in.fenbelor.R.layout.activity_mytransactions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMytransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, and then checks
        // the root through bind.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_mytransactions, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMytransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMytransactionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that isn't an unbound root of this layout, throwing with the tag it
        // found.
        if (!"layout/activity_mytransactions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMytransactionsBinding(bindingComponent, view);
        }
    }

    static {
        // Five ids are mapped to slots 2 to 6, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(in.fenbelor.R.id.myTransactionSwipeRefresh, 3);
        sViewsWithIds.put(in.fenbelor.R.id.myTransactionShimmer, 4);
        sViewsWithIds.put(in.fenbelor.R.id.mytransactionRecView, 5);
        sViewsWithIds.put(in.fenbelor.R.id.mytransactionProgressBar, 6);
    }
}
