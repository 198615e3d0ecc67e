/*
 * Wraps the activity_projectcreative layout: it inflates or verifies a view tree, keeps typed
 * references to its views and to the bindings of two included layouts, and passes three string
 * variables (project name, action type, location with city) on to the header-bar binding. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, forwards only the strings whose bits are set,
 * and then runs both included bindings. The dirty bits, guarded by synchronized(this), are the
 * state shared by the setters, the child-change callbacks and the rebind pass.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

/**
 * Constructor slot layout: 0 is the root, 1 the header-bar include, 2 the bottom share include,
 * and 3 to 5 are plain views found by id.
 */
public class ActivityProjectcreativeBinding extends ViewDataBinding {
    @Nullable
    public final PropertiesBottomBarForShareBinding bottomShare;
    @NonNull
    public final TextView noData;
    @NonNull
    public final ProgressBar progressProjectCreative;
    @NonNull
    public final RecyclerView projectCreativeRecyclerView;
    @Nullable
    public final PropertiesHeaderBarBinding propertyHeaderBar;
    @NonNull
    public final RelativeLayout relParent;
    /**
     * Bits of pending work: 1 header-bar child changed, 2 bottom-share child changed, 4 project
     * name, 8 action type, 16 location with city, 32 full rebind; the initial all-ones value is
     * replaced with 32 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mActionType;
    @Nullable
    private String mLocationWithCity;
    @Nullable
    private String mProjectName;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ActivityProjectcreativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange uses for the header bar and
        // the bottom share bar.
        super(bindingComponent, root, 2);
        // Walks the tree once and fills six slots: the root at 0, the includes at 1 and 2 as set
        // in sIncludes, and the id-mapped views at 3 to 5 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomShare = (PropertiesBottomBarForShareBinding)bindings[2];
        // Registers the include as contained in this binding, so its pending work is run from here
        // by executeBindingsOn.
        this.setContainedBinding(this.bottomShare);
        this.noData = (TextView)bindings[4];
        this.progressProjectCreative = (ProgressBar)bindings[5];
        this.projectCreativeRecyclerView = (RecyclerView)bindings[3];
        this.propertyHeaderBar = (PropertiesHeaderBarBinding)bindings[1];
        this.setContainedBinding(this.propertyHeaderBar);
        this.relParent = (RelativeLayout)bindings[0];
        // Clears the layout marker tag that bind checked, since the root is now bound.
        this.relParent.setTag((Object)null);
        // Links this binding to the root view so it can later be found from that view.
        this.setRootTag(root);
        // Schedules a first pass with bit 32, so all three strings reach the header bar even while
        // they are still null.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityProjectcreativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectcreativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_projectcreative, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProjectcreativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectcreativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProjectcreativeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_projectcreative, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectcreativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectcreativeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, is rejected with a RuntimeException before
        // any slot is cast.
        if (!"layout/activity_projectcreative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityProjectcreativeBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 32 is set in every mask that executeBindings tests, so the next pass forwards all
            // three values.
            this.mDirtyFlags = 32L;
        }

        // The children are invalidated as well, so their own views refresh in the same pass.
        this.propertyHeaderBar.invalidateAll();
        this.bottomShare.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because setters change them; the children are
            // asked only when this binding itself has nothing pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.propertyHeaderBar.hasPendingBindings()) {
            return true;
        } else {
            return this.bottomShare.hasPendingBindings() ? true : false;
        }
    }

    /**
     * Returns false for an unknown id so the caller knows the variable is not part of this layout;
     * a value of a type other than String fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            this.setProjectName((String)variable);
        } else if (146 == variableId) {
            this.setActionType((String)variable);
        } else if (43 == variableId) {
            this.setLocationWithCity((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setProjectName(@Nullable String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            // Bit 4 is the one that mask 36 in executeBindings tests for the project name.
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers under id 118, the id that setVariable sends to this setter, and then
        // schedules executeBindings.
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public String getProjectName() {
        return this.mProjectName;
    }

    public void setActionType(@Nullable String ActionType) {
        this.mActionType = ActionType;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Nullable
    public String getActionType() {
        return this.mActionType;
    }

    public void setLocationWithCity(@Nullable String LocationWithCity) {
        this.mLocationWithCity = LocationWithCity;
        synchronized(this) {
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
        this.propertyHeaderBar.setLifecycleOwner(lifecycleOwner);
        this.bottomShare.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header bar and 1 is the bottom share bar; any other id reports no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onChangePropertyHeaderBar((PropertiesHeaderBarBinding)object, fieldId);
            case 1:
                return this.onChangeBottomShare((PropertiesBottomBarForShareBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePropertyHeaderBar(PropertiesHeaderBarBinding PropertyHeaderBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeBottomShare(PropertiesBottomBarForShareBinding BottomShare, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String projectName = this.mProjectName;
        String actionType = this.mActionType;
        String locationWithCity = this.mLocationWithCity;
        // Each mask is one variable bit plus the full-rebind bit 32: 36 is 32|4 for the project
        // name, 40 is 32|8 for the action type and 48 is 32|16 for the location. After only
        // setActionType the flags are 8, so 8&36 and 8&48 are 0 and only the action type is
        // forwarded.
        if ((dirtyFlags & 36L) != 0L) {
            this.propertyHeaderBar.setProjectName(projectName);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.propertyHeaderBar.setActionType(actionType);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.propertyHeaderBar.setLocationWithCity(locationWithCity);
        }

        // The children run last so the strings just given to the header bar reach its views in
        // this same pass.
        executeBindingsOn(this.propertyHeaderBar);
        executeBindingsOn(this.bottomShare);
    }

    static {
        // Six slots, the same count passed to mapBindings; both includes sit under root slot 0, in
        // slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"properties_header_bar", "properties_bottom_bar_for_share"}, new int[]{1, 2}, new int[]{R.layout.properties_header_bar, R.layout.properties_bottom_bar_for_share});
        sViewsWithIds = new SparseIntArray();
        // The numeric view ids map to slots 3, 4 and 5, which the constructor casts to the
        // recycler view, the no-data text and the progress bar.
        sViewsWithIds.put(2131363909, 3);
        sViewsWithIds.put(2131363672, 4);
        sViewsWithIds.put(2131363900, 5);
    }
}
