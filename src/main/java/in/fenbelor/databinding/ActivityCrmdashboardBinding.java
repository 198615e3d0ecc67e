/*
 * Binds the views of the activity_crmdashboard layout to typed fields so callers can reach them
 * without lookups. The static inflate and bind factories either inflate the layout or check the
 * tag on an existing root, then run the constructor. The constructor passes the root to
 * mapBindings along with the id-to-slot table and casts each slot of the returned array to its
 * field. The layout declares no variables, so executeBindings only resets the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on the
 * instance.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ActivityCrmdashboardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent
        // because the root and container views are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(2131363698, 2);
        sViewsWithIds.put(R.id.cardview_dashboard, 3);
        sViewsWithIds.put(2131362256, 4);
        sViewsWithIds.put(2131362262, 5);
        sViewsWithIds.put(R.id.view_cp, 6);
        sViewsWithIds.put(R.id.cardViewPlannedVisit, 7);
        sViewsWithIds.put(R.id.latestUpdateCardView, 8);
        sViewsWithIds.put(R.id.latestUpdates, 9);
    }

    @NonNull
    public final LinearLayout cardViewActiveLeads;

    @NonNull
    public final LinearLayout cardViewPlannedVisit;

    @NonNull
    public final LinearLayout cardViewUpcomingInteraction;

    @NonNull
    public final CardView cardviewDashboard;

    @Nullable
    public final View notificationToolbar;

    @NonNull
    public final CardView latestUpdateCardView;

    @NonNull
    public final LinearLayout latestUpdates;

    @NonNull
    public final View viewCp;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCrmdashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The array holds 10 slots, indexes 0 through 9, which matches the highest index (9) in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardViewActiveLeads = (LinearLayout) bindings[4];
        this.cardViewPlannedVisit = (LinearLayout) bindings[7];
        this.cardViewUpcomingInteraction = (LinearLayout) bindings[5];
        this.cardviewDashboard = (CardView) bindings[3];
        this.latestUpdateCardView = (CardView) bindings[8];
        this.latestUpdates = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag was only needed to locate this view during mapping, so it is cleared once the
        // field holds the view.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.notificationToolbar = (View) bindings[2];
        this.viewCp = (View) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the single bit is enough to make
            // hasPendingBindings true and no bit is tested anywhere else.
            mDirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityCrmdashboardBinding inflate(@NonNull android.view.LayoutInflater inflater){
        return ActivityCrmdashboardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrmdashboardBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent){
        // Inflates with no parent and without attaching, then lets bind verify the root tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_crmdashboard, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityCrmdashboardBinding bind(@NonNull android.view.View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmdashboardBinding bind(@NonNull android.view.View view,
                                                   @Nullable DataBindingComponent bindingComponent){
        // If the tag is null or belongs to another layout, equals returns false and this throws,
        // so a view from the wrong layout is never mapped.
        if (!"layout/activity_crmdashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
        return new ActivityCrmdashboardBinding(bindingComponent, view);
    }
    @NonNull
    public static ActivityCrmdashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrmdashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id; the cast depends on that
        // lookup returning this type.
        return (ActivityCrmdashboardBinding)DataBindingUtil.inflate(inflater,
                in.fenbelor.R.layout.activity_crmdashboard, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll arriving after
            // this point marks the binding dirty again for the next pass. The snapshot goes unused
            // because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    }
