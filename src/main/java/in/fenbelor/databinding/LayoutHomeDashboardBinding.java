/*
 * Binds the home dashboard layout: it maps the inflated view tree into typed view fields, holds
 * three bindable values and passes two of them down to four included sub-layout bindings. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and pushes only the changed values down. The four
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one, so the dashboard rebinds as a unit. Instances come only from
 * the inflate and bind factories, which require the root view's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class LayoutHomeDashboardBinding extends ViewDataBinding {
    /**
     * Describes the four included layouts that sit inside slot 1 of the binding array and places
     * their bindings in slots 4 to 7; it is built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots 3 and 8 to 32, for views found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView closedDealImg;
    @NonNull
    public final RelativeLayout closedDealLayout;
    @NonNull
    public final AppCompatTextView closedDealTxt;
    @NonNull
    public final ConstraintLayout dashboadBackground;
    @NonNull
    public final AppCompatTextView dashboardHeading;
    @NonNull
    public final ScrollView dashboardScrollView;
    @NonNull
    public final ShimmerFrameLayout dashboardShimmerContainer;
    @NonNull
    public final AppCompatTextView exclusiveProjHead;
    @NonNull
    public final RelativeLayout exclusiveProjLayout;
    @NonNull
    public final ViewPager2 exclusiveProjectsRV;
    @NonNull
    public final SwipeRefreshLayout homeDashSwipeRefresh;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final ScrollingPagerIndicator intoTabLayout;
    /**
     * The included bindings in slots 4 to 7 are used without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must supply each of
     * them.
     */
    @Nullable
    public final LayoutLeaderboardDashboardItemBinding leaderboardDashLayout;
    @Nullable
    public final LayoutListingLeadsDashboardItemBinding listingLeadsDashboardLayout;
    @Nullable
    public final LayoutMyListingDashboardItemBinding myListingDashboard;
    @Nullable
    public final LayoutMyTeamDashboardItemBinding myTeamLayout;
    @NonNull
    public final RelativeLayout newLeadsAvail;
    @NonNull
    public final AppCompatImageView newLeadsImg;
    @NonNull
    public final AppCompatImageView newLeadsImg1;
    @NonNull
    public final AppCompatTextView newLeadsRunningText;
    @NonNull
    public final AppCompatTextView newLeadsRunningText1;
    @NonNull
    public final AppCompatTextView newLeadsText;
    /**
     * Slot 3 is found by id and kept as a plain View with no typed binding of its own.
     */
    @Nullable
    public final View profileCompleteLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView refreshBtn;
    @NonNull
    public final AppCompatTextView seeAllExclusiveProjects;
    @NonNull
    public final RelativeLayout teamManagementCard;
    @NonNull
    public final AppCompatTextView txt;
    @NonNull
    public final RelativeLayout vasLayout;
    @NonNull
    public final AppCompatTextView vasText;
    /**
     * The root view (slot 0) and the LinearLayout at slot 2 are held so that the constructor can
     * clear their tags after mapping.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    /**
     * Bit set of pending changes: 0x1 to 0x8 for the leaderboard, my-team, my-listing and
     * listing-leads includes, 0x10 for mIsListingManager, 0x20 for mDashboardData and 0x80 for a
     * full invalidation; always read and written under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private Boolean mIsLeadManager;
    @Nullable
    private Boolean mIsListingManager;
    @Nullable
    private DashboardResponseModel mDashboardData;

    /**
     * The 4 passed to super is the number of local field ids, matching the four cases in
     * onFieldChange. mapBindings walks the view tree into a 33-slot array using tags, sIncludes
     * and sViewsWithIds. Each field is then cast from a fixed slot, so these slot numbers must
     * agree with the static block.
     */
    public LayoutHomeDashboardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 4);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
        // with 0x80.
        mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds);
        closedDealImg = (AppCompatImageView) mapBindings[32];
        closedDealLayout = (RelativeLayout) mapBindings[30];
        closedDealTxt = (AppCompatTextView) mapBindings[31];
        dashboadBackground = (ConstraintLayout) mapBindings[1];
        dashboadBackground.setTag(null);
        dashboardHeading = (AppCompatTextView) mapBindings[11];
        dashboardScrollView = (ScrollView) mapBindings[10];
        dashboardShimmerContainer = (ShimmerFrameLayout) mapBindings[27];
        exclusiveProjHead = (AppCompatTextView) mapBindings[25];
        exclusiveProjLayout = (RelativeLayout) mapBindings[24];
        exclusiveProjectsRV = (ViewPager2) mapBindings[28];
        homeDashSwipeRefresh = (SwipeRefreshLayout) mapBindings[9];
        img = (AppCompatImageView) mapBindings[15];
        intoTabLayout = (ScrollingPagerIndicator) mapBindings[29];
        leaderboardDashLayout = (LayoutLeaderboardDashboardItemBinding) mapBindings[6];
        // Registers the included binding as contained in this one; the same is done for each of
        // the four includes.
        setContainedBinding(leaderboardDashLayout);
        listingLeadsDashboardLayout = (LayoutListingLeadsDashboardItemBinding) mapBindings[5];
        setContainedBinding(listingLeadsDashboardLayout);
        mboundView0 = (RelativeLayout) mapBindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) mapBindings[2];
        mboundView2.setTag(null);
        myListingDashboard = (LayoutMyListingDashboardItemBinding) mapBindings[4];
        setContainedBinding(myListingDashboard);
        myTeamLayout = (LayoutMyTeamDashboardItemBinding) mapBindings[7];
        setContainedBinding(myTeamLayout);
        newLeadsAvail = (RelativeLayout) mapBindings[20];
        newLeadsImg = (AppCompatImageView) mapBindings[23];
        newLeadsImg1 = (AppCompatImageView) mapBindings[19];
        newLeadsRunningText = (AppCompatTextView) mapBindings[22];
        newLeadsRunningText1 = (AppCompatTextView) mapBindings[18];
        newLeadsText = (AppCompatTextView) mapBindings[21];
        profileCompleteLayout = (View) mapBindings[3];
        progressBar = (ProgressBar) mapBindings[8];
        refreshBtn = (TextView) mapBindings[12];
        seeAllExclusiveProjects = (AppCompatTextView) mapBindings[26];
        teamManagementCard = (RelativeLayout) mapBindings[13];
        txt = (AppCompatTextView) mapBindings[14];
        vasLayout = (RelativeLayout) mapBindings[16];
        vasText = (AppCompatTextView) mapBindings[17];
        // Stores this binding on the root view; invalidateAll then schedules the first full bind
        // of the values and the includes.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static LayoutHomeDashboardBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeDashboardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeDashboardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind, which checks its
        // layout tag.
        return bind(layoutInflater.inflate(R.layout.layout_home_dashboard, null, false), dataBindingComponent);
    }

    @NonNull
    public static LayoutHomeDashboardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself; the result is cast to
        // this class.
        return (LayoutHomeDashboardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_home_dashboard, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static LayoutHomeDashboardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeDashboardBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // raises a RuntimeException that quotes the tag.
        if ("layout/layout_home_dashboard_0".equals(view.getTag())) {
            return new LayoutHomeDashboardBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x80 alone makes executeBindings push both the dashboard
            // data and the listing-manager flag, because its masks 0xA0 and 0x90 both contain that
            // bit.
            mDirtyFlags = 128L;
        }
        // Each include is invalidated too, so the next pass also rebinds all of them fully.
        myListingDashboard.invalidateAll();
        listingLeadsDashboardLayout.invalidateAll();
        leaderboardDashLayout.invalidateAll();
        myTeamLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; only when none is set are the four
            // includes asked, stopping at the first one that has work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return myListingDashboard.hasPendingBindings() || listingLeadsDashboardLayout.hasPendingBindings() || leaderboardDashLayout.hasPendingBindings() || myTeamLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Dispatches on variable id: 135 goes to setIsListingManager, 15 to setDashboardData and
        // 66 to setIsLeadManager, and any other id returns false. 135 and 15 are the ids those
        // setters notify with. The value is cast to the setter's type, so a wrong type throws
        // ClassCastException.
        if (135 != variableId) {
            if (15 == variableId) {
                this.setDashboardData((DashboardResponseModel) variable);
            } else {
                if (66 != variableId) {
                    b = false;
                    return b;
                }
                this.setIsLeadManager((Boolean) variable);
            }
        } else {
            setIsListingManager((Boolean) variable);
        }
        return b;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Sets the owner here and then on all four includes, so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        myListingDashboard.setLifecycleOwner(lifecycleOwner);
        listingLeadsDashboardLayout.setLifecycleOwner(lifecycleOwner);
        leaderboardDashLayout.setLifecycleOwner(lifecycleOwner);
        myTeamLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setIsListingManager(@Nullable final Boolean mIsListingManager) {
        // Stores the value, marks bit 0x10 under the lock, notifies property 135 and requests a
        // rebind; the next executeBindings hands the value to the listing-leads include only.
        this.mIsListingManager = mIsListingManager;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsListingManager() {
        return mIsListingManager;
    }

    public void setDashboardData(@Nullable final DashboardResponseModel mDashboardData) {
        // Follows the same pattern with bit 0x20 and property 15; the model is passed on to the
        // leaderboard, listing-leads and my-listing includes.
        this.mDashboardData = mDashboardData;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public DashboardResponseModel getDashboardData() {
        return mDashboardData;
    }

    public void setIsLeadManager(@Nullable final Boolean mIsLeadManager) {
        // Only stores the value; no dirty bit is set, no property is notified and no rebind is
        // requested.
        this.mIsLeadManager = mIsLeadManager;
    }

    @Nullable
    public Boolean getIsLeadManager() {
        return mIsLeadManager;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean b = false;
        // Routes a change on local field 0 to 3 to the handler for the matching include and
        // returns whether a dirty bit was set; any other id returns false.
        switch (localFieldId) {
            default:
                return b;
            case 0:
                b = this.onChangeLeaderboardDashLayout((LayoutLeaderboardDashboardItemBinding) o, fieldId);
                return b;
            case 1:
                b = this.onChangeMyTeamLayout((LayoutMyTeamDashboardItemBinding) o, fieldId);
                return b;
            case 2:
                b = this.onChangeMyListingDashboard((LayoutMyListingDashboardItemBinding) o, fieldId);
                return b;
            case 3:
                b = this.onChangeListingLeadsDashboardLayout((LayoutListingLeadsDashboardItemBinding) o, fieldId);
                return b;
        }
    }

    private boolean onChangeLeaderboardDashLayout(final LayoutLeaderboardDashboardItemBinding layoutLeaderboardDashboardItemBinding, final int fieldId) {
        // Only field id 0 is acted on: it sets bit 0x1 and returns true. The three handlers below
        // do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeMyTeamLayout(final LayoutMyTeamDashboardItemBinding layoutMyTeamDashboardItemBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeMyListingDashboard(final LayoutMyListingDashboardItemBinding layoutMyListingDashboardItemBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4;
            return true;
        }
    }

    private boolean onChangeListingLeadsDashboardLayout(final LayoutListingLeadsDashboardItemBinding layoutListingLeadsDashboardItemBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
            // during this pass sets fresh bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each value is read once into a local, so the whole pass works on the same pair of
        // values.
        final Boolean mIsListingManager = this.mIsListingManager;
        final DashboardResponseModel mDashboardData = this.mDashboardData;
        // 0xA0 is dashboard data (0x20) or full invalidation (0x80). For example, after only
        // setDashboardData the flags are 0x20, so this block runs and the 0x90 block below is
        // skipped. The my-team include receives no dashboard data.
        if ((mDirtyFlags & 0xA0L) != 0x0L) {
            leaderboardDashLayout.setDashboardData(mDashboardData);
            listingLeadsDashboardLayout.setDashboardData(mDashboardData);
            myListingDashboard.setDashboardData(mDashboardData);
        }
        if ((mDirtyFlags & 0x90L) != 0x0L) {
            listingLeadsDashboardLayout.setIsListingManager(mIsListingManager);
        }
        // Runs the pending bindings of each include in this pass, so the values just set on them
        // are applied together with this layout.
        executeBindingsOn(myListingDashboard);
        executeBindingsOn(listingLeadsDashboardLayout);
        executeBindingsOn(leaderboardDashLayout);
        executeBindingsOn(myTeamLayout);
    }

    static {
        // 33 matches the slot count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The four includes sit inside slot 1 (dashboadBackground) and take slots 4 to 7 in this
        // order; each is identified by its layout name and layout resource id.
        LayoutHomeDashboardBinding.sIncludes.setIncludes(1, new String[]{"layout_my_listing_dashboard_item", "layout_listing_leads_dashboard_item", "layout_leaderboard_dashboard_item", "layout_my_team_dashboard_item"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.layout_my_listing_dashboard_item, R.layout.layout_listing_leads_dashboard_item, R.layout.layout_leaderboard_dashboard_item, R.layout.layout_my_team_dashboard_item});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; for example, progressBar is
        // read from slot 8 there.
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.profileCompleteLayout, 3);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.progressBar, 8);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.homeDashSwipeRefresh, 9);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.dashboardScrollView, 10);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.dashboardHeading, 11);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.refreshBtn, 12);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.teamManagementCard, 13);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.txt, 14);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.img, 15);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.vasLayout, 16);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.vasText, 17);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsRunningText1, 18);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsImg1, 19);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsAvail, 20);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsText, 21);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsRunningText, 22);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.newLeadsImg, 23);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.exclusiveProjLayout, 24);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.exclusiveProjHead, 25);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.seeAllExclusiveProjects, 26);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.dashboardShimmerContainer, 27);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.exclusiveProjectsRV, 28);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.intoTabLayout, 29);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.closedDealLayout, 30);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.closedDealTxt, 31);
        LayoutHomeDashboardBinding.sViewsWithIds.put(R.id.closedDealImg, 32);
    }
}
