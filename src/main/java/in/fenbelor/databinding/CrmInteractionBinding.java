/*
 * Binds the crm_interaction layout. It maps the inflated view tree into typed fields, holds a lead
 * record and an activity as variables, and writes the lead's client name and next activity into
 * two text views. Setters and changes in the included bottom-action binding set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a lock, then
 * updates only the text views whose bits are set. It then runs the included binding.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class CrmInteractionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots hold the root at index 0, the views bound by tag at 1 to 3, the included
        // bottom_crm_item_action binding at 4 and the id-only views at 5 to 23. setIncludes says
        // the include sits inside the view at index 3 and that its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"bottom_crm_item_action"},
            new int[] {4},
            new int[] {R.layout.bottom_crm_item_action});
        // Maps each layout id to its slot in the bindings array, so mapBindings can place views
        // that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.linearTileInteraction, 7);
        sViewsWithIds.put(R.id.rl_row, 8);
        sViewsWithIds.put(R.id.leadTileLayout, 9);
        sViewsWithIds.put(R.id.ll_lead_row, 10);
        sViewsWithIds.put(R.id.ll_circle_name, 11);
        sViewsWithIds.put(R.id.leadImage, 12);
        sViewsWithIds.put(R.id.leadId, 13);
        sViewsWithIds.put(R.id.imageEdit, 14);
        sViewsWithIds.put(R.id.propertyTitle, 15);
        sViewsWithIds.put(R.id.ll_location, 16);
        sViewsWithIds.put(R.id.leadLocation, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.txtDate, 19);
        sViewsWithIds.put(R.id.linear_lead_status, 20);
        sViewsWithIds.put(R.id.leadStatusCircle, 21);
        sViewsWithIds.put(R.id.lineSeparator, 22);
        sViewsWithIds.put(R.id.leadDetailStatus, 23);
    }
    // views
    @NonNull
    public final TextView crmLeadName;
    @NonNull
    public final TextView date;
    @Nullable
    public final BottomCrmItemActionBinding crmBottom;
    @NonNull
    public final TextView imageEdit;
    @NonNull
    public final TextView leadDetailStatus;
    @NonNull
    public final TextView leadId;
    @NonNull
    public final CircularContactView leadImage;
    @NonNull
    public final TextView leadLocation;
    @NonNull
    public final View leadStatusCircle;
    @NonNull
    public final RelativeLayout leadTileLayout;
    @NonNull
    public final View lineSeparator;
    @NonNull
    public final LinearLayout linearLeadStatus;
    @NonNull
    public final LinearLayout linearParentInteraction;
    @NonNull
    public final CardView linearTileInteraction;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llCircleName;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llLeadRow;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @Nullable
    private AppCompatActivity mContextApp;
    @Nullable
    private CRMLeadResponse.Data mLeadData;
    @NonNull
    public final TextView propertyTitle;
    @NonNull
    public final RelativeLayout rlRow;
    @NonNull
    public final TextView txtDate;
    /**
     * Bit flags of pending work: 0x1 means the include changed, 0x4 means the lead data changed
     * and 0x8 means a full invalidation. It starts as -1, every bit set, until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static CrmInteractionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for R.layout.crm_interaction, and
        // the cast relies on that layout.
        return (CrmInteractionBinding) DataBindingUtil.<CrmInteractionBinding>inflate(inflater, R.layout.crm_interaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it.
        return bind(inflater.inflate(R.layout.crm_interaction, null, false), bindingComponent);
    }

    @NonNull
    public static CrmInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionBinding bind(@NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes bind throw.
        if (!"layout/crm_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmInteractionBinding(bindingComponent, view);
    }
    public CrmInteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, the include with id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree and returns views and the include binding by slot index, as
        // laid out in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.crmBottom = (BottomCrmItemActionBinding) bindings[4];
        // Registers the include as a child, so lifecycle and pending-binding calls can be passed
        // down to it.
        setContainedBinding(this.crmBottom);
        this.crmLeadName = (TextView) bindings[1];
        // The view was found by its binding tag; the tag is cleared once the view is mapped.
        this.crmLeadName.setTag(null);
        this.date = (TextView) bindings[6];
        this.imageEdit = (TextView) bindings[14];
        this.leadDetailStatus = (TextView) bindings[23];
        this.leadId = (TextView) bindings[13];
        this.leadImage = (CircularContactView) bindings[12];
        this.leadLocation = (TextView) bindings[17];
        this.leadStatusCircle = (View) bindings[21];
        this.leadTileLayout = (RelativeLayout) bindings[9];
        this.lineSeparator = (View) bindings[22];
        this.linearLeadStatus = (LinearLayout) bindings[20];
        this.linearParentInteraction = (LinearLayout) bindings[0];
        this.linearParentInteraction.setTag(null);
        this.linearTileInteraction = (CardView) bindings[7];
        this.ll = (LinearLayout) bindings[5];
        this.llCircleName = (LinearLayout) bindings[11];
        this.llDate = (LinearLayout) bindings[18];
        this.llLeadRow = (LinearLayout) bindings[10];
        this.llLocation = (LinearLayout) bindings[16];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.propertyTitle = (TextView) bindings[15];
        this.rlRow = (RelativeLayout) bindings[8];
        this.txtDate = (TextView) bindings[19];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the text views are filled from the initial, still null,
        // lead data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 falls inside the 0xc mask in
                // executeBindings, so the next pass rewrites both text views.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated here as well, because executeBindings only runs its pending
        // bindings and does not mark them.
        crmBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the include still has changes that have not
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crmBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, so a caller can tell the variable does not
        // belong to this layout.
        if (100 == variableId) {
            setContextApp((AppCompatActivity) variable);
        } else if (138 == variableId) {
            setLeadData((CRMLeadResponse.Data) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContextApp(@Nullable AppCompatActivity ContextApp) {
        // Only stores the activity; unlike setLeadData, it sets no dirty bit and asks for no
        // rebind.
        this.mContextApp = ContextApp;
    }
    @Nullable
    public AppCompatActivity getContextApp() {
        return mContextApp;
    }

    public void setLeadData(@Nullable CRMLeadResponse.Data LeadData) {
        this.mLeadData = LeadData;
        synchronized(this) {
            // Bit 0x4 marks the lead as changed, so executeBindings re-reads its name and next
            // activity.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers that property 138 changed; setVariable maps that id to leadData.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public CRMLeadResponse.Data getLeadData() {
        return mLeadData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, so its observed data follows the same lifecycle.
        crmBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor; any other id is
                // ignored.
                return onChangeCrmBottom((BottomCrmItemActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmBottom(BottomCrmItemActionBinding CrmBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1, which lies outside the 0xc mask, so the text views keep their
                    // values. Returning true lets the base class schedule a pass, which still runs
                    // the include.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter called during this pass
            // therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leadDataNextActivity = null;
        boolean leadDataNameIsNull = false;
        java.lang.String leadDataName = null;
        // Reads the field once, so the whole pass works on one lead even if setLeadData runs
        // meanwhile.
        CRMLeadResponse.Data leadData = mLeadData;
        java.lang.String doubleLeadDataName = null;

        // The mask 0xc covers bits 0x4 and 0x8. Example: after the constructor the flags are 0x8,
        // and 0x8 & 0xc = 0x8, so this block runs; flags of only 0x1 give 0x1 & 0xc = 0 and skip
        // it.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null lead, both strings stay null and the name is then treated as
                // missing.
                if (leadData != null) {
                    // read leadData.nextActivity
                    leadDataNextActivity = leadData.getNextActivity();
                    // read leadData.clientName
                    leadDataName = leadData.getClientName();
                }


                // read leadData.clientName == null
                leadDataNameIsNull = (leadDataName) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(leadDataNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read leadData.clientName == null ? "" : leadData.clientName
                doubleLeadDataName = ((leadDataNameIsNull) ? ("") : (leadDataName));
        }
        // The same mask as above decides whether the views are written, so they are written only
        // when the values were just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null client name was already turned into "" above, while the next activity is
            // passed as it is, null included.
            TextViewBindingAdapter.setText(this.crmLeadName, doubleLeadDataName);
            TextViewBindingAdapter.setText(this.mboundView2, leadDataNextActivity);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set in this
        // binding.
        executeBindingsOn(crmBottom);
    }
}
