/*
 * Binds a tile that shows a text and switches between a selected and an unselected look. The
 * selected tile number and the text are set through their setters or through setVariable. Each
 * setter records a dirty bit, notifies property listeners and requests a rebind. executeBindings
 * later copies and clears the bits under the lock and updates only the views whose inputs changed.
 * The tile number drives linearTile's background and txtTile's color, and the text drives
 * txtTile's text. The constructor's invalidateAll sets a bit that both checks accept, so the first
 * pass applies everything.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.R;

public class HeadlineTileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearCommonTile, 3);
    }

    @NonNull
    public final LinearLayout linearCommonTile;
    @NonNull
    public final LinearLayout linearTile;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtTile;
    @Nullable
    private Integer mSelectedTile;
    @Nullable
    private String mSelectedTileText;

    public HeadlineTileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linearCommonTile = (LinearLayout) bindings[3];
        this.linearTile = (LinearLayout) bindings[1];
        this.linearTile.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTile = (TextView) bindings[2];
        this.txtTile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate all. Both masks in executeBindings, 0x5 and 0x6, contain
            // it, so a full invalidation refreshes background, color and text together.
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
        // An unmatched id returns false, which tells the caller this binding has no such variable.
        // A value of the wrong type fails the cast with a ClassCastException, while null passes
        // and is stored.
        if (83 == variableId) {
            setSelectedTile((Integer) variable);
        } else if (1 == variableId) {
            setSelectedTileText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedTile(@Nullable Integer SelectedTile) {
        this.mSelectedTile = SelectedTile;
        synchronized (this) {
            // Bit 0x1 belongs to the tile number. It is ORed in so that bits set by the other
            // setter before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public Integer getSelectedTile() {
        return mSelectedTile;
    }

    public void setSelectedTileText(@Nullable String SelectedTileText) {
        this.mSelectedTileText = SelectedTileText;
        synchronized (this) {
            // Bit 0x2 belongs to the text. A change to the text alone leaves mask 0x5 clear, so
            // the next pass updates the text but not the colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getSelectedTileText() {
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
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit, which the following pass sees instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so all view writes in this pass use the same values even if a
        // setter runs meanwhile.
        Integer selectedTile = mSelectedTile;
        String selectedTileText = mSelectedTileText;

        int dataBindingUtilGetColorFromResourceTxtTileAndroidColorWhiteAndroidColorGreyDarkViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTileDrkgryrectAndroidDrawableRoundedListingTilePaleRect = 0;
        boolean selectedTileSelectedTile = false;
        android.graphics.drawable.Drawable dataBindingUtilGetDrawableFromResourceLinearTileAndroidDrawableRoundedListingTileDrkgryrectViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTilePaleRect = null;

        // Mask 0x5 is nonzero when the tile number changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            // the tile whose value is 1 is shown as selected
            selectedTileSelectedTile = ViewDataBinding.safeUnbox(selectedTile) == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTileSelectedTile) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: a tile number of 1 gives white text on the dark grey rect drawable. A
            // number of 2, or null (which safeUnbox turns into 0), gives grey_dark text on the
            // pale rect drawable. The resources are resolved against txtTile and linearTile
            // respectively.
            dataBindingUtilGetColorFromResourceTxtTileAndroidColorWhiteAndroidColorGreyDarkViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTileDrkgryrectAndroidDrawableRoundedListingTilePaleRect = ((selectedTileSelectedTile) ? (getColorFromResource(txtTile, R.color.white)) : (getColorFromResource(txtTile, R.color.grey_dark)));
            dataBindingUtilGetDrawableFromResourceLinearTileAndroidDrawableRoundedListingTileDrkgryrectViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTilePaleRect = ((selectedTileSelectedTile) ? (getDrawableFromResource(linearTile, R.drawable.rounded_listing_tile_drkgryrect)) : (getDrawableFromResource(linearTile, R.drawable.rounded_listing_tile_pale_rect)));
        }

        // The background and color are written only under the same mask that computed them. On
        // other passes these locals still hold their defaults, 0 and null.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.linearTile, dataBindingUtilGetDrawableFromResourceLinearTileAndroidDrawableRoundedListingTileDrkgryrectViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTilePaleRect);
            this.txtTile.setTextColor(dataBindingUtilGetColorFromResourceTxtTileAndroidColorWhiteAndroidColorGreyDarkViewViewGetDrawableLinearTileAndroidDrawableRoundedListingTileDrkgryrectAndroidDrawableRoundedListingTilePaleRect);
        }
        // Mask 0x6 matches a text change or a full invalidation. The stored text, null included,
        // is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTile, selectedTileText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HeadlineTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadlineTileBinding) DataBindingUtil.<HeadlineTileBinding>inflate(inflater, R.layout.headline_tile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadlineTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.headline_tile, null, false), bindingComponent);
    }

    @NonNull
    public static HeadlineTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadlineTileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the headline_tile layout tag. Otherwise a RuntimeException naming
        // the tag actually found is thrown before any cast runs.
        if (!"layout/headline_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadlineTileBinding(bindingComponent, view);
    }

}
