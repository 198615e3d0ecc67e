/*
 * Binds the views of layout fragment_my_coins_statement to typed fields and has no data variable
 * to apply. Instances come from inflate or bind. The constructor resolves views into array slots,
 * copies them into fields, then marks the binding dirty and schedules a rebind. The long
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings.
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

public class FragmentMyCoinsStatementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view resource ids and values are slots in the array that mapBindings fills;
        // slots 0 and 1 are absent because those two views are found by their tags, not by id.
        sViewsWithIds.put(2131363591, 2);
        sViewsWithIds.put(2131363592, 3);
        sViewsWithIds.put(2131363585, 4);
        sViewsWithIds.put(2131362641, 5);
        sViewsWithIds.put(2131364383, 6);
    }
    @NonNull
    public final LinearLayout emptyMyCoinsContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RecyclerView myCoinsRecyclerView;
    @Nullable
    public final View myCoinsShimmerConatiner;
    @NonNull
    public final SwipeRefreshLayout myCoinsSwipeRefresh;
    @NonNull
    public final ProgressBar statementProgressBar;

    public FragmentMyCoinsStatementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root into a 7-slot array, slots 0 through 6; for example the
        // view whose id maps to 4 above lands in bindings[4] and becomes myCoinsRecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyMyCoinsContainer = (LinearLayout) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myCoinsRecyclerView = (RecyclerView) bindings[4];
        this.myCoinsShimmerConatiner = (View) bindings[2];
        this.myCoinsSwipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.statementProgressBar = (ProgressBar) bindings[6];
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones, so this call narrows it to
        // the single flag 0x1 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass of executeBindings rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags under the same
            // lock.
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
        // No observable fields are registered (the constructor passes 0 to super), so no change
        // notice can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a flag set by another thread
            // between them is not lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyCoinsStatementBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_coins_statement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_my_coins_statement, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCoinsStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; a view from any other layout
        // fails here with a RuntimeException naming the tag found.
        if (!"layout/fragment_my_coins_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCoinsStatementBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
