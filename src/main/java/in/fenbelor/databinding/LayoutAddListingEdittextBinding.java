/*
 * Binds one listing attribute object to a form row, in both directions; the row holds a labelled
 * text field and a visibility checkbox. setAttribute stores the object, subscribes to its change
 * events and marks it dirty, and onFieldChange turns later events into dirty bits. executeBindings
 * runs after requestRebind and reads only the getters whose bits are set, then pushes those values
 * into the views. The two inverse listeners carry user edits back into the same object through
 * setTypedValue and setChecked. mDirtyFlags is the shared state and is always touched under
 * synchronized(this).
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.R;

public class LayoutAddListingEdittextBinding extends ViewDataBinding {

    /**
     * With both of these null, mapBindings fills the view array only from the bound views of this
     * layout, at indices 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextInputEditText editextDynamic;

    /**
     * Runs when the text field's content changes, once setTextWatcher in executeBindings has
     * attached it. It copies the current text into the bound attribute's typedValue. Edits made
     * while no attribute is set stay only in the view.
     */
    private InverseBindingListener editextDynamicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of attribute.getTypedValue()
            //         is attribute.setTypedValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editextDynamic);
            // localize variables for thread safety
            // attribute != null
            boolean attributeJavaLangObjectNull = false;
            // attribute
            in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;



            attributeJavaLangObjectNull = (attribute) != (null);
            if (attributeJavaLangObjectNull) {




                // If this setter reports field id 99, onChangeAttribute sets bit 0x2, and the next
                // rebind writes the value back into the same field.
                attribute.setTypedValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    public final AppCompatCheckBox visibleStatus;

    /**
     * Counterpart for the checkbox, installed through CompoundButtonBindingAdapter.setListeners.
     * On each toggle it reads isChecked and stores it with setChecked, and it skips the write
     * while mAttribute is null.
     */
    private InverseBindingListener visibleStatusandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of attribute.getChecked()
            //         is attribute.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = visibleStatus.isChecked();
            // localize variables for thread safety
            // attribute != null
            boolean attributeJavaLangObjectNull = false;
            // attribute
            in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;



            attributeJavaLangObjectNull = (attribute) != (null);
            if (attributeJavaLangObjectNull) {



                attribute.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    // variables
    @Nullable
    private in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType mAttribute;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutAddListingEdittextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, slot 0, which setAttribute fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Array indices 0 to 3 match the casts below. Each setTag(null) then clears the tag that
        // mapBindings used to find that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editextDynamic = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.editextDynamic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.visibleStatus = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.visibleStatus.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind every view and attach both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 is part of every mask executeBindings tests (0x9, 0xb,
            // 0xd, 0xf), so this one bit reloads all values as if every field had changed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until an executeBindings run clears the bits, and
            // becomes true again after any setter call or handled field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55: attribute
        if (55 == variableId) {
            setAttribute((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAttribute(@Nullable in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType Attribute) {
        // Moves the change subscription in slot 0 from the previous attribute to this one, so
        // events from the old object stop reaching onFieldChange. A null argument only drops the
        // subscription.
        updateRegistration(0, Attribute);
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType getAttribute() {
        return mAttribute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so events from any other slot are ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeAttribute((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttribute(in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType Attribute, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 99: typedValue
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 91: checked
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during the
        // run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;

        // localize variables for thread safety
        // attribute.getMandatory()
        int attributeMandatory = 0;
        // attribute.getTypedValue()
        java.lang.String attributeGetTypedValue = null;
        // (attribute.getMandatory() == 1)
        boolean attributeMandatoryInt01 = false;
        // attribute.getChecked()
        boolean attributeChecked = false;
        // attribute.getName() + " *"
        java.lang.String attributeNameJavaLangStringStar2JavaLangStringNull = null;
        // (attribute.getMandatory() == 1) ? (attribute.getName() + " *") : (attribute.getName())
        java.lang.String attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name = null;
        // attribute.getName()
        java.lang.String attributeName1 = null;


        // 0xf covers the four stored bits. Each nested mask joins the variable bit 0x1 and the
        // full bit 0x8 with the one field bit that value depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            if((dirtyFlags & 0xbL) != 0) {

                    // With a null attribute the locals keep their defaults: null text, unchecked
                    // box, mandatory 0 and therefore a null hint.
                    if (attribute != null) {
                        // read attribute.getTypedValue()
                        attributeGetTypedValue = attribute.getTypedValue();
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {

                    if (attribute != null) {
                        // read attribute.getChecked()
                        attributeChecked = attribute.getChecked();
                    }
            }
            if((dirtyFlags & 0x9L) != 0) {

                    if (attribute != null) {
                        // read attribute.getMandatory()
                        attributeMandatory = attribute.getMandatory();
                    }


                    // read (attribute.getMandatory() == 1)
                    attributeMandatoryInt01 = (attributeMandatory == 1);
                    // 0x20 and 0x10 live only in the local copy and pick which name form the hint
                    // needs; they never reach mDirtyFlags. Example: getMandatory() 1 with name
                    // Area sets 0x20 and gives the hint "Area *". Any other value, such as 0 or 2,
                    // sets 0x10 and gives plain "Area".
                    if(attributeMandatoryInt01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // The name is read whenever either branch bit is set, so both hint forms come from the
        // same getName call.
        if ((dirtyFlags & 0x30L) != 0) {

                if (attribute != null) {
                    // read attribute.getName()
                    attributeName1 = attribute.getName();
                }
            if ((dirtyFlags & 0x20L) != 0) {

                    // read attribute.getName() + " *"
                    attributeNameJavaLangStringStar2JavaLangStringNull = attributeName1 + " *";
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read (attribute.getMandatory() == 1) ? (attribute.getName() + " *") : (attribute.getName())
                attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name = ((attributeMandatoryInt01) ? (attributeNameJavaLangStringStar2JavaLangStringNull) : (attributeName1));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editextDynamic, attributeGetTypedValue);
        }
        // Only invalidateAll sets 0x8, so the text watcher and checkbox listener are attached on
        // the first pass after construction, not on each attribute change.
        if ((dirtyFlags & 0x8L) != 0) {




            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editextDynamic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editextDynamicandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibleStatus, (CompoundButton.OnCheckedChangeListener)null, visibleStatusandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {




            // The hint goes on the TextInputLayout wrapper, not on the inner edit text.
            this.mboundView1.setHint(attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name);
        }
        if ((dirtyFlags & 0xdL) != 0) {



            // Runs for a new attribute, a checked event or a full invalidate; with no attribute
            // the box is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleStatus, attributeChecked);
        }
    }

    @NonNull
    public static LayoutAddListingEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddListingEdittextBinding)androidx.databinding.DataBindingUtil.<LayoutAddListingEdittextBinding>inflate(inflater, R.layout.layout_add_listing_edittext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddListingEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller adds the view to a container.
        return bind(inflater.inflate(R.layout.layout_add_listing_edittext, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAddListingEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingEdittextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Binding any other view fails at once with a
        // RuntimeException that shows the tag it found.
        if (!"layout/layout_add_listing_edittext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddListingEdittextBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): attribute
            flag 1 (0x2L): attribute.typedValue
            flag 2 (0x4L): attribute.checked
            flag 3 (0x8L): null
        flag mapping end*/
}
