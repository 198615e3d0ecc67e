/*
 * Binds a team dashboard row: the lead total from the DashboardResponseModel's data and lead chain
 * fills listingLeadsCount, which is hidden when the total is zero. setVariable accepts two
 * variables, id 135 for the listing-manager flag and id 15 for the dashboard model, but only
 * setDashboardData marks a dirty bit and requests a rebind, while setIsListingManager just stores
 * its value for getIsListingManager. executeBindings snapshots and clears the flags under the lock
 * and updates the count only when the model bit 2 or the full-invalidate bit 4 is set. Instances
 * come from inflate or bind, both ending in the constructor.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.R;

public class LayoutMyTeamDashboardItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout listingLeadsContainer;
    @NonNull
    public final AppCompatTextView listingLeadsCount;
    @NonNull
    public final FrameLayout listingLeadsCountLayout;
    @NonNull
    public final AppCompatTextView listingLeadsHeading;
    @Nullable
    private Boolean mIsListingManager;
    @Nullable
    private DashboardResponseModel mDashboardData;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes for mapBindings; the root container (slot 0) and the count
     * text (slot 1) are not looked up by id.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView myListingIcon;
    @NonNull
    public final AppCompatImageView myTeamArrow;
    @NonNull
    public final LinearLayout myTeamExpandView;
    private long mDirtyFlags;
    @NonNull
    public final ProgressBar myTeamPB;
    @NonNull
    public final View myTeamView;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.myListingIcon, 2);
        sViewsWithIds.put(R.id.listingLeadsHeading, 3);
        sViewsWithIds.put(R.id.listingLeadsCountLayout, 4);
        sViewsWithIds.put(R.id.myTeamPB, 5);
        sViewsWithIds.put(R.id.myTeamArrow, 6);
        sViewsWithIds.put(R.id.myTeamView, 7);
        sViewsWithIds.put(R.id.myTeamExpandView, 8);
    }

    public LayoutMyTeamDashboardItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root container in 0, the count text in 1, and the seven mapped ids. The
        // root and the count view have their tags cleared once mapped.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.listingLeadsContainer = (ConstraintLayout) bindings[0];
        this.listingLeadsContainer.setTag((Object) null);
        this.listingLeadsCount = (AppCompatTextView) bindings[1];
        this.listingLeadsCount.setTag((Object) null);
        this.listingLeadsCountLayout = (FrameLayout) bindings[4];
        this.listingLeadsHeading = (AppCompatTextView) bindings[3];
        this.myListingIcon = (AppCompatImageView) bindings[2];
        this.myTeamArrow = (AppCompatImageView) bindings[6];
        this.myTeamExpandView = (LinearLayout) bindings[8];
        this.myTeamPB = (ProgressBar) bindings[5];
        this.myTeamView = (View) bindings[7];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; together with the model bit 2 it makes up the 6L mask
            // that executeBindings tests.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 135 routes to the Boolean setter and id 15 to the model setter. A value of the wrong
        // type throws ClassCastException, and unknown ids return false.
        if (135 == variableId) {
            this.setIsListingManager((Boolean) variable);
        } else if (15 == variableId) {
            this.setDashboardData((DashboardResponseModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setIsListingManager(@Nullable Boolean isListingManager) {
        // Stores the value only: it sets no dirty bit and makes no rebind request, and
        // executeBindings reads nothing from it, so changing it alone refreshes no view.
        this.mIsListingManager = isListingManager;
    }

    @Nullable
    public Boolean getIsListingManager() {
        return this.mIsListingManager;
    }

    public void setDashboardData(@Nullable DashboardResponseModel dashboardData) {
        this.mDashboardData = dashboardData;
        synchronized (this) {
            // Bit 2 marks the model as changed, and because it sits inside the 6L mask, the next
            // executeBindings rewrites the count.
            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of property 15, then schedules executeBindings instead of running it
        // inline.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public DashboardResponseModel getDashboardData() {
        return this.mDashboardData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and zeroed together under the lock, so a setter that races this
            // read re-marks its bit and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        DashboardResponseModel.Data data = null;
        DashboardResponseModel dashboardData = this.mDashboardData;
        long changedFlags = dirtyFlags & 6L;
        String countText = null;
        DashboardResponseModel.Data.Lead lead = null;
        int totalLead = 0;
        int countVisibility = 0;
        if (changedFlags != 0L) {
            // A null model, data or lead leaves totalLead at 0, which gives a count text of "0"
            // that is then hidden.
            if (dashboardData != null) {
                data = dashboardData.getData();
            }

            if (data != null) {
                lead = data.getLead();
            }

            if (lead != null) {
                totalLead = lead.getTotalLead();
            }

            // Example: a totalLead of 3 gives "3" at visibility 0 (VISIBLE), while a totalLead of
            // 0 gives "0" at visibility 8 (GONE).
            countText = Integer.toString(totalLead);
            boolean noLeads = totalLead == 0;
            if (changedFlags != 0L) {
                if (noLeads) {
                    // Bits 16 and 8 fall outside the 6L mask checked below, so they do not change
                    // which views are written.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // hide the count (View.GONE) when there are no leads
            if (noLeads) {
                countVisibility = 8;
            } else {
                countVisibility = 0;
            }
        }

        // Runs on a model change (bit 2) or a full invalidate (bit 4). Here visibility is set
        // before the text, and the two are always written together.
        if ((dirtyFlags & 6L) != 0L) {
            this.listingLeadsCount.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.listingLeadsCount, countText);
        }

    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutMyTeamDashboardItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_my_team_dashboard_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params apply, then hands the root to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.layout_my_team_dashboard_item, (ViewGroup) null, false), component);
    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyTeamDashboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag string; any other tag, including the null left by
        // an earlier bind, throws RuntimeException.
        if (!"layout/layout_my_team_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMyTeamDashboardItemBinding(component, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
