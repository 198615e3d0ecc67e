/*
 * Holds the views of a city row inflated from row_city_item: a circular image, a name text view
 * and the root LinearLayoutCompat. A City can be stored through setMData or setVariable and read
 * back with getMData. executeBindings only takes and clears the dirty bits and writes nothing to
 * the views, so the image and name are reached through the public fields. The static inflate and
 * bind methods create the binding, and bind checks the root view's tag first.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class RowCityItemBinding extends ViewDataBinding  {

    /**
     * cityImage and projectCityName are found by ID and land in slots 1 and 2, leaving slot 0 for
     * the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cityImage, 1);
        sViewsWithIds.put(R.id.projectCityName, 2);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView cityImage;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView projectCityName;
    // variables
    @Nullable
    private in.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse.RetData.City mMData;

    public RowCityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: the root at slot 0, found through its tag, which is then
        // cleared, and the two ID-mapped views, which keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cityImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.projectCityName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the only accepted id; any other id returns false with no change.
        if (89 == variableId) {
            setMData((in.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse.RetData.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMData(@Nullable in.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse.RetData.City MData) {
        // Only stores the reference: no dirty bit is raised, no change is reported and no rebind
        // is requested, and executeBindings reads nothing from this field.
        this.mMData = MData;
    }
    @Nullable
    public in.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse.RetData.City getMData() {
        return mMData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is all this pass does; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_city_item and binds it; the cast relies on that layout
        // mapping to this class.
        return (RowCityItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_city_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.row_city_item, null, false), bindingComponent);
    }

    @NonNull
    public static RowCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the row_city_item marker, including a view with no tag, throws
        // instead of being bound.
        if (!"layout/row_city_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCityItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so every field change is ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
    flag mapping end*/
}
