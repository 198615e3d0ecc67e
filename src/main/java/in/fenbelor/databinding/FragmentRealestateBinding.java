/*
 * Shows four commission amounts from a nullable commission response in four text views. setData
 * stores the response, marks bit 0x1 dirty and asks for a rebind. invalidateAll marks bit 0x2.
 * executeBindings turns each nullable Double into text and sets the four views. Unlike an
 * observable field, the response is not watched for changes, so views refresh only when setData or
 * invalidateAll is called again.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.AppModules.MyCommission.model.MyCommissionResponse;
import in.fenbelor.R;

/**
 * All access to mDirtyFlags is wrapped in synchronized (this), because setters and the binding
 * pass can run at different times.
 */
@SuppressWarnings("unchecked")
public class FragmentRealestateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slots 6 through 11 to views found by id. Slots 0 to 5 are the root, the shimmer
        // container and the four value text views, all found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realEstateContainer, 6);
        sViewsWithIds.put(R.id.totalCommIc, 7);
        sViewsWithIds.put(R.id.commissionPayableIC, 8);
        sViewsWithIds.put(R.id.commissionPaidIC, 9);
        sViewsWithIds.put(R.id.balanceCommissionIC, 10);
        sViewsWithIds.put(R.id.brokerwiseDetails, 11);
    }

    @NonNull
    public final AppCompatImageView balanceCommissionIC;
    @NonNull
    public final TextView balanceCommissionValueTV;
    @NonNull
    public final LinearLayout brokerwiseDetails;
    @NonNull
    public final AppCompatImageView commissionPaidIC;
    @NonNull
    public final TextView commissionPaidValueTV;
    @NonNull
    public final AppCompatImageView commissionPayableIC;
    @NonNull
    public final TextView commissionPayableValueTV;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final LinearLayout realEstateContainer;
    @NonNull
    public final ShimmerFrameLayout realEstateShimmer;
    @NonNull
    public final AppCompatImageView totalCommIc;
    @NonNull
    public final TextView totalCommissionValueTV;
    /**
     * Bit 0x1 means setData was called and bit 0x2 means a full rebind was requested.
     * executeBindings acts on either bit through mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyCommissionResponse mData;

    public FragmentRealestateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: the response is never registered, so changes inside it reach no
        // callback.
        super(bindingComponent, root, 0);
        // 12 slots in total: root, shimmer, four value views and the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.balanceCommissionIC = (AppCompatImageView) bindings[10];
        this.balanceCommissionValueTV = (TextView) bindings[5];
        // Clearing tags on the tag-found views frees them once mapping has used them to locate the
        // views.
        this.balanceCommissionValueTV.setTag(null);
        this.brokerwiseDetails = (LinearLayout) bindings[11];
        this.commissionPaidIC = (AppCompatImageView) bindings[9];
        this.commissionPaidValueTV = (TextView) bindings[4];
        this.commissionPaidValueTV.setTag(null);
        this.commissionPayableIC = (AppCompatImageView) bindings[8];
        this.commissionPayableValueTV = (TextView) bindings[3];
        this.commissionPayableValueTV.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.realEstateContainer = (LinearLayout) bindings[6];
        this.realEstateShimmer = (ShimmerFrameLayout) bindings[1];
        this.realEstateShimmer.setTag(null);
        this.totalCommIc = (AppCompatImageView) bindings[7];
        this.totalCommissionValueTV = (TextView) bindings[2];
        this.totalCommissionValueTV.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the four values show "0.0" before any response arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2. Either bit alone triggers a full rebuild of all four
            // values.
            mDirtyFlags = 2;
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
        // 81 matches the id passed to notifyPropertyChanged in setData. Other ids return false,
        // and a non-MyCommissionResponse value for 81 throws ClassCastException at the cast.
        if (81 == variableId) {
            setData((MyCommissionResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The next pass then shows "0.0" in all four views.
     */
    public void setData(@Nullable MyCommissionResponse Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // Marks the data dirty before asking for the rebind, so the scheduled pass sees bit 0x1.
        super.requestRebind();
    }

    @Nullable
    public MyCommissionResponse getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setData call racing with this pass sets its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mData keeps the four amounts from the same response even if setData runs
        // during the pass.
        final MyCommissionResponse Data = mData;
        java.lang.Double DataTcfTotalCommission = null;
        double DataTcfTotalCommissionJavaLangDoubleUnbox = 0;
        java.lang.String dataTcfTotalCommissionJavaLangStringValueOfDataTcfTotalCommission = null;
        java.lang.Double DataTcfCommissionPayable = null;
        double DataTcfCommissionPayableJavaLangDoubleUnbox = 0;
        java.lang.String dataTcfCommissionPayableJavaLangStringValueOfDataTcfCommissionPayable = null;
        java.lang.String dataTcfPaidCommissionJavaLangStringValueOfDataTcfPaidCommission = null;
        java.lang.Double DataTcfPaidCommission = null;
        double DataTcfPaidCommissionJavaLangDoubleUnbox = 0;
        java.lang.Double DataTcfBalanceCommission = null;
        double DataTcfBalanceCommissionJavaLangDoubleUnbox = 0;
        java.lang.String dataTcfBalanceCommissionJavaLangStringValueOfDataTcfBalanceCommission = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null response leaves all four Doubles null. Each then becomes 0 through safeUnbox
            // below.
            if (Data != null) {
                // read Data.tcfTotalCommission
                DataTcfTotalCommission = Data.getTcfTotalCommission();
                // read Data.tcfCommissionPayable
                DataTcfCommissionPayable = Data.getTcfCommissionPayable();
                // read Data.tcfPaidCommission
                DataTcfPaidCommission = Data.getTcfPaidCommission();
                // read Data.tcfBalanceCommission
                DataTcfBalanceCommission = Data.getTcfBalanceCommission();
            }


            // read Data.tcfTotalCommission != null ? Data.tcfTotalCommission : 0
            DataTcfTotalCommissionJavaLangDoubleUnbox = ViewDataBinding.safeUnbox(DataTcfTotalCommission);
            // read String.valueOf(Data.tcfTotalCommission != null ? Data.tcfTotalCommission : 0)
            dataTcfTotalCommissionJavaLangStringValueOfDataTcfTotalCommission = java.lang.String.valueOf(DataTcfTotalCommissionJavaLangDoubleUnbox);
            // read Data.tcfCommissionPayable != null ? Data.tcfCommissionPayable : 0
            DataTcfCommissionPayableJavaLangDoubleUnbox = ViewDataBinding.safeUnbox(DataTcfCommissionPayable);
            // read String.valueOf(Data.tcfCommissionPayable != null ? Data.tcfCommissionPayable : 0)
            dataTcfCommissionPayableJavaLangStringValueOfDataTcfCommissionPayable = java.lang.String.valueOf(DataTcfCommissionPayableJavaLangDoubleUnbox);
            // read Data.tcfPaidCommission != null ? Data.tcfPaidCommission : 0
            DataTcfPaidCommissionJavaLangDoubleUnbox = ViewDataBinding.safeUnbox(DataTcfPaidCommission);
            // read String.valueOf(Data.tcfPaidCommission != null ? Data.tcfPaidCommission : 0)
            dataTcfPaidCommissionJavaLangStringValueOfDataTcfPaidCommission = java.lang.String.valueOf(DataTcfPaidCommissionJavaLangDoubleUnbox);
            // read Data.tcfBalanceCommission != null ? Data.tcfBalanceCommission : 0
            DataTcfBalanceCommissionJavaLangDoubleUnbox = ViewDataBinding.safeUnbox(DataTcfBalanceCommission);
            // read String.valueOf(Data.tcfBalanceCommission != null ? Data.tcfBalanceCommission : 0)
            dataTcfBalanceCommissionJavaLangStringValueOfDataTcfBalanceCommission = java.lang.String.valueOf(DataTcfBalanceCommissionJavaLangDoubleUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four setText calls run only when bits 0x1 or 0x2 were set. Each view gets a
            // ready-made string from the conversion steps above.
            TextViewBindingAdapter.setText(this.balanceCommissionValueTV, dataTcfBalanceCommissionJavaLangStringValueOfDataTcfBalanceCommission);
            TextViewBindingAdapter.setText(this.commissionPaidValueTV, dataTcfPaidCommissionJavaLangStringValueOfDataTcfPaidCommission);
            TextViewBindingAdapter.setText(this.commissionPayableValueTV, dataTcfCommissionPayableJavaLangStringValueOfDataTcfCommissionPayable);
            TextViewBindingAdapter.setText(this.totalCommissionValueTV, dataTcfTotalCommissionJavaLangStringValueOfDataTcfTotalCommission);
        }
    }

    @NonNull
    public static FragmentRealestateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRealestateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_realestate under the given parent, which supplies layout parameters
        // even when attachToRoot is false.
        return DataBindingUtil.<FragmentRealestateBinding>inflate(inflater, R.layout.fragment_realestate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRealestateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRealestateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_realestate, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRealestateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRealestateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws RuntimeException and names
        // the tag it found, which may be null.
        if (!"layout/fragment_realestate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRealestateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
