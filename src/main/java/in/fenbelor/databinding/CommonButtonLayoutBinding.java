/*
 * Binds a layout whose root is a single button. The category string becomes the button's text, and
 * a selected flag is kept alongside it. setCategory sets dirty bit 0x1 and invalidateAll sets bit
 * 0x4. executeBindings writes the text whenever either bit is set, which is mask 0x5. Construction
 * goes through the static inflate and bind methods, which check the root's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.R;

public class CommonButtonLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatButton mboundView0;
    @Nullable
    private String mCategory;
    @Nullable
    private Boolean mSelected;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CommonButtonLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (AppCompatButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit in this class, while 0x1 belongs to category.
            mDirtyFlags = 0x4L;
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
        // 152 selects category and 95 selects selected, and both return true. A value of the wrong
        // type throws ClassCastException from the cast. Other ids return false.
        if (152 == variableId) {
            setCategory((String) variable);
        } else if (95 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the text, sets bit 0x1, notifies listeners of id 152 and schedules a pass. The button
     * shows the new text only after executeBindings runs.
     */
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags atomically, so a setCategory during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;

        // Mask 0x5 covers the category bit and the full-refresh bit. For example, flags 0x4 after
        // invalidateAll gives 0x4 & 0x5 = 4, so the text is written, and a null category writes
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, category);
        }
    }

    @NonNull
    public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, attach flag and component.
        return (CommonButtonLayoutBinding) DataBindingUtil.<CommonButtonLayoutBinding>inflate(inflater, R.layout.common_button_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.common_button_layout, null, false), bindingComponent);
    }

    @NonNull
    public static CommonButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonButtonLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of common_button_layout carries this tag. Any other view raises a
        // RuntimeException.
        if (!"layout/common_button_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonButtonLayoutBinding(bindingComponent, view);
    }
}
