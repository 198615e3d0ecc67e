/*
 * Binds one lead row layout to a LeadStatusResponse.Lead. The lead's text fields fill eleven
 * TextViews, and its makeVisible flag turns the drop-down icon to 90 or 0 degrees and shows or
 * hides the expandable section. setData and setVariable store the lead, set a dirty bit and
 * request a rebind. The lead is also observed, so onFieldChange marks either the whole lead or
 * only makeVisible as dirty. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views the bits cover.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import in.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse;
import in.fenbelor.R;

public class ItemLeadTypeClientBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.call_phone, 14);
    }
    // views
    @NonNull
    public final LinearLayout expandLayout;
    // variables
    @Nullable
    private LeadStatusResponse.Lead mData;

    /**
     * Taken from slot 14 by id alone; executeBindings never writes to it.
     */
    @NonNull
    public final AppCompatImageView callPhone;
    @NonNull
    public final TextView dlDummy;
    /**
     * Turned to 90 degrees while data.makeVisible is true and back to 0 otherwise, but only when
     * the build SDK is 11 or newer.
     */
    @NonNull
    public final AppCompatImageView dropDownIcon;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView status;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.makeVisible
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Runs after the static inflate or bind methods have produced the root view.
     */
    public ItemLeadTypeClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setData registers the lead in slot 0.
        super(bindingComponent, root, 1);
        // Collects the views of the inflated tree into a 15-entry array, locating each by its
        // binding tag or through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.callPhone = (AppCompatImageView) bindings[14];
        this.dlDummy = (TextView) bindings[5];
        // Each view that gets a bound value has its lookup tag cleared once the field holds it;
        // callPhone is left as found.
        this.dlDummy.setTag(null);
        this.dropDownIcon = (AppCompatImageView) bindings[7];
        this.dropDownIcon.setTag(null);
        this.expandLayout = (LinearLayout) bindings[8];
        this.expandLayout.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status = (TextView) bindings[2];
        this.status.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll narrows it to 0x4 so the first
        // executeBindings fills every view, even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x4 falls inside both masks used in executeBindings (0x7 and 0x5), so it forces a
            // full rebind; it replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x4L;
        }
        // The views are written later, when the scheduled pass calls executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by invalidateAll, setData or onChangeData, means the
            // views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (81 == variableId) {
            setData((LeadStatusResponse.Lead) variable);
        }
        else {
            // Any id other than 81 leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LeadStatusResponse.Lead Data) {
        // Registers the lead in observable slot 0 so its change notifications reach onFieldChange;
        // a new lead or null replaces whatever that slot held.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every field, not only makeVisible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public LeadStatusResponse.Lead getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every change from the lead arrives through case
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LeadStatusResponse.Lead) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LeadStatusResponse.Lead Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // makeVisible changed
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for any other field id means no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int DataMakeVisibleViewGONEViewVISIBLE = 0;
        boolean DataMakeVisible = false;
        int DataMakeVisibleInt90Int0 = 0;
        java.lang.String DataLoanLeadCity = null;
        java.lang.String DataLeadIDToString = null;
        java.lang.String DataNextActivity = null;
        java.lang.String DataInteractionDate = null;
        java.lang.String DataComments = null;
        java.lang.String DataNextInteractionDate = null;
        java.lang.String DataActivity = null;
        java.lang.String DataName = null;
        java.lang.String DataAssignedToName = null;
        java.lang.String DataAssignedDate = null;
        in.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse.Lead Data1 = mData;
        java.lang.Integer DataLeadID1 = null;
        java.lang.String DataLeadStatus = null;

        // 0x7 covers the lead, makeVisible and the full-rebind bit; any of them means the icon and
        // the section are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 leaves out 0x2, so a makeVisible-only change skips all eleven text reads and
            // writes; for example, dirtyFlags 0x2 gives 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Data1 != null) {
                    // read data.comments
                    DataComments = Data1.getComments();
                    // read data.leadID
                    DataLeadID1 = Data1.getLeadID();
                    // read data.assignedDate
                    DataAssignedDate = Data1.getAssignedDate();
                    // read data.leadStatus
                    DataLeadStatus = Data1.getLeadStatus();
                    // read data.nextActivity
                    DataNextActivity = Data1.getNextActivity();
                    // read data.assignedToName
                    DataAssignedToName = Data1.getAssignedToName();
                    // read data.activity
                    DataActivity = Data1.getActivity();
                    // read data.name
                    DataName = Data1.getName();
                    // read data.getLoanLeadCity()
                    DataLoanLeadCity = Data1.getLoanLeadCity();
                    // read data.nextInteractionDate
                    DataNextInteractionDate = Data1.getNextInteractionDate();
                    // read data.interactionDate
                    DataInteractionDate = Data1.getInteractionDate();
                }
                // A lead with no id leaves the string null, so the id view is given null rather
                // than digits.
                if (DataLeadID1 != null) {
                    // read data.leadID.toString()
                    DataLeadIDToString = DataLeadID1.toString();
                }
            }

            // makeVisible is read even when the text reads were skipped. A null lead leaves it
            // false, which gives rotation 0 and GONE; true gives 90 and VISIBLE.
            if (Data1 != null) {
                // read data.makeVisible
                DataMakeVisible = Data1.getMakeVisible();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(DataMakeVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read data.makeVisible ? 90 : 0
                DataMakeVisibleInt90Int0 = DataMakeVisible ? 90 : 0;
                // read !data.makeVisible ? View.GONE : View.VISIBLE
                DataMakeVisibleViewGONEViewVISIBLE = !DataMakeVisible ? View.GONE : View.VISIBLE;

            }

        // Texts are written only for bit 0x1 or 0x4, which matches the reads above, so a
        // makeVisible change keeps the current text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dlDummy, DataLoanLeadCity);
            TextViewBindingAdapter.setText(this.mboundView1, DataLeadIDToString);
            TextViewBindingAdapter.setText(this.mboundView10, DataInteractionDate);
            TextViewBindingAdapter.setText(this.mboundView11, DataNextActivity);
            TextViewBindingAdapter.setText(this.mboundView12, DataNextInteractionDate);
            TextViewBindingAdapter.setText(this.mboundView13, DataComments);
            TextViewBindingAdapter.setText(this.mboundView3, DataAssignedDate);
            TextViewBindingAdapter.setText(this.mboundView4, DataName);
            TextViewBindingAdapter.setText(this.mboundView6, DataAssignedToName);
            TextViewBindingAdapter.setText(this.mboundView9, DataActivity);
            TextViewBindingAdapter.setText(this.status, DataLeadStatus);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setRotation exists only from API 11, so older builds keep the icon unrotated
            // but still toggle the section.
            if (getBuildSdkInt() >= 11) {

                    this.dropDownIcon.setRotation(DataMakeVisibleInt90Int0);
            }
            this.expandLayout.setVisibility(DataMakeVisibleViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ItemLeadTypeClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeadTypeClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent and attach flag are used; the cast assumes
        // this layout maps to this binding class.
        return (ItemLeadTypeClientBinding) DataBindingUtil.inflate(inflater, R.layout.item_lead_type_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLeadTypeClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeadTypeClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_lead_type_client, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLeadTypeClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeadTypeClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root tag identifies it as this layout; any other tag, or none, ends in a
        // RuntimeException instead of a wrong binding.
        if (!"layout/item_lead_type_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeadTypeClientBinding(bindingComponent, view);
    }
}
