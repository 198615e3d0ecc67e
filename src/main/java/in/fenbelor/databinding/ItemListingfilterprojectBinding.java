/*
 * Binds a layout whose root RelativeLayout holds a TextView and an auto-complete field, both found
 * by id and exposed as public fields. The static entry points either delegate to DataBindingUtil
 * or check the root tag in bind, and every route reaches the constructor, which maps the views and
 * marks the binding dirty. The single dirty bit is raised by invalidateAll and cleared by
 * executeBindings under the object's lock. No bound variables or observed fields feed it.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ItemListingfilterprojectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // CityName gets slot 1 and filterBuildingAutoComplete gets slot 2. Slot 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.CityName, 1);
        sViewsWithIds.put(R.id.filterBuildingAutoComplete, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView CityName;
    @NonNull
    public final AutoCompleteTextView filterBuildingAutoComplete;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemListingfilterprojectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and the two id-mapped views, and the casts below assume those
        // view types.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.CityName = (android.widget.TextView) bindings[1];
        this.filterBuildingAutoComplete = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With its views mapped, the root no longer needs its layout tag, so the tag is cleared
        // here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step of construction, which leaves one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that executeBindings holds while clearing, so the two never
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed. Both -1 and 0x1 qualify.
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
        // Reading and zeroing in one locked step means a later invalidateAll is never swallowed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the parent, attaching it only if asked, and
        // returns this binding type.
        return (in.fenbelor.databinding.ItemListingfilterprojectBinding)DataBindingUtil.<in.fenbelor.databinding.ItemListingfilterprojectBinding>inflate(inflater, in.fenbelor.R.layout.item_listingfilterproject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind's tag check runs before the constructor.
        return bind(inflater.inflate(in.fenbelor.R.layout.item_listingfilterproject, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterprojectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_listingfilterproject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.ItemListingfilterprojectBinding(bindingComponent, view);
    }
}
