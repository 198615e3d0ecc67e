/*
 * Binds one location chip: a LinearLayout root holding a TextView that shows the reference name of
 * a LocationResponse.Data item. Callers get an instance from inflate or bind, then pass the item
 * through setData or setVariable. setData marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the bits, and rewrites the text when the data bit or the
 * full-refresh bit is set. A RegistrationViewModel can also be stored, but executeBindings reads
 * only the data item.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Registration.model.LocationResponse;
import in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel;
import in.fenbelor.R;

public class ItemRegLocChipBinding extends ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-indexed views
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private RegistrationViewModel mVm;
    @Nullable
    private LocationResponse.Data mData;

    // binding flags
    private long mDirtyFlags = -1;

    public ItemRegLocChipBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The third argument, 0, is the number of observed fields; none are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The returned array has two slots: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text is written even if setData is never called;
        // with null data it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 114: vm, 81: data
        if (114 == variableId) {
            setVm((RegistrationViewModel) variable);
        }
        else if (81 == variableId) {
            setData((LocationResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RegistrationViewModel Vm) {

        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Nullable
    public RegistrationViewModel getVm() {
        return mVm;
    }

    public void setData(@Nullable LocationResponse.Data Data) {

        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the text, since 0x2 & 0x6 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public LocationResponse.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setData that arrives while views are
            // being updated sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        LocationResponse.Data data = mData;
        // data != null
        boolean dataNotNull = false;
        // data != null ? data.getRefName() : null
        String dataRefName = null;

        // Mask 0x6 covers data (0x2) and full refresh (0x4). After invalidateAll, 0x4 & 0x6 = 0x4,
        // so the text is set; bit 0x1 alone would skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            dataNotNull = (data) != (null);
            dataRefName = dataNotNull ? data.getRefName() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataRefName);
        }
    }
    @NonNull
    public static ItemRegLocChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegLocChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRegLocChipBinding) DataBindingUtil.inflate(inflater, R.layout.item_reg_loc_chip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRegLocChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegLocChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_reg_loc_chip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRegLocChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegLocChipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag expected for this layout. Any other view, including one with
        // no tag, throws a RuntimeException that quotes the tag it found.
        if (!"layout/item_reg_loc_chip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRegLocChipBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag mapping end*/
}
