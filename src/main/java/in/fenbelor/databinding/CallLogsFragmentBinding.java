/*
 * Gives typed access to the views of the call_logs_fragment layout: an app bar, a search field, a
 * RecyclerView and a no-data text. Both inflate and bind reach the constructor, which maps the
 * tree into a five-slot array. The layout has no bound variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.fenbelor.R;

public class CallLogsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvCallLog;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView txtNoDataFound;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor. Slot 0 is the root and is not
        // listed.
        sViewsWithIds.put(R.id.appbar, 1);
        // The view with id rlSearch lands in slot 2, which the constructor casts to EditText. That
        // view must therefore be an EditText, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.rlSearch, 2);
        sViewsWithIds.put(R.id.rv_call_log, 3);
        sViewsWithIds.put(R.id.txtNoDataFound, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public CallLogsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // The -1 is replaced at once by invalidateAll at the end of this constructor, which also
        // schedules the first executeBindings.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag, so calling bind on this root again fails the check in
        // bind. setRootTag then stores the binding on the root under its own key.
        this.mboundView0.setTag(null);
        this.rvCallLog = (RecyclerView) bindings[3];
        this.searchEditText = (EditText) bindings[2];
        this.txtNoDataFound = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken and reset under the lock that invalidateAll also uses, so hasPendingBindings
            // turns false once this runs.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CallLogsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.call_logs_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the inflated root is unattached; bind then checks its marker
        // tag before wrapping it.
        return bind(inflater.inflate(R.layout.call_logs_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CallLogsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallLogsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/call_logs_fragment_0".equals(view.getTag())) {
            return new CallLogsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
