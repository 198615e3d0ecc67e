/*
 * Holds typed references to the views of the import_listing_layout resource and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. The static
 * table maps ten view ids to slots 1 through 10 of the array that mapBindings fills, slot 0 is the
 * root RelativeLayout, and the constructor copies each slot into a public field. No variables are
 * bound, so the dirty flag only records that a rebind was requested, and executeBindings writes
 * nothing to the views.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ImportListingLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the bindings array, and the constructor's
        // casts depend on these indices; for example, R.id.btnImportListings maps to 10, so
        // bindings[10] is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.importListingPortals, 2);
        sViewsWithIds.put(R.id.import_radio_grp, 3);
        sViewsWithIds.put(R.id.option1, 4);
        sViewsWithIds.put(R.id.option2, 5);
        sViewsWithIds.put(R.id.importTermsCheckBox, 6);
        sViewsWithIds.put(R.id.importTermsTextView, 7);
        sViewsWithIds.put(R.id.importProgress, 8);
        sViewsWithIds.put(R.id.linearSave, 9);
        sViewsWithIds.put(R.id.btnImportListings, 10);
    }
    // views
    @NonNull
    public final RelativeLayout addListingParent;
    @NonNull
    public final Button btnImportListings;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final LinearLayout importListingPortals;

    @NonNull
    public final ProgressBar importProgress;

    @NonNull
    public final RadioGroup importRadioGrp;

    @NonNull
    public final AppCompatCheckBox importTermsCheckBox;

    @NonNull
    public final TextView importTermsTextView;

    @NonNull
    public final LinearLayout linearSave;

    @NonNull
    public final AppCompatRadioButton option1;

    @NonNull
    public final AppCompatRadioButton option2;

    /**
     * Bit 0 (0x1) is the only flag in use. Starting at -1 marks every bit dirty until
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    public ImportListingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 11 covers the root at index 0 plus the ten ids in sViewsWithIds; a larger
        // index in the table would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addListingParent = (RelativeLayout) bindings[0];
        // Once the root is mapped its tag is cleared, and setRootTag then attaches this binding to
        // the root.
        this.addListingParent.setTag(null);
        this.btnImportListings = (Button) bindings[10];
        this.heading = (AppCompatTextView) bindings[1];
        this.importListingPortals = (LinearLayout) bindings[2];
        this.importProgress = (ProgressBar) bindings[8];
        this.importRadioGrp = (RadioGroup) bindings[3];
        this.importTermsCheckBox = (AppCompatCheckBox) bindings[6];
        this.importTermsTextView = (TextView) bindings[7];
        this.linearSave = (LinearLayout) bindings[9];
        this.option1 = (AppCompatRadioButton) bindings[4];
        this.option2 = (AppCompatRadioButton) bindings[5];
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass it schedules can see them
        // all; hasPendingBindings reports true until that pass clears the flags.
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
            // Any nonzero flag means a rebind is still owed; executeBindings is what sets the
            // flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so a request
        // made after the clear sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

      @NonNull
    public static ImportListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ImportListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, which may be null, and
        // returns the binding for the inflated root.
        return DataBindingUtil.<ImportListingLayoutBinding>inflate(inflater, R.layout.import_listing_layout, root, attachToRoot, bindingComponent);
    }
      @NonNull
    public static ImportListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ImportListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the layout tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.import_listing_layout, null, false), bindingComponent);
    }
      @NonNull
    public static ImportListingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ImportListingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other view,
        // including one with no tag, throws RuntimeException.
        if (!"layout/import_listing_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImportListingLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
