/*
 * Holds typed references to the views of the add-new-furnishing-details layout, so callers can
 * reach them without lookups. The static id table tells mapBindings which view goes into which
 * slot of a ten-entry array. The constructor copies those slots into fields, and the inflate and
 * bind factories are the ways to build one. The layout declares no variables and no observed
 * fields, so the dirty flags only record whether a full pass is pending, and that pass updates no
 * views.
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
public class LayoutListingAddNewFurnishingDetailsBinding extends ViewDataBinding {

    /**
     * No other layouts are included here, so mapBindings fills slots only from view ids and tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, found through its
     * tag rather than an id, so numbering here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.subHeading, 2);
        sViewsWithIds.put(R.id.listOfItemHeading, 3);
        sViewsWithIds.put(R.id.dynamicViewHeading, 4);
        sViewsWithIds.put(R.id.itemViewSV, 5);
        sViewsWithIds.put(R.id.itemView, 6);
        sViewsWithIds.put(R.id.addMoreItemBtn, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.addItemsBtn, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addItemsBtn;
    @NonNull
    public final android.widget.TextView addMoreItemBtn;
    @NonNull
    public final android.widget.LinearLayout bottomView;
    @NonNull
    public final android.widget.LinearLayout dynamicViewHeading;
    @NonNull
    public final android.widget.TextView heading;
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final android.widget.ScrollView itemViewSV;
    @NonNull
    public final android.widget.TextView listOfItemHeading;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView subHeading;

    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * Expects an already inflated root; callers normally go through bind or inflate, and bind
     * checks the root's tag first.
     */
    public LayoutListingAddNewFurnishingDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot index, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addItemsBtn = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.addMoreItemBtn = (android.widget.TextView) bindings[7];
        this.bottomView = (android.widget.LinearLayout) bindings[8];
        this.dynamicViewHeading = (android.widget.LinearLayout) bindings[4];
        this.heading = (android.widget.TextView) bindings[1];
        this.itemView = (android.widget.LinearLayout) bindings[6];
        this.itemViewSV = (android.widget.ScrollView) bindings[5];
        this.listOfItemHeading = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapping has read it.
        this.rootLayout.setTag(null);
        this.subHeading = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the layout's only flag and means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /**
     * No fields are registered, so no outside change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a rebind requested during the pass sets
        // bits for a later pass; there are no expressions to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Forwards with the default component; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LayoutListingAddNewFurnishingDetailsBinding>inflate(inflater, R.layout.layout_listing_add_new_furnishing_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached and its layout_ attributes are
        // not resolved against any parent.
        return bind(inflater.inflate(R.layout.layout_listing_add_new_furnishing_details, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListingAddNewFurnishingDetailsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; a view from any other layout
        // makes this throw.
        if (!"layout/layout_listing_add_new_furnishing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListingAddNewFurnishingDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
