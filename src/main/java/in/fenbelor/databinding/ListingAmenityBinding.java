/*
 * Binds one amenity row: a LinearLayout holding a checkbox whose text is the amenity name, with a
 * background colour that depends on a white/dark flag. The setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and updates
 * only the views whose inputs changed. The amenity object is also registered as an observable in
 * slot 0, so its own change notifications feed into the same flags through onFieldChange. The
 * static inflate and bind methods create the binding from the layout or from an already inflated
 * view.
 */
package in.fenbelor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

public class ListingAmenityBinding extends ViewDataBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox amenityCheckbox;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity mAmenityData;
    @Nullable
    private boolean mIsWhite;
    /**
     * Dirty bits: 0x1 is amenityData, 0x2 is isWhite and 0x4 means rebind everything; the starting
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListingAmenityBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 1 reserves one observable slot, which setAmenityData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the two tagged views of the layout into an array: slot 0 is the root
        // LinearLayout and slot 1 is the checkbox.
        final Object[] bindings = ListingAmenityBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.amenityCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        // Clears the binding tag once the view is captured, so the view is not mapped again.
        this.amenityCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills both the text and the
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already covers every partial bit.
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

    // Variable ids: 115 is isWhite, 134 is amenityData
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (115 == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean.
            setIsWhite((boolean) variable);
        } else if (134 == variableId) {
            setAmenityData((ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsWhite(boolean IsWhite) {
        this.mIsWhite = IsWhite;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public boolean getIsWhite() {
        return mIsWhite;
    }

    public void setAmenityData(@Nullable ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity amenityData) {
        // Registers the new object in slot 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, amenityData);
        this.mAmenityData = amenityData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Nullable
    public ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity getAmenityData() {
        return mAmenityData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAmenityData((ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmenityData(ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity AmenityData, int fieldId) {
        // fieldId 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsWhite = mIsWhite;
        java.lang.String amenityAmenityName = null;
        int backgroundColor = 0;
        ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity amenityData = mAmenityData;

        // 0x6 covers isWhite and full invalidation. For example, a later setAmenityData alone
        // leaves flags at 0x1, and 0x1 & 0x6 is 0, so the background is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (IsWhite) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (IsWhite) {
                // A true flag picks listing_bg and a false one picks listing_bgdrk, both resolved
                // against the root view's context.
                backgroundColor = getColorFromResource(mboundView0, R.color.listing_bg);
            } else {
                backgroundColor = getColorFromResource(mboundView0, R.color.listing_bgdrk);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no amenity the name stays null, so the checkbox text is cleared instead of
            // keeping the old name.
            if (amenityData != null) {
                amenityAmenityName = amenityData.getAmenityName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amenityCheckbox, amenityAmenityName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The colour int is wrapped in a drawable because setBackground expects a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding class through DataBindingUtil and can attach the inflated row to
        // root.
        return androidx.databinding.DataBindingUtil.<ListingAmenityBinding>inflate(inflater, R.layout.listing_amenity, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is never attached here and takes no layout params
        // from a container.
        return bind(inflater.inflate(R.layout.listing_amenity, null, false), bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListingAmenityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view, including one with a null tag,
        // fails with a RuntimeException that names the tag it found.
        if (!"layout/listing_amenity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListingAmenityBinding(bindingComponent, view);
    }
}
