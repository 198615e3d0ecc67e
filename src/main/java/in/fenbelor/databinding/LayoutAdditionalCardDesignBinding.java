/*
 * Shows or hides the additional-details card by the first element of a MasterData list.
 * setMasterData stores the list and flags a rebind. executeBindings picks element 0, registers it
 * as observed local field 0, and makes the card VISIBLE only when its selected value is 1. When
 * that element later reports a change, onFieldChange sets a dirty bit, so the next pass recomputes
 * visibility without the list being set again. The heading and text views are only resolved by id
 * and never written here.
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

import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutAdditionalCardDesignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout additionalCardContainer;
    @NonNull
    public final android.widget.TextView additionalDetailsHeading;
    @NonNull
    public final android.widget.TextView additionalDetailsText;
    // variables
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    static {
        sIncludes = null;
        // Heading and text are id-only views, placed in slots 1 and 2 after the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additionalDetailsHeading, 1);
        sViewsWithIds.put(R.id.additionalDetailsText, 2);
    }

    public LayoutAdditionalCardDesignBinding(@NonNull DataBindingComponent fCom, @NonNull View root) {
        // One observable local field: the first list element, which executeBindings registers
        // under id 0.
        super(fCom, root, 1);
        Object[] bindings = mapBindings(fCom, root, 3, sIncludes, sViewsWithIds);
        this.additionalCardContainer = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The two text views are found by id.
        this.additionalCardContainer.setTag(null);
        this.additionalDetailsHeading = (TextView) bindings[1];
        this.additionalDetailsText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit. The other bits are 0x1 for the element changed as a
                // whole, 0x2 for the list set, and 0x4 for the element's selected changed.
                // executeBindings reacts to any of the four through mask 0xf.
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
        // Only variable id 41 is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (41 == variableId) {
            setMasterData((java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMasterData(@Nullable List<ListingMasterData.MasterData> MasterData) {
        // Replacing the list does not by itself stop observing the old first element. That happens
        // when executeBindings registers the new one.
        this.mMasterData = MasterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return mMasterData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first list element registered in executeBindings. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMasterDataGetInt0((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMasterDataGetInt0(in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData MasterDataGetInt0, int fieldId) {
        // 0 is the whole object, 95 is its "selected" property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the flag just set.
            return true;
        }
        else if (fieldId == 95) {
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
            // Snapshot and clear under the lock, so changes reported during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> masterData = mMasterData;
        int masterDataInt0GetSelected = 0;
        in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData masterDataGetInt0 = null;
        int viewVISIBLEGONE = 0;
        boolean masterDataInt0GetSelected1 = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // An empty list is treated like a null one. A null list leaves
                // the element null and the card GONE.
                if (masterData != null && !masterData.isEmpty()) {
                    // read masterData.get(0)
                    masterDataGetInt0 = masterData.get(0);
                }
                // Registering in slot 0 replaces whichever element was observed before, and
                // registering null stops observing. Only the current first element can therefore
                // reach onFieldChange.
                updateRegistration(0, masterDataGetInt0);


                if (masterDataGetInt0 != null) {
                    // read masterData.get(0).selected
                    masterDataInt0GetSelected = masterDataGetInt0.getSelected();
                }


                // read masterData.get(0).selected == 1
                masterDataInt0GetSelected1 = ((masterDataInt0GetSelected) == (1));
                if((dirtyFlags & 0xfL) != 0) {
                    if(masterDataInt0GetSelected1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read masterData.get(0).selected == 1 ? View.VISIBLE : View.GONE
                viewVISIBLEGONE = ((masterDataInt0GetSelected1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: selected 1 shows the card. Selected 0 or 2, a null element or an empty list
            // all set GONE, which frees its space in the parent.
            this.additionalCardContainer.setVisibility(viewVISIBLEGONE);
        }
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its registered
        // mapper, so the result is cast back to this type.
        return (LayoutAdditionalCardDesignBinding) DataBindingUtil.inflate(inflater,
                R.layout.layout_additional_card_design, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_additional_card_design, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdditionalCardDesignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string. A view from any other layout, or an
        // untagged one, throws with the tag it carried.
        if (!"layout/layout_additional_card_design_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAdditionalCardDesignBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
