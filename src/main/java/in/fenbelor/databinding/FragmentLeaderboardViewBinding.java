/*
 * Wraps the fragment_leaderboard_view layout. It exposes a shimmer container, a recycler view and
 * an empty-state layout as public fields, and binds no variables. The static inflate and bind
 * methods accept only a root view whose tag matches the layout. The constructor caches the views,
 * clears the tags on the two tagged views and schedules one bind pass. executeBindings only resets
 * the dirty flag, since no view takes a bound value.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.R;

public class FragmentLeaderboardViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyLeaderboardView;
    /**
     * Set to 1 by invalidateAll and cleared to 0 by executeBindings; every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView leaderboardRecyclerView;
    @NonNull
    public final ShimmerFrameLayout leaderboardShimmerContainer;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 is cast by the constructor to the shimmer container. Slots 3 and 4 hold the
        // recycler view and the empty-state layout.
        sparseIntArray.put(2131363163, 2);
        sViewsWithIds.put(R.id.leaderboard_recycler_view, 3);
        sViewsWithIds.put(R.id.empty_leaderboard_view, 4);
    }

    public FragmentLeaderboardViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable slots, so onFieldChange never has a registered object to
        // handle.
        super(bindingComponent, root, 0);
        // Five slots: 0 and 1 come from layout tags, and 2 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLeaderboardView = (LinearLayout) bindings[4];
        this.leaderboardRecyclerView = (RecyclerView) bindings[3];
        this.mDirtyFlags = -1;
        this.leaderboardShimmerContainer = (ShimmerFrameLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the tagged views are cleared once they are cached, the same as for the inner
        // layout below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Consumed by the next executeBindings, which requestRebind schedules.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every notification is reported as not handled.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since no variables are bound here.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only clears the flag under the lock, which makes hasPendingBindings false afterward.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static FragmentLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and casts the
        // result.
        return (FragmentLeaderboardViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_leaderboard_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLeaderboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaderboardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_leaderboard_view_0" is wrapped. Any other tag throws
        // a RuntimeException that shows the tag it found.
        if ("layout/fragment_leaderboard_view_0".equals(view.getTag())) {
            return new FragmentLeaderboardViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
