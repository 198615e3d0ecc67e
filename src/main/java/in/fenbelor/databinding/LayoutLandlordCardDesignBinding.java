/*
 * Binds a card layout whose root is shown or hidden according to the first entry of a master-data
 * list. setMasterData stores the list and marks it dirty. executeBindings then reads the first
 * entry, observes it as local field 0 and sets the root's visibility from its selected value.
 * Changes on that entry come back through onFieldChange, set dirty bits and lead to the same
 * visibility update.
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

import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutLandlordCardDesignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The heading and text views are found by id (slots 1 and 2) and get no bound values here.
     */
    @NonNull
    public final TextView additionalDetailsHeading;
    @NonNull
    public final TextView additionalDetailsText;
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits: 0x1 and 0x4 for changes on the first entry, 0x2 for a new list and 0x8
     * for a full invalidation. 0x10 and 0x20 record which branch of the selected check was taken.
     * Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    public LayoutLandlordCardDesignBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 1 is the number of local field ids; the only one, id 0, holds the observed first entry.
        super(dataBindingComponent, view, 1);
        mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 3, LayoutLandlordCardDesignBinding.sIncludes, LayoutLandlordCardDesignBinding.sViewsWithIds);
        additionalDetailsHeading = (TextView) mapBindings[1];
        additionalDetailsText = (TextView) mapBindings[2];
        mboundView0 = (LinearLayout) mapBindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.layout_landlord_card_design, null, false), dataBindingComponent);
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (LayoutLandlordCardDesignBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_landlord_card_design, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLandlordCardDesignBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if ("layout/layout_landlord_card_design_0".equals(view.getTag())) {
            return new LayoutLandlordCardDesignBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xF mask in executeBindings, so a full invalidation recomputes
            // visibility.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Only variable id 41, the id setMasterData notifies with, is accepted, and its value is
        // cast unchecked to the list type; any other id returns false.
        if (41 != variableId) {
            b = false;
        }
        else {
            this.setMasterData((List<ListingMasterData.MasterData>) variable);
        }
        return b;
    }

    public void setMasterData(@Nullable final List<ListingMasterData.MasterData> mMasterData) {
        this.mMasterData = mMasterData;
        synchronized (this) {
            // Bit 0x2 falls in the 0xF mask, so the rebind requested below recomputes visibility
            // from the new list.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return mMasterData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only local field 0, the first entry registered in executeBindings, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMasterDataGetInt0((ListingMasterData.MasterData) o, fieldId);
    }

    private boolean onChangeMasterDataGetInt0(final ListingMasterData.MasterData masterData, final int fieldId) {
        // Field id 0 sets bit 0x1 and field id 95 sets 0x4. Both fall in the 0xF mask, so either
        // one leads to a visibility update; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
                return true;
            }
        }
        if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock; changes that arrive during the pass set
            // new bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        final List<ListingMasterData.MasterData> mMasterData = this.mMasterData;
        final long masterDataDirty = mDirtyFlags & 0xF;
        long mDirtyFlags2 = 0L;
        int selected = 0;
        if (masterDataDirty != 0L) {
            ListingMasterData.MasterData firstItem = null;
            if (mMasterData != null && !mMasterData.isEmpty()) {
                // An empty list is treated like a null list, because get(0) on an empty list
                // throws IndexOutOfBoundsException. Only the first entry is read.
                firstItem = mMasterData.get(0);
            }
            // Points local field 0 at the current first entry, so later changes to that entry
            // reach onFieldChange.
            updateRegistration(0, firstItem);
            if (firstItem != null) {
                selected = firstItem.getSelected();
            }
            // Only selected == 1 counts as selected; any other value and a null or empty list
            // leave the card hidden. Example: a first entry with selected 1 gives visibility 0
            // (VISIBLE), while selected 2 gives 8 (GONE).
            final boolean isSelected = selected == 1;
            if (masterDataDirty != 0L) {
                // Records 0x20 for the selected branch or 0x10 otherwise; neither bit is tested
                // later in this pass.
                if (isSelected) {
                    mDirtyFlags2 = 32L;
                }
                else {
                    mDirtyFlags2 = 16L;
                }
                mDirtyFlags |= mDirtyFlags2;
            }
            // mDirtyFlags2 is set only here, after some bit in 0xF was dirty, so setVisibility
            // below is skipped when nothing relevant changed.
            mDirtyFlags2 = mDirtyFlags;
            // The card is shown only while the first entry is selected.
            if (!isSelected) {
                visibility = 8;
            }
        }
        if ((mDirtyFlags2 & 0xF) != 0x0L) {
            mboundView0.setVisibility(visibility);
        }
    }

    static {
        sIncludes = null;
        // There are no included layouts; the two text views are mapped by id to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        LayoutLandlordCardDesignBinding.sViewsWithIds.put(R.id.additionalDetailsHeading, 1);
        LayoutLandlordCardDesignBinding.sViewsWithIds.put(R.id.additionalDetailsText, 2);
    }
}
