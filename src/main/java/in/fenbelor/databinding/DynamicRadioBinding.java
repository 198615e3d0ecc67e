/*
 * Binds the dynamic_radio layout, whose root is a single RadioButton with no bound variables.
 * Instances come from inflate, either through DataBindingUtil or by detached inflation followed by
 * bind, which checks the root tag; the dirty flags only track whether the first binding pass has
 * run.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class DynamicRadioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RadioButton radioButton;
    private long mDirtyFlags = -1L;

    public DynamicRadioBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A one-slot array holding just the RadioButton; its tag is cleared once it is taken.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, DynamicRadioBinding.sIncludes, DynamicRadioBinding.sViewsWithIds);
        (this.radioButton = (RadioButton) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one dirty bit, so hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id without storing the value, as there is no variable field.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; the RadioButton's text and checked
            // state are left to callers.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DynamicRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DynamicRadioBinding) DataBindingUtil.inflate(inflater, R.layout.dynamic_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicRadioBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicRadioBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflation; the returned root must be added to a parent by the caller.
        return bind(inflater.inflate(R.layout.dynamic_radio, null, false), bindingComponent);
    }

    @NonNull
    public static DynamicRadioBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicRadioBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A view from another layout lacks this tag and is rejected before the constructor casts
        // it to RadioButton.
        if (!"layout/dynamic_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicRadioBinding(component, view);
    }
}
