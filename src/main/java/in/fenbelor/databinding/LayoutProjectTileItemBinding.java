/*
 * Binds a project tile layout to a NewProjectResponse.Project and to an included right-bar layout.
 * The constructor maps the inflated view tree into typed fields. After that,
 * setExclusiveProjectData and the field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the object lock, builds display
 * strings from the project, writes them into six text views, and always runs the nested right-bar
 * binding. The static inflate and bind helpers are the entry points, and bind rejects any view
 * whose tag names a different layout.
 */
package in.fenbelor.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.BindDataUtils;

public class LayoutProjectTileItemBinding extends ViewDataBinding {
    /**
     * Slot 0 includes the right-bar layout, which is stored at binding index 7; the static block
     * builds this once.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 8 to 15, so mapBindings can place views that carry an id
     * instead of a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final TextView commisionText;
    @NonNull
    public final ShapeableImageView developerLogo;
    @NonNull
    public final ConstraintLayout linearRoot;
    @NonNull
    public final AppCompatImageView projectImage;
    @NonNull
    public final TextView projectName;
    @NonNull
    public final AppCompatTextView projectPrice;
    @NonNull
    public final AppCompatTextView projectStatus;
    @NonNull
    public final TextView propertySendMail;
    @NonNull
    public final TextView propertyTileShareBtn;
    @NonNull
    public final RelativeLayout relFlashShip;
    /**
     * It is declared nullable, yet invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings use it without a check, so the layout must always contain the include.
     */
    @Nullable
    public final PropertiesRightBarBinding rightBar;
    @NonNull
    public final AppCompatImageView rowPropertiesRecyclerViewAdapterIvPropertyImage;
    @NonNull
    public final TextView txt;
    @NonNull
    public final LinearLayout viewCommision;
    /**
     * Developer-name text view at index 2; the layout gives it no id, so code can reach it only
     * through this field.
     */
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private NewProjectResponse.Project mExclusiveProjectData;
    /**
     * Bit 1 marks a right-bar change, bit 2 a project change and bit 4 a full invalidation;
     * executeBindings refreshes the texts only when bit 2 or bit 4 (mask 6) is set.
     */
    private long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"properties_right_bar"}, new int[]{7}, new int[]{R.layout.properties_right_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relFlashShip, 8);
        sparseIntArray.put(R.id.row_properties_recycler_view_adapter_iv_property_image, 9);
        sparseIntArray.put(R.id.projectImage, 10);
        sparseIntArray.put(R.id.developerLogo, 11);
        sparseIntArray.put(R.id.viewCommision, 12);
        sparseIntArray.put(R.id.commisionText, 13);
        sparseIntArray.put(R.id.propertySendMail, 14);
        sparseIntArray.put(R.id.propertyTileShareBtn, 15);
    }

    public LayoutProjectTileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 2 reserves observer slot 0 for the right bar and slot 1 for the project, which
        // onFieldChange relies on.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Sixteen slots cover indices 0 to 15: indices 0 to 6 are bound views, 7 is the right bar,
        // and 8 to 15 are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        cityName = (TextView) bindings[4];
        // Each view that executeBindings later writes has its tag cleared here, which removes the
        // marker mapBindings used to find it.
        cityName.setTag((Object) null);
        commisionText = (TextView) bindings[13];
        developerLogo = (ShapeableImageView) bindings[11];
        linearRoot = (ConstraintLayout) bindings[0];
        linearRoot.setTag((Object) null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag((Object) null);
        projectImage = (AppCompatImageView) bindings[10];
        projectName = (TextView) bindings[3];
        projectName.setTag((Object) null);
        projectPrice = (AppCompatTextView) bindings[5];
        projectPrice.setTag((Object) null);
        projectStatus = (AppCompatTextView) bindings[1];
        projectStatus.setTag((Object) null);
        propertySendMail = (TextView) bindings[14];
        propertyTileShareBtn = (TextView) bindings[15];
        relFlashShip = (RelativeLayout) bindings[8];
        rightBar = (PropertiesRightBarBinding) bindings[7];
        // Registers the nested binding so that its pending work runs together with this binding's
        // work.
        setContainedBinding(this.rightBar);
        rowPropertiesRecyclerViewAdapterIvPropertyImage = (AppCompatImageView) bindings[9];
        txt = (TextView) bindings[6];
        txt.setTag((Object) null);
        viewCommision = (LinearLayout) bindings[12];
        setRootTag(root);
        // Starts with flag 4, so the first executeBindings fills every text even if no project has
        // been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 alone already forces every text to refresh
            // and makes earlier bits redundant.
            this.mDirtyFlags = 4;
        }
        rightBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If the nested binding has pending work, this binding also reports pending work.
        if (rightBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException.
        if (30 != variableId) {
            variableSet = false;
        } else {
            setExclusiveProjectData((NewProjectResponse.Project) variable);
        }
        return variableSet;
    }

    public void setExclusiveProjectData(@Nullable NewProjectResponse.Project ExclusiveProjectData) {
        // Moves observation in slot 1 from the previous project to this one, so its change
        // notifications reach onFieldChange; passing null stops observing.
        updateRegistration(1, ExclusiveProjectData);
        this.mExclusiveProjectData = ExclusiveProjectData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells listeners on this binding that property 30 changed, then schedules a rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public NewProjectResponse.Project getExclusiveProjectData() {
        return mExclusiveProjectData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the right bar and slot 1 is the project; any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeRightBar((PropertiesRightBarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeExclusiveProjectData((NewProjectResponse.Project) object, fieldId);
    }

    private boolean onChangeRightBar(PropertiesRightBarBinding PropertiesRightBarBinding, int fieldId) {
        // Only field id 0 is handled; a change to any other single property returns false and
        // schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside mask 6, so on its own it does not refresh this tile's texts; it
            // only leads to the nested binding being executed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeExclusiveProjectData(NewProjectResponse.Project ExclusiveProjectData, int fieldId) {
        // Follows the same rule as the right bar: only field id 0 marks the project dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String price = null;
        String developerName;
        Spanned propertyWow;
        String projectStatusText;
        String projectNameText;
        String fullLocation;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so every text in this pass comes from the same project even if the
        // setter runs at the same time.
        NewProjectResponse.Project exclusiveProjectData = mExclusiveProjectData;
        if ((dirtyFlags & 6) != 0) {
            String type = null;
            String cityNameText;
            String lowCost;
            String highCost;
            String subLoc;
            String wowFactors;
            // A null project leaves every value null, and that empties the text views.
            if (exclusiveProjectData != null) {
                projectNameText = exclusiveProjectData.getProjectName();
                type = exclusiveProjectData.getType();
                developerName = exclusiveProjectData.getDeveloperName();
                cityNameText = exclusiveProjectData.getCityName();
                projectStatusText = exclusiveProjectData.getProjectStatus();
                lowCost = exclusiveProjectData.getProjectLowCost();
                highCost = exclusiveProjectData.getProjectHighCost();
                subLoc = exclusiveProjectData.getSubLocation();
                wowFactors = exclusiveProjectData.getWowFactors();
            } else {
                projectNameText = null;
                developerName = null;
                cityNameText = null;
                projectStatusText = null;
                wowFactors = null;
                lowCost = null;
                highCost = null;
                subLoc = null;
            }
            // Price and wow text are computed even when the project is null, so these helpers can
            // receive null arguments.
            price = BindDataUtils.getPriceBasedOnType(type, lowCost, highCost);
            propertyWow = BindDataUtils.convertHtmlInTexts(wowFactors);
            // Joins sub-location and city: "Baner" and "Pune" give "Baner, Pune". If one part is
            // null, only the other is shown, and if both are null the result is null.
            fullLocation = subLoc == null ? cityNameText : (cityNameText == null ? subLoc : subLoc + ", " + cityNameText);
        } else {
            // Nothing relevant changed; these nulls are never written, because the next block is
            // skipped.
            projectNameText = null;
            developerName = null;
            fullLocation = null;
            projectStatusText = null;
            propertyWow = null;
        }
        // When only bit 1 was set, the views keep their previous text.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(cityName, fullLocation);
            TextViewBindingAdapter.setText(mboundView2, developerName);
            TextViewBindingAdapter.setText(projectName, projectNameText);
            TextViewBindingAdapter.setText(projectPrice, price);
            TextViewBindingAdapter.setText(projectStatus, projectStatusText);
            TextViewBindingAdapter.setText(txt, propertyWow);
        }
        // Runs whatever the flags are; the nested binding checks for itself whether it has pending
        // work.
        executeBindingsOn(rightBar);
    }

    @NonNull
    public static LayoutProjectTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProjectTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The framework inflates the layout and attaches it under root when attachToRoot is true.
        return (LayoutProjectTileItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_project_tile_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutProjectTileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProjectTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the view and binds it through bind.
        return bind(inflater.inflate(R.layout.layout_project_tile_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutProjectTileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProjectTileItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag comes from the layout itself. Any other tag, including null, throws,
        // which stops a view from another layout being bound here.
        if ("layout/layout_project_tile_item_0".equals(view.getTag())) {
            return new LayoutProjectTileItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
