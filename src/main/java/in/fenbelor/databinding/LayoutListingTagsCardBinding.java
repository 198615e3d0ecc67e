/*
 * Binds a card layout whose root container is shown or hidden based on the first entry of a
 * master-data list. Setting a list through setMasterData, or an observed change on its first
 * element, raises bits in mDirtyFlags and requests a rebind. executeBindings later consumes those
 * bits, moves observation onto element 0 and sets the container's visibility from that element's
 * selected value. The static inflate and bind factories create instances, and the constructor maps
 * the four views and calls invalidateAll so the first pass binds everything.
 */
package in.fenbelor.databinding;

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

import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutListingTagsCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three child views to their indices in the bindings array; index 0 is the
     * root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.additionalDetailsHeading, 1);
        sViewsWithIds.put(R.id.additionalDetailsText, 2);
        sViewsWithIds.put(R.id.listingTagsChipGroup, 3);
    }

    @NonNull
    public final LinearLayout additionalCardContainer;
    @NonNull
    public final TextView additionalDetailsHeading;
    @NonNull
    public final TextView additionalDetailsText;
    @NonNull
    public final FlexboxLayout listingTagsChipGroup;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8. Bit 1 means the
     * observed element changed as a whole (field 0), bit 2 means a new list was set, bit 4 means
     * element field 95 changed, and bit 8 means a full invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    public LayoutListingTagsCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The last argument reserves one observable slot, index 0, which updateRegistration uses
        // for the list's first element.
        super(component, root, 1);
        // Collects the root and the three id-mapped views into a four-slot array, indexed as in
        // sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.additionalCardContainer = (LinearLayout) bindings[0];
        // The root container is the one view this binding updates, so its tag is cleared after
        // mapping.
        this.additionalCardContainer.setTag(null);
        this.additionalDetailsHeading = (TextView) bindings[1];
        this.additionalDetailsText = (TextView) bindings[2];
        this.listingTagsChipGroup = (FlexboxLayout) bindings[3];
        setRootTag(root);
        // Bit 8 makes the first pass apply visibility before any list is set: with no list, the
        // element is null, selected counts as 0, and the card is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 8 alone falls inside mask 15 in executeBindings, so every
            // binding is recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is accepted, and the value is cast to List, so a non-list throws
        // ClassCastException while null passes through.
        if (41 == variableId) {
            setMasterData((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the list without registering it for observation, since only its first element is
     * observed, from executeBindings. It then sets bit 2 and requests a rebind.
     */
    public void setMasterData(@Nullable List<ListingMasterData.MasterData> MasterData) {
        this.mMasterData = MasterData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return this.mMasterData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the list's first element.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMasterData((ListingMasterData.MasterData) object, fieldId);
    }

    private boolean onChangeMasterData(ListingMasterData.MasterData MasterData, int fieldId) {
        // Field 0 (whole object) sets bit 1 and field 95 sets bit 4; both return true so a rebind
        // follows, while any other field is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 95) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean visible;
        // Flags are read and zeroed under the lock, so a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListingMasterData.MasterData masterDataTagsMobile = null;
        List<ListingMasterData.MasterData> masterData = this.mMasterData;
        long constantValue = 0;
        int contsCount = 0;
        // 15 covers bits 1, 2, 4 and 8, so any recorded change recomputes visibility.
        if ((15 & dirtyFlags) != 0) {
            if (masterData != null && !masterData.isEmpty()) {
                // Only element 0 is consulted; a null or empty list leaves it null.
                masterDataTagsMobile = masterData.get(0);
            }
            // Moves observation slot 0 onto the current first element, or clears it when null, so
            // later property changes on that element reach onFieldChange.
            updateRegistration(0, masterDataTagsMobile);
            // Example: getSelected() returning 1 gives visible true; 0, any other value, or no
            // element gives false.
            visible = (masterDataTagsMobile != null ? masterDataTagsMobile.getSelected() : 0) == 1;
            if ((dirtyFlags & 15) != 0) {
                if (visible) {
                    constantValue = 32;
                } else {
                    constantValue = 16;
                }
                dirtyFlags |= constantValue;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so an unselected first element removes the
            // card from the layout entirely.
            if (visible) {
                contsCount = 0;
            } else {
                contsCount = 8;
            }
        }
        if ((dirtyFlags & 15) != 0) {
            this.additionalCardContainer.setVisibility(contsCount);
        }
    }

    @NonNull
    public static LayoutListingTagsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingTagsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutListingTagsCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_listing_tags_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutListingTagsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingTagsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_listing_tags_card, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutListingTagsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListingTagsCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including the root of a different
        // layout, makes this throw.
        if ("layout/layout_listing_tags_card_0".equals(view.getTag())) {
            return new LayoutListingTagsCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
