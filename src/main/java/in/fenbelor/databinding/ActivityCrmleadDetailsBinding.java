/*
 * Binds the activity_crmlead_details layout's views to fields, including an included
 * crm_interaction layout whose own binding becomes a child of this one. The lead set through
 * setLeadData or setVariable is not shown in any view of this layout. executeBindings only
 * forwards it to the child's setLeadData and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the child, so
 * parent and child act as one binding. mDirtyFlags uses bit 0x1 for a new lead and 0x2 for a full
 * refresh.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse;
import in.fenbelor.R;

public class ActivityCrmleadDetailsBinding extends ViewDataBinding {

    /**
     * The include table is sized to 31, the same slot count that the constructor passes to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the view in slot 1 (containerLayout), the layout tagged crm_interaction is mapped
        // into slot 3 as its own binding object rather than a plain view.
        sIncludes.setIncludes(1, new String[]{"crm_interaction"}, new int[]{3}, new int[]{R.layout.crm_interaction});
        // The table is created here because the final field has no initializer and must be
        // assigned exactly once in the static block.
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots. Slot 3 is missing because the include fills it, and slots 0 and
        // 1 are found by their binding tags.
        sViewsWithIds.put(2131361923, 2);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.linearHistory, 5);
        sViewsWithIds.put(2131363407, 6);
        sViewsWithIds.put(2131362252, 7);
        sViewsWithIds.put(2131363216, 8);
        sViewsWithIds.put(2131362863, 9);
        sViewsWithIds.put(R.id.tv_updown_arrow, 10);
        sViewsWithIds.put(2131362998, 11);
        sViewsWithIds.put(R.id.linearActivity, 12);
        sViewsWithIds.put(2131363195, 13);
        sViewsWithIds.put(R.id.productContainer, 14);
        sViewsWithIds.put(2131364215, 15);
        sViewsWithIds.put(2131363151, 16);
        sViewsWithIds.put(R.id.ll_next_activity, 17);
        sViewsWithIds.put(2131363150, 18);
        sViewsWithIds.put(R.id.textInputProject, 19);
        sViewsWithIds.put(R.id.projectEditText, 20);
        sViewsWithIds.put(R.id.interactionFlipper, 21);
        sViewsWithIds.put(2131362472, 22);
        sViewsWithIds.put(2131362474, 23);
        sViewsWithIds.put(R.id.error_next_interaction, 24);
        sViewsWithIds.put(2131362590, 25);
        sViewsWithIds.put(2131364540, 26);
        sViewsWithIds.put(R.id.error_watch, 27);
        sViewsWithIds.put(R.id.linearSave, 28);
        sViewsWithIds.put(2131364189, 29);
        sViewsWithIds.put(2131363134, 30);
    }

    @Nullable
    public final View activityLeadsToolbar;

    @NonNull
    public final LinearLayout cardHistoryContainer;

    @NonNull
    public final TextView dateEditText;

    @NonNull
    public final FloatingActionButton datePicker;

    @NonNull
    public final TextView edittime;

    @NonNull
    public final TextView errorNextInteraction;

    @NonNull
    public final TextView errorWatch;

    @NonNull
    public final LinearLayout frameHistory;

    @NonNull
    public final ImageView imgHistryArrow;

    @NonNull
    public final ViewFlipper interactionFlipper;

    @NonNull
    public final ScrollView mainContent;

    @NonNull
    public final FlexboxLayout productContainer;

    @NonNull
    public final ProgressBar leadDetailProgress;

    @NonNull
    public final TextInputEditText projectEditText;

    @NonNull
    public final LinearLayout leadUpdateNextActivity;

    @NonNull
    public final LinearLayout leadUpdateStatus;

    @NonNull
    public final LinearLayout linearActivity;

    @NonNull
    public final LinearLayout linearActivityContainer;

    @NonNull
    public final LinearLayout linearContainerHistory;

    @NonNull
    public final LinearLayout linearHistory;

    @NonNull
    public final Button saveLeadDetails;

    @NonNull
    public final LinearLayout linearSave;

    @NonNull
    public final LinearLayout llHistoryTab;

    @NonNull
    public final LinearLayout llNextActivity;

    @NonNull
    public final TextView searchEditText;

    @NonNull
    public final TextInputLayout textInputProject;

    @NonNull
    public final FloatingActionButton timePicker;

    @NonNull
    public final TextView tvUpdownArrow;

    // variables
    @Nullable
    private CRMLeadResponse.Data mLeadData;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout containerLayout;

    @Nullable
    private final CrmInteractionBinding crmInteractionBinding;

    /**
     * -1 sets both bits, so the first pass forwards the lead to the child.
     */
    private long mDirtyFlags = -1L;

    public ActivityCrmleadDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The array holds 31 slots, indexes 0 through 30, covering the highest index (30) in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.activityLeadsToolbar = (View) bindings[2];
        this.cardHistoryContainer = (LinearLayout) bindings[7];
        this.dateEditText = (TextView) bindings[22];
        this.datePicker = (FloatingActionButton) bindings[23];
        this.edittime = (TextView) bindings[25];
        this.errorNextInteraction = (TextView) bindings[24];
        this.errorWatch = (TextView) bindings[27];
        this.frameHistory = (LinearLayout) bindings[9];
        this.imgHistryArrow = (ImageView) bindings[11];
        this.interactionFlipper = (ViewFlipper) bindings[21];
        this.leadDetailProgress = (ProgressBar) bindings[30];
        this.leadUpdateNextActivity = (LinearLayout) bindings[18];
        this.leadUpdateStatus = (LinearLayout) bindings[16];
        this.linearActivity = (LinearLayout) bindings[12];
        this.linearActivityContainer = (LinearLayout) bindings[13];
        this.linearContainerHistory = (LinearLayout) bindings[8];
        this.linearHistory = (LinearLayout) bindings[5];
        this.linearSave = (LinearLayout) bindings[28];
        this.llHistoryTab = (LinearLayout) bindings[6];
        this.llNextActivity = (LinearLayout) bindings[17];
        this.mainContent = (ScrollView) bindings[4];
        this.productContainer = (FlexboxLayout) bindings[14];
        this.projectEditText = (TextInputEditText) bindings[20];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root and container carried binding tags. They are cleared once mapped.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slot 3 holds the included layout's binding object, not a View, so it is cast to
        // CrmInteractionBinding.
        this.crmInteractionBinding = (CrmInteractionBinding) bindings[3];
        this.saveLeadDetails = (Button) bindings[29];
        this.searchEditText = (TextView) bindings[15];
        this.textInputProject = (TextInputLayout) bindings[19];
        this.timePicker = (FloatingActionButton) bindings[26];
        this.tvUpdownArrow = (TextView) bindings[10];
        // This registers this binding as the child's container, so rebinds requested by the child
        // run through this parent.
        setContainedBinding(this.crmInteractionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is also invalidated, so a full refresh covers the included layout's own
        // bindings too.
        crmInteractionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released. Either binding having pending work
        // makes the pair report true.
        if (crmInteractionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 138 must equal the id that setLeadData passes to notifyPropertyChanged. Other ids are
        // ignored and return false, and a non-null value of another type fails at the cast.
        if (138 == variableId) {
            setLeadData((CRMLeadResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    @NonNull
    public static ActivityCrmleadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater){
        return ActivityCrmleadDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmleadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent){
        // Inflates with no parent and without attaching, then lets bind verify the root tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_crmlead_details, null, false),
                bindingComponent);
        }

    @NonNull
    public static ActivityCrmleadDetailsBinding bind(@NonNull android.view.View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmleadDetailsBinding bind(@NonNull android.view.View view,
                                                     @Nullable DataBindingComponent bindingComponent){
        // A null tag or another layout's tag makes equals false and throws before any view is
        // mapped.
        if (!"layout/activity_crmlead_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
        return new ActivityCrmleadDetailsBinding(bindingComponent, view);
        }
    @NonNull
    public static ActivityCrmleadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmleadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCrmleadDetailsBinding)DataBindingUtil.inflate(inflater,
                in.fenbelor.R.layout.activity_crmlead_details, root, attachToRoot, bindingComponent);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the lead, sets bit 0x1, notifies listeners of property 138 and schedules a rebind,
     * whose pass hands the lead to the included binding. null is accepted and is forwarded as
     * null.
     */
    public void setLeadData(@Nullable CRMLeadResponse.Data LeadData) {
        this.mLeadData = LeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * @return leadData
     */
    @Nullable
    public CRMLeadResponse.Data getLeadData() {
        return mLeadData;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data observed by the included
        // layout follows this screen's lifecycle.
        crmInteractionBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setLeadData arriving after this
            // point sets the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLeadData is read once, so the child receives the object that was current when the pass
        // began.
        CRMLeadResponse.Data leadData = mLeadData;

        // Either bit forwards the lead. After setLeadData alone, 0x1 & 0x3 is non-zero. After
        // invalidateAll, 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            // The lead is forwarded even when null, which clears it in the child as well.
            this.crmInteractionBinding.setLeadData(leadData);
        }
        // This runs outside the mask check, so the child's pending bindings, including those set
        // by its own invalidateAll, execute in this same pass even when this binding has no
        // changes.
        executeBindingsOn(crmInteractionBinding);
    }
}
