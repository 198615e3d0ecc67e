/*
 * Wraps the carousel_dialog layout, whose root is itself the ViewPager exposed as a field. Both
 * inflate and bind reach the constructor, which maps only the root into a one-slot array. With no
 * id map and no variables, the dirty-flag methods only set, test and clear a pending state.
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
import androidx.viewpager.widget.ViewPager;

import in.fenbelor.R;

public class CarouselDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view below the root needs a field, so mapBindings fills only slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    public final ViewPager projectUnitImageFullScreenCarousalPager;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public CarouselDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 1 holds only the root view, which is also the pager; the cast fails if the layout's
        // root is not a ViewPager.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.projectUnitImageFullScreenCarousalPager = (ViewPager) bindings[0];
        // Removing the marker tag makes a later bind on this same view throw, while setRootTag
        // keeps the binding reachable from the root.
        this.projectUnitImageFullScreenCarousalPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it;
            // requestRebind then schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CarouselDialogBinding) DataBindingUtil.inflate(inflater, R.layout.carousel_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.carousel_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static CarouselDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact marker tag reaches the throw. That includes this pager after a
        // binding was already built on it.
        if ("layout/carousel_dialog_0".equals(view.getTag())) {
            return new CarouselDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
