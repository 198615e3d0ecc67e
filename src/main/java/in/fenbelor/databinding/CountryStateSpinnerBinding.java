/*
 * Shows the name of one location in a single text view. setSpinnerData stores the LocationDetail,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and
 * writes the location name into the text view. A null LocationDetail shows no text.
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

import in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity;
import in.fenbelor.R;

public class CountryStateSpinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag; none is looked up only
     * by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views for binding
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private CountryCity.LocationDetail mSpinnerData;
    /**
     * Bit 0x1 marks the spinner data changed and 0x2 requests a full refresh; the field starts
     * with every bit set until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public CountryStateSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are returned: the root LinearLayout in slot 0 and the TextView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only id 38 is accepted, routed to setSpinnerData; any other id returns false. An object
        // of another type fails at the cast.
        if (38 == variableId) {
            setSpinnerData((CountryCity.LocationDetail) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpinnerData(@Nullable CountryCity.LocationDetail SpinnerData) {
        // Only the value and bit 0x1 are recorded here; the TextView changes on the next
        // executeBindings pass.
        this.mSpinnerData = SpinnerData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public CountryCity.LocationDetail getSpinnerData() {
        return mSpinnerData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call made during this pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spinnerDataLocationName = null;
        in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity.LocationDetail spinnerData = mSpinnerData;

        // Either bit triggers the update; when spinnerData is null the name stays null and the
        // TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (spinnerData != null) {
                // read spinnerData.locationName
                spinnerDataLocationName = spinnerData.getLocationName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, spinnerDataLocationName);
        }
    }

    @NonNull
    public static CountryStateSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryStateSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates country_state_spinner into the given parent through DataBindingUtil;
        // attachToRoot decides whether it is added to that parent.
        return (CountryStateSpinnerBinding) DataBindingUtil.<CountryStateSpinnerBinding>inflate(inflater, R.layout.country_state_spinner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountryStateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryStateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.country_state_spinner, null, false), bindingComponent);
    }

    @NonNull
    public static CountryStateSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryStateSpinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of country_state_spinner,
        // throwing RuntimeException before a binding is built.
        if (!"layout/country_state_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountryStateSpinnerBinding(bindingComponent, view);
    }
}
