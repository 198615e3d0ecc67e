/*
 * Binds the item_agentreview layout: a LinearLayout root with a review block that holds a header,
 * a CircularContactView, name and location texts, a RatingBar and a testimonial text. All seven
 * views are found by id and exposed as public final fields for callers to fill directly. Nothing
 * is bound through variables, so setVariable and onFieldChange do no work. executeBindings only
 * clears the pending flag that invalidateAll sets. Instances come from inflate or bind, and both
 * require the root tag that names this layout.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class ItemAgentreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout agentHeader;
    @NonNull
    public final CircularContactView agentNameView;
    @NonNull
    public final LinearLayout agentViewReview;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only zero versus non-zero matters here: 1 means a rebind is pending, 0 means none is.
     */
    private long mDirtyFlags;
    @NonNull
    public final RatingBar ratingReview;
    @NonNull
    public final TextView testimonialText;
    @NonNull
    public final TextView useragentLocation;
    @NonNull
    public final TextView useragentName;

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ItemAgentreviewBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // No observed fields are reserved, which matches onFieldChange returning false for every
        // input.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Eight slots hold the root plus seven mapped ids; each cast below must match the view
        // type in the layout, or a ClassCastException is thrown.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.agentHeader = (RelativeLayout) mapBindings[2];
        this.agentNameView = (CircularContactView) mapBindings[3];
        this.agentViewReview = (LinearLayout) mapBindings[1];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        // Slots follow the order of the id map, not the field order: ratingReview is 6 and
        // testimonialText is 7.
        this.ratingReview = (RatingBar) mapBindings[6];
        this.testimonialText = (TextView) mapBindings[7];
        this.useragentLocation = (TextView) mapBindings[5];
        this.useragentName = (TextView) mapBindings[4];
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentViewReview, 1);
        sViewsWithIds.put(R.id.agentHeader, 2);
        sViewsWithIds.put(R.id.agentNameView, 3);
        sViewsWithIds.put(R.id.useragentName, 4);
        sViewsWithIds.put(R.id.useragentLocation, 5);
        sViewsWithIds.put(R.id.ratingReview, 6);
        sViewsWithIds.put(R.id.testimonialText, 7);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is written under the lock, and the rebind is requested outside it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads and clears the flag in one locked step, so a rebind requested afterwards is still seen
     * as pending.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAgentreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // Delegates to DataBindingUtil, which selects the binding class from the layout resource
        // id.
        return (ItemAgentreviewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_agentreview, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemAgentreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached; the caller must add the returned root to a parent.
        return bind(layoutInflater.inflate(R.layout.item_agentreview, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemAgentreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // equals is called on the literal, so a null tag gives false and reaches the
        // RuntimeException instead of a NullPointerException.
        if ("layout/item_agentreview_0".equals(view.getTag())) {
            return new ItemAgentreviewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
