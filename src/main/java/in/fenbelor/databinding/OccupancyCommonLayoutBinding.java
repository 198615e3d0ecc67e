/*
 * Data-binding class for occupancy_common_layout, which shows an occupancy type and a price. The
 * static factories inflate or bind the layout, and the constructor finds the root, the type
 * TextView and the price TextView, then requests a full pass. setOccupancy stores the object, sets
 * bit 0x1 and requests a rebind. executeBindings reads the type and price through the object's
 * getters and writes both texts in any pass that sees bit 0x1 or 0x2. A null occupancy empties
 * both texts.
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
 * One occupancy option of a co-living property: its occupancy type and price. The screen rewrites
 * a non-blank price with the currency sign. Dirty bits: 0x1 occupancy, 0x2 full refresh.
 */
public class OccupancyCommonLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price view is found by id, in slot 2; the type view is reached through its
        // binding tag and lands in slot 1.
        sViewsWithIds.put(R.id.occupanyPrice, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Public so the screen can write the price text itself; each pass that follows replaces that
     * text with the raw price string.
     */
    @NonNull
    public final android.widget.TextView occupanyPrice;
    @Nullable
    private in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data.InventoryPrice mOccupancy;
    /**
     * Dirty bits: 0x1 occupancy, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of occupancy_common_layout; bind checks its tag first.
     */
    public OccupancyCommonLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the type text and the price.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tag of the type view is cleared once the view has been found, as is the
        // root's.
        this.mboundView1.setTag(null);
        this.occupanyPrice = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both texts even before any occupancy
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them; the single 0x2 bit already makes the pass
            // write both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any setter until executeBindings clears the flags.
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
        // 84 is the only id accepted, and setOccupancy notifies the same id; any other id returns
        // false with no effect.
        if (84 == variableId) {
            setOccupancy((in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data.InventoryPrice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the field before setting the bit ensures that the rebind this call requests reads
     * the new object.
     */
    public void setOccupancy(@Nullable in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data.InventoryPrice occupancy) {
        this.mOccupancy = occupancy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data.InventoryPrice getOccupancy() {
        return mOccupancy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observed fields, so there are never changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setOccupancy during the pass sets
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data.InventoryPrice occupancy = mOccupancy;
        java.lang.String occupancyOccupancyType = null;
        java.lang.String occupancyPrice = null;

        // 0x3 combines the occupancy bit and the full-refresh bit. Example: after setOccupancy the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (occupancy != null) {
                // read occupancy.occupancyType
                occupancyOccupancyType = occupancy.getOccupancyType();
                // read occupancy.price
                occupancyPrice = occupancy.getPrice();
            }
        }
        // Both texts are written together, so the screen's formatted price is overwritten by
        // getPrice even when only the occupancy type changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, occupancyOccupancyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupanyPrice, occupancyPrice);
        }
    }

    @NonNull
    public static OccupancyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OccupancyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil to build this class.
        return DataBindingUtil.<OccupancyCommonLayoutBinding>inflate(inflater, R.layout.occupancy_common_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OccupancyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OccupancyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.occupancy_common_layout, null, false), bindingComponent);
    }

    @NonNull
    public static OccupancyCommonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component falls through to the constructor as is.
     */
    @NonNull
    public static OccupancyCommonLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/occupancy_common_layout_0; a view from any other layout fails at once.
        if (!"layout/occupancy_common_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OccupancyCommonLayoutBinding(bindingComponent, view);
    }
}
