/*
 * Toggles the whole auto-description section by the second element of a MasterData list.
 * setMasterData stores the list and asks for a rebind. executeBindings takes element 1, observes
 * it as local field 1, and hides the root layout when its selected value is 1, showing it
 * otherwise. Changes reported by that element set dirty bits through onFieldChange, so visibility
 * keeps following it. AddListingData is held and returned by its accessors. The heading,
 * description field, buttons and click-here views are only resolved by id.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.fenbelor.AppModules.AddListing.datamodel.AddListingData;
import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutAutoDescriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView autoDescHeading;
    @NonNull
    public final Button btnRegenerate;
    @NonNull
    public final Button btnRequestEdit;
    @NonNull
    public final LinearLayout clickHere;
    @NonNull
    public final AppCompatTextView clickHere1;
    @NonNull
    public final LinearLayout editPropDescLayout;
    @NonNull
    public final TextInputEditText edtAutoDescription;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private AddListingData mAddListingData;
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    static {
        sIncludes = null;
        // Seven id-only views fill slots 1 to 7, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoDescHeading, 1);
        sViewsWithIds.put(R.id.edt_auto_description, 2);
        sViewsWithIds.put(R.id.clickHere, 3);
        sViewsWithIds.put(R.id.editPropDescLayout, 4);
        sViewsWithIds.put(R.id.btnRegenerate, 5);
        sViewsWithIds.put(R.id.btnRequestEdit, 6);
        sViewsWithIds.put(R.id.clickHere1, 7);
    }

    public LayoutAutoDescriptionBinding(@NonNull DataBindingComponent fCom, @NonNull View root) {
        // Two observable local fields: onFieldChange maps id 0 to AddListingData and id 1 to the
        // second list element.
        super(fCom, root, 2);
        Object[] bindings = mapBindings(fCom, root, 8, sIncludes, sViewsWithIds);
        this.autoDescHeading = (TextView) bindings[1];
        this.btnRegenerate = (Button) bindings[5];
        this.btnRequestEdit = (Button) bindings[6];
        this.clickHere = (LinearLayout) bindings[3];
        this.clickHere1 = (AppCompatTextView) bindings[7];
        this.editPropDescLayout = (LinearLayout) bindings[4];
        this.edtAutoDescription = (TextInputEditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. Being private, rootLayout's visibility is set
        // through this class only in executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit. The others are 0x1 for AddListingData as a whole,
                // 0x2 for the element as a whole, 0x4 for the list set, and 0x8 for the element's
                // selected changed.
                mDirtyFlags = 0x10L;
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
        // Accepts ids 116 and 41, each cast to its variable's type. Any other id changes nothing
        // and returns false.
        if (116 == variableId) {
            setAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) variable);
        }
        else if (41 == variableId) {
            setMasterData((java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddListingData(@Nullable AddListingData AddListingData) {
        this.mAddListingData = AddListingData;
    }
    @Nullable
    public AddListingData getAddListingData() {
        return mAddListingData;
    }

    public void setMasterData(@Nullable List<ListingMasterData.MasterData> MasterData) {
        this.mMasterData = MasterData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told variable 41 changed before the rebind is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return mMasterData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) object, fieldId);
            case 1 :
                return onChangeMasterDataGetInt1((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddListingData(AddListingData AddListingData, int fieldId) {
        // Only a whole-object change (field 0) is recorded for AddListingData. Any property-level
        // id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterDataGetInt1(in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData MasterDataGetInt1, int fieldId) {
        // 0 is the whole object, 95 is its "selected" property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a concurrent setter's bits trigger a
            // further pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> masterData = mMasterData;
        int masterDataInt1GetSelected = 0;
        int viewVISIBLEGONE = 0;
        in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData masterDataGetInt1 = null;
        boolean masterDataInt1GetSelected1 = false;

        // Mask 0x1e covers bits 0x2 to 0x10 and leaves out 0x1, so a whole-object change of
        // AddListingData alone updates no view.
        if ((dirtyFlags & 0x1eL) != 0) {



                // get(1) needs at least two elements. A null list or one with fewer than two
                // elements leaves the element null and the layout VISIBLE.
                if (masterData != null && masterData.size() > 1) {
                    // read masterData.get(1)
                    masterDataGetInt1 = masterData.get(1);
                }
                // Registering in slot 1 replaces the element observed before, and a null element
                // stops observation. Only the current second element can report changes.
                updateRegistration(1, masterDataGetInt1);


                if (masterDataGetInt1 != null) {
                    // read masterData.get(1).selected
                    masterDataInt1GetSelected = masterDataGetInt1.getSelected();
                }


                // read masterData.get(1).selected == 1
                masterDataInt1GetSelected1 = ((masterDataInt1GetSelected) == (1));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(masterDataInt1GetSelected1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read masterData.get(1).selected == 1 ? View.GONE : View.VISIBLE
                viewVISIBLEGONE = ((masterDataInt1GetSelected1) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: a list [a, b] with b.selected 1 sets GONE; b.selected 0 or 2 leaves the
            // section VISIBLE.
            this.rootLayout.setVisibility(viewVISIBLEGONE);
        }
    }

    @NonNull
    public static LayoutAutoDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAutoDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAutoDescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.layout_auto_description, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAutoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAutoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then passed through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.layout_auto_description, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAutoDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAutoDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's marker string, including a null tag, is
        // refused with a RuntimeException.
        if (!"layout/layout_auto_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAutoDescriptionBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
