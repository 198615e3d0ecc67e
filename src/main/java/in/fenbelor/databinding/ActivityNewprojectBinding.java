/*
 * Connects the activity_newproject layout to code: it finds the layout's views once, exposes them
 * as fields, and forwards one variable, bottomPosition, into the included properties_bottom
 * binding (bottomButtons). setBottomPosition records a dirty bit and requests a rebind, and
 * executeBindings later reads and clears those bits under the same lock before it pushes the value
 * down. The constructor finishes with invalidateAll, so the first pass sends bottomPosition even
 * if it was never set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to bottomButtons, so parent and child stay in step.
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

public class ActivityNewprojectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the 13-entry array mapBindings returns; setIncludes(0, ...) records
        // that the view at index 0 holds the properties_bottom include, whose binding is placed at
        // index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"properties_bottom"},
            new int[] {8},
            new int[] { in.fenbelor.R.layout.properties_bottom});
        // Maps view ids to slots in the bindings array. Slots 0 to 3 and 8 are absent here: 8
        // comes from sIncludes, and 0 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.statusbar_newproject, 4);
        sViewsWithIds.put(in.fenbelor.R.id.bottomSheet, 5);
        sViewsWithIds.put(in.fenbelor.R.id.newProjectFilterBottomsheet, 6);
        sViewsWithIds.put(in.fenbelor.R.id.CityFilterBottomsheet, 7);
        sViewsWithIds.put(in.fenbelor.R.id.viewPagerLayout, 9);
        sViewsWithIds.put(in.fenbelor.R.id.progress_recommended_project, 10);
        sViewsWithIds.put(in.fenbelor.R.id.emptyNoProjects, 11);
        sViewsWithIds.put(in.fenbelor.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView3;
    // variables
    @Nullable
    private Integer mBottomPosition;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super declares one observed local field, id 0, which onFieldChange routes to
     * bottomButtons. Each cast below takes a fixed slot of the array that mapBindings fills from
     * sIncludes and sViewsWithIds.
     */
    public ActivityNewprojectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bottomButtons = (in.fenbelor.databinding.PropertiesBottomBinding) bindings[8];
        // Marks bottomButtons as contained in this binding; the methods below forward
        // invalidation, pending checks, lifecycle owner and execution to it.
        setContainedBinding(this.bottomButtons);
        this.bottomSheet = (android.view.View) bindings[5];
        this.cityFilterBottomSheet = (android.view.View) bindings[7];
        this.emptyProjectContainer = (android.widget.LinearLayout) bindings[11];
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressProject = (android.widget.ProgressBar) bindings[12];
        this.projectFilterBottomsheet = (android.view.View) bindings[6];
        this.projectViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[10];
        this.rl = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) attaches this binding to the root
        // view.
        this.rl.setTag(null);
        this.statusBarProject = (android.view.View) bindings[4];
        this.viewPagerLayout = (android.widget.RelativeLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 bottomButtons replaced, 0x2 bottomPosition set, 0x4 refresh
     * everything. Assigning 0x4 instead of OR-ing is enough, because 0x4 alone passes the 0x6 test
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are rebound in the same pass.
        bottomButtons.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or bottomButtons has work pending; the flags are read
     * under the lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 47 is accepted; any other id returns false. A value for 47 that is not an Integer
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: bottomPosition
        if (47 == variableId) {
            setBottomPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored and later passed on as null. bottomButtons receives the value only when
     * executeBindings runs, not here.
     */
    public void setBottomPosition(@Nullable Integer BottomPosition) {
        this.mBottomPosition = BottomPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public Integer getBottomPosition() {
        return mBottomPosition;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field, bottomButtons; any other id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((in.fenbelor.databinding.PropertiesBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1. That bit lies outside the 0x6 mask, so
     * it makes hasPendingBindings true but does not resend bottomPosition.
     */
    private boolean onChangeBottomButtons(in.fenbelor.databinding.PropertiesBottomBinding BottomButtons, int fieldId) {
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
     * fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bottomPosition = mBottomPosition;
        // Example: after setBottomPosition(2) the flags are 0x2, and 0x2 & 0x6 = 0x2, so 2 reaches
        // setBottomBarPos; flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomButtons.setBottomBarPos(bottomPosition);
        }
        // Runs bottomButtons' pending bindings inside this pass, whether or not this pass changed
        // anything in it.
        executeBindingsOn(bottomButtons);
    }
    @NonNull
    public final android.widget.ProgressBar progressProject;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 projectViewPager;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.LinearLayout emptyProjectContainer;
    @Nullable
    public final View statusBarProject;
    @Nullable
    public final View projectFilterBottomsheet;
    @NonNull
    public final android.widget.RelativeLayout viewPagerLayout;
    @Nullable
    public final in.fenbelor.databinding.PropertiesBottomBinding bottomButtons;
    @Nullable
    public final View cityFilterBottomSheet;
    @Nullable
    public final View bottomSheet;
    @NonNull
    public static ActivityNewprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attachToRoot, DataBindingUtil.inflate handles both the inflation and the
     * binding.
     */
    @NonNull
    public static ActivityNewprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewprojectBinding)androidx.databinding.DataBindingUtil.<ActivityNewprojectBinding>inflate(inflater, in.fenbelor.R.layout.activity_newproject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewprojectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag is
     * checked.
     */
    @NonNull
    public static ActivityNewprojectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_newproject, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewprojectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal layout/activity_newproject_0; any other tag, null included, throws
     * RuntimeException before anything is mapped.
     */
    @NonNull
    public static ActivityNewprojectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_newproject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewprojectBinding(bindingComponent, view);
    }
}
