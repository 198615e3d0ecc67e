/*
 * Binds one loan lead record to the views of the loan lead screen. The constructor maps the
 * layout's views into fields and marks everything dirty, so the first pass fills them. setLeadData
 * stores a new lead, sets a dirty bit and asks for a rebind. executeBindings later reads the
 * lead's getters and writes text and visibility to the views. The dirty flags are shared by the
 * setter and the binding pass and are only touched under the object's lock. The static inflate and
 * bind methods are the entry points, and bind rejects any view that does not carry this layout's
 * root tag.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse;
import in.fenbelor.R;

public class ActivityLoanleadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rel_ClientDetails, 11);
        viewsWithIds.put(R.id.txt_NameInit, 12);
        viewsWithIds.put(R.id.txt_titleClientId, 13);
        viewsWithIds.put(R.id.txt_titleClientMobile, 14);
        viewsWithIds.put(R.id.txt_Separator, 15);
        viewsWithIds.put(R.id.linear_LoanDetails, 16);
        viewsWithIds.put(R.id.txt_titleLoanType, 17);
        viewsWithIds.put(R.id.txt_titleLoanStatus, 18);
        viewsWithIds.put(R.id.txt_titleSubStatus, 19);
        viewsWithIds.put(R.id.txt_titleRemarks, 20);
        viewsWithIds.put(R.id.txt_Separatorscnd, 21);
        viewsWithIds.put(R.id.txt_titleLeadRM, 22);
    }
    /**
     * Bit 0x1 marks a new lead and bit 0x2 marks a full invalidation; the all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout linearLoanDetails;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout clientInfoLayout;
    @NonNull
    public final RelativeLayout relCallRm;
    @NonNull
    public final RelativeLayout relClientDetails;
    @NonNull
    public final AppCompatTextView remarks;
    @NonNull
    public final AppCompatTextView txtClientId;
    @NonNull
    public final AppCompatTextView txtClientMobile;
    @NonNull
    public final AppCompatTextView txtLeadRMVal;
    @NonNull
    public final AppCompatTextView txtLoanStatus;
    @NonNull
    public final AppCompatTextView txtLoanType;
    @NonNull
    public final TextView txtNameInit;
    @NonNull
    public final AppCompatTextView txtSeparator;
    @NonNull
    public final AppCompatTextView txtSeparatorscnd;
    @NonNull
    public final AppCompatTextView txtSubtatus;
    @NonNull
    public final AppCompatTextView txtTitleClientId;
    @NonNull
    public final AppCompatTextView txtTitleClientMobile;
    @NonNull
    public final AppCompatTextView txtTitleLeadRM;
    @NonNull
    public final AppCompatTextView txtTitleLoanStatus;
    @NonNull
    public final AppCompatTextView txtTitleLoanType;
    @NonNull
    public final AppCompatTextView txtTitleRemarks;
    @NonNull
    public final AppCompatTextView txtTitleSubStatus;
    @NonNull
    public final AppCompatTextView txtUserName;
    // leadData
    @Nullable
    private LoanLeadResponse.MyLead mLeadData;

    public ActivityLoanleadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is zero because this binding observes no fields of its variable.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array of 23 entries, one per slot used below, so
        // each cast index must match the slot given by a tag or by viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.linearLoanDetails = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tag was only needed to find the view during mapping, so it is cleared once
        // the view is stored.
        this.rootLayout.setTag(null);
        this.clientInfoLayout = (LinearLayout) bindings[8];
        this.clientInfoLayout.setTag(null);
        this.relCallRm = (RelativeLayout) bindings[10];
        this.relCallRm.setTag(null);
        this.relClientDetails = (RelativeLayout) bindings[11];
        this.remarks = (AppCompatTextView) bindings[7];
        this.remarks.setTag(null);
        this.txtClientId = (AppCompatTextView) bindings[2];
        this.txtClientId.setTag(null);
        this.txtClientMobile = (AppCompatTextView) bindings[3];
        this.txtClientMobile.setTag(null);
        this.txtLeadRMVal = (AppCompatTextView) bindings[9];
        this.txtLeadRMVal.setTag(null);
        this.txtLoanStatus = (AppCompatTextView) bindings[5];
        this.txtLoanStatus.setTag(null);
        this.txtLoanType = (AppCompatTextView) bindings[4];
        this.txtLoanType.setTag(null);
        this.txtNameInit = (TextView) bindings[12];
        this.txtSeparator = (AppCompatTextView) bindings[15];
        this.txtSeparatorscnd = (AppCompatTextView) bindings[21];
        this.txtSubtatus = (AppCompatTextView) bindings[6];
        this.txtSubtatus.setTag(null);
        this.txtTitleClientId = (AppCompatTextView) bindings[13];
        this.txtTitleClientMobile = (AppCompatTextView) bindings[14];
        this.txtTitleLeadRM = (AppCompatTextView) bindings[22];
        this.txtTitleLoanStatus = (AppCompatTextView) bindings[18];
        this.txtTitleLoanType = (AppCompatTextView) bindings[17];
        this.txtTitleRemarks = (AppCompatTextView) bindings[20];
        this.txtTitleSubStatus = (AppCompatTextView) bindings[19];
        this.txtUserName = (AppCompatTextView) bindings[1];
        this.txtUserName.setTag(null);
        // Links the root view to this binding, so lookups of the binding from that view find this
        // instance.
        setRootTag(root);
        // Marks all views dirty so the first binding pass writes every view, even if no lead is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask tested in executeBindings,
                // so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls before the
        // pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued; executeBindings clears the flags to zero
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 is the id that selects the leadData variable; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not accepted.
        if (138 == variableId) {
            setLeadData((LoanLeadResponse.MyLead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeadData(@Nullable LoanLeadResponse.MyLead LeadData) {
        // The lead is kept by reference, and onFieldChange always returns false, so changes made
        // later inside the lead object do not refresh the views; setLeadData must be called again.
        this.mLeadData = LeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding hear that the leadData property changed.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public LoanLeadResponse.MyLead getLeadData() {
        return mLeadData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanLeadResponse.MyLead leadData = mLeadData;
        java.lang.String leadDataEmployeeName = null;
        java.lang.String leadDataContactNo = null;
        java.lang.String leadDataLoanTypeName = null;
        java.lang.String leadDataParentStatusName = null;
        java.lang.String leadDataMobile = null;
        java.lang.Integer leadDataClientId = null;
        java.lang.String leadDataName = null;
        java.lang.String leadDataRemark = null;
        java.lang.String leadDataStatusName = null;
        java.lang.String leadDataClientIdText = null;
        boolean hasEmployeeName = false;
        boolean hasContactNo = false;
        int leadRmVisibility = 0;
        int callRmVisibility = 0;

        // 0x3 covers both a new lead (0x1) and a full invalidation (0x2), so both cases reread
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null lead every value stays null: the text views are cleared, both rows
            // become GONE, and the client id text becomes the four characters null because the
            // null Integer is concatenated; with ClientId 42 the text is "42".
            if (leadData != null) {
                // read leadData.EmployeeName
                leadDataEmployeeName = leadData.getEmployeeName();
                // read leadData.contactNo
                leadDataContactNo = leadData.getContactNo();
                // read leadData.LoanTypeName
                leadDataLoanTypeName = leadData.getLoanTypeName();
                // read leadData.ParentStatusName
                leadDataParentStatusName = leadData.getParentStatusName();
                // read leadData.mobile
                leadDataMobile = leadData.getMobile();
                // read leadData.ClientId
                leadDataClientId = leadData.getClientId();
                // read leadData.name
                leadDataName = leadData.getName();
                // read leadData.Remark
                leadDataRemark = leadData.getRemark();
                // read leadData.StatusName
                leadDataStatusName = leadData.getStatusName();
            }

            // read "" + leadData.ClientId
            leadDataClientIdText = "" + leadDataClientId;
            // read !TextUtils.isEmpty(leadData.EmployeeName)
            hasEmployeeName = !TextUtils.isEmpty(leadDataEmployeeName);
            // read !TextUtils.isEmpty(leadData.contactNo)
            hasContactNo = !TextUtils.isEmpty(leadDataContactNo);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasEmployeeName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasContactNo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the lead RM row is shown only when an employee name is present
            leadRmVisibility = hasEmployeeName ? View.VISIBLE : View.GONE;
            // the call RM button is shown only when a contact number is present
            callRmVisibility = hasContactNo ? View.VISIBLE : View.GONE;
        }
            // Each view write uses the same mask as the reads above, so views are only written
            // with freshly read values; for example an empty or null employee name hides
            // clientInfoLayout, and an empty or null contact number hides relCallRm.
            if ((dirtyFlags & 0x3L) != 0) {
                this.clientInfoLayout.setVisibility(leadRmVisibility);
                this.relCallRm.setVisibility(callRmVisibility);
                // TextViewBindingAdapter.setText returns early when the new text equals the
                // current text, so an unchanged value does not reset the view.
                TextViewBindingAdapter.setText(this.remarks, leadDataRemark);
                TextViewBindingAdapter.setText(this.txtClientId, leadDataClientIdText);
                TextViewBindingAdapter.setText(this.txtClientMobile, leadDataMobile);
                TextViewBindingAdapter.setText(this.txtLeadRMVal, leadDataEmployeeName);
                TextViewBindingAdapter.setText(this.txtLoanStatus, leadDataParentStatusName);
                TextViewBindingAdapter.setText(this.txtLoanType, leadDataLoanTypeName);
                TextViewBindingAdapter.setText(this.txtSubtatus, leadDataStatusName);
                TextViewBindingAdapter.setText(this.txtUserName, leadDataName);
            }
    }
    @NonNull
    public static ActivityLoanleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_loanlead into root, attaching it only when
        // attachToRoot is true, and returns the binding built for the inflated view.
        return DataBindingUtil.<ActivityLoanleadBinding>inflate(inflater, in.fenbelor.R.layout.activity_loanlead, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoanleadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanleadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent are applied, then wraps the
        // view through bind.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_loanlead, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoanleadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanleadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries the tag "layout/activity_loanlead_0"; a view from any
        // other layout, or one with no tag, throws RuntimeException before any binding is built.
        if (!"layout/activity_loanlead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanleadBinding(bindingComponent, view);
    }
}
