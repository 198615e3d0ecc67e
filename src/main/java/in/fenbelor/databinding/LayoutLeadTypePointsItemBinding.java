/*
 * Binds one card showing a feature: its text view gets the feature text and its image view gets
 * the icon loaded by URL. A caller supplies the feature through setData or setVariable, which sets
 * a dirty bit and requests a rebind. executeBindings later snapshots the bits under the lock,
 * reads both values from the feature once and writes them to the two views. The root card and the
 * two inner views are found by position in the layout rather than by id, which is why no id map
 * exists.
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

import in.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class LayoutLeadTypePointsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView itemView;
    /**
     * Private because only executeBindings writes to the inner views; callers reach the layout
     * through itemView.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature mData;

    public LayoutLeadTypePointsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root card, 1 the text view and 2 the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemView = (androidx.cardview.widget.CardView) bindings[0];
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a changed data value and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            // The cast throws ClassCastException if a caller passes another type under id 81.
            // Unknown ids leave the state untouched and return false.
            setData((GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that a pending invalidation bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // The views change only when the requested rebind runs, not during this call.
        super.requestRebind();
    }
    @Nullable
    public GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFeatures = null;
        GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature data = mData;
        java.lang.String dataIcon = null;

        // The mask 0x3 covers both bits, so either a new data value or invalidateAll triggers the
        // reads. Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are
        // bound even if no data was ever set. When data is null, both strings stay null and are
        // passed on to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.features
                    dataFeatures = data.getFeatures();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        // Same test as above: when the snapshot is 0, neither view is touched and both keep their
        // last text and image.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFeatures);
            ExtensionsKt.loadImageByItemUrl(this.mboundView2, dataIcon);
        }
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (in.fenbelor.databinding.LayoutLeadTypePointsItemBinding)DataBindingUtil.<in.fenbelor.databinding.LayoutLeadTypePointsItemBinding>inflate(inflater, R.layout.layout_lead_type_points_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the card to a container itself.
        return bind(inflater.inflate(R.layout.layout_lead_type_points_item, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadTypePointsItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_lead_type_points_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.LayoutLeadTypePointsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
