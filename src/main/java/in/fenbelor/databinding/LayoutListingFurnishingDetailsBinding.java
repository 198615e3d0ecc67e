/*
 * Binds the furnishing-details screen, where a ViewFlipper hosts the add-new-item layout as an
 * included child binding. mapBindings fills twelve slots, and sIncludes tells it to create the
 * child binding for slot 2 inside the flipper at slot 1. The child is registered as observed local
 * field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the child, so parent and child rebind together. Flag 0x1 marks a whole-object change reported
 * by the child and 0x2 a full rebind; neither drives any view update here beyond running the
 * child's pass.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

@SuppressWarnings("unchecked")
public class LayoutListingFurnishingDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the bindings array size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the ViewFlipper, holds one include: the add-new layout, whose binding object is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_listing_add_new_furnishing_details"},
            new int[] {2},
            new int[] {R.layout.layout_listing_add_new_furnishing_details});
        // Slots 3 to 11 come from ids; slots 0 and 1 are found through their tags, and slot 2
        // through the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.subHeading, 4);
        sViewsWithIds.put(R.id.addMoreBtn, 5);
        sViewsWithIds.put(R.id.furnishingDetailsRV, 6);
        sViewsWithIds.put(R.id.transactionLeadPB, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.resetFurnishingDetails, 9);
        sViewsWithIds.put(R.id.saveFurnishingDetails, 10);
        sViewsWithIds.put(R.id.saveNewItemsBtn, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView addMoreBtn;
    /**
     * Child binding for the included add-new layout; its own fields give access to the item list
     * and buttons shown inside the flipper.
     */
    @Nullable
    public final LayoutListingAddNewFurnishingDetailsBinding addNewFurnishItemLayout;
    @NonNull
    public final android.widget.LinearLayout bottomView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView furnishingDetailsRV;
    @NonNull
    public final android.widget.ViewFlipper furnishingDetailsViewFlipper;
    @NonNull
    public final android.widget.TextView heading;
    @NonNull
    public final android.widget.RelativeLayout llMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton resetFurnishingDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveFurnishingDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveNewItemsBtn;
    @NonNull
    public final android.widget.TextView subHeading;
    @NonNull
    public final android.widget.ProgressBar transactionLeadPB;

    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public LayoutListingFurnishingDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, taken by the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addMoreBtn = (android.widget.TextView) bindings[5];
        this.addNewFurnishItemLayout = (LayoutListingAddNewFurnishingDetailsBinding) bindings[2];
        // Registers the child as local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.addNewFurnishItemLayout);
        this.bottomView = (android.widget.LinearLayout) bindings[8];
        this.furnishingDetailsRV = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.furnishingDetailsViewFlipper = (android.widget.ViewFlipper) bindings[1];
        // Clears the tags that let mapBindings find the flipper and, below, the root, now that
        // mapping is done.
        this.furnishingDetailsViewFlipper.setTag(null);
        this.heading = (android.widget.TextView) bindings[3];
        this.llMain = (android.widget.RelativeLayout) bindings[0];
        this.llMain.setTag(null);
        this.resetFurnishingDetails = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.saveFurnishingDetails = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.saveNewItemsBtn = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.subHeading = (android.widget.TextView) bindings[4];
        this.transactionLeadPB = (android.widget.ProgressBar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; the child is invalidated directly on the next
                // line rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the views inside the included
        // layout.
        addNewFurnishItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent counts as pending when either its own flags or the child's are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addNewFurnishItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings follow one lifecycle.
        addNewFurnishItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddNewFurnishItemLayout((LayoutListingAddNewFurnishingDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddNewFurnishItemLayout(LayoutListingAddNewFurnishingDetailsBinding AddNewFurnishItemLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass as part of this one; the parent has no expressions of its
        // own.
        executeBindingsOn(addNewFurnishItemLayout);
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LayoutListingFurnishingDetailsBinding>inflate(inflater, R.layout.layout_listing_furnishing_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_listing_furnishing_details, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingFurnishingDetailsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and is rejected with a
        // RuntimeException.
        if (!"layout/layout_listing_furnishing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListingFurnishingDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addNewFurnishItemLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
