/*
 * Binds the item_amenity layout, which shows one amenity as an image and a name label inside a
 * LinearLayout. setAmenity stores the Amenity, marks it dirty and requests a rebind.
 * executeBindings then reads the name and image path and pushes them to the TextView and, through
 * loadImageByItemUrl, to the ImageView. The Amenity is not observed, so changes inside it appear
 * only after setAmenity or invalidateAll is called again. Both inflation and bind require this
 * layout's own root tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class ItemAmenityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView amenityIV;
    @Nullable
    private MyProperty.Amenity mAmenity;
    /**
     * Bit 1 means the amenity was set and bit 2 means full invalidation; executeBindings acts on
     * either through mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Only id 45 is handled; any other id returns false and leaves the binding unchanged. A
        // non-Amenity object passed under 45 fails the cast.
        if (45 != i) {
            z = false;
        } else {
            setAmenity((MyProperty.Amenity) obj);
        }
        return z;
    }

    public ItemAmenityBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // No observed fields are reserved, which is why setAmenity skips updateRegistration and
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Three slots, all found through their tags, because sViewsWithIds is null.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.amenityIV = (ImageView) mapBindings[1];
        this.amenityIV.setTag(null);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setAmenity(@Nullable MyProperty.Amenity amenity) {
        this.mAmenity = amenity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        // A rebind is requested rather than run, so the views update on the next scheduled pass or
        // when executePendingBindings is called.
        super.requestRebind();
    }

    @Nullable
    public MyProperty.Amenity getAmenity() {
        return this.mAmenity;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyProperty.Amenity amenity = this.mAmenity;
        String str3 = null;
        // With a null amenity both strings stay null, yet they are still pushed to the views when
        // a dirty bit is set, which clears the label.
        if ((j & 3) == 0 || amenity == null) {
            str2 = null;
        } else {
            str3 = amenity.getAmenityName();
            str2 = amenity.getImgPath();
        }
        // For example, after invalidateAll j = 2, and 2 & 3 = 2, so both views are refreshed; with
        // j = 0 nothing is written.
        if ((j & 3) != 0) {
            ExtensionsKt.loadImageByItemUrl(this.amenityIV, str2);
            TextViewBindingAdapter.setText(this.mboundView2, str3);
        }
    }

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemAmenityBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_amenity, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and relies on bind's tag check to reject an unexpected root.
        return bind(layoutInflater.inflate(R.layout.item_amenity, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAmenityBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root tagged for item_amenity is wrapped; any other tag throws.
        if ("layout/item_amenity_0".equals(view.getTag())) {
            return new ItemAmenityBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }
}
