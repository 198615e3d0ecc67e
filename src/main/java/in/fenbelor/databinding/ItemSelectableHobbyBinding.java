/*
 * Binds a selectable hobby row. The LinearLayout background and the TextView text color follow a
 * VerifyOtpAndRegistrationResponse.Hobby item's selected state, and the TextView shows its hobby
 * name. setData registers the item as observed field 0, so changes the item reports reach
 * onFieldChange and onChangeData. Those set dirty bits and return true so the base class rebinds.
 * executeBindings then takes and clears the bits and refreshes only what the bits call for: the
 * style on any change, and the text only for a new item or a full refresh. Instances come from
 * inflate or bind, which checks the root tag.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class ItemSelectableHobbyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private VerifyOtpAndRegistrationResponse.Hobby mData;

    // binding flags
    private long mDirtyFlags = -1;

    public ItemSelectableHobbyBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The count of 1 reserves one observed-field slot, used as slot 0 by updateRegistration in
        // setData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set background, text color and text. For null data that
        // gives the unselected style and null text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81: data
        if (81 == variableId) {
            setData((VerifyOtpAndRegistrationResponse.Hobby) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VerifyOtpAndRegistrationResponse.Hobby Data) {
        // Moves the observation from the previous item to this one, or drops it when Data is null,
        // before the field is replaced.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole item changed, so both the style block (mask 0x7) and the
            // text block (mask 0x5) run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public VerifyOtpAndRegistrationResponse.Hobby getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VerifyOtpAndRegistrationResponse.Hobby) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VerifyOtpAndRegistrationResponse.Hobby Data, int fieldId) {
        // 0: all properties, 95: selected
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, so changes that arrive during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataNotNull = false;
        // data.getHobbyName()
        String dataHobbyName = null;
        // data
        VerifyOtpAndRegistrationResponse.Hobby data = mData;
        // data.getSelected() ? @color/bg_white : @color/grey_darker
        int dataSelectedBgWhiteColorBgWhiteGreyDarker = 0;
        // data.getSelected()
        boolean dataSelected = false;
        // data.getSelected() ? @drawable/box_rounded_dark_gray_bg : @drawable/box_rounded_white_bg_gray_outline
        Drawable dataSelectedBoxRoundedDarkGrayBgBoxRoundedWhiteBgGrayOutline = null;

        // Mask 0x7 covers data, selected and full refresh. Example: a selected-only change leaves
        // 0x2; 0x2 & 0x7 = 0x2, so the style is recomputed, while 0x2 & 0x5 = 0, so the text block
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no item, dataSelected stays false, so the unselected drawable and color are
                // used.
                if (data != null) {
                    // read data.getSelected()
                    dataSelected = data.getSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These branch bits are ORed only into the local copy; mDirtyFlags was already
                // cleared above.
                if(dataSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read data.getSelected() ? @drawable/box_rounded_dark_gray_bg : @drawable/box_rounded_white_bg_gray_outline
                dataSelectedBoxRoundedDarkGrayBgBoxRoundedWhiteBgGrayOutline = dataSelected ? getDrawableFromResource(mboundView0, R.drawable.box_rounded_dark_gray_bg) : getDrawableFromResource(mboundView0, R.drawable.box_rounded_white_bg_gray_outline);
                // read data.getSelected() ? @color/bg_white : @color/grey_darker
                dataSelectedBgWhiteColorBgWhiteGreyDarker = dataSelected ? getColorFromResource(mboundView1, R.color.bg_white) : getColorFromResource(mboundView1, R.color.grey_darker);
        }
        // Mask 0x5 covers data and full refresh; a change reported only for selected does not
        // reread the name.
        if ((dirtyFlags & 0x5L) != 0) {


                // read data != null
                dataNotNull = (data) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                    // read data != null ? data.getHobbyName() : null
                    dataHobbyName = dataNotNull ? data.getHobbyName() : null;
            }
        }
        // Background and text color are set together, from the same dataSelected value.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, dataSelectedBoxRoundedDarkGrayBgBoxRoundedWhiteBgGrayOutline);
            this.mboundView1.setTextColor(dataSelectedBgWhiteColorBgWhiteGreyDarker);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sets null text, clearing the label.
            TextViewBindingAdapter.setText(this.mboundView1, dataHobbyName);
        }
    }
    @NonNull
    public static ItemSelectableHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this class.
        return (ItemSelectableHobbyBinding) DataBindingUtil.inflate(inflater, R.layout.item_selectable_hobby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectableHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_selectable_hobby, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectableHobbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableHobbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from the one expected for this layout throws, with the actual
        // tag in the message.
        if (!"layout/item_selectable_hobby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectableHobbyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): null
        flags 3-6 (0x8L, 0x10L, 0x20L, 0x40L): branches of data.getSelected()
    flag mapping end*/
}
