/*
 * Binds the developer_removable_tile layout to one ProjectListRequest.MobFilterData.Builder, the
 * selected tile, and shows its filter name with a background picked by the name's length.
 * setSelectedTile, also reached through setVariable with id 83, stores the builder, marks dirty
 * bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings then takes and
 * clears the flags under the lock and updates the text and the background when either bit is set.
 * Only a new setSelectedTile call triggers a rebind, because the builder is not registered for
 * change notifications and onFieldChange always returns false.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest;
import in.fenbelor.R;

public class DeveloperRemovableTileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout linearAttributeTile;
    @NonNull
    public final LinearLayout linearTile;
    @NonNull
    public final AppCompatImageView removeLocation;
    @NonNull
    public final TextView txtTile;

    /**
     * Read only by executeBindings. It may be null, in which case the tile shows no text and the
     * circular background.
     */
    @Nullable
    private ProjectListRequest.MobFilterData.Builder mSelectedTile;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the remove icon is mapped by id. The root, the inner LinearLayout and the TextView
        // carry binding expressions and are located by mapBindings from their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.remove_location, 3);
    }

    public DeveloperRemovableTileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, DeveloperRemovableTileBinding.sViewsWithIds);
        (this.linearAttributeTile = (RelativeLayout) bindings[0]).setTag(null);
        (this.linearTile = (LinearLayout) bindings[1]).setTag(null);
        this.removeLocation = (AppCompatImageView) bindings[3];
        (this.txtTile = (TextView) bindings[2]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit. It falls inside the 0x3 mask in
            // executeBindings, so the text and background are reapplied even if the tile did not
            // change.
            this.mDirtyFlags = 2L;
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
        // Any other id is declined with false, so the caller knows this binding has no such
        // variable.
        if (83 == variableId) {
            this.setSelectedTile((ProjectListRequest.MobFilterData.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedTile(@Nullable final ProjectListRequest.MobFilterData.Builder selectedTile) {
        this.mSelectedTile = selectedTile;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 83 before scheduling the rebind; the view update
        // itself happens later in executeBindings.
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public ProjectListRequest.MobFilterData.Builder getSelectedTile() {
        return this.mSelectedTile;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProjectListRequest.MobFilterData.Builder selectedTile = this.mSelectedTile;
        String selectedTileFilterName = null;
        // Bits 0x1 (tile set) and 0x2 (invalidateAll) both require recomputing the name and the
        // background.
        final long dirtyFlagsLogical = dirtyFlags & 0x3L;
        Drawable selectedTileDrawable = null;
        if (dirtyFlagsLogical != 0L) {
            if (selectedTile != null) {
                selectedTileFilterName = selectedTile.getFilterName();
            }
            // A null name counts as length 0. Example: "AB" gives 2, which is not greater than 2,
            // so it gets the circle background; "ABCD" gives 4, so it gets the rounded rectangle.
            final boolean selectedTileFilterNameGreater = (selectedTileFilterName != null ? selectedTileFilterName.length() : 0) > 2;
            if (dirtyFlagsLogical != 0L) {
                if (selectedTileFilterNameGreater) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The drawable is loaded through linearTile's resources and only inside this branch,
            // so it stays null when neither relevant bit is dirty.
            selectedTileDrawable = this.getDrawableFromResource(this.linearTile, selectedTileFilterNameGreater ? R.drawable.rounded_listing_tile_rect : R.drawable.circle_white);
        }
        // Both views are set together so the text and its background stay in step. With a null
        // tile, the text is cleared and the circle background is shown.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.linearTile, selectedTileDrawable);
            TextViewBindingAdapter.setText(this.txtTile, selectedTileFilterName);
        }
    }

    @NonNull
    public static DeveloperRemovableTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeveloperRemovableTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DeveloperRemovableTileBinding) DataBindingUtil.inflate(inflater, R.layout.developer_removable_tile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeveloperRemovableTileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeveloperRemovableTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflation; the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.developer_removable_tile, null, false), bindingComponent);
    }

    @NonNull
    public static DeveloperRemovableTileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeveloperRemovableTileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Rejects views that were not inflated from this layout, judged by the expected root tag.
        if (!"layout/developer_removable_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeveloperRemovableTileBinding(component, view);
    }
}
