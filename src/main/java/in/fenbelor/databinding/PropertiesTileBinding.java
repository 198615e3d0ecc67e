/*
 * Binds a NewProjectResponse.Project onto the properties_tile layout and nests a
 * PropertiesRightBarBinding for the included right bar. The text views show the developer name,
 * project name, joined location, price, status and converted wow-factors text.
 * setExclusiveProjectData registers the project as observed local field 1, marks dirty bit 0x2 and
 * requests a rebind; a change reported by the project sets the same bit. executeBindings reads the
 * getters once, derives price and location, writes the six text views, then runs the nested
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the nested binding as well.
 */
package in.fenbelor.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.BindDataUtils;

public class PropertiesTileBinding extends ViewDataBinding {

    /**
     * Sized for 22 slots; the include declared below places the right-bar binding in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at index 1 includes the properties_right_bar layout, whose binding is stored in
        // slot 8 and becomes rightBar.
        sIncludes.setIncludes(1, new String[]{"properties_right_bar"}, new int[]{8},
                new int[]{R.layout.properties_right_bar});
        // Views with ids but no expressions are found by id into slots 9 to 21.
        sViewsWithIds.put(R.id.propertyTileLayout, 9);
        sViewsWithIds.put(R.id.relFlashShip, 10);
        sViewsWithIds.put(R.id.row_properties_recycler_view_adapter_iv_property_image, 11);
        sViewsWithIds.put(R.id.projectImage, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.developerLogo, 14);
        sViewsWithIds.put(R.id.viewCommision, 15);
        sViewsWithIds.put(R.id.commisionText, 16);
        sViewsWithIds.put(R.id.wowFactors, 17);
        sViewsWithIds.put(R.id.ctaButtons, 18);
        sViewsWithIds.put(R.id.propertySendMail, 19);
        sViewsWithIds.put(R.id.propertyTileShareBtn, 20);
        sViewsWithIds.put(R.id.details, 21);
    }

    /**
     * Nested binding for the included right bar; this class never passes the project to it.
     */
    @Nullable
    public final PropertiesRightBarBinding rightBar;

