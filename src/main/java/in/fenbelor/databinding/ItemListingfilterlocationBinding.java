/*
 * Binds a filter layout rooted in a RelativeLayout that holds a label, a text-input wrapper, two
 * auto-complete fields, a NestedScrollView and a FlexboxLayout. All six children are located by id
 * and published as final fields. The static inflate and bind methods either let DataBindingUtil
 * build the binding or check the root tag themselves, and both paths reach the constructor. The
 * constructor maps the views and calls invalidateAll. With no bound variables, executeBindings
 * only clears the dirty flag, so the layout's content is set through the exposed fields.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.R;

public class ItemListingfilterlocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6 in the order listed. Slot 0 is the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.labelSelectType, 1);
        sViewsWithIds.put(R.id.spinnerFilterCity, 2);
        sViewsWithIds.put(R.id.citySpinner, 3);
        sViewsWithIds.put(R.id.filterLocationAutoComplete, 4);
        sViewsWithIds.put(R.id.flexLocationScroll, 5);
        sViewsWithIds.put(R.id.flexSelectedLocation, 6);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows it to 0x1; in both
     * states hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final AutoCompleteTextView citySpinner;
    @NonNull
    public final AutoCompleteTextView filterLocationAutoComplete;
    @NonNull
    public final NestedScrollView flexLocationScroll;
    @NonNull
    public final FlexboxLayout flexSelectedLocation;
    @NonNull
    public final TextView labelSelectType;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextInputLayout spinnerFilterCity;

    public ItemListingfilterlocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The fields below are read from these slots by index, so the numbers here and in the
        // table above must agree. For example, citySpinner is slot 3 in both places and
        // flexSelectedLocation is slot 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.citySpinner = (android.widget.AutoCompleteTextView) bindings[3];
        this.filterLocationAutoComplete = (android.widget.AutoCompleteTextView) bindings[4];
        this.flexLocationScroll = (androidx.core.widget.NestedScrollView) bindings[5];
        this.flexSelectedLocation = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.labelSelectType = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root was only needed to find the views, so it is cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.spinnerFilterCity = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty and scheduled for a rebind, so hasPendingBindings is true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so setting and clearing the bit are
        // never interleaved.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed, and the reset to zero happens only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The snapshot and the reset happen together under the lock, so a later invalidateAll
        // raises the bit again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate this layout into the given parent, attaching it only when
        // attachToRoot is true, and cast the result to this binding type.
        return (in.fenbelor.databinding.ItemListingfilterlocationBinding)DataBindingUtil.<in.fenbelor.databinding.ItemListingfilterlocationBinding>inflate(inflater, in.fenbelor.R.layout.item_listingfilterlocation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then uses bind so the root tag is verified before
        // construction.
        return bind(inflater.inflate(in.fenbelor.R.layout.item_listingfilterlocation, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.ItemListingfilterlocationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view with a missing or different tag
        // raises a RuntimeException that includes the tag seen.
        if (!"layout/item_listingfilterlocation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.ItemListingfilterlocationBinding(bindingComponent, view);
    }
}
