/*
 * Binds one selectable locality row: a LinearLayout background, a TextView text colour and a tick
 * drawn at the TextView's end all follow the locality's selected flag, and the TextView shows the
 * locality name. The dirty bits work as follows. Setting the data sets 0x1, a change notified on
 * selected sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears these bits,
 * recomputes only the expressions whose masks match and pushes the results to the two views. The
 * static inflate and bind methods all reach the constructor, which maps both views and schedules a
 * first full pass.
 */
package in.fenbelor.databinding;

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

import in.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse;
import in.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel;
import in.fenbelor.R;

public class ItemSelectableNearbyLocationEpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private RegisterUserViewModel mVm;
    @Nullable
    private NearbyLocalitiesResponse.Locality mData;

    public ItemSelectableNearbyLocationEpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setData uses slot 0 to watch the locality.
        super(bindingComponent, root, 1);
        // Index 0 is the root LinearLayout and index 1 the TextView; no includes or id map are
        // involved.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so it can be found again from the view.
        setRootTag(root);
        // Overwrites the all-ones value left by the field initialiser with the single full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any earlier bits are replaced by 0x8, which both masks
                // in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so one set bit is enough to mean a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114: vm, 81: data
        if (114 == variableId) {
            setVm((RegisterUserViewModel) variable);
        }
        else if (81 == variableId) {
            // Any value that is not a Locality makes this cast throw a ClassCastException.
            setData((NearbyLocalitiesResponse.Locality) variable);
        }
        else {
            // Any other id changes nothing and returns false, so the caller learns that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no bit is set and no rebind is requested, since executeBindings
     * never reads it.
     */
    public void setVm(@Nullable RegisterUserViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public RegisterUserViewModel getVm() {
        return mVm;
    }

    public void setData(@Nullable NearbyLocalitiesResponse.Locality Data) {
        // Re-points observation slot 0 at the new locality, so its notifications come back through
        // onFieldChange with localFieldId 0; null stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in both masks, so new data refreshes background, colour, tick and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public NearbyLocalitiesResponse.Locality getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((NearbyLocalitiesResponse.Locality) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(NearbyLocalitiesResponse.Locality Data, int fieldId) {
        // 0: whole object, 95: selected
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0xd but not 0x9, so a change to selected alone restyles
                    // the row and swaps the tick without resetting the text; true asks the base
                    // class for a rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids other than 0 and 95 set no bit and cause no update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass leaves new
            // bits behind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String dataLocalityName = null;
            android.graphics.drawable.Drawable mboundView0JavaLangObjectNullMboundView0DrawableRMipmapBoxRoundedWhiteBgGrayOutlineMboundView0DrawableRMipmapBoxRoundedDarkGrayBg = null;
            int mboundView1ColorBgWhiteMboundView1ColorGreyDarker = 0;
            android.graphics.drawable.Drawable mboundView1JavaLangObjectNullMboundView1DrawableRMipmapIcRedTick = null;
            boolean dataSelected = false;
            in.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse.Locality data = mData;

        // Mask 0xd covers data, selected and full refresh. A null locality keeps dataSelected
        // false, which gives the unselected look and no tick.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (data != null) {
                        // read data.selected
                        dataSelected = data.getSelected();
                    }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        // These extra bits live only in the local copy and record the branch; the
                        // later checks test only 0xd and 0x9, so they don't change which views
                        // update.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                    // read data.selected ? @drawable/box_rounded_dark_gray_bg : @drawable/box_rounded_white_bg_gray_outline
                    mboundView0JavaLangObjectNullMboundView0DrawableRMipmapBoxRoundedWhiteBgGrayOutlineMboundView0DrawableRMipmapBoxRoundedDarkGrayBg = dataSelected ? getDrawableFromResource(mboundView0, R.drawable.box_rounded_dark_gray_bg) : getDrawableFromResource(mboundView0, R.drawable.box_rounded_white_bg_gray_outline);


                    // read data.selected ? @color/bg_white : @color/grey_darker
                    mboundView1ColorBgWhiteMboundView1ColorGreyDarker = dataSelected ? getColorFromResource(mboundView1, R.color.bg_white) : getColorFromResource(mboundView1, R.color.grey_darker);


                    // read data.selected ? @drawable/ic_red_tick : null
                    mboundView1JavaLangObjectNullMboundView1DrawableRMipmapIcRedTick = dataSelected ? getDrawableFromResource(mboundView1, R.drawable.ic_red_tick) : null;
        }
        // Mask 0x9 omits the selected bit, so the name is re-read only on new data or full
        // refresh; with null data the text is set from null.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (data != null) {
                        // read data.localityName
                        dataLocalityName = data.getLocalityName();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0JavaLangObjectNullMboundView0DrawableRMipmapBoxRoundedWhiteBgGrayOutlineMboundView0DrawableRMipmapBoxRoundedDarkGrayBg);
            this.mboundView1.setTextColor(mboundView1ColorBgWhiteMboundView1ColorGreyDarker);
            // Example: with selected true, ic_red_tick appears at the TextView's end; when
            // selected turns false, the drawable passed is null, which clears the tick.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, mboundView1JavaLangObjectNullMboundView1DrawableRMipmapIcRedTick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLocalityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the row joins root.
        return (ItemSelectableNearbyLocationEpBinding) DataBindingUtil.inflate(inflater, R.layout.item_selectable_nearby_location_ep, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the tag and binds.
        return bind(inflater.inflate(R.layout.item_selectable_nearby_location_ep, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectableNearbyLocationEpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including a view with no tag, fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_selectable_nearby_location_ep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectableNearbyLocationEpBinding(bindingComponent, view);
    }
}
