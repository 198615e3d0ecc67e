package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

/**
 * One row of the furnishing editors: a spinner or a text box for the item, and the icons that
 * remove the row. The bottom sheets fill and wire the views.
 */
public class LayoutAddNewFurnishItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemCloseIcon, 1);
        sViewsWithIds.put(R.id.itemEditText, 2);
        sViewsWithIds.put(R.id.sizeCloseIcon, 3);
        sViewsWithIds.put(R.id.spinnerFurnishingItem, 4);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCloseIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText itemEditText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sizeCloseIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFurnishingItem;
    /**
     * No variables: bit 0x1 is the full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddNewFurnishItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemCloseIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.itemEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeCloseIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.spinnerFurnishingItem = (androidx.appcompat.widget.AppCompatSpinner) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout: a pass only clears the flags.
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAddNewFurnishItemBinding>inflate(inflater, R.layout.layout_add_new_furnish_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_add_new_furnish_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddNewFurnishItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/layout_add_new_furnish_item_0; a view from any other layout fails at once.
        if (!"layout/layout_add_new_furnish_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddNewFurnishItemBinding(bindingComponent, view);
    }
}
