/*
 * Binds a location picker screen. A given address string and an observable location data object
 * are shown in two text views, and text the user types into the autocomplete field is copied back
 * into the data object's search text. Setters store values, set dirty bits and request a rebind.
 * onFieldChange turns property changes of the registered data object into further dirty bits, and
 * executeBindings reads those bits, picks the address text and writes the views. The autocomplete
 * text watcher is attached only on a full invalidation pass. The dirty flags are shared by
 * setters, field callbacks and the binding pass and are touched only under the object's lock.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.LocationPicker.datamodel.LocationData;
import in.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel;
import in.fenbelor.R;

public class ActivityLocationPickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives array slots 3 to 11 to views found by id; slots 0 to 2 hold the root and the two bound
     * text views, which are found by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(in.fenbelor.R.id.location_picker_toolbar, 3);
        viewsWithIds.put(in.fenbelor.R.id.relmap, 4);
        viewsWithIds.put(in.fenbelor.R.id.locationpicker_icon, 5);
        viewsWithIds.put(in.fenbelor.R.id.cardView, 6);
        viewsWithIds.put(R.id.mag, 7);
        viewsWithIds.put(in.fenbelor.R.id.my_current_location_icon, 8);
        viewsWithIds.put(in.fenbelor.R.id.ch_loc_header, 9);
        viewsWithIds.put(in.fenbelor.R.id.txt_Separator, 10);
        viewsWithIds.put(R.id.submit_location_button, 11);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView chLocHeader;
    @NonNull
    public final TextView chosenLocationText;
    @NonNull
    public final AutoCompleteTextView googleLocationAutoComplete;
    @NonNull
    public final AppCompatImageView locationPickerIcon;
    @Nullable
    public final android.view.View locationPickerToolbar;
    @NonNull
    public final AppCompatImageView mag;
    // variables
    @Nullable
    private LocationData mLocationPickerData;
    @Nullable
    private String mGivenLocationAddress;
    @NonNull
    public final AppCompatImageView myCurrentLocationIcon;
    /**
     * Bit 0x1 is a replaced data object, 0x2 a new given address, 0x8 and 0x10 property changes
     * inside the data object, 0x20 a full invalidation, and 0x40 and 0x80 record which address
     * branch was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private LocationPickerViewModel mVm;
    @NonNull
    public final RelativeLayout relmap;
    @NonNull
    public final Button submitLocationButton;
    @NonNull
    public final TextView txtSeparator;
    // listeners
    private InverseBindingListener googleLocationAutoCompleteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of locationPickerData.searchText
            java.lang.String androidTextInGoogleLocationAutoComplete = TextViewBindingAdapter.getTextString(googleLocationAutoComplete);
            LocationData locationPickerData = mLocationPickerData;
            // set locationPickerData.searchText only when locationPickerData != null
            if (locationPickerData != null) {
                locationPickerData.setSearchText(androidTextInGoogleLocationAutoComplete);
            }
        }
    };

    public ActivityLocationPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, and slot 0 is the one setLocationPickerData registers.
        super(bindingComponent, root, 1);
        // Builds an array of 12 entries, one per slot named above, so each cast index below must
        // match that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.cardView = (CardView) bindings[6];
        this.chLocHeader = (TextView) bindings[9];
        this.chosenLocationText = (TextView) bindings[2];
        this.chosenLocationText.setTag(null);
        this.googleLocationAutoComplete = (AutoCompleteTextView) bindings[1];
        this.googleLocationAutoComplete.setTag(null);
        this.locationPickerIcon = (AppCompatImageView) bindings[5];
        this.locationPickerToolbar = (android.view.View) bindings[3];
        this.mag = (AppCompatImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myCurrentLocationIcon = (AppCompatImageView) bindings[8];
        this.relmap = (RelativeLayout) bindings[4];
        this.submitLocationButton = (Button) bindings[11];
        this.txtSeparator = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside both masks 0x33 and 0x29 and is the only bit that attaches the
                // text watcher, so a full invalidation rewrites both texts and wires the watcher.
                mDirtyFlags = 0x20L;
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
        // Ids 71, 114 and 113 select the given address, the view model and the location data; any
        // other id returns false and changes nothing.
        if (71 == variableId) {
            setGivenLocationAddress((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setVm((LocationPickerViewModel) variable);
        }
        else if (113 == variableId) {
            setLocationPickerData((LocationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGivenLocationAddress(@Nullable java.lang.String GivenLocationAddress) {
        this.mGivenLocationAddress = GivenLocationAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getGivenLocationAddress() {
        return mGivenLocationAddress;
    }
    public void setVm(@Nullable LocationPickerViewModel Vm) {
        // Stores the view model for getVm only; it sets no dirty bit, requests no rebind, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }
    @Nullable
    public LocationPickerViewModel getVm() {
        return mVm;
    }

    public void setLocationPickerData(@Nullable LocationData LocationPickerData) {
        // Moves the slot 0 listener from the previous data object to the new one, so its property
        // changes reach onFieldChange with localFieldId 0; passing null only removes the old
        // listener.
        updateRegistration(0, LocationPickerData);
        this.mLocationPickerData = LocationPickerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Nullable
    public LocationData getLocationPickerData() {
        return mLocationPickerData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationPickerData((LocationData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean givenLocationAddressEmpty = false;
        java.lang.String LocationPickerDataSelectedAndSearchedLocationLocality = null;
        java.lang.String LocationPickerDataSearchText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String GivenLocationAddress = mGivenLocationAddress;
        LocationData LocationPickerData = mLocationPickerData;

        // 0x33 is 0x1, 0x2, 0x10 and 0x20 together: a new data object, a new address, the 0x10
        // property change or a full invalidation all recompute the shown address.
        if ((dirtyFlags & 0x33L) != 0) {
                // read android.text.TextUtils.isEmpty(givenLocationAddress)
                givenLocationAddressEmpty = TextUtils.isEmpty(GivenLocationAddress);
                if ((dirtyFlags & 0x33L) != 0)
                {

                // A null or empty given address sets 0x80, which causes the locality to be read
                // below; a non-empty one sets 0x40 instead.
                if(givenLocationAddressEmpty)
                {
                    dirtyFlags |= 0x80L;
                }
                else
                {
                    dirtyFlags |= 0x40L;
                }
                }
        }
        // 0x29 is 0x1, 0x8 and 0x20, so the search text is reread on a new data object, the 0x8
        // property change or a full invalidation.
        if ((dirtyFlags & 0x29L) != 0) {
                    if(LocationPickerData != null) {
                            // read locationPickerData.searchText
                        LocationPickerDataSearchText = LocationPickerData.getSearchText();
                    }
        }
        // The locality is read only when this pass found the given address empty, since it is used
        // only as that fallback.
        if ((dirtyFlags & 0x80L) != 0) {
                    if(LocationPickerData != null) {
                            // read locationPickerData.selectedAndSearchedLocationLocality
                        LocationPickerDataSelectedAndSearchedLocationLocality = LocationPickerData.getSelectedAndSearchedLocationLocality();
                    }
        }

        // an empty given address falls back to the selected and searched locality
        GivenLocationAddress = ((givenLocationAddressEmpty) ? (LocationPickerDataSelectedAndSearchedLocationLocality) : (GivenLocationAddress));

        // Example: a null or empty given address with locality "Park Street" shows "Park Street";
        // a given address "12 Main Road" is shown as is and the locality is not read; an empty
        // address with no data object clears the text.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.chosenLocationText, GivenLocationAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // setText skips the write when the text already matches, so search text the watcher
            // just copied from this view is not pushed back into it.
            TextViewBindingAdapter.setText(this.googleLocationAutoComplete, LocationPickerDataSearchText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the 0x20 pass started by the constructor's invalidateAll; the null
            // callbacks mean only the inverse listener is called after each text change.
            TextViewBindingAdapter.setTextWatcher(this.googleLocationAutoComplete, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, googleLocationAutoCompleteandroidTextAttrChanged);
        }
    }
    private boolean onChangeLocationPickerData(LocationData locationPickerData, int fieldId) {
        // Field id 0 marks the whole object as changed and sets 0x1, which refreshes both texts;
        // 107 sets 0x10, which only the address mask 0x33 tests; 51 sets 0x8, which only the
        // search text mask 0x29 tests. Returning true asks the base class for a rebind.
        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 107: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Changes to any other property of the data object do not affect these views.
        return false;
    }

    @NonNull
    public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_location_picker into root, attaching it only when
        // attachToRoot is true, and returns the binding built for the inflated view.
        return DataBindingUtil.<ActivityLocationPickerBinding>inflate(inflater, in.fenbelor.R.layout.activity_location_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then wraps the view
        // through bind.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_location_picker, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocationPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry the root tag "layout/activity_location_picker_0" throws
        // RuntimeException before any binding is built.
        if (!"layout/activity_location_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationPickerBinding(bindingComponent, view);
    }
}
