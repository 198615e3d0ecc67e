/*
 * Binds a carousel banner layout that carries no variables: setVariable reads nothing, and
 * executeBindings only clears the pending bit. The root ConstraintLayout is found through its
 * binding tag. The banner image view is found through its id. Both are then exposed as public
 * fields for callers to drive directly. Instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;
import in.fenbelor.Utils.DoubleTapImageView;

public class BannercarousalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final DoubleTapImageView bannerPostImage;
    /**
     * Only bit 0x1 is used, and invalidateAll sets it. hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Maps the banner image's view id to binding slot 1. The image is located by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        BannercarousalBinding.sViewsWithIds.put(R.id.banner_post_image, 1);
    }
    
    public BannercarousalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: slot 0 is the tagged root and slot 1 is the id-mapped image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, BannercarousalBinding.sIncludes, BannercarousalBinding.sViewsWithIds);
        this.bannerLayout = (ConstraintLayout)bindings[0];
        (this.bannerLayout).setTag((Object)null);
        // This view was found by id, so it has no binding tag to clear.
        this.bannerPostImage = (DoubleTapImageView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No view depends on data, so this bit only marks that one binding pass is still
            // pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading the flags and resetting them happens under the lock. Nothing else is done
            // with them because no view is bound to data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static BannercarousalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BannercarousalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which selects this binding class for the layout
        // resource.
        return (BannercarousalBinding) DataBindingUtil.inflate(inflater, R.layout.bannercarousal, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static BannercarousalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BannercarousalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return bind(inflater.inflate(R.layout.bannercarousal, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static BannercarousalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BannercarousalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown before any
        // binding is built.
        if (!"layout/bannercarousal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannercarousalBinding(bindingComponent, view);
    }
}
