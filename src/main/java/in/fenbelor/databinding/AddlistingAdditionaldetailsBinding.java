/*
 * Keeps the description EditText and an AddListingData object in step in both directions. Setting
 * the object, or a change notification from it, marks dirty bits and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and writes the description into
 * the field. Typed text flows the other way through the inverse listener, which is attached on the
 * first full refresh. Both inflate and bind end in the constructor, which maps the root and the
 * id-carrying field and schedules that first refresh.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

/**
 * The additional-details page of the add-listing flipper (included by activity_addlisting). Its
 * description box is bound both ways to addListingData.propertyDescription. Dirty bits: 0x1
 * addListingData, 0x2 its propertyDescription, 0x4 full refresh.
 */
public class AddlistingAdditionaldetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the array filled by mapBindings; the constructor reads edtPropertyDescription
        // from that slot.
        sViewsWithIds.put(R.id.edtPropertyDescription, 1);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtPropertyDescription;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPropertyDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addListingData.propertyDescription
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPropertyDescription);
            // Reads the field when the event fires, so typed text goes to whichever object is set
            // at that moment.
            in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData = AddlistingAdditionaldetailsBinding.this.mAddListingData;
            // With no AddListingData set, the typed text lives only in the view.
            if (mAddListingData != null) {
                mAddListingData.setPropertyDescription(callbackArg_0);
            }
        }
    };
    /**
     * Dirty bits: 0x1 addListingData, 0x4 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AddlistingAdditionaldetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects; addListingData is observed under local id 0.
        super(bindingComponent, root, 1);
        // Two view slots: the root at 0 and the description field at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.edtPropertyDescription = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has already passed bind's check; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending partial bits merge into one full refresh
            // that covers them all.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 116 is the one routed to setAddListingData; any other id is left unset and
        // reported with false.
        if (116 == variableId) {
            setAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddListingData(@Nullable in.fenbelor.AppModules.AddListing.datamodel.AddListingData addListingData) {
        // Moves change observation under local id 0 from any earlier object to this one, or stops
        // it on null; onFieldChange dispatches on that id.
        updateRegistration(0, addListingData);
        this.mAddListingData = addListingData;
        synchronized (this) {
            // Only 0x1 is set, and it falls inside executeBindings' 0x7 mask. A new object
            // therefore re-reads the description but does not re-attach the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        // Only schedules executeBindings; the field updates on the next frame, or at once through
        // executePendingBindings.
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.AddListing.datamodel.AddListingData getAddListingData() {
        return mAddListingData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddListingData(in.fenbelor.AppModules.AddListing.datamodel.AddListingData AddListingData, int fieldId) {
        // fieldId 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 103) {
            // propertyDescription changed: only the description is re-read
            synchronized (this) {
                // 0x2 lies inside the same 0x7 mask, so it triggers the same setText as a
                // whole-object change.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property change on the object returns false and causes no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared under the lock, a change arriving mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String addListingDataPropertyDescription = null;
        in.fenbelor.AppModules.AddListing.datamodel.AddListingData addListingData = mAddListingData;

        // Every bit in 0x7 leads to this read; with no object set, the field is given null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (addListingData != null) {
                // read addListingData.propertyDescription
                addListingDataPropertyDescription = addListingData.getPropertyDescription();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the field alone when the text already matches, so echoing a typed
            // value back does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPropertyDescription, addListingDataPropertyDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached on the full refresh only; it writes typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPropertyDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtPropertyDescriptionandroidTextAttrChanged);
        }
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<AddlistingAdditionaldetailsBinding>inflate(inflater, R.layout.addlisting_additionaldetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller has to attach the root view itself.
        return bind(inflater.inflate(R.layout.addlisting_additionaldetails, null, false), bindingComponent);
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddlistingAdditionaldetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/addlisting_additionaldetails_0; a view from any other layout fails at once.
        if (!"layout/addlisting_additionaldetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddlistingAdditionaldetailsBinding(bindingComponent, view);
    }
}
