/*
 * Binds a layout whose root LinearLayout holds a text view and a RecyclerView, and exposes those
 * two children as public fields. Every static inflate and bind method ends in the constructor,
 * which looks up the views through the id-to-slot table and then marks the binding dirty. No
 * variables or observable fields feed this binding, so its one dirty bit is set by invalidateAll
 * and cleared by executeBindings, each under the object's lock.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class ItemListingfilteradditionaldetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings returns; slot 0 is
        // reserved for the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAdditionalDetail, 1);
        sViewsWithIds.put(R.id.filteradditionalDetails, 2);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView filteradditionalDetails;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView txtAdditionalDetail;

    public ItemListingfilteradditionaldetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped children. The casts below depend on the
        // layout's views having these exact types, and a mismatch throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.filteradditionalDetails = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, which bind checked, is no longer needed once the views are
        // mapped, so it is cleared.
        this.mboundView0.setTag(null);
        this.txtAdditionalDetail = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same monitor that executeBindings uses to read and clear
        // them, so an update and a clear cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1; only executeBindings
            // brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a flag raised after this point
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding)DataBindingUtil.<in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding>inflate(inflater, in.fenbelor.R.layout.item_listingfilteradditionaldetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.item_listingfilteradditionaldetails, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag after inflation. Any other view, including one with
        // no tag, is rejected with an exception that names the tag it found.
        if (!"layout/item_listingfilteradditionaldetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding(bindingComponent, view);
    }
}
