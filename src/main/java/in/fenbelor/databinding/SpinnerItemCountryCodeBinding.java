/*
 * Binds a spinner row layout that is a single TextView to one nullable String, mData. A caller
 * sets the value with setData, or with setVariable using id 81. That sets a dirty bit and
 * schedules a rebind, and executeBindings then writes the current string into the TextView and
 * resets the flags. invalidateAll forces the same write without a new value, and the constructor
 * runs it so a freshly built binding shows mData on its first pass. Instances come only from the
 * static inflate and bind overloads or from direct construction.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.R;

@SuppressWarnings("unchecked")
public class SpinnerItemCountryCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mData;
    /**
     * -1 marks every bit dirty. The constructor then sets it to 2 through invalidateAll, setData
     * ORs in 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public SpinnerItemCountryCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the layout's only view is its tagged root TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        // Removes the layout tag string from the TextView once the view has been located.
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending data bit with 2. Because executeBindings tests the mask 3,
            // the text is refreshed regardless.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 81 is routed to setData, which casts the value to String and throws
        // ClassCastException for other types. Any other id is ignored and reported with false.
        if (81 == variableId) {
            this.setData((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of id 81 first, then schedules the rebind that will run
        // executeBindings.
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a setData arriving after this point
            // sets bit 1 again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Data = this.mData;
        // For example, flags of 1 from setData or 2 from invalidateAll both give a nonzero result
        // against 3, so setText runs, and a null string is handed on as null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, Data);
        }

    }

    @NonNull
    public static SpinnerItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpinnerItemCountryCodeBinding)DataBindingUtil.<SpinnerItemCountryCodeBinding>inflate(inflater, R.layout.spinner_item_country_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpinnerItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.spinner_item_country_code, null, false), bindingComponent);
    }

    @NonNull
    public static SpinnerItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's tag, including a null tag, with a
        // RuntimeException carrying that tag.
        if (!"layout/spinner_item_country_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SpinnerItemCountryCodeBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
