/*
 * Binds the activity_new_projects_units layout to one unit record plus three strings that are
 * forwarded to an included header bar. Each setter except setPresenter stores its value, ORs its
 * own bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the parts whose bits are set. The unit record feeds
 * the price text, the unit image through an image-URL helper, and the specifications text after
 * HTML conversion, while the strings go to the header bar binding, which is executed at the end of
 * each pass. Invalidation, pending checks and the lifecycle owner are forwarded to the header bar.
 */
package in.fenbelor.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import in.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.model.NewProjectsUnitsResponse;
import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectUnitsViewModel;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.BindDataUtils;

public class ActivityNewProjectsUnitsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 means the header bar changed, 2 the action type, 8 the project name, 16
     * the unit data, 32 the location with city, and 64 a full rebind from invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    public final CardView cardViewContainer;
    /**
     * Included header bar built from the include entry for slot 4 of the root.
     */
    @Nullable
    public final PropertiesHeaderBarBinding headerBar;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llScrollView;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ViewPager projectUnitImageFullScreenCarousalPager;
    @NonNull
    public final RelativeLayout projectUnitShareBtn;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final ImageView unitImage;
    @NonNull
    public final TextView unitSpecs;
    @Nullable
    private NewProjectUnitsViewModel mPresenter;
    @Nullable
    private NewProjectsUnitsResponse.Unit mData;
    @Nullable
    private String mActionType;
    @Nullable
    private String mLocationWithCity;
    @Nullable
    private String mProjectName;

    public ActivityNewProjectsUnitsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, and onFieldChange maps local id 0 of that slot to
        // the header bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills eleven slots: tagged views 0 to 3, the header include at 4, and views 5 to 10
        // looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardViewContainer = (CardView)bindings[7];
        this.headerBar = (PropertiesHeaderBarBinding)bindings[4];
        // Makes the header bar route its rebind requests through this binding.
        this.setContainedBinding(this.headerBar);
        this.llBottom = (LinearLayout)bindings[8];
        this.llScrollView = (LinearLayout)bindings[5];
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.projectUnitImageFullScreenCarousalPager = (ViewPager)bindings[10];
        this.projectUnitShareBtn = (RelativeLayout)bindings[9];
        this.rlRoot = (RelativeLayout)bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check.
        this.rlRoot.setTag((Object)null);
        this.scroll = (NestedScrollView)bindings[6];
        this.unitImage = (ImageView)bindings[1];
        this.unitImage.setTag((Object)null);
        this.unitSpecs = (TextView)bindings[3];
        this.unitSpecs.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 is part of every mask in executeBindings, so this single value refreshes
            // every view and header string.
            this.mDirtyFlags = 64L;
        }

        // The header bar is also invalidated, so its own expressions rerun on the next pass.
        this.headerBar.invalidateAll();

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending if this binding or the header bar still has unexecuted changes.
        return this.headerBar.hasPendingBindings();
    }

    /**
     * Ids 146, 102, 118, 81 and 43 go to their matching setters, and any other id returns false.
     * Each value is cast to the setter's type, so a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            this.setActionType((String)variable);
        } else if (102 == variableId) {
            this.setPresenter((NewProjectUnitsViewModel)variable);
        } else if (118 == variableId) {
            this.setProjectName((String)variable);
        } else if (81 == variableId) {
            this.setData((NewProjectsUnitsResponse.Unit)variable);
        } else {
            if (43 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setLocationWithCity((String)variable);
        }

        return variableSet;
    }

    public void setActionType(@Nullable String ActionType) {
        this.mActionType = ActionType;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Nullable
    public String getActionType() {
        return this.mActionType;
    }

    public void setPresenter(@Nullable NewProjectUnitsViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public NewProjectUnitsViewModel getPresenter() {
        return this.mPresenter;
    }

    public void setProjectName(@Nullable String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public String getProjectName() {
        return this.mProjectName;
    }

    /**
     * Replacing the unit sets bit 16, which re-reads the price, image path and specifications
     * together in the next pass.
     */
    public void setData(@Nullable NewProjectsUnitsResponse.Unit Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public NewProjectsUnitsResponse.Unit getData() {
        return this.mData;
    }

    public void setLocationWithCity(@Nullable String LocationWithCity) {
        this.mLocationWithCity = LocationWithCity;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public String getLocationWithCity() {
        return this.mLocationWithCity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header bar gets the same owner, so its observed values follow the same lifecycle.
        this.headerBar.setLifecycleOwner(lifecycleOwner);

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeHeaderBar((PropertiesHeaderBarBinding)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Field id 0 from the header bar sets bit 1, and any other field id returns false without
     * scheduling a rebind.
     */
    private boolean onChangeHeaderBar(PropertiesHeaderBarBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String actionType = this.mActionType;
        String projectName = this.mProjectName;
        NewProjectsUnitsResponse.Unit data = this.mData;
        String locationWithCity = this.mLocationWithCity;
        // Each mask pairs one variable's bit with the full-rebind bit: 66 = 2|64, 72 = 8|64, 80 =
        // 16|64 and 96 = 32|64. For example, after setProjectName alone the flags are 8, so only 8
        // & 72 is non-zero and just the header bar's project name is sent.
        long dirtyFlagsMActionType = dirtyFlags & 66L;
        long dirtyFlagsMProjectName = dirtyFlags & 72L;
        String androidXBindControlsSpecificationConvertHtmlSpecificationsDataSpecifications = null;
        CharSequence specificationsHtml = null;
        String androidXBindControlsTextImagePathDataUnitImagePath = null;
        String androidXBindControlsTextPriceDataPrice = null;
        long dirtyFlagsMData = dirtyFlags & 80L;
        if (dirtyFlagsMData != 0L) {
            // A null unit leaves the price, image path and specifications null, and those nulls
            // still go to the converter and the view setters below.
            if (data != null) {
                androidXBindControlsSpecificationConvertHtmlSpecificationsDataSpecifications = data.getSpecifications();
                androidXBindControlsTextImagePathDataUnitImagePath = data.getUnitImagePath();
                androidXBindControlsTextPriceDataPrice = data.getPrice();
            }

            // Runs only when the unit changed or on a full rebind, so a pass triggered by header
            // strings doesn't repeat the HTML conversion.
            specificationsHtml = BindDataUtils.convertHtmlInTexts(androidXBindControlsSpecificationConvertHtmlSpecificationsDataSpecifications);
        }

        long dirtyFlagsMLocationWithCity = dirtyFlags & 96L;
        // Header bar values are sent only when their own bit or bit 64 is set, leaving the other
        // header values as they were.
        if (dirtyFlagsMActionType != 0L) {
            this.headerBar.setActionType(actionType);
        }

        if (dirtyFlagsMLocationWithCity != 0L) {
            this.headerBar.setLocationWithCity(locationWithCity);
        }

        if (dirtyFlagsMProjectName != 0L) {
            this.headerBar.setProjectName(projectName);
        }

        // All three unit-driven views are updated under the same mask, so they never show values
        // from two different units.
        if (dirtyFlagsMData != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, androidXBindControlsTextPriceDataPrice);
            ExtensionsKt.setImageUrl(this.unitImage, androidXBindControlsTextImagePathDataUnitImagePath);
            // The specifications view receives the converted CharSequence, not the raw string read
            // from the unit.
            TextViewBindingAdapter.setText(this.unitSpecs, specificationsHtml);
        }

        // Runs the header bar's pending bindings after it has received the new strings above, in
        // this same pass.
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and attaches to root only
        // when attachToRoot is true.
        return (ActivityNewProjectsUnitsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_projects_units, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_new_projects_units, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProjectsUnitsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout carries this tag, so anything else, including a root
        // that was already bound, throws.
        if (!"layout/activity_new_projects_units_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNewProjectsUnitsBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 0, the root, hosts the header include, which is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"properties_header_bar"}, new int[]{4}, new int[]{R.layout.properties_header_bar});
        sViewsWithIds = new SparseIntArray();
        // Six views without a binding tag are found by id and stored in slots 5 to 10, matching
        // the constructor's casts.
        sViewsWithIds.put(R.id.ll_scroll_view, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.card_view_container, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.project_unit_share_btn, 9);
        sViewsWithIds.put(R.id.project_unit_image_full_screen_carousal_pager, 10);
    }
}
