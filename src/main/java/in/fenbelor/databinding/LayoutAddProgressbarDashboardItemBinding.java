/*
 * Shows one dashboard listing entry: its name in the first text view, its numeric value as text in
 * the second and its progress value on the ProgressBar. setDashboardData, or setVariable with id
 * 15, stores the item, raises its dirty bit and requests a rebind. executeBindings then takes the
 * flags under the lock, reads name, value and progress from the stored item and writes all three
 * views together. The constructor maps five views, exposes the two found by id, and schedules a
 * first pass.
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

/**
 * A dashboard row with a progress bar: the item's name, its value and the bar filled to
 * progressValue. The dashboard sets the bar's colours. Dirty bits: 0x1 dashboardData, 0x2 full
 * refresh.
 */
public class LayoutAddProgressbarDashboardItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from these ids; slots 0 to 2 are found by binding tag, which is why
        // only those three get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.listingScoreProgress, 3);
        sViewsWithIds.put(R.id.progressView, 4);
    }

    @NonNull
    public final android.widget.ProgressBar listingScoreProgress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Exposed for callers; no binding pass writes to it.
     */
    @NonNull
    public final android.view.View progressView;
    /**
     * Set only by setDashboardData and read once per binding pass.
     */
    @Nullable
    private in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists mDashboardData;
    /**
     * Dirty bits: 0x1 dashboardData, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddProgressbarDashboardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one per view field; the indices must match those put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listingScoreProgress = (android.widget.ProgressBar) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressView = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit; 0x2 lies inside the 0x3 mask,
            // so the next pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, so generic setVariable callers see the variable is not part of
        // this layout.
        if (15 == variableId) {
            setDashboardData((in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardData(@Nullable in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists dashboardData) {
        this.mDashboardData = dashboardData;
        // Only the flag update is locked; the field above is written outside it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists getDashboardData() {
        return mDashboardData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setDashboardData after this point raises
        // bit 0x1 again and earns a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so name, value and progress in this pass all come from the same
        // item even if the field is replaced meanwhile.
        in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists dashboardData = mDashboardData;
        java.lang.String dashboardDataName = null;
        java.lang.String dashboardDataValueToString = null;
        int dashboardDataProgressValue = 0;

        // Values are read here and written in the second block under the same mask: flags 0x1
        // after setDashboardData or 0x2 after invalidateAll both give a non-zero result, while 0
        // skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // Kept as an int and turned into text below, so a value of 42 becomes the text 42.
            int dashboardDataValue = 0;
            // A null item leaves the name null and shows value and progress 0.
            if (dashboardData != null) {
                // read dashboardData.name
                dashboardDataName = dashboardData.getName();
                // read dashboardData.value
                dashboardDataValue = dashboardData.getValue();
                // read dashboardData.progressValue
                dashboardDataProgressValue = dashboardData.getProgressValue();
            }
            // read String.valueOf(dashboardData.value)
            dashboardDataValueToString = java.lang.String.valueOf(dashboardDataValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written in every pass that runs, even if only one of the item's
            // values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dashboardDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dashboardDataValueToString);
            // ProgressBar.setProgress clamps to the bar's range, so a progress value above the
            // maximum shows a full bar.
            this.listingScoreProgress.setProgress(dashboardDataProgressValue);
        }
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAddProgressbarDashboardItemBinding>inflate(inflater, R.layout.layout_add_progressbar_dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.layout_add_progressbar_dashboard_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddProgressbarDashboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/layout_add_progressbar_dashboard_item_0; a view from any other layout fails at once.
        if (!"layout/layout_add_progressbar_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reaching here means the tag matched; the constructor maps the views and schedules the
        // first pass.
        return new LayoutAddProgressbarDashboardItemBinding(bindingComponent, view);
    }
}
