/*
 * Shows one commission record in a card. The constructor locates eight text views, and setData
 * stores a record and schedules a rebind. executeBindings then copies the record's bank name,
 * reference id, client name, submission date, status and two commission amounts into seven of
 * those views. Two dirty bits drive this: 0x1 for a new record and 0x2 for a full invalidate.
 * Either bit makes executeBindings rewrite every text. dlDummy is located by id but never written
 * by this class.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.MyCommission.model.MyCommissionResponse;
import in.fenbelor.R;

public class ItemLoanCommissionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only dlDummy is found by id, in slot 8. Slots 1 to 7 belong to views that carry binding
        // tags in the layout and are found through those tags.
        sViewsWithIds.put(R.id.dlDummy, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dlDummy;
    /**
     * Holds the record last passed to setData, or null, and is read only at the start of
     * executeBindings.
     */
    @Nullable
    private MyCommissionResponse.McfBrokerWiseDetail mData;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView status;

    public ItemLoanCommissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root, the seven tagged text views and dlDummy. Each tagged view's tag is
        // cleared after lookup, while dlDummy is left alone.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.date = (android.widget.TextView) bindings[5];
        this.date.setTag(null);
        this.dlDummy = (android.widget.TextView) bindings[8];
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.status = (android.widget.TextView) bindings[2];
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate bit 0x2 instead of the record bit. executeBindings masks with
            // 0x3, so either bit forces all seven texts to be rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the only variable id handled here; the record behind it is cast without a check.
        // Any other id is ignored and reported back as false.
        if (81 == variableId) {
            setData((MyCommissionResponse.McfBrokerWiseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record first, then raises bit 0x1 under the lock, then notifies listeners for id
     * 81 and requests a rebind. Example: right after construction the flags are 0x2; setData ORs
     * in 0x1 to give 0x3, and the next executeBindings takes 0x3, resets the flags to 0 and
     * rewrites every view.
     */
    public void setData(@Nullable MyCommissionResponse.McfBrokerWiseDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public MyCommissionResponse.McfBrokerWiseDetail getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setData that lands
            // after this point raises its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataTotalCommission = null;
        java.lang.String dataBankName = null;
        java.lang.String dataMcfRefrenceId = null;
        java.lang.Double dataCommissionPayable = null;
        java.lang.String dataStatus = null;
        java.lang.String dataClientName = null;
        java.lang.String stringValueOfDataTotalCommission = null;
        java.lang.String stringValueOfDataCommissionPayable = null;
        java.lang.String dataMcfSubmissionDate = null;
        // mData is read once into a local, so the whole pass works from one record even if setData
        // replaces it while the pass runs.
        in.fenbelor.AppModules.MyCommission.model.MyCommissionResponse.McfBrokerWiseDetail data = mData;

        // Both bits lead here, because the mask 0x3 is 0x1 | 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the record is null, or a getter returns null, safeUnbox turns the null
                // Double into 0.0, so the two amount views show "0.0" while the five string views
                // are given null.
                if (data != null) {
                    // read data.totalCommission
                    dataTotalCommission = data.getTotalCommission();
                    // read data.bankName
                    dataBankName = data.getBankName();
                    // read data.mcfRefrenceId
                    dataMcfRefrenceId = data.getMcfRefrenceId();
                    // read data.commissionPayable
                    dataCommissionPayable = data.getCommissionPayable();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.clientName
                    dataClientName = data.getClientName();
                    // read data.mcfSubmissionDate
                    dataMcfSubmissionDate = data.getMcfSubmissionDate();
                }


                // read String.valueOf(data.totalCommission)
                stringValueOfDataTotalCommission = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataTotalCommission));
                // read String.valueOf(data.commissionPayable)
                stringValueOfDataCommissionPayable = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataCommissionPayable));
        }
        // The same mask guards the writes, so a pass with neither bit set leaves every view
        // untouched. Amounts are written as String.valueOf of a double, so 1500 becomes "1500.0".
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the bank name, 3 the reference id, 4 the client name, 6 the total
            // commission and 7 the payable amount. date and status get their namesakes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataMcfSubmissionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMcfRefrenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfDataTotalCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDataCommissionPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
    }



    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the parent, attaching it only when
        // attachToRoot is true, and returns the typed binding.
        return (in.fenbelor.databinding.ItemLoanCommissionBinding)DataBindingUtil.<in.fenbelor.databinding.ItemLoanCommissionBinding>inflate(inflater, in.fenbelor.R.layout.item_loan_commission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the root tag is checked before
        // construction.
        return bind(inflater.inflate(in.fenbelor.R.layout.item_loan_commission, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemLoanCommissionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A missing or different tag raises a
        // RuntimeException that names the tag it found.
        if (!"layout/item_loan_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.ItemLoanCommissionBinding(bindingComponent, view);
    }
}
