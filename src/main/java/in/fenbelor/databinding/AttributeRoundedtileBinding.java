/*
 * Binds a rounded tile layout to two values: a selected-tile number and the tile's text. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the views the changed
 * values affect. A tile counts as selected only when the number equals 1. Selection picks a
 * dark-grey or white background and white or black text. Text longer than three characters picks a
 * rounded-rectangle shape instead of a circle. Instances come from the static inflate and bind
 * factories, which require the layout's root tag.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.R;

public class AttributeRoundedtileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearAttributeTile;
    @NonNull
    public final LinearLayout linearTile;
    @NonNull
    public final TextView txtTile;
    @Nullable
    private Integer mSelectedTile;
    @Nullable
    private String mSelectedTileText;
    /**
     * Pending-change bits: 0x1 is the selected tile, 0x2 the tile text and 0x4 a full refresh.
     * Every read or write of this field happens under synchronized(this), so setters on one thread
     * and executeBindings on another do not lose bits.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public AttributeRoundedtileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The -1 is only a placeholder; invalidateAll at the end of the constructor replaces it
        // with 0x4 so the first binding pass refreshes every view.
        this.mDirtyFlags = -1L;
        // Collects the three tagged views of the layout into slots 0 to 2. No view is looked up by
        // id here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, AttributeRoundedtileBinding.sIncludes, AttributeRoundedtileBinding.sViewsWithIds);
        this.linearAttributeTile = (LinearLayout)bindings[0];
        (this.linearAttributeTile).setTag((Object)null);
        this.linearTile = (LinearLayout)bindings[1];
        (this.linearTile).setTag((Object)null);
        this.txtTile = (TextView)bindings[2];
        (this.txtTile).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit. It still passes every mask in executeBindings (0x7, 0x5 and
            // 0x6), so background, text and text colour are all rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Dispatches a generic variable by its numeric id. 83 and 1 match the ids these setters
        // send to notifyPropertyChanged. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (83 == variableId) {
            this.setSelectedTile((Integer)variable);
        }
        else if (1 == variableId) {
            this.setSelectedTileText((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public void setSelectedTile(@Nullable final Integer selectedTile) {
        // The value is stored before the dirty bit is set, so a binding pass triggered by this bit
        // always sees the new value.
        this.mSelectedTile = selectedTile;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }
    
    @Nullable
    public Integer getSelectedTile() {
        return this.mSelectedTile;
    }
    
    public void setSelectedTileText(@Nullable final String selectedTileText) {
        this.mSelectedTileText = selectedTileText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Nullable
    public String getSelectedTileText() {
        return this.mSelectedTileText;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and resets them to zero in one locked step. A change
        // that arrives during this pass sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer selectedTile = this.mSelectedTile;
        final String selectedTileText = this.mSelectedTileText;
        // True when the tile, the text or a full refresh is pending. Each of these can change the
        // background.
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        int selectedTileBoolean = 0;
        int selectedTileTxtColor = 0;
        if (dirtyFlags2 != 0L) {
            // safeUnbox turns a null Integer into 0, so a missing selection is treated the same as
            // any value other than 1.
            selectedTileBoolean = ViewDataBinding.safeUnbox(selectedTile) == 1 ? 1 : 0;
            if (dirtyFlags2 != 0L) {
                // Local-only bits 0x10 (selected) and 0x8 (unselected) record which background
                // variant must be resolved below.
                if (selectedTileBoolean != 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (selectedTileBoolean != 0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Text colour is resolved only when the tile or a full refresh is pending (mask 0x5).
            // A text-only change leaves the colour untouched. For example, a tile of 1 gives white
            // and a tile of 2 gives black.
            if ((dirtyFlags & 0x5L) != 0x0L) {
                int selectedTileTxtColor2;
                if (selectedTileBoolean != 0) {
                    selectedTileTxtColor2 = R.color.white;
                }
                else {
                    selectedTileTxtColor2 = R.color.black;
                }
                selectedTileTxtColor = this.getColorFromResource(this.txtTile, selectedTileTxtColor2);
            }
        }
        Drawable drawable = null;
        Drawable drawable2 = null;
        // Runs only when one of the selection bits from above is set. Those bits are set only
        // after a tile, text or full-refresh change.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            int length = 0;
            if (mSelectedTileText!=null)
                length = selectedTileText.length();

            // Text longer than three characters uses a rectangle. For example, "ABCD" (length 4)
            // with tile 1 gives the dark-grey rectangle, while "AB" with tile 1 gives the
            // dark-grey circle. Null text counts as length 0.
            final boolean tileSize = length> 3;
            if ((dirtyFlags & 0x10L) != 0x0L) {
                if (tileSize) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0x0L) {
                if (tileSize) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            LinearLayout txtTile;
            int n2;
            if ((dirtyFlags & 0x10L) != 0x0L) {
                if (tileSize) {
                    txtTile = this.linearTile;
                    n2 = R.drawable.rounded_listing_tile_drkgryrect;
                }
                else {
                    txtTile = this.linearTile;
                    n2 = R.drawable.circle_drkgrey;
                }
                drawable = this.getDrawableFromResource(txtTile, n2);
            }
            if ((dirtyFlags & 0x8L) != 0x0L) {
                if (tileSize) {
                    txtTile = this.linearTile;
                    n2 = R.drawable.rounded_listing_tile_rect;
                }
                else {
                    txtTile = this.linearTile;
                    n2 = R.drawable.circle_white;
                }
                drawable2 = this.getDrawableFromResource(txtTile, n2);
            }
        }
        final long dirtyFlags3 = dirtyFlags & 0x7L;
        if (dirtyFlags3 != 0L) {
            // Picks the dark-grey drawable for a selected tile and the white one otherwise. Only
            // one of them was loaded, so the other is null here.
            drawable = (selectedTileBoolean != 0) ? drawable : drawable2;
        }
        Drawable drawable4 = null;
        if (dirtyFlags3 != 0L) {
            drawable4 = drawable;
        }
        if (dirtyFlags3 != 0L) {
            ViewBindingAdapter.setBackground(this.linearTile, drawable4);
        }
        // Text is pushed when the text or a full refresh is pending (mask 0x6), not when only the
        // tile changes.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtTile, selectedTileText);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.txtTile.setTextColor(selectedTileTxtColor);
        }
    }
    
    @NonNull
    public static AttributeRoundedtileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AttributeRoundedtileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AttributeRoundedtileBinding)DataBindingUtil.inflate(inflater, R.layout.attribute_roundedtile, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static AttributeRoundedtileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AttributeRoundedtileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.attribute_roundedtile, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static AttributeRoundedtileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AttributeRoundedtileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a binding cannot be
        // attached to a different layout.
        if (!"layout/attribute_roundedtile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttributeRoundedtileBinding(bindingComponent, view);
    }
}
