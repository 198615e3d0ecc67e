/*
 * Binds the activity_project_video_gallery layout and passes three strings (projectName,
 * actionType, locationWithCity) into the included properties_header_bar binding,
 * propertyHeaderBar. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then forwards only the values whose bit, or the refresh-all bit, is set.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * propertyHeaderBar, so the header rebinds in step with this layout. The RecyclerView and
 * ProgressBar are exposed for the caller to drive directly.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityProjectVideoGalleryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 slots match the array mapBindings returns; the view at index 0 holds the
        // properties_header_bar include, whose binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"properties_header_bar"},
            new int[] {1},
            new int[] { in.fenbelor.R.layout.properties_header_bar});
        // Views found by id: the RecyclerView at slot 2 and the ProgressBar at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.video_gallery_view, 2);
        sViewsWithIds.put(in.fenbelor.R.id.progress_project_gallery, 3);
    }
    // variables
    @Nullable
    private java.lang.String mProjectName;
    @Nullable
    private java.lang.String mActionType;
    @Nullable
    private java.lang.String mLocationWithCity;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super declares one observed local field, id 0, routed to propertyHeaderBar by
     * onFieldChange.
     */
    public ActivityProjectVideoGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.galleryParent = (android.widget.RelativeLayout) bindings[0];
        this.galleryParent.setTag(null);
        this.progressProjectGallery = (android.widget.ProgressBar) bindings[3];
        this.propertyHeaderBar = (in.fenbelor.databinding.PropertiesHeaderBarBinding) bindings[1];
        // Marks propertyHeaderBar as contained in this binding, so the forwarding methods below
        // reach it.
        setContainedBinding(this.propertyHeaderBar);
        this.videoGalleryView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 header bar replaced, 0x2 projectName, 0x4 actionType, 0x8
     * locationWithCity, 0x10 refresh everything. 0x10 alone passes each of the three masks in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        propertyHeaderBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or the header binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyHeaderBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts ids 118, 146 and 43; any other id returns false. A value that is not a String fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118: projectName, 146: actionType, 43: locationWithCity
        if (118 == variableId) {
            setProjectName((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setActionType((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setLocationWithCity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value, null included, reaches the header only when executeBindings runs.
     */
    public void setProjectName(@Nullable java.lang.String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getProjectName() {
        return mProjectName;
    }
    /**
     * Sets bit 0x4, which only the 0x14 mask in executeBindings tests.
     */
    public void setActionType(@Nullable java.lang.String ActionType) {
        this.mActionType = ActionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getActionType() {
        return mActionType;
    }
    /**
     * Sets bit 0x8, which only the 0x18 mask in executeBindings tests.
     */
    public void setLocationWithCity(@Nullable java.lang.String LocationWithCity) {
        this.mLocationWithCity = LocationWithCity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getLocationWithCity() {
        return mLocationWithCity;
    }

    /**
     * The header binding gets the same owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyHeaderBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertyHeaderBar((in.fenbelor.databinding.PropertiesHeaderBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. No mask in
     * executeBindings includes 0x1, so it marks work pending without resending any string.
     */
    private boolean onChangePropertyHeaderBar(in.fenbelor.databinding.PropertiesHeaderBarBinding PropertyHeaderBar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so a setter that runs during this pass sets
     * bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectName = mProjectName;
        java.lang.String actionType = mActionType;
        java.lang.String locationWithCity = mLocationWithCity;
        if ((dirtyFlags & 0x18L) != 0) {

            this.propertyHeaderBar.setLocationWithCity(locationWithCity);
        }
        // Example: after setActionType("sale") the flags are 0x4; 0x4 & 0x18 = 0 and 0x4 & 0x12 =
        // 0, but 0x4 & 0x14 = 0x4, so only actionType is passed to the header.
        if ((dirtyFlags & 0x14L) != 0) {

            this.propertyHeaderBar.setActionType(actionType);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.propertyHeaderBar.setProjectName(projectName);
        }
        // Runs the header's pending bindings now, so the values set above appear in the same pass.
        executeBindingsOn(propertyHeaderBar);
    }
    @Nullable
    public final in.fenbelor.databinding.PropertiesHeaderBarBinding propertyHeaderBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoGalleryView;
    @NonNull
    public final android.widget.RelativeLayout galleryParent;
    @NonNull
    public final android.widget.ProgressBar progressProjectGallery;
    @NonNull
    public static ActivityProjectVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProjectVideoGalleryBinding)androidx.databinding.DataBindingUtil.<ActivityProjectVideoGalleryBinding>inflate(inflater, in.fenbelor.R.layout.activity_project_video_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProjectVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProjectVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_project_video_gallery, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProjectVideoGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal layout/activity_project_video_gallery_0; any other tag, null
     * included, throws RuntimeException before mapping.
     */
    @NonNull
    public static ActivityProjectVideoGalleryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_project_video_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectVideoGalleryBinding(bindingComponent, view);
    }
}
