/*
 * Keeps the filter row's views in step with one CRMLeadFilterType through a dirty-bit mask.
 * setData and the observed-field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask under the lock and refreshes only the views
 * whose bits are set. Bit 0x8 stands for a full refresh and is set by invalidateAll, so every mask
 * test passes on the first pass after construction. The static inflate and bind methods create
 * instances, and the constructor maps the views and schedules that first pass.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType;
import in.fenbelor.R;

/**
 * Binds a CRMLeadFilterType into item_crm_lead_filter: an icon and a title, a background that
 * changes color when the item is selected, and a marker shown when a filter is applied. selected
 * and appliedFilter are observed, so they update without a new setData.
 */
public class ItemCrmLeadFilterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // linearFilter and forward carry no binding expression. They are found by id and stored at
        // slots 4 and 5 of the bindings array, after the tagged root and the three bound views at
        // slots 0 to 3.
        sViewsWithIds.put(R.id.linearFilter, 4);
        sViewsWithIds.put(R.id.forward, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView forward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFilterSelected;
    @NonNull
    public final android.widget.LinearLayout linearFilter;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tileIcon;
    // variables
    @Nullable
    private CRMLeadFilterType mData;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): data.appliedFilter
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemCrmLeadFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, used by the CRMLeadFilterType passed to setData.
        super(bindingComponent, root, 1);
        // Six slots: mapBindings fills slots 0 to 3 from the views' binding tags and slots 4 and 5
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forward = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.imgFilterSelected = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        // Each bound view's tag is cleared once mapBindings has found it; setRootTag below then
        // ties the root to this binding.
        this.imgFilterSelected.setTag(null);
        this.linearFilter = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tileIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.tileIcon.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before
        // setData. With no data, the title and icon are null, the marker is GONE and the
        // background is white.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x8 matches each of the masks 0x9, 0xb and 0xd in executeBindings, so every view
            // refreshes on the next pass.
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
        // variable id of "data"
        if (81 == variableId) {
            setData((CRMLeadFilterType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CRMLeadFilterType Data) {
        // Moves the field listener to the new object in slot 0, so its later changes of selected
        // and appliedFilter reach onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough: it is part of every mask, so a new object refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed, then schedules the pass.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public CRMLeadFilterType getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CRMLeadFilterType) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field change of the observed object to its dirty bit. Returning true makes the base
     * class schedule a rebind; any other field id returns false and causes no work.
     */
    private boolean onChangeData(CRMLeadFilterType Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected changed
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // appliedFilter changed
        else if (fieldId == 149) {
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
            // The mask is copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataImage = null;
        boolean dataSelected = false;
        boolean dataAppliedFilter = false;
        java.lang.String dataTitle = null;
        in.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType data = mData;
        int dataAppliedFilterViewVISIBLEViewGONE = 0;
        int dataSelectedComFenbelorR1 = 0;

        // 0xf covers all four bits, and each inner test reads only the properties that its set
        // bits need.
        if ((dirtyFlags & 0xfL) != 0) {


            // Title and icon depend only on the object itself (0x1) or on a full refresh (0x8),
            // not on selected or appliedFilter.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Example: an appliedFilter change sets 0x4. Since 0x4 & 0xd is nonzero, the marker is
            // recomputed; 0x4 & 0x9 and 0x4 & 0xb are zero, so the title, icon and background stay
            // untouched.
            if((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.appliedFilter
                        dataAppliedFilter = data.getAppliedFilter();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataAppliedFilter) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read data.appliedFilter ? View.VISIBLE : View.GONE
                dataAppliedFilterViewVISIBLEViewGONE = ((dataAppliedFilter) ? (androidx.appcompat.widget.AppCompatImageView.VISIBLE) : (androidx.appcompat.widget.AppCompatImageView.GONE));
            }
            // The background takes the selectedfilter color when selected is true, and white when
            // it is false or data is null.
            if((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.selected
                        dataSelected = data.getSelected();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (data.selected) ? (R.color.selectedfilter) : (R.color.white)
                dataSelectedComFenbelorR1 = ((dataSelected) ? (getColorFromResource(mboundView0, R.color.selectedfilter)) : (getColorFromResource(mboundView0, R.color.white)));
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so a default never reaches a view whose bit is clear.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imgFilterSelected.setVisibility(dataAppliedFilterViewVISIBLEViewGONE);
        }
        if ((0xbL & dirtyFlags) != 0) {
            // The color int is wrapped in a drawable because the background is set as a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataSelectedComFenbelorR1));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            ImageViewBindingAdapter.setImageDrawable(this.tileIcon, dataImage);
        }
    }

    @NonNull
    public static ItemCrmLeadFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCrmLeadFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the root's tag;
        // attachToRoot decides whether the row is added to root.
        return (ItemCrmLeadFilterBinding) DataBindingUtil.inflate(inflater, R.layout.item_crm_lead_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCrmLeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCrmLeadFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.item_crm_lead_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCrmLeadFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCrmLeadFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_crm_lead_filter carries this tag, so any other view fails
        // here at once.
        if (!"layout/item_crm_lead_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCrmLeadFilterBinding(bindingComponent, view);
    }
}
