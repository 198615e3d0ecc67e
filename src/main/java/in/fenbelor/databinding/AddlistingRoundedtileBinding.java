/*
 * Binds the addlisting_roundedtile layout. It maps the root LinearLayout and three child views
 * once, then on each binding pass turns one Integer, selectedTile, into the root's background
 * drawable and the text colour of both text views. Setters and invalidateAll record dirty bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * and it touches the views only when a selectedTile change or a full refresh is pending. Every
 * static inflate and bind method ends in the constructor, which schedules the first full pass.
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
 * One rounded tile of the add-listing and filter pickers (listing type, property type). The adapters
 * fill the title and icon; selectedTile (1 = selected) picks the tile background and the title
 * colour. Dirty bits: 0x1 selectedTile, 0x2 full refresh.
 */
public class AddlistingRoundedtileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings returns. The constructor reads the
        // same slots, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.imgVwTile, 1);
        sViewsWithIds.put(R.id.listingTypeTitle, 2);
        sViewsWithIds.put(R.id.txtTile, 3);
    }

    @NonNull
    public final android.widget.ImageView imgVwTile;
    @NonNull
    public final android.widget.TextView listingTypeTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtTile;
    @Nullable
    private java.lang.Integer mSelectedTile;
    /**
     * Dirty bits: 0x1 selectedTile, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AddlistingRoundedtileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgVwTile = (android.widget.ImageView) bindings[1];
        this.listingTypeTitle = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root is mapped; setRootTag then ties
        // the view to this binding.
        this.mboundView0.setTag(null);
        this.txtTile = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, so a tile shows its unselected look before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-refresh bit already makes executeBindings
            // redo every view, so no older bit is needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 83 is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable, and the value is dropped.
        if (83 == variableId) {
            setSelectedTile((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedTile(@Nullable java.lang.Integer selectedTile) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.mSelectedTile = selectedTile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Integer getSelectedTile() {
        return mSelectedTile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedTile = mSelectedTile;
        android.graphics.drawable.Drawable selectedTileBackground = null;
        int selectedTileTextColor = 0;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero; with
        // selectedTile still null the tile gets rounded_listing_tile_rect and black text. After
        // setSelectedTile(1) the flags are 0x1, and the tile gets the dark grey drawable and white
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0, so only an exact 1 counts as selected.
            boolean selectedTileInt1 = ViewDataBinding.safeUnbox(selectedTile) == 1;
            // read selectedTile == 1 ? @drawable/rounded_listing_tile_drkgryrect : @drawable/rounded_listing_tile_rect
            selectedTileBackground = selectedTileInt1 ? getDrawableFromResource(mboundView0, R.drawable.rounded_listing_tile_drkgryrect) : getDrawableFromResource(mboundView0, R.drawable.rounded_listing_tile_rect);
            // read selectedTile == 1 ? @color/white : @color/black
            selectedTileTextColor = selectedTileInt1 ? getColorFromResource(listingTypeTitle, R.color.white) : getColorFromResource(listingTypeTitle, R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, selectedTileBackground);
            // Both text views take the same colour, resolved through listingTypeTitle's context.
            this.listingTypeTitle.setTextColor(selectedTileTextColor);
            this.txtTile.setTextColor(selectedTileTextColor);
        }
    }

    @NonNull
    public static AddlistingRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddlistingRoundedtileBinding>inflate(inflater, R.layout.addlisting_roundedtile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddlistingRoundedtileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingRoundedtileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root takes no layout params from a container until it is
        // added to one.
        return bind(inflater.inflate(R.layout.addlisting_roundedtile, null, false), bindingComponent);
    }

    @NonNull
    public static AddlistingRoundedtileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingRoundedtileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/addlisting_roundedtile_0; a view from any other layout fails at once.
        if (!"layout/addlisting_roundedtile_0".equals(view.getTag())) {
            // The message carries the tag that was found, which is null for a view that had none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddlistingRoundedtileBinding(bindingComponent, view);
    }
}
