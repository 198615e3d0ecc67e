/*
 * Wraps the activity_property_location layout: it inflates or verifies a view tree, keeps typed
 * references to its views and to the bindings of two included layouts (a header bar and a right
 * bar), and forwards three string variables to the header bar only. Setters record a value, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the object lock,
 * pushes the strings whose bits are set, and then runs both children. Bit numbers and local field
 * ids here differ from those of the other wrapper classes, so masks cannot be copied between them.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.R;

/**
 * Constructor slot layout: 0 root, 1 header-bar include, 2 right-bar include, 3 and 4 the two
 * linear layouts, 5 the share button, 6 the progress bar.
 */
public class ActivityPropertyLocationBinding extends ViewDataBinding {
    @Nullable
    public final PropertiesHeaderBarBinding headerBar;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llLocationMap;
    @NonNull
    public final ProgressBar locationProgressBar;
    @Nullable
    public final PropertyLocationRightBarBinding locationRightBar;
    @NonNull
    public final RelativeLayout locationShareBtn;
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * Bits of pending work: 1 right-bar child changed, 2 header-bar child changed, 4 action type,
     * 8 project name, 16 location with city, 32 full rebind; the constructor's invalidateAll
     * resets it to 32.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mActionType;
    @Nullable
    private String mProjectName;
    @Nullable
    private String mLocationWithCity;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ActivityPropertyLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves local field ids 0 and 1, which onFieldChange gives to the right bar and the
        // header bar, in that order.
        super(bindingComponent, root, 2);
        // Fills seven slots in a single walk of the tree, with placement set by sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headerBar = (PropertiesHeaderBarBinding)bindings[1];
        // Registers each include as contained in this binding, so executeBindingsOn can run its
        // pending work.
        this.setContainedBinding(this.headerBar);
        this.llBottom = (LinearLayout)bindings[4];
        this.llLocationMap = (LinearLayout)bindings[3];
        this.locationProgressBar = (ProgressBar)bindings[6];
        this.locationRightBar = (PropertyLocationRightBarBinding)bindings[2];
        this.setContainedBinding(this.locationRightBar);
        this.locationShareBtn = (RelativeLayout)bindings[5];
        this.rlRoot = (RelativeLayout)bindings[0];
        // Removes the layout marker tag that bind verified.
        this.rlRoot.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 32 so the first pass forwards all three strings, null or not.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityPropertyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_property_location, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPropertyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPropertyLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_property_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPropertyLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPropertyLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before any cast.
        if (!"layout/activity_property_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPropertyLocationBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 32 lies inside all three masks in executeBindings, so every value is pushed on the
            // next pass.
            this.mDirtyFlags = 32L;
        }

        // Both children are invalidated, so their views refresh together with this one.
        this.headerBar.invalidateAll();
        this.locationRightBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the header bar, then the right bar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBar.hasPendingBindings()) {
            return true;
        } else {
            return this.locationRightBar.hasPendingBindings() ? true : false;
        }
    }

    /**
     * Unknown ids return false and leave every field unchanged; a non-String value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            this.setActionType((String)variable);
        } else if (118 == variableId) {
            this.setProjectName((String)variable);
        } else if (43 == variableId) {
            this.setLocationWithCity((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setActionType(@Nullable String ActionType) {
        this.mActionType = ActionType;
        synchronized(this) {
            // Bit 4 here means action type, which is tested by mask 36.
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers under the id that setVariable maps to this setter, and then schedules
        // a rebind.
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Nullable
    public String getActionType() {
        return this.mActionType;
    }

    public void setProjectName(@Nullable String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            // Bit 8 means project name in this class and is tested by mask 40.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public String getProjectName() {
        return this.mProjectName;
    }

    public void setLocationWithCity(@Nullable String LocationWithCity) {
        this.mLocationWithCity = LocationWithCity;
        synchronized(this) {
            // Bit 16 is tested by mask 48 for the location string.
            this.mDirtyFlags |= 16L;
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
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.locationRightBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the right bar and 1 is the header bar, the reverse of the order in which
        // the includes fill slots.
        switch(localFieldId) {
            case 0:
                return this.onChangeLocationRightBar((PropertyLocationRightBarBinding)object, fieldId);
            case 1:
                return this.onChangeHeaderBar((PropertiesHeaderBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLocationRightBar(PropertyLocationRightBarBinding LocationRightBar, int fieldId) {
        // fieldId 0 sets bit 1; those bits are not in any mask in executeBindings, and they stay
        // pending until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderBar(PropertiesHeaderBarBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared in one locked step, so a concurrent setter lands in the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String actionType = this.mActionType;
        String projectName = this.mProjectName;
        String locationWithCity = this.mLocationWithCity;
        // Masks combine a variable bit with 32: 36 for action type, 48 for location, 40 for
        // project name. After setProjectName alone the flags are 8: 8&36 and 8&48 are 0 while 8&40
        // is 8, so only the project name is sent.
        if ((dirtyFlags & 36L) != 0L) {
            this.headerBar.setActionType(actionType);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.headerBar.setLocationWithCity(locationWithCity);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.headerBar.setProjectName(projectName);
        }

        // The children run after the strings are set, so the header bar shows them in this same
        // pass.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.locationRightBar);
    }

    static {
        // Seven slots, matching mapBindings; both includes hang off root slot 0 at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"properties_header_bar", "property_location_right_bar"}, new int[]{1, 2}, new int[]{R.layout.properties_header_bar, R.layout.property_location_right_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the map container; the three numeric ids fill slots 4 to 6, which the
        // constructor casts to llBottom, the share button and the progress bar.
        sViewsWithIds.put(R.id.llLocationMap, 3);
        sViewsWithIds.put(2131363378, 4);
        sViewsWithIds.put(2131363453, 5);
        sViewsWithIds.put(2131363451, 6);
    }
}
