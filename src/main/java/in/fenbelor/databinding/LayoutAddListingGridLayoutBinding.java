/*
 * Holds references to a LinearLayout that wraps a RecyclerView, and keeps a listing data object
 * for its caller without pushing any value into the views. setAttribute and getAttribute only
 * store and return that object, and executeBindings only clears the pending bits. Anything shown
 * in the RecyclerView is set through the public commonRecyclerView field.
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

import in.fenbelor.R;

public class LayoutAddListingGridLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by its id rather than by a binding tag, and lands at index 1
        // of the array mapBindings returns.
        sViewsWithIds.put(R.id.commonRecyclerView, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commonRecyclerView;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private in.fenbelor.AppModules.AddListing.model.ListingMasterData mAttribute;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutAddListingGridLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots: nothing here subscribes to change events, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.commonRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; commonRecyclerView, located by id, gets no setTag(null)
        // call.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit in this class's flag mapping.
            mDirtyFlags = 0x2L;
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
        // 55: attribute
        if (55 == variableId) {
            setAttribute((in.fenbelor.AppModules.AddListing.model.ListingMasterData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, no notification and no rebind. Setting it changes
     * no view and leaves hasPendingBindings as it was.
     */
    public void setAttribute(@Nullable in.fenbelor.AppModules.AddListing.model.ListingMasterData Attribute) {
        this.mAttribute = Attribute;
    }
    @Nullable
    public in.fenbelor.AppModules.AddListing.model.ListingMasterData getAttribute() {
        return mAttribute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole effect. After a run, hasPendingBindings returns false
        // until invalidateAll sets 0x2 again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAddListingGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddListingGridLayoutBinding)androidx.databinding.DataBindingUtil.<LayoutAddListingGridLayoutBinding>inflate(inflater, R.layout.layout_add_listing_grid_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddListingGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params wait until the view is attached.
        return bind(inflater.inflate(R.layout.layout_add_listing_grid_layout, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAddListingGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingGridLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException before a
        // binding is built.
        if (!"layout/layout_add_listing_grid_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddListingGridLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): attribute
            flag 1 (0x2L): null
        flag mapping end*/
}
