/*
 * Binds one tile view to a LocationDetail: the tile's text shows the detail's refName, and its
 * background switches between a rounded rectangle and a white circle depending on that name's
 * length. Setting the detail through setSelectedTile or setVariable raises a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the pending bits under the object's lock
 * and pushes the new text and drawable onto the views. The static inflate and bind methods build
 * the binding from the removabletile layout, and bind rejects a view whose tag does not match that
 * layout.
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

public class RemovabletileBinding extends ViewDataBinding  {

    /**
     * No included layouts are used here; sViewsWithIds maps removeLocation, the one view reached
     * only by its ID, to slot 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.removeLocation, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearAttributeTile;
    @NonNull
    public final android.widget.LinearLayout linearTile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeLocation;
    @NonNull
    public final android.widget.TextView txtTile;
    // variables
    @Nullable
    private in.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail mSelectedTile;

    public RemovabletileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots: slots 0 to 2 hold the views that receive expressions, and
        // slot 3 comes from sViewsWithIds. The bound views then have their tags cleared, while
        // removeLocation, which has no expression, keeps its own tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linearAttributeTile = (android.widget.LinearLayout) bindings[0];
        this.linearAttributeTile.setTag(null);
        this.linearTile = (android.widget.LinearLayout) bindings[1];
        this.linearTile.setTag(null);
        this.removeLocation = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.txtTile = (android.widget.TextView) bindings[2];
        this.txtTile.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so before any variable is set the tile shows a null text on
        // the circle_white background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every expression. It replaces the bits rather than ORing them, which
                // loses nothing because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it holds no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the only id this binding accepts; any other id returns false and leaves the
        // binding unchanged.
        if (83 == variableId) {
            setSelectedTile((in.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedTile(@Nullable in.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail SelectedTile) {
        // Stores the value, raises bit 0x1, reports the change under the same id that setVariable
        // matches, then schedules a rebind; the views change only when executeBindings runs.
        this.mSelectedTile = SelectedTile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail getSelectedTile() {
        return mSelectedTile;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass raises fresh bits for another pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail selectedTile = mSelectedTile;
        java.lang.String selectedTileRefName = null;
        boolean selectedTileRefNameLength2 = false;
        android.graphics.drawable.Drawable linearTileAndroidDrawableRoundedListingTileRectLinearTileAndroidDrawableCircleWhite = null;

        // Bit 0x1 (tile set) or 0x2 (full rebind) triggers the work, and a null tile or null
        // refName counts as length 0. Example: "abc" has length 3 > 2 and picks
        // rounded_listing_tile_rect; "ab" or null picks circle_white.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedTile != null) {
                    // read selectedTile.refName
                    selectedTileRefName = selectedTile.getRefName();
                }


                // read (selectedTile.refName.length()) > (2)
                selectedTileRefNameLength2 = (((selectedTileRefName != null) ? selectedTileRefName.length() : 0) > 2);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTileRefNameLength2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (selectedTile.refName.length()) > (2) ? @drawable/rounded_listing_tile_rect : @drawable/circle_white
                linearTileAndroidDrawableRoundedListingTileRectLinearTileAndroidDrawableCircleWhite = selectedTileRefNameLength2 ? getDrawableFromResource(linearTile, R.drawable.rounded_listing_tile_rect) : getDrawableFromResource(linearTile, R.drawable.circle_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearTile, linearTileAndroidDrawableRoundedListingTileRectLinearTileAndroidDrawableCircleWhite);
            // Background and text are written under the same 0x3 test, so in a pass both come from
            // the same refName; a null refName sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTile, selectedTileRefName);
        }
    }

    @NonNull
    public static RemovabletileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemovabletileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the removabletile layout and binds it; the cast relies on that
        // layout mapping to this class.
        return (RemovabletileBinding) DataBindingUtil.inflate(inflater, R.layout.removabletile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RemovabletileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemovabletileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.removabletile, null, false), bindingComponent);
    }

    @NonNull
    public static RemovabletileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemovabletileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag names the layout it came from; a view from any other layout, or one
        // with no tag, throws instead of being wired into the wrong fields.
        if (!"layout/removabletile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemovabletileBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no tracked fields, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTile
        flag 1 (0x2L): null
        flag 2 (0x4L): (selectedTile.refName.length()) > (2) ? @drawable/rounded_listing_tile_rect : @drawable/circle_white
        flag 3 (0x8L): (selectedTile.refName.length()) > (2) ? @drawable/rounded_listing_tile_rect : @drawable/circle_white
    flag mapping end*/
}
