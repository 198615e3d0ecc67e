/*
 * Fills the dashboard exclusive-project card from one Project object. setExclusiveProjectData
 * stores the project, registers this binding as its observer, sets dirty bit 0x1 and requests a
 * rebind. Later property changes on that project come back through onFieldChange and set the same
 * bit. executeBindings then reads the project's getters, builds a price string through
 * BindDataUtils and a "subLocation, cityName" location string, and writes them, plus name and
 * status, into four text views. The other views are only exposed as public fields for callers to
 * use directly.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.R;

public class LayoutDashboardExclusiveProjectItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 are views reached only by id. Slots 1 to 4 are the tagged text views, and
        // slot 0 is the root.
        sViewsWithIds.put(2131364086, 5);
        sViewsWithIds.put(R.id.row_properties_recycler_view_adapter_iv_property_image, 6);
        sViewsWithIds.put(2131363916, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView projectImage;
    @NonNull
    public final android.widget.TextView projectLocation;
    @NonNull
    public final android.widget.TextView projectName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView projectStatus;
    @NonNull
    public final android.widget.RelativeLayout relFlashShip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowPropertiesRecyclerViewAdapterIvPropertyImage;
    @Nullable
    private in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project mExclusiveProjectData;

    public LayoutDashboardExclusiveProjectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observer slot, slot 0, which updateRegistration uses for
        // the project object.
        super(bindingComponent, root, 1);
        // Maps 8 slots. The casts below rely on the slot numbers: 4 is the price text, 1 is
        // status, 2 is name and 3 is location.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        // This view has no public field. It is kept private and only receives the price text.
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.projectImage = (com.google.android.material.imageview.ShapeableImageView) bindings[7];
        this.projectLocation = (android.widget.TextView) bindings[3];
        this.projectLocation.setTag(null);
        this.projectName = (android.widget.TextView) bindings[2];
        this.projectName.setTag(null);
        this.projectStatus = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.projectStatus.setTag(null);
        this.relFlashShip = (android.widget.RelativeLayout) bindings[5];
        this.rowPropertiesRecyclerViewAdapterIvPropertyImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests 0x3, so this recomputes
                // every text.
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
        // 30 matches the id setExclusiveProjectData passes to notifyPropertyChanged. The value is
        // cast, so an object that is not a Project throws ClassCastException.
        if (30 == variableId) {
            setExclusiveProjectData((in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExclusiveProjectData(@Nullable in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project ExclusiveProjectData) {
        // Moves the slot 0 observer from any previous project onto this one. Changes on the old
        // object then stop triggering rebinds here.
        updateRegistration(0, ExclusiveProjectData);
        this.mExclusiveProjectData = ExclusiveProjectData;
        synchronized(this) {
            // Bit 0x1 marks the project as changed. Either this bit or full invalidation makes
            // executeBindings reapply the texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 30 changed.
        notifyPropertyChanged(30);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project getExclusiveProjectData() {
        return mExclusiveProjectData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot number falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeExclusiveProjectData((in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExclusiveProjectData(in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project ExclusiveProjectData, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true. Any other id returns false and
        // leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String priceValue2 = null;
        java.lang.String projectLocationJavaLangObjectNull = null;
        java.lang.String projectNameProjectName = null;
        java.lang.String projectLowCost = null;
        java.lang.String cityName = null;
        java.lang.String location = null;
        java.lang.String type = null;
        java.lang.String projectHighCost = null;
        java.lang.String projectStatus = null;
        java.lang.String subLocation = null;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from the same project, even if the
        // setter runs meanwhile.
        in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse.Project exclusiveProjectData = mExclusiveProjectData;

        // Bit 0x1 and bit 0x2 both lead to recomputing every value, since all four texts come from
        // the one object.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null project every local stays null, but the price and location lines
                // below still run. Java string concatenation turns each null into the text null,
                // so location then reads "null, null". With subLocation "Sector 5" and cityName
                // "Riverton" it reads "Sector 5, Riverton".
                if (exclusiveProjectData != null) {
                    // read exclusiveProjectData.projectName
                    projectNameProjectName = exclusiveProjectData.getProjectName();
                    // read exclusiveProjectData.cityName
                    cityName = exclusiveProjectData.getCityName();
                    // read exclusiveProjectData.projectStatus
                    projectStatus = exclusiveProjectData.getProjectStatus();
                    // read exclusiveProjectData.projectLowCost
                    projectLowCost = exclusiveProjectData.getProjectLowCost();
                    // read exclusiveProjectData.type
                    type = exclusiveProjectData.getType();
                    // read exclusiveProjectData.projectHighCost
                    projectHighCost = exclusiveProjectData.getProjectHighCost();
                    // read exclusiveProjectData.subLocation
                    subLocation = exclusiveProjectData.getSubLocation();
                }


                // read BindDataUtils.getPriceBasedOnType(exclusiveProjectData.type, exclusiveProjectData.projectLowCost, exclusiveProjectData.projectHighCost)
                priceValue2 = in.fenbelor.Utils.BindDataUtils.getPriceBasedOnType(type, projectLowCost, projectHighCost);

                // read (exclusiveProjectData.subLocation) + (", ")
                projectLocationJavaLangObjectNull = (subLocation) + (", ");


                // read ((exclusiveProjectData.subLocation) + (", ")) + (exclusiveProjectData.cityName)
                location = (projectLocationJavaLangObjectNull) + (cityName);
        }
        // Applied under the same mask, so the four texts always come from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so rebinding unchanged data leaves the view as it is.
            TextViewBindingAdapter.setText(this.mboundView1, priceValue2);
            TextViewBindingAdapter.setText(this.projectLocation, location);
            TextViewBindingAdapter.setText(this.projectName, projectNameProjectName);
            TextViewBindingAdapter.setText(this.projectStatus, projectStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exclusiveProjectData
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutDashboardExclusiveProjectItemBinding)DataBindingUtil.<LayoutDashboardExclusiveProjectItemBinding>inflate(inflater, in.fenbelor.R.layout.layout_dashboard_exclusive_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.layout_dashboard_exclusive_project_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDashboardExclusiveProjectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/layout_dashboard_exclusive_project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDashboardExclusiveProjectItemBinding(bindingComponent, view);
    }
}
