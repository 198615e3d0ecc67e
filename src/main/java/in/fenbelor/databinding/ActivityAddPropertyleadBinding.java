/*
 * Binds the add-property-lead screen's layout to typed fields, so callers reach its views without
 * looking them up by id. Each static factory either inflates the layout or wraps an existing root,
 * and every path ends in the constructor. The constructor maps views by id into a 13-slot array
 * and assigns each field from its slot. The layout declares no binding variables, so the flag
 * methods only track and clear a pending flag set at construction, and executeBindings writes
 * nothing to the views.
 */
package in.fenbelor.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.payumoney.sdkui.R;

public class ActivityAddPropertyleadBinding extends ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(in.fenbelor.R.id.add_property_toolbar, 1);
        sViewsWithIds.put(in.fenbelor.R.id.client_name, 2);
        sViewsWithIds.put(in.fenbelor.R.id.country_code, 3);
        sViewsWithIds.put(in.fenbelor.R.id.mob, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(in.fenbelor.R.id.city, 6);
        sViewsWithIds.put(in.fenbelor.R.id.auto_project_name, 7);
        sViewsWithIds.put(in.fenbelor.R.id.budget, 8);
        sViewsWithIds.put(in.fenbelor.R.id.linear_description, 9);
        sViewsWithIds.put(in.fenbelor.R.id.edt_description, 10);
        sViewsWithIds.put(in.fenbelor.R.id.lead_progressBar, 11);
        sViewsWithIds.put(in.fenbelor.R.id.btn_add_property, 12);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending at once; invalidateAll and
     * executeBindings later set and clear it under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final View addPropertyToolbar;
    @NonNull
    public final AutoCompleteTextView autoProjectName;
    @NonNull
    public final Button btnAddProperty;
    @NonNull
    public final AppCompatSpinner budget;
    @NonNull
    public final AppCompatSpinner city;
    @NonNull
    public final AppCompatEditText clientName;
    @NonNull
    public final AppCompatSpinner countryCode;
    @NonNull
    public final EditText edtDescription;
    @NonNull
    public final AppCompatEditText email;
    @NonNull
    public final ProgressBar leadProgressBar;
    @NonNull
    public final LinearLayout linearDescription;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final AppCompatEditText mob;

    public ActivityAddPropertyleadBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0
            );
        // Walks the view tree under root once, putting the root in slot 0 and each view whose id
        // appears in sViewsWithIds at its mapped slot; a slot stays null when no view carries that
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addPropertyToolbar = (android.view.View) bindings[1];
        this.autoProjectName = (android.widget.AutoCompleteTextView) bindings[7];
        this.btnAddProperty = (android.widget.Button) bindings[12];
        this.budget = (androidx.appcompat.widget.AppCompatSpinner) bindings[8];
        this.city = (androidx.appcompat.widget.AppCompatSpinner) bindings[6];
        this.clientName = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.countryCode = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.edtDescription = (android.widget.EditText) bindings[10];
        this.email = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.leadProgressBar = (android.widget.ProgressBar) bindings[11];
        this.linearDescription = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then stores this
        // binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        this.mob = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observable fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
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
        // The super call registers zero observable fields, so no field change ever needs handling
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step so an invalidation from another thread
        // between the read and the reset is not lost; with no variables, the copied flags select
        // no work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent's layout params and attachToRoot, then returns the
        // binding for the inflated root.
        return androidx.databinding.DataBindingUtil.<ActivityAddPropertyleadBinding>inflate(inflater, in.fenbelor.R.layout.activity_add_propertylead, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then sends the result through bind for the tag
        // check.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_add_propertylead, null, false), bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityAddPropertyleadBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. A view from any other layout, or one
        // whose tag has been cleared, fails here with a RuntimeException that names the tag it
        // found.
        if (!"layout/activity_add_propertylead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPropertyleadBinding(bindingComponent, view);
    }
}
