/*
 * Holds direct references to the views of the rewards coins layout without binding any data to
 * them. The constructor maps eleven slots from the inflated tree into the public fields.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit. setVariable stores nothing and onFieldChange ignores every event, since there are no
 * variables or observed objects. Callers get an instance through the inflate and bind methods,
 * which check the root tag first.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ActivityRewardsCoinsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnExplore;
    @NonNull
    public final LinearLayout dynamicView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView header;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space marginSpacer;
    @Nullable
    public final View rewardCoinToolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout secondLayout;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, the only
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the binding slot the constructor reads; slot 0 is the root
        // and needs no entry.
        sViewsWithIds.put(R.id.rewardCoinToolbar, 1);
        // Some ids here come from other libraries' R classes; a view is found only if it carries
        // that same id in the layout.
        sViewsWithIds.put(com.facebook.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(com.payu.upisdk.R.id.imageView, 4);
        sViewsWithIds.put(R.id.marginSpacer, 5);
        sViewsWithIds.put(R.id.secondLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.dynamicView, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.btnExplore, 10);
    }

    public ActivityRewardsCoinsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        bottomLayout = (LinearLayout) bindings[9];
        btnExplore = (Button) bindings[10];
        dynamicView = (LinearLayout) bindings[8];
        guideline = (Guideline) bindings[3];
        header = (AppCompatTextView) bindings[7];
        imageView = (ImageView) bindings[4];
        marginSpacer = (Space) bindings[5];
        mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can attach this binding to it
        // instead.
        mboundView0.setTag(null);
        rewardCoinToolbar = (View) bindings[1];
        scrollView = (ScrollView) bindings[2];
        secondLayout = (ConstraintLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the bit.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken under the lock so a concurrent invalidateAll is not lost; no view is written
        // because none here receives a bound value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRewardsCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, may attach it to root, and
        // returns its binding cast to this type.
        return (ActivityRewardsCoinsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rewards_coins, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardsCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_rewards_coins, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardsCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsCoinsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor: a null or different tag throws
        // instead of building a binding over the wrong views.
        if ("layout/activity_rewards_coins_0".equals(view.getTag())) {
            return new ActivityRewardsCoinsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
