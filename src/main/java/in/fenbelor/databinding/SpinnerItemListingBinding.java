/*
 * Binds the spinner listing item layout, a lone TextView, to one nullable String stored in mData.
 * setData and setVariable with id 81 record the string, mark it dirty and request a rebind.
 * executeBindings later pushes it into the TextView when the pending bits include 1 or 2, and then
 * clears them. invalidateAll requests a full refresh with bit 2, and the constructor calls it so
 * the initial string is shown on the first binding pass. The static inflate and bind overloads are
 * the usual ways to create an instance.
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
public class SpinnerItemListingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mData;
    /**
     * Starts with every bit set. Bit 1 tracks a new mData and bit 2 a full invalidation, and 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public SpinnerItemListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills one slot. The root TextView is found by its layout tag because no
        // child ids are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 2, discarding any pending 1. executeBindings tests both bits together,
            // so no update is lost.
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
        // Only id 81 is accepted. A non-String value fails the cast in this call, and any other id
        // returns false with nothing changed.
        if (81 == variableId) {
            this.setData((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        // Guarded by the same monitor that executeBindings uses, so a concurrent read-and-clear
        // cannot lose this bit.
        synchronized(this) {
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
            // Flags are reset before the view is touched, so a later setData is recorded as a
            // fresh pending change.
            this.mDirtyFlags = 0L;
        }

        String Data = this.mData;
        // Example: setData("abc") leaves the flags at 1, and 1 & 3 is nonzero, so the TextView
        // gets "abc". With flags at 0 nothing is written.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, Data);
        }

    }

    @NonNull
    public static SpinnerItemListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpinnerItemListingBinding)DataBindingUtil.<SpinnerItemListingBinding>inflate(inflater, R.layout.spinner_item_listing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpinnerItemListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent and false, and bind then verifies its
        // tag.
        return bind(inflater.inflate(R.layout.spinner_item_listing, null, false), bindingComponent);
    }

    @NonNull
    public static SpinnerItemListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerItemListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag fails this check and throws a RuntimeException that reports the
        // tag found.
        if (!"layout/spinner_item_listing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SpinnerItemListingBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
