/*
 * Wraps the fragment_connectedto layout. It finds a recycler view, a shimmer container and an
 * empty-state view by id and exposes them as public fields, and no variables are bound. The static
 * inflate and bind methods build it only for a root view whose tag matches the layout. The
 * constructor then clears the tags on the two tagged containers and schedules a first bind.
 * executeBindings only resets the dirty mask, since no expression feeds any view.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.R;

public class FragmentConnectedtoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and cleared to 0 by executeBindings; hasPendingBindings reads it
     * under the same lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView connectionRecyclerView;
    @NonNull
    public final ShimmerFrameLayout connectionShimmerContainer;
    @Nullable
    public final View emptyConnectionContainer;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids for slots 2 to 4. Slots 0 and 1, the root frame and the inner linear layout, are
        // found by tag.
        sparseIntArray.put(R.id.empty_connection_container, 2);
        sViewsWithIds.put(R.id.connection_recycler_view, 3);
        sViewsWithIds.put(R.id.connection_shimmer_container, 4);
    }

    public FragmentConnectedtoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Five slots, from 0 to 4, matching the highest index put into sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.connectionRecyclerView = (RecyclerView) bindings[3];
        this.connectionShimmerContainer = (ShimmerFrameLayout) bindings[4];
        this.emptyConnectionContainer = (View) bindings[2];
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on the tagged views are cleared once they are cached, as they are for the other
        // tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is consumed by the next executeBindings pass, which requestRebind
            // schedules.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is reported as not handled.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since this layout declares no bound
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only clears the mask under the lock, so hasPendingBindings turns false after the
            // first pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static FragmentConnectedtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectedtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and casts the
        // result.
        return (FragmentConnectedtoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_connectedto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConnectedtoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectedtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_connectedto, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConnectedtoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectedtoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged "layout/fragment_connectedto_0" is the only one accepted. Anything else
        // throws a RuntimeException that includes the tag found.
        if ("layout/fragment_connectedto_0".equals(view.getTag())) {
            return new FragmentConnectedtoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
