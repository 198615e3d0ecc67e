/*
 * Binds one locality tile layout to a selected SubLocation. It shows the location's filter name
 * and picks the tile background from the length of that name. Setting the tile through
 * setSelectedTile or setVariable marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes the values into the views. The
 * static inflate and bind methods build the binding, and bind rejects any view whose tag does not
 * mark this layout. The remove icon is kept only as a view reference and gets no bound values.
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

public class LocalityRemovableTileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remove_location, 3);
    }
    @NonNull
    public final android.widget.LinearLayout linearAttributeTile;
    @NonNull
    public final android.widget.LinearLayout linearTile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeLocation;
    @NonNull
    public final android.widget.TextView txtTile;
    @Nullable
    private in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest.MobFilterData.SubLocation mSelectedTile;

    public LocalityRemovableTileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots, one per cached view, so each cast below depends on its slot index
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linearAttributeTile = (android.widget.LinearLayout) bindings[0];
        // Views read by tag have the tag cleared here; the remove icon, found by id, keeps its
        // own.
        this.linearAttributeTile.setTag(null);
        this.linearTile = (android.widget.LinearLayout) bindings[1];
        this.linearTile.setTag(null);
        this.removeLocation = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.txtTile = (android.widget.TextView) bindings[2];
        this.txtTile.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Sets the initial-bind bit, so the first executeBindings fills both bound views even if
        // no tile is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2. Since executeBindings tests mask
                // 0x3, that bit alone refreshes the text and the background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted. Any other id leaves the state unchanged and returns false, so a
        // caller can tell that the variable does not belong to this layout.
        if (83 == variableId) {
            setSelectedTile((in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest.MobFilterData.SubLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedTile(@Nullable in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest.MobFilterData.SubLocation SelectedTile) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new tile.
        this.mSelectedTile = SelectedTile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest.MobFilterData.SubLocation getSelectedTile() {
        return mSelectedTile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, because the super constructor was given 0 local field ids, so
        // every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest.MobFilterData.SubLocation selectedTile = mSelectedTile;
        java.lang.String tilesSelectedTileFilterName = null;
        android.graphics.drawable.Drawable txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect = null;
        boolean tilesSelectedTileFilterNameLength2 = false;
        int txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect1 = 0;

        // Mask 0x3 covers the tile bit and the initial-bind bit, so either one recomputes both
        // values.
        if ((dirtyFlags & 0x3L) != 0) {


                if (selectedTile != null) {
                    tilesSelectedTileFilterName = selectedTile.getFilterName();
                }


                // A null tile or a null name counts as length 0. For example, "abc" has length 3
                // and gives true, while "ab" has length 2 and gives false, because the test is
                // strictly greater than 2.
                tilesSelectedTileFilterNameLength2 = (tilesSelectedTileFilterName != null ? tilesSelectedTileFilterName.length() : 0) > 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(tilesSelectedTileFilterNameLength2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // names longer than two characters get the rounded rectangle, shorter ones the circle
                txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect1 = tilesSelectedTileFilterNameLength2 ? R.drawable.rounded_listing_tile_rect : R.drawable.circle_white;
                // Turns the chosen resource id into a Drawable, using linearTile as the view it is
                // resolved against.
                txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect = getDrawableFromResource(linearTile, txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters share one mask, so the text and the background change together. A null
            // name is passed straight to setText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearTile, txtTileFilteredSelectedTileDrawableLinearTileJavaLangStringDrawablecircleWhiteAndroidDrawableRoundedRectJavaLangStringDrawablerounded_listing_tile_rect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTile, tilesSelectedTileFilterName);
        }
    }

    @NonNull
    public static LocalityRemovableTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityRemovableTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil, which picks the binding from the inflated layout. The cast
        // relies on locality_removable_tile mapping to this class.
        return (LocalityRemovableTileBinding) DataBindingUtil.inflate(inflater, R.layout.locality_removable_tile, root,
                attachToRoot, component);
    }

    @NonNull
    public static LocalityRemovableTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityRemovableTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.locality_removable_tile, null, false), component);
    }

    @NonNull
    public static LocalityRemovableTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityRemovableTileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag must equal this layout's marker string. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/locality_removable_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalityRemovableTileBinding(component, view);
    }

    // bit 0: selectedTile, bit 1: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
