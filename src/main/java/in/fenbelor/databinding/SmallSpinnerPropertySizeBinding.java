/*
 * Binds a layout that holds a single TextView to one nullable String kept in mData, so callers can
 * set the text through setData or the generic setVariable. setData stores the value, sets bit 1 in
 * mDirtyFlags and requests a rebind. invalidateAll sets bit 2. executeBindings later copies mData
 * into the TextView when either bit is set, and clears all flags. The static inflate and bind
 * factories build instances, and the constructor calls invalidateAll itself so the first binding
 * pass writes the text.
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
public class SmallSpinnerPropertySizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mData;
    /**
     * Bit value 1 means mData changed, and bit value 2 means a full refresh was requested. The
     * starting value of -1 sets every bit until the constructor's invalidateAll replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public SmallSpinnerPropertySizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses a single slot. No ids are mapped, so the TextView at index 0 is the root view found
        // through its layout tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. The mask 3 in
            // executeBindings covers both bits, so the text is still written.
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
        // Handles only id 81, the same id setData reports through notifyPropertyChanged. A value
        // that is not a String throws ClassCastException at the cast. Any other id leaves the
        // state unchanged and returns false.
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
            // Updated under the lock because executeBindings reads and clears the flags on the
            // same monitor.
            this.mDirtyFlags |= 1L;
        }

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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Data = this.mData;
        // Example: after setData("abc") the flags are 1, and 1 & 3 = 1, so the text is set. After
        // invalidateAll alone the flags are 2, and 2 & 3 = 2, with the same result. A null mData
        // is passed on unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, Data);
        }

    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmallSpinnerPropertySizeBinding)DataBindingUtil.<SmallSpinnerPropertySizeBinding>inflate(inflater, R.layout.small_spinner_property_size, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.small_spinner_property_size, null, false), bindingComponent);
    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallSpinnerPropertySizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact string, including a null tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/small_spinner_property_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SmallSpinnerPropertySizeBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
