/*
 * Binds one attribute row: a key text, a value text and a separator view whose visibility follows
 * a nullable Boolean. setData and setShowLine each store their value, set their own dirty bit and
 * request a rebind. executeBindings then refreshes only the texts, the separator or both,
 * depending on which bits are set. No observable is registered, so changes made inside the
 * attribute object are only shown after setData is called again. The static inflate and bind
 * methods build the binding from the layout or from a view carrying the layout's tag.
 */
package in.fenbelor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse;
import in.fenbelor.R;

public class ListingAttributeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final TextView attributeKey;
    @androidx.annotation.NonNull
    public final TextView attributeValue;
    @androidx.annotation.NonNull
    public final Guideline guideline2;
    @androidx.annotation.NonNull
    public final ConstraintLayout listingAttrContainer;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final View mboundView3;
    @Nullable
    private ListListingResponse.MyProperty.Attribut mData;
    @Nullable
    private Boolean mShowLine;
    /**
     * Dirty bits: 0x1 is showLine, 0x2 is data and 0x4 is a full rebind, which the constructor
     * sets through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The container and guideline have ids but no binding tags, so this table places them at
        // array slots 4 and 5 during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listing_attr_container, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    public ListingAttributeLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 0 means no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are tagged views (the root, key, value and separator) and 4 and 5 come
        // from the id table.
        final Object[] bindings = ListingAttributeLayoutBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.attributeKey = (TextView) bindings[1];
        this.attributeKey.setTag(null);
        this.attributeValue = (TextView) bindings[2];
        this.attributeValue.setTag(null);
        // Slots 4 and 5 hold id-only views with no binding tag, so no tag is cleared for them.
        this.guideline2 = (Guideline) bindings[5];
        this.listingAttrContainer = (ConstraintLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both masks in executeBindings include.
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

    // Variable ids: 56 is showLine, 81 is data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than the two below, so callers can try this variable on
        // other bindings.
        boolean variableSet = true;
        if (56 == variableId) {
            setShowLine((Boolean) variable);
        } else if (81 == variableId) {
            setData((ListListingResponse.MyProperty.Attribut) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowLine(@Nullable Boolean ShowLine) {
        // A null value is allowed here and hides the separator during binding.
        this.mShowLine = ShowLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowLine() {
        return mShowLine;
    }

    public void setData(@Nullable ListListingResponse.MyProperty.Attribut Data) {
        // The object is stored without registration, so later edits to its fields do not trigger a
        // rebind by themselves.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public ListListingResponse.MyProperty.Attribut getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so updates made while binding schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLine = mShowLine;
        ListListingResponse.MyProperty.Attribut data = mData;
        java.lang.String dataAttributeValue = null;
        java.lang.String dataName = null;
        boolean showLineBooleanViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false. For example, setShowLine(null) leaves flags at 0x1,
            // and the separator becomes GONE while the texts are left as they are.
            showLineBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showLine);
            if ((dirtyFlags & 0x5L) != 0) {
                if (showLineBooleanViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 means data changed or a full rebind is due, and only then are both texts reread.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // With null data both strings stay null, so the key and value texts are cleared.
                dataAttributeValue = data.getAttributeValue();
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeKey, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeValue, dataAttributeValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so a hidden separator takes no space in the row.
            this.mboundView3.setVisibility(showLineBooleanViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ListingAttributeLayoutBinding>inflate(inflater, R.layout.listing_attribute_layout, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.listing_attribute_layout, null, false), bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAttributeLayoutBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from listing_attribute_layout carries this tag; any other view
        // causes a RuntimeException that reports the tag it found.
        if (!"layout/listing_attribute_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListingAttributeLayoutBinding(bindingComponent, view);
    }
}
