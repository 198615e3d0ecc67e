/*
 * Gives typed access to the views of the lead_fragment layout: a search field, filter controls, a
 * filter RecyclerView, a ShimmerFrameLayout, a SwipeRefreshLayout, the leads RecyclerView, an
 * empty-state container and a ProgressBar. The inflate and bind entry points all reach the
 * constructor, which pulls every view out of one array filled by mapBindings from the id-to-slot
 * table. No variables or observed fields exist, so rebinding only moves mDirtyFlags from 1 to 0.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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

import in.fenbelor.R;

public class LeadFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Links each view id to an array slot for mapBindings; the slots run 2 to 10, with 0 and 1
     * left for the root and the inner LinearLayout. Nine entries use numeric ids, and the
     * constructor's casts show which view each slot holds; for example, slot 8 is read as
     * myleadsRecView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyLeadContainer;
    @NonNull
    public final RecyclerView leadFilterContainer;
    @NonNull
    public final ProgressBar leadProgressBar;
    @NonNull
    public final ShimmerFrameLayout leadShimmerContainer;
    @NonNull
    public final ImageView llFilter;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    public final SwipeRefreshLayout myLeadsSwipeRefresh;
    @NonNull
    public final RecyclerView myleadsRecView;
    @NonNull
    public final RelativeLayout relFilter;
    @NonNull
    public final AutoCompleteTextView searchEditText;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.relFilter, 2);
        LeadFragmentBinding.sViewsWithIds.put(2131364215, 3);
        LeadFragmentBinding.sViewsWithIds.put(2131363405, 4);
        LeadFragmentBinding.sViewsWithIds.put(2131363137, 5);
        LeadFragmentBinding.sViewsWithIds.put(2131363604, 6);
        LeadFragmentBinding.sViewsWithIds.put(2131363143, 7);
        LeadFragmentBinding.sViewsWithIds.put(2131363630, 8);
        LeadFragmentBinding.sViewsWithIds.put(2131362637, 9);
        LeadFragmentBinding.sViewsWithIds.put(2131363142, 10);
    }

    public LeadFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 covers slots 0 through 10; a view added at slot 11 would need this raised to 12.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, LeadFragmentBinding.sIncludes, LeadFragmentBinding.sViewsWithIds);
        this.emptyLeadContainer = (LinearLayout) bindings[9];
        this.leadFilterContainer = (RecyclerView) bindings[5];
        this.leadProgressBar = (ProgressBar) bindings[10];
        this.leadShimmerContainer = (ShimmerFrameLayout) bindings[7];
        this.llFilter = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings finds this view by its binding tag
        // rather than by an id; that tag is then cleared, as the root's was.
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.myLeadsSwipeRefresh = (SwipeRefreshLayout) bindings[6];
        this.myleadsRecView = (RecyclerView) bindings[8];
        this.relFilter = (RelativeLayout) bindings[2];
        this.searchEditText = (AutoCompleteTextView) bindings[3];
        // Links this binding to the root view so it can be fetched from that view later.
        this.setRootTag(root);
        // Starts with every bit dirty and asks for the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it inline.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings pass resets the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Keeps no value; any variable id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With nothing observed, field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resetting the flags is the whole pass; no view property depends on data here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LeadFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // Lets DataBindingUtil inflate lead_fragment, attaching it to the given parent only when
        // attachToRoot is true.
        return DataBindingUtil.<LeadFragmentBinding>inflate(inflater, R.layout.lead_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LeadFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates detached and routes the view through bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.lead_fragment, null, false), component);
    }

    @NonNull
    public static LeadFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root inflated from lead_fragment carries this tag; any other view, or one whose
        // tag was cleared, throws.
        if (!"layout/lead_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeadFragmentBinding(component, view);
    }
}