    // views
    @NonNull
    public final TextView commisionText;
    @NonNull
    public final LinearLayout ctaButtons;
    @NonNull
    public final TextView details;
    @NonNull
    public final ImageView developerLogo;
    @NonNull
    public final RelativeLayout linearRoot;
    /**
     * Private bound views without ids: slot 1 holds the include, slot 2 shows the developer name,
     * slot 4 the project name and slot 5 the joined location.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final AppCompatImageView projectImage;
    @NonNull
    public final AppCompatTextView projectPrice;
    @NonNull
    public final AppCompatTextView projectStatus;
    @NonNull
    public final RelativeLayout propertySendMail;
    @NonNull
    public final LinearLayout propertyTileLayout;
    @NonNull
    public final RelativeLayout propertyTileShareBtn;
    @NonNull
    public final RelativeLayout relFlashShip;
    @NonNull
    public final ImageView rowPropertiesRecyclerViewAdapterIvPropertyImage;
    @NonNull
    public final TextView txt;
    @NonNull
    public final CardView view2;
    @NonNull
    public final LinearLayout viewCommision;
    @NonNull
    public final LinearLayout wowFactors;
    @Nullable
    private NewProjectResponse.Project mExclusiveProjectData;
    /**
     * Bit 0x1 marks a change reported by rightBar, 0x2 a project change and 0x4 a full rebind. The
     * field starts with all bits set until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public PropertiesTileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 reserves local field 0 for rightBar and 1 for the project, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.commisionText = (TextView) bindings[16];
        this.ctaButtons = (LinearLayout) bindings[18];
        this.details = (TextView) bindings[21];
        this.developerLogo = (ImageView) bindings[14];
        this.linearRoot = (RelativeLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.projectImage = (AppCompatImageView) bindings[12];
        this.projectPrice = (AppCompatTextView) bindings[6];
        this.projectPrice.setTag(null);
        this.projectStatus = (AppCompatTextView) bindings[3];
        this.projectStatus.setTag(null);
        this.propertySendMail = (RelativeLayout) bindings[19];
        this.propertyTileLayout = (LinearLayout) bindings[9];
        this.propertyTileShareBtn = (RelativeLayout) bindings[20];
        this.relFlashShip = (RelativeLayout) bindings[10];
        // mapBindings builds rightBar from the include declaration; setContainedBinding makes it a
        // child of this binding.
        this.rightBar = (PropertiesRightBarBinding) bindings[8];
        setContainedBinding(this.rightBar);
        this.rowPropertiesRecyclerViewAdapterIvPropertyImage = (ImageView) bindings[11];
        this.txt = (TextView) bindings[7];
        this.txt.setTag(null);
        this.view2 = (CardView) bindings[13];
        this.viewCommision = (LinearLayout) bindings[15];
        this.wowFactors = (LinearLayout) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also marks the nested binding fully dirty, so a full rebind reaches the right bar too.
        rightBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding has none.
        if (rightBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setExclusiveProjectData((NewProjectResponse.Project) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExclusiveProjectData(@Nullable NewProjectResponse.Project ExclusiveProjectData) {
        // Drops the listener on any previous project and listens on the new one as local field 1,
        // so its changes reach onChangeExclusiveProjectData. A null project leaves nothing
        // registered.
        updateRegistration(1, ExclusiveProjectData);
        this.mExclusiveProjectData = ExclusiveProjectData;
        synchronized (this) {
            // Marks bit 0x2 even when the same project is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public NewProjectResponse.Project getExclusiveProjectData() {
        return mExclusiveProjectData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested binding uses the same lifecycle.
        rightBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rightBar and 1 is the project; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRightBar((PropertiesRightBarBinding) object, fieldId);
            case 1:
                return onChangeExclusiveProjectData((NewProjectResponse.Project) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightBar(PropertiesRightBarBinding RightBar, int fieldId) {
        // Only fieldId 0 from rightBar counts as a change, setting bit 0x1 and returning true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExclusiveProjectData(NewProjectResponse.Project ExclusiveProjectData, int fieldId) {
        // Only fieldId 0 counts. It sets the same bit 0x2 as replacing the project, so every
        // project-derived text view is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below use this one reference, even if the field is replaced while the pass
        // runs.
        NewProjectResponse.Project exclusiveProjectData = mExclusiveProjectData;
        String exclusiveProjectDataType = null;
        String exclusiveProjectDataProjectName = null;
        String exclusiveProjectDataDeveloperName = null;
        String exclusiveProjectDataCityName = null;
        String exclusiveProjectDataSubLocation = null;
        String prinPrice = null;
        String exclusiveProjectDataProjectStatus = null;
        String exclusiveProjectDataProjectLowCost = null;
        String exclusiveProjectDataProjectHighCost = null;
        String stringExclusiveProjectDataSubLocationExclusiveProjectDataCityName = null;
        Spanned exclusiveProjectDataWowFactorsInHtml = null;
        String exclusiveProjectDataWowFactors = null;

        // 0x6 matches a project change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null project every getter value stays null, yet the price and HTML helpers
            // are still called with nulls, and the views get null text.
            if (exclusiveProjectData != null) {
                // read exclusiveProjectData.type
                exclusiveProjectDataType = exclusiveProjectData.getType();
                // read exclusiveProjectData.projectName
                exclusiveProjectDataProjectName = exclusiveProjectData.getProjectName();
                // read exclusiveProjectData.developerName
                exclusiveProjectDataDeveloperName = exclusiveProjectData.getDeveloperName();
                // read exclusiveProjectData.cityName
                exclusiveProjectDataCityName = exclusiveProjectData.getCityName();
                // read exclusiveProjectData.subLocation
                exclusiveProjectDataSubLocation = exclusiveProjectData.getSubLocation();
                // read exclusiveProjectData.projectStatus
                exclusiveProjectDataProjectStatus = exclusiveProjectData.getProjectStatus();
                // read exclusiveProjectData.projectLowCost
                exclusiveProjectDataProjectLowCost = exclusiveProjectData.getProjectLowCost();
                // read exclusiveProjectData.projectHighCost
                exclusiveProjectDataProjectHighCost = exclusiveProjectData.getProjectHighCost();
                // read exclusiveProjectData.wowFactors
                exclusiveProjectDataWowFactors = exclusiveProjectData.getWowFactors();
            }

            // The price text comes from the helper, given the type and the low and high cost
            // strings.
            prinPrice = BindDataUtils.getPriceBasedOnType(
                    exclusiveProjectDataType,
                    exclusiveProjectDataProjectLowCost,
                    exclusiveProjectDataProjectHighCost

            );
            // Sub-location null gives the city alone, and city null gives the sub-location alone.
            // Both present gives "Sector 5, Pune" from "Sector 5" and "Pune"; both null gives
            // null. Empty strings are not treated as missing, so "" and "Pune" give ", Pune".
            stringExclusiveProjectDataSubLocationExclusiveProjectDataCityName = exclusiveProjectDataSubLocation == null ? exclusiveProjectDataCityName : (exclusiveProjectDataCityName == null ? exclusiveProjectDataSubLocation : exclusiveProjectDataSubLocation + ", " + exclusiveProjectDataCityName);
            // The helper turns the wow-factors string into a Spanned, which setText takes as a
            // CharSequence.
            exclusiveProjectDataWowFactorsInHtml = BindDataUtils.convertHtmlInTexts(
                    exclusiveProjectDataWowFactors
            );
        }
        // Uses the same mask as above, so values are written only on the passes that computed
        // them; projectImage and developerLogo are not set here.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, exclusiveProjectDataDeveloperName);
            TextViewBindingAdapter.setText(this.mboundView4, exclusiveProjectDataProjectName);
            TextViewBindingAdapter.setText(this.mboundView5, stringExclusiveProjectDataSubLocationExclusiveProjectDataCityName);
            TextViewBindingAdapter.setText(this.projectPrice, prinPrice);
            TextViewBindingAdapter.setText(this.projectStatus, exclusiveProjectDataProjectStatus);
            TextViewBindingAdapter.setText(this.txt, exclusiveProjectDataWowFactorsInHtml);
        }
        // Runs after this binding's own writes on every pass, whatever bits were set, executing
        // the right bar's pending bindings at once.
        executeBindingsOn(rightBar);
    }


    @NonNull
    public static PropertiesTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PropertiesTileBinding>inflate(inflater, R.layout.properties_tile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PropertiesTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.properties_tile, null, false), bindingComponent);
    }

    @NonNull
    public static PropertiesTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesTileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException naming the tag found, which is
        // "null" when the view has none.
        if (!"layout/properties_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertiesTileBinding(bindingComponent, view);
    }
}
