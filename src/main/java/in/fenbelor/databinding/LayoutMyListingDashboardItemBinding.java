/*
 * Binds a dashboard row to a DashboardResponseModel: the listing total is read through data and
 * listing, shown as text in myListingCount, and that view is hidden when the total is zero.
 * setDashboardData stores the model, marks bit 1 dirty, notifies observers of property 15 and
 * requests a rebind. executeBindings later snapshots and clears the flags, and it writes the count
 * only when bit 1 or the full-invalidate bit 2 is set. The other views are exposed as typed fields
 * for callers to drive directly, and instances come from an inflate overload or bind, both ending
 * in the constructor.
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

public class LayoutMyListingDashboardItemBinding extends ViewDataBinding {
    @NonNull
    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes for mapBindings. Slots 0 (root) and 1 (count text) are not
     * looked up by id, and the constructor clears their tags once mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView arrow;
    @Nullable
    private DashboardResponseModel mDashboardData;
    @NonNull
    public final LinearLayout listingExpandedView;
    private long mDirtyFlags;
    @NonNull
    public final AppCompatTextView myListingCount;
    @NonNull
    public final FrameLayout myListingCountLayout;
    @NonNull
    public final AppCompatImageView myListingIcon;
    @NonNull
    public final ProgressBar myListingPB;
    @NonNull
    public final View myListingView;
    @NonNull
    public final AppCompatTextView myListingsHeading;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.myListingIcon, 2);
        sViewsWithIds.put(R.id.myListingsHeading, 3);
        sViewsWithIds.put(R.id.myListingCountLayout, 4);
        sViewsWithIds.put(R.id.myListingPB, 5);
        // This id comes from a library's R class rather than the app's, so the layout must use
        // that same id for slot 6 to be filled.
        sViewsWithIds.put(com.payumoney.core.R.id.arrow, 6);
        sViewsWithIds.put(R.id.myListingView, 7);
        sViewsWithIds.put(R.id.listingExpandedView, 8);
    }

    public LayoutMyListingDashboardItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root, the count text and the seven ids mapped above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.arrow = (AppCompatImageView) bindings[6];
        this.listingExpandedView = (LinearLayout) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.myListingCount = (AppCompatTextView) bindings[1];
        this.myListingCount.setTag((Object) null);
        this.myListingCountLayout = (FrameLayout) bindings[4];
        this.myListingIcon = (AppCompatImageView) bindings[2];
        this.myListingPB = (ProgressBar) bindings[5];
        this.myListingView = (View) bindings[7];
        this.myListingsHeading = (AppCompatTextView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything and is separate from bit 1, the dashboard-data bit.
            // Both fall inside the 3L mask that executeBindings tests.
            this.mDirtyFlags = 2L;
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
        // Only variable id 15 is accepted. Any other id returns false so the caller knows it was
        // not handled, and a value that is not a DashboardResponseModel throws ClassCastException.
        if (15 == variableId) {
            this.setDashboardData((DashboardResponseModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setDashboardData(@Nullable DashboardResponseModel dashboardData) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mDashboardData = dashboardData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that property 15 changed, then schedules executeBindings
        // rather than running it here.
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
            // Snapshot and clear under the lock; a setter that runs after this point sets its bit
            // again and gets a fresh rebind.
            this.mDirtyFlags = 0L;
        }
        DashboardResponseModel.Data data = null;
        DashboardResponseModel dashboardData = this.mDashboardData;
        long changedFlags = dirtyFlags & 3L;
        String countText = null;
        DashboardResponseModel.Data.Listing listing = null;
        int totalListing = 0;
        int countVisibility = 0;
        if (changedFlags != 0L) {
            // Any link of dashboardData, data or listing may be null. A null anywhere leaves
            // totalListing at 0, so a missing model shows as a hidden count of "0".
            if (dashboardData != null) {
                data = dashboardData.getData();
            }

            if (data != null) {
                listing = data.getListing();
            }

            if (listing != null) {
                totalListing = listing.getTotalListing();
            }

            // Example: a total of 12 gives text "12" with visibility 0 (VISIBLE). A total of 0
            // gives "0" with visibility 8, so the text is set but not shown.
            countText = Integer.toString(totalListing);
            boolean noListings = totalListing == 0;
            if (changedFlags != 0L) {
                if (noListings) {
                    // Bits 8 and 4 lie outside the 3L mask tested below, so they record the branch
                    // without changing which views get written.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // hide the count (View.GONE) when there are no listings
            if (noListings) {
                countVisibility = 8;
            } else {
                countVisibility = 0;
            }
        }

        // Views are written only when the model bit or the full-invalidate bit was pending, and
        // text and visibility always change together.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.myListingCount, countText);
            this.myListingCount.setVisibility(countVisibility);
        }

    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutMyListingDashboardItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_my_listing_dashboard_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params apply, then passes the root
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_my_listing_dashboard_item, (ViewGroup) null, false), component);
    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyListingDashboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag string; otherwise, including after an earlier bind
        // cleared it, a RuntimeException is thrown.
        if (!"layout/layout_my_listing_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMyListingDashboardItemBinding(component, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
