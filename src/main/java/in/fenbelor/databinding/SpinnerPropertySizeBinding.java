/*
 * Shows one nullable String in a layout whose root is a single TextView. The constructor maps the
 * root and marks it fully dirty, so the first binding pass writes the text even if no value is
 * ever set. setData and setVariable store the string, set a bit in the shared dirty mask and
 * request a rebind. executeBindings takes and clears that mask under the instance lock, then
 * copies the string into the TextView. The static inflate and bind helpers all end in the
 * constructor, after bind has checked the root's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class SpinnerPropertySizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the root at slot 0 is the only view that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private String mData;
    // dirty flag
    private  long mDirtyFlags = -1;

    public SpinnerPropertySizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has one slot, and slot 0 is the root TextView cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // This clears the layout tag, which is the same tag that bind() checks.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // If no data is set, the first pass writes a null string into the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings tests it together with the
                // data bit 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            // A value for id 81 that is not a String makes this cast throw ClassCastException.
            setData((String) variable);
        }
        else {
            // Unknown ids return false, and no exception is thrown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // OR is used here, not assignment, so a pending full-invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 81 are notified before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public String getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a setData that arrives during the
            // write sets fresh bits, which trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataJava = mData;

        // After setData alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the text is written; a
        // pass with the mask at 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataJava);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpinnerPropertySizeBinding) DataBindingUtil.<SpinnerPropertySizeBinding>inflate(inflater, R.layout.spinner_property_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflater gets no parent here, so the root is inflated without any parent layout
        // params.
        return bind(inflater.inflate(R.layout.spinner_property_size, null, false), bindingComponent);
    }
    @NonNull
    public static SpinnerPropertySizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpinnerPropertySizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, such as a root from another layout, makes this throw with the
        // actual tag in the message.
        if (!"layout/spinner_property_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerPropertySizeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }
}
