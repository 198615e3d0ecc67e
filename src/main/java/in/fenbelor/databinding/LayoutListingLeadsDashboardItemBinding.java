/*
 * Binds the listing-leads dashboard card to two variables, a listing-manager Boolean and a
 * DashboardResponseModel, and keeps the card's offset and lead count in step with them. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind;
 * setVariable routes numeric ids to those setters. executeBindings snapshots the flags and
 * recomputes only the groups whose inputs changed. The isListingManager bit or the full-rebind bit
 * recomputes the container's vertical offset. The dashboardData bit or the full-rebind bit
 * recomputes the count's text and visibility. Null values at any level fall back to false or zero
 * rather than throwing.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.R;

@SuppressWarnings("unchecked")
public class LayoutListingLeadsDashboardItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this card.
        sIncludes = null;
        // Slot 0, the container, and slot 1, the count text updated in executeBindings, are absent
        // here; mapBindings finds them through tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myListingIcon, 2);
        sViewsWithIds.put(R.id.listingLeadsHeading, 3);
        sViewsWithIds.put(R.id.listingLeadsCountLayout, 4);
        sViewsWithIds.put(R.id.listingLeadsArrow, 6);
        sViewsWithIds.put(R.id.listingLeadsPB, 5);
        sViewsWithIds.put(R.id.listingLeadsView, 7);
        sViewsWithIds.put(R.id.listingLeadsExpandView, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listingLeadsArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listingLeadsContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingLeadsCount;
    @NonNull
    public final android.widget.FrameLayout listingLeadsCountLayout;
    @NonNull
    public final android.widget.LinearLayout listingLeadsExpandView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingLeadsHeading;
    @NonNull
    public final android.widget.ProgressBar listingLeadsPB;
    @NonNull
    public final android.view.View listingLeadsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myListingIcon;
    // variables
    @Nullable
    private DashboardResponseModel mDashboardData;
    /**
     * May be null, which is treated as false when the offset is computed.
     */
    @Nullable
    private Boolean mIsListingManager;

    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public LayoutListingLeadsDashboardItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: changes made inside an existing DashboardResponseModel reach the
        // views only when setDashboardData is called again.
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.listingLeadsArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.listingLeadsContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.listingLeadsContainer.setTag(null);
        this.listingLeadsCount = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.listingLeadsCount.setTag(null);
        this.listingLeadsCountLayout = (android.widget.FrameLayout) bindings[4];
        this.listingLeadsExpandView = (android.widget.LinearLayout) bindings[8];
        this.listingLeadsHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.listingLeadsPB = (android.widget.ProgressBar) bindings[5];
        this.listingLeadsView = (android.view.View) bindings[7];
        this.myListingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        setRootTag(root);
        // invalidateAll replaces the initial all-ones value with 0x4, so the first pass runs both
        // update groups even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks, 0x5 and 0x6, in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 135 and 15 are the layout's two variables; any other id returns false so callers can
        // tell it was not applied, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 135: isListingManager, 15: dashboardData
        if (135 == variableId) {
            setIsListingManager((Boolean) variable);
        }
        else if (15 == variableId) {
            setDashboardData((DashboardResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass redo only the offset group; requestRebind schedules that pass
     * rather than running it immediately.
     */
    public void setIsListingManager(@Nullable Boolean IsListingManager) {
        this.mIsListingManager = IsListingManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsListingManager() {
        return mIsListingManager;
    }

    /**
     * Same pattern as setIsListingManager, with bit 0x2 redoing only the count group and id 15
     * sent to observers.
     */
    public void setDashboardData(@Nullable DashboardResponseModel DashboardData) {
        this.mDashboardData = DashboardData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public DashboardResponseModel getDashboardData() {
        return mDashboardData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no outside change marks flags through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass sets bits for a
        // later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isListingManager = mIsListingManager;
        in.fenbelor.AppModules.Home.model.DashboardResponseModel dashboardData = mDashboardData;
        int dashboardDataDataLeadTotalLead = 0;
        java.lang.String dashboardDataDataLeadTotalLeadJavaLangObjectNull = null;
        int dashboardDataDataLeadTotalLead2 = 0;
        in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data dashboardDataData = null;
        boolean isListingManager1 = false;
        float androidxDatabindingViewDataBindingSafeUnboxIsListingManager1Dimen0deDim10dpDimenZero = 0f;
        int listingLeadsCountAndroidVisibilityIntDashboardDataDataLeadTotalLead = 0;
        in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Lead dashboardDataDataLead = null;

        // Mask 0x5 is isListingManager or a full rebind; after only setIsListingManager(true) the
        // flags are 0x1, so this block runs, while 0x1 & 0x6 is zero and the count keeps its
        // current text.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isListingManager)
                    isListingManager1 = androidx.databinding.ViewDataBinding.safeUnbox(isListingManager);
            if((dirtyFlags & 0x5L) != 0) {
                if(isListingManager1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // safeUnbox turns a null Boolean into false, so null or false selects dimen_0dp
                // and true selects dim_10dp; getDimension returns the size in pixels as a float.
                if (isListingManager1) {
                        // read @dimen/dim_10dp
                        androidxDatabindingViewDataBindingSafeUnboxIsListingManager1Dimen0deDim10dpDimenZero = listingLeadsContainer.getResources().getDimension(R.dimen.dim_10dp);
                } else {
                        // read @dimen/dimen_0dp
                        androidxDatabindingViewDataBindingSafeUnboxIsListingManager1Dimen0deDim10dpDimenZero = listingLeadsContainer.getResources().getDimension(R.dimen.dimen_0dp);
                }
        }
        // Mask 0x6 is dashboardData or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step of dashboardData.data.lead is read only when the previous one is
                // non-null; a null at any level leaves totalLead at 0.
                if (dashboardData != null) {
                    // read dashboardData.data
                    dashboardDataData = dashboardData.getData();
                }


                if (dashboardDataData != null) {
                    // read dashboardData.data.lead
                    dashboardDataDataLead = dashboardDataData.getLead();
                }


                if (dashboardDataDataLead != null) {
                    // read dashboardData.data.lead.totalLead
                    dashboardDataDataLeadTotalLead = dashboardDataDataLead.getTotalLead();
                }


                // read Integer.toString(dashboardData.data.lead.totalLead)
                dashboardDataDataLeadTotalLeadJavaLangObjectNull = java.lang.Integer.toString(dashboardDataDataLeadTotalLead);


                // read dashboardData.data.lead.totalLead
                dashboardDataDataLeadTotalLead2 = dashboardDataDataLeadTotalLead;


        if((dirtyFlags & 0x6L) != 0) {
            if(dashboardDataDataLeadTotalLead2 == 0 ) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // A total of 0, including the null fallback, hides the count with GONE; for example,
        // totalLead 7 gives text "7" and VISIBLE, while a null lead sets text "0" on a view that
        // is gone.
        if((dirtyFlags & 0x6L) != 0) {
            // read dashboardData.data.lead.totalLead == 0 ? View.GONE : View.VISIBLE
            listingLeadsCountAndroidVisibilityIntDashboardDataDataLeadTotalLead = ((dashboardDataDataLeadTotalLead2 == 0) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        }
        // Only groups marked dirty write to views, so a view property in a group that was not
        // recomputed keeps whatever value it already has.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // A positive translation shifts the container down by that many pixels without
                // changing its layout bounds; the build check skips the call below API 11.
                this.listingLeadsContainer.setTranslationY(androidxDatabindingViewDataBindingSafeUnboxIsListingManager1Dimen0deDim10dpDimenZero);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.listingLeadsCount.setVisibility(listingLeadsCountAndroidVisibilityIntDashboardDataDataLeadTotalLead);
            // Visibility and text come from the same totalLead value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listingLeadsCount, dashboardDataDataLeadTotalLeadJavaLangObjectNull);
        }
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which creates this binding for the
        // new root.
        return androidx.databinding.DataBindingUtil.<LayoutListingLeadsDashboardItemBinding>inflate(inflater, R.layout.layout_listing_leads_dashboard_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_listing_leads_dashboard_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingLeadsDashboardItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this card layout is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/layout_listing_leads_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListingLeadsDashboardItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isListingManager
        flag 1 (0x2L): dashboardData
        flag 2 (0x4L): null
        flag 3 (0x8L): dashboardData.data.lead.totalLead == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): dashboardData.data.lead.totalLead == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(isListingManager) ? @dimen/dim_10dp : @dimen/dimen_0dp
        flag 6 (0x40L): safeUnbox(isListingManager) ? @dimen/dim_10dp : @dimen/dimen_0dp
    flag mapping end*/
}
