/*
 * Binds the lead-entry form layout and exposes its container layouts, spinners and input fields as
 * typed fields, for other code to fill and read. It holds no variables and observes nothing. The
 * constructor maps the view tree once, and the dirty-flag cycle only records and clears a single
 * invalidation bit without writing to any view. The static inflate and bind helpers create the
 * binding, and bind rejects any view whose tag names another layout.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.fenbelor.R;

public class LayoutPropertyLeadTypeFieldsBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings needs only the id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id a binding index from 1 to 17; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout budgetLayout;
    @NonNull
    public final AppCompatSpinner budgetSpinner;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final AppCompatSpinner citySpinner;
    @NonNull
    public final AppCompatEditText clientEmailInputText;
    @NonNull
    public final LinearLayout clientEmailLayout;
    @NonNull
    public final AppCompatEditText clientNameInputText;
    @NonNull
    public final LinearLayout clientNameLayout;
    @NonNull
    public final AppCompatEditText clientNumber;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final AppCompatSpinner countryCodeSpinner;
    @NonNull
    public final EditText edtVasDescription;
    @NonNull
    public final AppCompatSpinner loanForSpinner;
    @NonNull
    public final LinearLayout loanTypeLayout;
    @NonNull
    public final AppCompatSpinner loanTypeSpinner;
    /**
     * This is the same view as the root passed to the constructor; its binding tag is cleared
     * there.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout projectNameLayout;
    @NonNull
    public final MaterialAutoCompleteTextView vasProjectName;
    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loanTypeLayout, 1);
        // Writes through the static field, which holds the same map that was assigned just above.
        sViewsWithIds.put(R.id.loanForSpinner, 2);
        sViewsWithIds.put(R.id.loanTypeSpinner, 3);
        sViewsWithIds.put(R.id.clientNameLayout, 4);
        sViewsWithIds.put(R.id.clientNameInputText, 5);
        sViewsWithIds.put(R.id.countryCodeSpinner, 6);
        sViewsWithIds.put(R.id.clientNumber, 7);
        sViewsWithIds.put(R.id.clientEmailLayout, 8);
        sViewsWithIds.put(R.id.clientEmailInputText, 9);
        sViewsWithIds.put(R.id.cityLayout, 10);
        sViewsWithIds.put(R.id.citySpinner, 11);
        sViewsWithIds.put(R.id.projectNameLayout, 12);
        sViewsWithIds.put(R.id.vasProjectName, 13);
        sViewsWithIds.put(R.id.budgetLayout, 14);
        sViewsWithIds.put(R.id.budgetSpinner, 15);
        sViewsWithIds.put(R.id.commentLayout, 16);
        sViewsWithIds.put(R.id.edtVasDescription, 17);
    }

    public LayoutPropertyLeadTypeFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, because no variable or observable object is tracked.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eighteen slots match indices 0 to 17.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Every one of these views is found by id through sViewsWithIds; none of them is written
        // by executeBindings.
        budgetLayout = (LinearLayout) bindings[14];
        budgetSpinner = (AppCompatSpinner) bindings[15];
        cityLayout = (LinearLayout) bindings[10];
        citySpinner = (AppCompatSpinner) bindings[11];
        clientEmailInputText = (AppCompatEditText) bindings[9];
        clientEmailLayout = (LinearLayout) bindings[8];
        clientNameInputText = (AppCompatEditText) bindings[5];
        clientNameLayout = (LinearLayout) bindings[4];
        clientNumber = (AppCompatEditText) bindings[7];
        commentLayout = (LinearLayout) bindings[16];
        countryCodeSpinner = (AppCompatSpinner) bindings[6];
        edtVasDescription = (EditText) bindings[17];
        loanForSpinner = (AppCompatSpinner) bindings[2];
        loanTypeLayout = (LinearLayout) bindings[1];
        loanTypeSpinner = (AppCompatSpinner) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag tags the root with this binding.
        mboundView0.setTag((Object) null);
        projectNameLayout = (LinearLayout) bindings[12];
        vasProjectName = (MaterialAutoCompleteTextView) bindings[13];
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is written, so the form keeps whatever the
            // user or the calling code has put in it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the layout under root when attachToRoot is true.
        return (LayoutPropertyLeadTypeFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_property_lead_type_fields, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the view through bind.
        return bind(inflater.inflate(R.layout.layout_property_lead_type_fields, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPropertyLeadTypeFieldsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that shows the tag it found.
        if ("layout/layout_property_lead_type_fields_0".equals(view.getTag())) {
            return new LayoutPropertyLeadTypeFieldsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
