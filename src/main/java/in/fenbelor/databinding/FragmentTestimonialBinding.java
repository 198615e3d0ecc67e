/*
 * Gives direct, typed access to the nine views of the testimonial layout, which declares no bound
 * variables. The constructor walks the inflated tree once through mapBindings, which places the
 * root at slot 0 and each view listed in sViewsWithIds at its mapped slot. The final fields are
 * then read from that array. Every inflate and bind factory ends in the constructor, and bind
 * first checks the root's layout tag. The dirty-flag methods only track whether a rebind is
 * pending, since there are no expressions to evaluate.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class FragmentTestimonialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ratingLayout, 1);
        sViewsWithIds.put(R.id.avgRating, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.reviewBasedOn, 5);
        sViewsWithIds.put(R.id.agent_review_recycler, 6);
        sViewsWithIds.put(R.id.emptyReviewLayout, 7);
        sViewsWithIds.put(R.id.btn_request_review, 8);
    }

    @NonNull
    public final RecyclerView agentReviewRecycler;
    @NonNull
    public final TextView avgRating;
    @NonNull
    public final Button btnRequestReview;
    @NonNull
    public final LinearLayout emptyReviewLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final TextView reviewBasedOn;

    public FragmentTestimonialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observed local fields, so no field change can ever trigger a
        // rebind here.
        super(bindingComponent, root, 0);
        // The size 9 must be one more than the largest slot in sViewsWithIds, so adding a view id
        // to the map means raising this number too.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agentReviewRecycler = (RecyclerView) bindings[6];
        this.avgRating = (TextView) bindings[2];
        this.btnRequestReview = (Button) bindings[8];
        this.emptyReviewLayout = (LinearLayout) bindings[7];
        this.layout = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag after mapping drops the layout marker that bind looked for.
        // setRootTag below then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingLayout = (LinearLayout) bindings[1];
        this.reviewBasedOn = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first rebind. It replaces the all-ones value from the mDirtyFlags
        // initializer, which runs after super returns and before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTestimonialBinding) DataBindingUtil.<FragmentTestimonialBinding>inflate(inflater, R.layout.fragment_testimonial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.fragment_testimonial, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTestimonialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestimonialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, belongs to another layout. Failing here stops
        // the constructor's casts from running against the wrong view types.
        if (!"layout/fragment_testimonial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTestimonialBinding(bindingComponent, view);
    }

}
