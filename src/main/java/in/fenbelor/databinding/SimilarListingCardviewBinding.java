/*
 * Binds the similar-listing card layout. It finds one CoordinatorLayout, one ImageView and three
 * TextViews in an inflated view tree and exposes the image and text views as public fields, which
 * callers fill directly. Every static inflate and bind factory ends in the constructor, either
 * after the tag check in bind or by way of DataBindingUtil. The class declares no binding
 * variables, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears a flag and never writes to a view.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

@SuppressWarnings("unchecked")
public class SimilarListingCardviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivSimilarListing;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView tvPriceRange;
    @NonNull
    public final TextView tvSimilarListingAddress;
    @NonNull
    public final TextView tvSimilarListingState;

    static {
        // Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is not
        // in this map, and the constructor reads the CoordinatorLayout from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSimilarListing, 1);
        sViewsWithIds.put(R.id.tvSimilarListingAddress, 2);
        sViewsWithIds.put(R.id.tvSimilarListingState, 3);
        sViewsWithIds.put(R.id.tvPriceRange, 4);
    }

    public SimilarListingCardviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: index 0 plus the four ids mapped above. The casts below assume
        // the layout's views have these types and throw ClassCastException if they do not.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSimilarListing = (ImageView) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the string tag on the container once the container has been found.
        this.coordinatorLayout.setTag(null);
        this.tvPriceRange = (TextView) bindings[4];
        this.tvSimilarListingAddress = (TextView) bindings[2];
        this.tvSimilarListingState = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but with no variables there is only this one flag to track.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only clears the pending flags under the lock. There are no declared variables to write to
     * the views, so hasPendingBindings returns false after this runs.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SimilarListingCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarListingCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimilarListingCardviewBinding)DataBindingUtil.<SimilarListingCardviewBinding>inflate(inflater, R.layout.similar_listing_cardview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimilarListingCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarListingCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the layout
        // tag check applies on this path too.
        return bind(inflater.inflate(R.layout.similar_listing_cardview, null, false), bindingComponent);
    }

    @NonNull
    public static SimilarListingCardviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarListingCardviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the equals check and raises a
        // RuntimeException that names the tag found. This includes a view whose tag is null.
        if (!"layout/similar_listing_cardview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SimilarListingCardviewBinding(bindingComponent, view);
        }
    }

    /**
     * The super call registers 0 observable fields, so there is never a field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    public boolean setVariable(int variable, @Nullable Object variableVariable) {
        return true;
    }
}
