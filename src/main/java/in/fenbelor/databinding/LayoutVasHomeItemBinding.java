/*
 * Binds one value-added-service entry to a card. The name and description fill two text views, and
 * the icon string goes to the project's loadImageByItemUrl together with the image view. The lead
 * count is shown as "Leads Submitted: N" and is hidden when it unboxes to zero. setData stores the
 * entry, raises bit 0x1 and schedules a pass. executeBindings takes and clears mDirtyFlags under
 * the instance lock, derives every value from one local copy of mData, and writes all views
 * together whenever bit 0x1 or 0x2 is set.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import in.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class LayoutVasHomeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow image is located by id, in slot 5; the other views are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemArrowImageView, 5);
    }
    @NonNull
    public final AppCompatImageView itemArrowImageView;
    @NonNull
    public final TextView itemHeading;
    @NonNull
    public final AppCompatImageView itemImageView;
    @NonNull
    public final TextView itemSubHeading;
    @NonNull
    public final MaterialCardView itemView;
    @NonNull
    public final TextView leadTypeCount;
    /**
     * The entry shown on the card; null is allowed, and it clears the texts and hides the count.
     */
    @Nullable
    private GetValueAddedServicesResponse.ValueAddedService mData;

    public LayoutVasHomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the card root at 0, the four bound views at 1 to 4, and the arrow at 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemArrowImageView = (AppCompatImageView) bindings[5];
        this.itemHeading = (TextView) bindings[2];
        this.itemHeading.setTag(null);
        this.itemImageView = (AppCompatImageView) bindings[1];
        this.itemImageView.setTag(null);
        this.itemSubHeading = (TextView) bindings[3];
        this.itemSubHeading.setTag(null);
        this.itemView = (MaterialCardView) bindings[0];
        // The card is also the root, so itemView and the root view are the same object.
        this.itemView.setTag(null);
        this.leadTypeCount = (TextView) bindings[4];
        this.leadTypeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 passes the 0x3 mask, so the first pass writes every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 81 is handled, the same id setData notifies; other ids return false.
        if (81 == variableId) {
            setData((in.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse.ValueAddedService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable in.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse.ValueAddedService Data) {
        // The entry is stored before the bit is raised, so the scheduled pass reads it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse.ValueAddedService getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (super received 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an update arriving mid-pass raises a fresh bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataLeadCount = null;
        java.lang.String dataServiceName = null;
        java.lang.String dataDescription = null;
        int dataLeadCountInt0Count = 0;
        in.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse.ValueAddedService data = mData;
        java.lang.String dataIcon = null;
        boolean dataLeadCountInt0 = false;
        int dataLeadCountInt0Count0 = 0;
        java.lang.String androidStringLeadsSubmittedStringDataLeadCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all four reads are skipped and their locals stay null.
                if (data != null) {
                    // read data.leadCount
                    dataLeadCount = data.getLeadCount();
                    // read data.serviceName
                    dataServiceName = data.getServiceName();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read ViewDataBinding.safeUnbox(data.leadCount)
                dataLeadCountInt0Count = ViewDataBinding.safeUnbox(dataLeadCount);
                // read ("Leads Submitted: ") + (data.leadCount)
                androidStringLeadsSubmittedStringDataLeadCount = ("Leads Submitted: ") + (dataLeadCount);
                // read data.leadCount == 0
                dataLeadCountInt0 = (dataLeadCountInt0Count) == (0);
            // safeUnbox turns a null count into 0, so a missing count is hidden like a zero count;
            // the text is still built, and for null it reads "Leads Submitted: null". This check
            // always passes here, because it sits inside the same 0x3 test.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLeadCountInt0) {
                        // Records the GONE branch as 0x8 and the VISIBLE branch as 0x4, in the
                        // local snapshot only and not in mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.leadCount == 0 ? View.GONE : View.VISIBLE
                dataLeadCountInt0Count0 = ((dataLeadCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five writes happen together, so a new entry never leaves one view showing old data.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemHeading, dataServiceName);
            // The icon string, which may be null, is passed unchanged to the project's
            // loadImageByItemUrl.
            ExtensionsKt.loadImageByItemUrl(this.itemImageView, dataIcon);
            TextViewBindingAdapter.setText(this.itemSubHeading, dataDescription);
            // Example: a leadCount of 3 gives "Leads Submitted: 3", and the next line sets it
            // VISIBLE.
            TextViewBindingAdapter.setText(this.leadTypeCount, androidStringLeadsSubmittedStringDataLeadCount);
            // Example: a leadCount of 0 or null gives GONE, so the count takes no space on the
            // card.
            this.leadTypeCount.setVisibility(dataLeadCountInt0Count0);
        }
    }

    @NonNull
    public static LayoutVasHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutVasHomeItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_vas_home_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVasHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.layout_vas_home_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutVasHomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasHomeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws before any view is cast.
        if (!"layout/layout_vas_home_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVasHomeItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
