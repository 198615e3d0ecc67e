/*
 * Binds the attr_roundedtile layout. It maps the root LinearLayout, an inner LinearLayout and one
 * text view, and on each binding pass copies the String selectedTileText into txtTile. Of the two
 * variables, only the text setter records a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits, and it sets the text when that bit or the full-refresh bit is pending.
 * Every static inflate and bind method ends in the constructor, which schedules the first full
 * pass.
 */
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
 * One value tile of the additional-details filter. The adapter sizes the tile and draws its
 * background and text colour; the binding shows selectedTileText. selectedTile is kept for the
 * adapter and drives no view. Dirty bits: 0x1 selectedTile, 0x2 selectedTileText, 0x4 full refresh.
 */
public class AttrRoundedtileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers in the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.linearTile, 1);
        sViewsWithIds.put(R.id.txtTile, 2);
    }

    @NonNull
    public final android.widget.LinearLayout linearTile;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtTile;
    @Nullable
    private java.lang.Integer mSelectedTile;
    @Nullable
    private java.lang.String mSelectedTileText;
    /**
     * Dirty bits: 0x1 selectedTile, 0x2 selectedTileText, 0x4 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AttrRoundedtileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, linearTile and txtTile.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearTile = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTile = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The first pass then writes the still-null text into txtTile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, since the full-refresh bit alone already makes the pass
            // set the text.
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
        // Id 83 goes to selectedTile and id 1 to selectedTileText. Any other id returns false, and
        // the value is dropped.
        if (83 == variableId) {
            setSelectedTile((java.lang.Integer) variable);
        } else if (1 == variableId) {
            setSelectedTileText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedTile(@Nullable java.lang.Integer selectedTile) {
        // Stores the value only: no bit is set and no rebind is requested, so this call changes no
        // view.
        this.mSelectedTile = selectedTile;
    }

    @Nullable
    public java.lang.Integer getSelectedTile() {
        return mSelectedTile;
    }

    public void setSelectedTileText(@Nullable java.lang.String selectedTileText) {
        // Written before the bit is set, so the pass that sees the bit reads this value.
        this.mSelectedTileText = selectedTileText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 1, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getSelectedTileText() {
        return mSelectedTileText;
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
            // Clearing inside the lock lets a setter that runs during the pass mark the flags
            // again and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String selectedTileText = mSelectedTileText;

        // Mask 0x6 covers the text bit and the full-refresh bit; bit 0x1 is never tested. Example:
        // after construction the flags are 0x4, and 0x4 & 0x6 is non-zero, so txtTile gets the
        // current text even if no setter ran.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTile, selectedTileText);
        }
    }

    @NonNull
    public static AttrRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttrRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AttrRoundedtileBinding>inflate(inflater, R.layout.attr_roundedtile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttrRoundedtileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttrRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no layout params from a container here.
        return bind(inflater.inflate(R.layout.attr_roundedtile, null, false), bindingComponent);
    }

    @NonNull
    public static AttrRoundedtileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttrRoundedtileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/attr_roundedtile_0; a view from any other layout fails at once.
        if (!"layout/attr_roundedtile_0".equals(view.getTag())) {
            // Fails before any mapping, naming the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttrRoundedtileBinding(bindingComponent, view);
    }
}
