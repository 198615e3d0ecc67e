/*
 * Binds the country code list item layout by pulling the flag image view and the name text view
 * out of the inflated tree by id. It also holds one Integer variable, selectedTile, and tracks
 * pending work in a dirty-flag word. Every static inflate and bind method ends in the constructor,
 * which maps the views, clears the root's tag and calls invalidateAll to schedule the first
 * binding pass. Nothing in executeBindings reads selectedTile, so a pass only clears the flags.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LayoutCountryCodeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countryFlag, 1);
        sViewsWithIds.put(R.id.countryName, 2);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView countryFlag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryName;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @Nullable
    private java.lang.Integer mSelectedTile;

    public LayoutCountryCodeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 3 slots: the tagged root in slot 0 plus the two ids above. The casts below rely on
        // these slot numbers matching sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.countryFlag = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.countryName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its binding tag, so the tag is cleared once mapping is done.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any pending bits rather than ORing
                // with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the id LayoutFurnishingDetailsItemBinding passes to notifyPropertyChanged for
        // selectedTile. Any other id returns false so the caller knows it was not handled.
        if (83 == variableId) {
            setSelectedTile((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedTile(@Nullable java.lang.Integer SelectedTile) {
        // Only stores the value. No dirty bit is set and no rebind is requested, as
        // executeBindings never reads it.
        this.mSelectedTile = SelectedTile;
    }
    @Nullable
    public java.lang.Integer getSelectedTile() {
        return mSelectedTile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor asks for 0 observer slots, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setter running during this pass
            // gets a fresh rebind. Nothing is applied to the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTile
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCountryCodeItemBinding)DataBindingUtil.<LayoutCountryCodeItemBinding>inflate(inflater, in.fenbelor.R.layout.layout_country_code_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.layout_country_code_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCountryCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCountryCodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check. equals on a null tag
        // is false, so that case throws too.
        if (!"layout/layout_country_code_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCountryCodeItemBinding(bindingComponent, view);
    }
}
