/*
 * Binds one listing attribute and a list of choices to a form row holding a label and a spinner,
 * two-way for the selected value. setEnteries and setAttribute store their values and set dirty
 * bits, and the attribute is also subscribed so its change events reach onChangeAttribute.
 * executeBindings then fills the spinner's items, selects the attribute's typed value and writes
 * the label, each only when its mask matches the current bits. The spinner adapters come from the
 * DataBindingComponent, and the inverse listener writes the user's pick back through
 * setTypedValue.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;
import in.fenbelor.Utils.Binding.SpinnerBindings;

public class LayoutAddListingSpinnerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner itemQuantitySpinner;

    /**
     * The inverse spinner adapter, installed in executeBindings, calls this when the selection
     * changes. It asks InverseSpinnerBindings.getSelectedValue for the picked object and stores it
     * as the typed value. It does nothing while mAttribute is null.
     */
    private InverseBindingListener itemQuantitySpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of attribute.getTypedValue()
            //         is attribute.setTypedValue((java.lang.String) callbackArg_0)
            java.lang.Object callbackArg_0 = in.fenbelor.Utils.Binding.InverseSpinnerBindings.getSelectedValue(itemQuantitySpinner);
            // localize variables for thread safety
            // attribute != null
            boolean attributeJavaLangObjectNull = false;
            // attribute
            in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;



            attributeJavaLangObjectNull = (attribute) != (null);
            if (attributeJavaLangObjectNull) {




                // The selection comes back as Object and is cast to String. A null selection is
                // stored as null, and an item of another type throws ClassCastException here.
                attribute.setTypedValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private java.util.List mEnteries;
    @Nullable
    private in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType mAttribute;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutAddListingSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the attribute in setAttribute.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Construction fails when the component cannot supply SpinnerBindings, because
        // executeBindings calls getSpinnerBindings and getInverseSpinnerBindings on
        // mBindingComponent.
        ensureBindingComponentIsNotNull(SpinnerBindings.class);
        this.itemQuantitySpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[2];
        this.itemQuantitySpinner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask executeBindings tests (0x9, 0xa, 0xd). It reloads entries,
            // selection and label, and attaches the inverse listener.
            mDirtyFlags = 0x8L;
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
        // 82: enteries, 55: attribute
        if (82 == variableId) {
            setEnteries((java.util.List) variable);
        }
        else if (55 == variableId) {
            setAttribute((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnteries(@Nullable java.util.List Enteries) {
        // Unlike setAttribute there is no updateRegistration here. Only bit 0x2 is set, and only
        // mask 0xa tests it.
        this.mEnteries = Enteries;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public java.util.List getEnteries() {
        return mEnteries;
    }
    public void setAttribute(@Nullable in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType Attribute) {
        // Moves the slot 0 subscription from the previous attribute to this one; null just drops
        // it.
        updateRegistration(0, Attribute);
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType getAttribute() {
        return mAttribute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a change during the run
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List enteries = mEnteries;
        in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;

        // localize variables for thread safety
        // attribute.getTypedValue()
        java.lang.String attributeGetTypedValue = null;
        // attribute.getMandatory()
        int attributeMandatory = 0;
        // (attribute.getMandatory() == 1)
        boolean attributeMandatoryInt01 = false;
        // attribute.getName()
        java.lang.String attributeName1 = null;
        // attribute.getName() + " *"
        java.lang.String attributeNameJavaLangStringStar2 = null;
        // (attribute.getMandatory() == 1) ? attribute.getName() + " *" : attribute.getName()
        java.lang.String attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name = null;


        // 0xd joins the attribute, typedValue and full bits. The mandatory read sits inside it
        // because its mask 0x9 is a subset of 0xd.
        if ((dirtyFlags & 0xdL) != 0) {



                if (attribute != null) {
                    // read attribute.getTypedValue()
                    attributeGetTypedValue = attribute.getTypedValue();
                }
            if((dirtyFlags & 0x9L) != 0) {

                    if (attribute != null) {
                        // read attribute.getMandatory()
                        attributeMandatory = attribute.getMandatory();
                    }




                    // read (attribute.getMandatory() == 1)
                    attributeMandatoryInt01 = (attributeMandatory == 1);
                    // Local-only bits that choose the label form. Example: mandatory 1 with name
                    // Floor sets 0x20 and gives "Floor *"; mandatory 0 sets 0x10 and gives
                    // "Floor".
                    if(attributeMandatoryInt01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (attribute != null) {
                    // read attribute.getName()
                    attributeName1 = attribute.getName();
                }
            if ((dirtyFlags & 0x20L) != 0) {

                    // read attribute.getName() + " *"
                    attributeNameJavaLangStringStar2 = attributeName1 + " *";
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read (attribute.getMandatory() == 1) ? attribute.getName() + " *" : attribute.getName()
                attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name = ((attributeMandatoryInt01) ? (attributeNameJavaLangStringStar2) : (attributeName1));
        }
        // Runs when the entries changed (0x2) or on a full invalidate (0x8). A change to the
        // entries alone does not satisfy mask 0xd, so the selection call below is skipped in that
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mBindingComponent.getSpinnerBindings().setEntries(this.itemQuantitySpinner, enteries);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a new attribute, a typedValue event or a full invalidate, and passes null
            // when no attribute is set.
            this.mBindingComponent.getInverseSpinnerBindings().setSelectedValue(this.itemQuantitySpinner, attributeGetTypedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {


            // Attached only when 0x8 is set, which happens on the first pass after construction,
            // not on each value change.
            this.mBindingComponent.getInverseSpinnerBindings().setInverseBindingListener(this.itemQuantitySpinner, itemQuantitySpinnerselectedValueAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {


            // The label shows the name, with " *" appended when mandatory is exactly 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attributeMandatoryInt0NameJavaLangStringStar1AttributeMandatoryInt0Name);
        }
    }

    @NonNull
    public static LayoutAddListingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddListingSpinnerBinding)androidx.databinding.DataBindingUtil.<LayoutAddListingSpinnerBinding>inflate(inflater, R.layout.layout_add_listing_spinner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddListingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_add_listing_spinner, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAddListingSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddListingSpinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException before a
        // binding is built.
        if (!"layout/layout_add_listing_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddListingSpinnerBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): attribute
            flag 1 (0x2L): enteries
            flag 2 (0x4L): attribute.typedValue
            flag 3 (0x8L): null
        flag mapping end*/
}
