/*
 * Gives typed access to the views of the add-loan-lead screen: spinners, a city autocomplete, text
 * inputs, a progress bar and a save button. Every factory ends in the constructor, which fills a
 * 10-slot array from the root by view id and assigns each field from its slot. The layout has no
 * binding variables, so a dirty flag is set at construction and cleared by executeBindings, which
 * writes nothing to the views.
 */
package in.fenbelor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.fenbelor.R;

public class ActivityAddloanLeadBinding extends ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_loan_toolbar, 1);
        sViewsWithIds.put(R.id.loan_for, 2);
        sViewsWithIds.put(R.id.loan_type, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.mob, 5);
        sViewsWithIds.put(R.id.client_name, 6);
        sViewsWithIds.put(R.id.auto_city, 7);
        sViewsWithIds.put(R.id.loan_progressBar, 8);
        sViewsWithIds.put(R.id.btn_request_save, 9);
    }
    /**
     * -1 marks everything dirty until the first executeBindings; the instance lock guards every
     * read and write.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final View addLoanToolbar;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCity;
    @NonNull
    public final Button btnRequestSave;
    @NonNull
    public final TextInputEditText clientName;
    @NonNull
    public final AppCompatSpinner countryCode;
    @NonNull
    public final AppCompatSpinner loanFor;
    @NonNull
    public final ProgressBar loanProgressBar;
    @NonNull
    public final AppCompatSpinner loanType;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextInputEditText mob;

    public ActivityAddloanLeadBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0
            );
        // A slot stays null when the layout has no view with its id, which addLoanToolbar's
        // @Nullable allows for.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addLoanToolbar = (android.view.View) bindings[1];
        this.autoCity = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7];
        this.btnRequestSave = (android.widget.Button) bindings[9];
        this.clientName = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.countryCode = (androidx.appcompat.widget.AppCompatSpinner) bindings[4];
        this.loanFor = (androidx.appcompat.widget.AppCompatSpinner) bindings[2];
        this.loanProgressBar = (android.widget.ProgressBar) bindings[8];
        this.loanType = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        this.mob = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        setRootTag(root);
        // Leaves the binding pending until the requested rebind runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // No observable fields were registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen together under the lock, so a concurrent invalidateAll is
        // either seen here or leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding happen in one call, with attachToRoot deciding whether the new
        // tree joins root.
        return androidx.databinding.DataBindingUtil.<ActivityAddloanLeadBinding>inflate(inflater, R.layout.activity_addloan_lead, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false inflates a detached tree, which bind then checks and
        // wraps.
        return bind(inflater.inflate(R.layout.activity_addloan_lead, null, false), bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddloanLeadBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_addloan_lead carries this tag; anything else throws
        // before a binding is built, so fields are never cast from the wrong layout.
        if (!"layout/activity_addloan_lead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddloanLeadBinding(bindingComponent, view);
    }
}
