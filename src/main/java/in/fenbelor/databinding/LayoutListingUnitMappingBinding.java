/*
 * Holds direct references to the views of a unit-mapping layout: a root LinearLayout, a unit-type
 * container, its RecyclerView and a unit-configuration container. It declares no binding variables
 * and no observed fields, so executeBindings only clears the dirty flags, and callers fill the
 * views themselves, for example by giving unitTypeRV an adapter. The inflate overloads and bind
 * create instances, and bind accepts only a view tagged for this layout.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class LayoutListingUnitMappingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its index in the bindings array; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout unitConfigurationRV;
    @NonNull
    public final LinearLayout unitTypeLayout;
    @NonNull
    public final RecyclerView unitTypeRV;
    /**
     * Bit 1, set by invalidateAll, is the only flag this class raises after construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.unitTypeLayout, 1);
        sViewsWithIds.put(R.id.unitTypeRV, 2);
        sViewsWithIds.put(R.id.unitConfigurationRV, 3);
    }

    public LayoutListingUnitMappingBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        // The root is kept privately and its tag cleared, while the three id-mapped children are
        // public.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // unitConfigurationRV is typed as a LinearLayout here, so callers must treat it as a plain
        // container and not as a RecyclerView.
        this.unitConfigurationRV = (LinearLayout) bindings[3];
        this.unitTypeLayout = (LinearLayout) bindings[1];
        this.unitTypeRV = (RecyclerView) bindings[2];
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after the first pass; no view
        // is changed here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        return true;
    }

    @NonNull
    public static LayoutListingUnitMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingUnitMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutListingUnitMappingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_listing_unit_mapping, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutListingUnitMappingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingUnitMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied and the caller must
        // attach the returned root.
        return bind(inflater.inflate(R.layout.layout_listing_unit_mapping, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutListingUnitMappingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingUnitMappingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it found.
        if ("layout/layout_listing_unit_mapping_0".equals(view.getTag())) {
            return new LayoutListingUnitMappingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
