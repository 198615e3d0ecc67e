/*
 * Binds a price spinner layout that consists of one TextView to a nullable String in mData.
 * Instead of showing the string directly, executeBindings passes it with "inr" to
 * BindDataUtils.getFormattedPrice and sets the result as the text. setData and setVariable with id
 * 81 store the string, set dirty bit 1 and request a rebind. invalidateAll sets bit 2, and the
 * constructor calls it so the formatted price is written on the first pass. Instances come from
 * the static inflate and bind factories.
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
import in.fenbelor.Utils.BindDataUtils;

@SuppressWarnings("unchecked")
public class SpinnerPriceSizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mData;
    /**
     * All bits start set. invalidateAll sets 2, setData ORs in 1, and executeBindings clears to 0,
     * so any nonzero value means a write is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public SpinnerPriceSizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The single slot holds the root TextView, which is found by its layout tag because
        // sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and drops a pending 1. The mask 3 tested in executeBindings still triggers
            // the formatted write.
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
        // Only id 81 reaches setData. That call throws ClassCastException if the value is not a
        // String, and other ids return false without changing anything.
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

        // Reports id 81 to property listeners before the rebind is requested.
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.mData;
    }

    protected void executeBindings() {
        // Stays null when no bit is pending, but it is only read under the same mask test that
        // assigns it.
        String textViewJavaLangStringCurrencyInrVarPrice = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Data = this.mData;
        if ((dirtyFlags & 3L) != 0L) {
            // Formatting happens only when bit 1 or bit 2 is set. Example: flags of 2 from
            // invalidateAll give 2 & 3 = 2, so mData is formatted even if setData was never
            // called, and null is then passed to the utility.
            textViewJavaLangStringCurrencyInrVarPrice = BindDataUtils.getFormattedPrice(Data, "inr");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Writes whatever getFormattedPrice returned, under the same condition used to compute
            // it.
            TextViewBindingAdapter.setText(this.textView, textViewJavaLangStringCurrencyInrVarPrice);
        }

    }

    @NonNull
    public static SpinnerPriceSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerPriceSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpinnerPriceSizeBinding)DataBindingUtil.<SpinnerPriceSizeBinding>inflate(inflater, R.layout.spinner_price_size, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpinnerPriceSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerPriceSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates the view without attaching it, then goes through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.spinner_price_size, null, false), bindingComponent);
    }

    @NonNull
    public static SpinnerPriceSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpinnerPriceSizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is rejected with a RuntimeException
        // that names the tag found.
        if (!"layout/spinner_price_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SpinnerPriceSizeBinding(bindingComponent, view);
        }
    }

    /**
     * With 0 observed fields registered in the constructor, there is nothing to react to, so this
     * reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
