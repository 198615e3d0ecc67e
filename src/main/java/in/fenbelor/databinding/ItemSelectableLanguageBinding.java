/*
 * Binds a selectable language row. The LinearLayout background and the TextView text color follow
 * a VerifyOtpAndRegistrationResponse.Language item's selected flag, and the TextView shows the
 * language name. setData observes the item in slot 0, so changes it reports come back through
 * onFieldChange into onChangeData. That sets dirty bits and asks the base class to rebind.
 * executeBindings snapshots and clears the bits, restyles on any change, and rewrites the name
 * only for a new item or a full refresh. inflate and bind create instances, and bind rejects roots
 * with the wrong tag.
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

public class ItemSelectableLanguageBinding extends ViewDataBinding  {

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
    private VerifyOtpAndRegistrationResponse.Language mData;

    // binding flags
    private long mDirtyFlags = -1;

    public ItemSelectableLanguageBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // One observed-field slot is reserved; setData fills it as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full bind (bit 0x4), so a row with no data shows the unselected style and
        // empty text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for a full refresh, because every mask checked in
                // executeBindings includes that bit.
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
            setData((VerifyOtpAndRegistrationResponse.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VerifyOtpAndRegistrationResponse.Language Data) {
        // Switches observation from the old item to the new one, or removes it when Data is null,
        // so updates reported by a replaced item stop reaching onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 (new item) matches both masks, 0x7 and 0x5, so style and name are both
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public VerifyOtpAndRegistrationResponse.Language getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VerifyOtpAndRegistrationResponse.Language) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VerifyOtpAndRegistrationResponse.Language Data, int fieldId) {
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
            // Copies then zeroes the bits inside the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        VerifyOtpAndRegistrationResponse.Language data = mData;
        // data.getSelected() ? @drawable/box_rounded_dark_gray_bg : @drawable/box_rounded_white_bg_gray_outline
        Drawable dataSelectedDrawableBoxRoundedDarkGrayBgDrawableBoxRoundedWhiteBgGrayOutline = null;
        // data.getSelected() ? @color/bg_white : @color/grey_darker
        int dataSelectedColorBgWhiteColorGreyDarker = 0;
        // data.getLanguageName()
        String dataLanguageName = null;
        // data != null
        boolean dataNotNull = false;
        // data.getSelected()
        boolean dataSelected = false;

        // Mask 0x7 reacts to data, selected or full refresh. Example: toggling selected on the
        // bound item yields 0x2; 0x2 & 0x7 = 0x2 restyles the row, and 0x2 & 0x5 = 0 keeps the
        // name.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves dataSelected false, giving the unselected look.
                if (data != null) {
                    // read data.getSelected()
                    dataSelected = data.getSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // The branch bits go only into the local dirtyFlags, after mDirtyFlags was reset.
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
                dataSelectedDrawableBoxRoundedDarkGrayBgDrawableBoxRoundedWhiteBgGrayOutline = dataSelected ? getDrawableFromResource(mboundView0, R.drawable.box_rounded_dark_gray_bg) : getDrawableFromResource(mboundView0, R.drawable.box_rounded_white_bg_gray_outline);
                // read data.getSelected() ? @color/bg_white : @color/grey_darker
                dataSelectedColorBgWhiteColorGreyDarker = dataSelected ? getColorFromResource(mboundView1, R.color.bg_white) : getColorFromResource(mboundView1, R.color.grey_darker);
        }
        // Mask 0x5 covers data and full refresh only; a change reported only for selected keeps
        // the current name.
        if ((dirtyFlags & 0x5L) != 0) {
                // read data != null
                dataNotNull = (data) != (null);
                // read data != null ? data.getLanguageName() : null
                dataLanguageName = dataNotNull ? data.getLanguageName() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background and text color are applied together, both derived from the same
            // dataSelected.
            ViewBindingAdapter.setBackground(this.mboundView0, dataSelectedDrawableBoxRoundedDarkGrayBgDrawableBoxRoundedWhiteBgGrayOutline);
            this.mboundView1.setTextColor(dataSelectedColorBgWhiteColorGreyDarker);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null data writes null text, clearing the label.
            TextViewBindingAdapter.setText(this.mboundView1, dataLanguageName);
        }
    }
    @NonNull
    public static ItemSelectableLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, then casts to
        // this class.
        return (ItemSelectableLanguageBinding) DataBindingUtil.inflate(inflater, R.layout.item_selectable_language, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectableLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.item_selectable_language, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectableLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectableLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the tag expected for this layout throws a RuntimeException that quotes
        // the tag found.
        if (!"layout/item_selectable_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectableLanguageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): null
        flags 3-6 (0x8L, 0x10L, 0x20L, 0x40L): branches of data.getSelected()
    flag mapping end*/
}
