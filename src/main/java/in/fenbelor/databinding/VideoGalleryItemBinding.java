/*
 * Exposes the views of a layout with a CardView root, holding a JzvdStd view, an ImageView inside
 * a LinearLayout, and a title TextView. The layout has no variables, so code elsewhere fills these
 * views directly. The constructor maps four id-listed children into slots 1 to 4 around the root
 * at slot 0, clears the root's tag, and sets the single dirty bit. executeBindings only consumes
 * that bit. The inflate and bind helpers all lead to the constructor, and bind first checks the
 * layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import in.fenbelor.R;

public class VideoGalleryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are filled by resource id, and slot 0 is left for the root CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_gallery_layout, 1);
        sViewsWithIds.put(R.id.downloadBtnLayout, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.video_title, 4);
    }

    // views
    @NonNull
    public final ImageView downloadBtn;
    @NonNull
    public final LinearLayout downloadBtnLayout;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final JzvdStd videoGalleryLayout;
    @NonNull
    public final TextView videoTitle;
    // dirty flag
    private long mDirtyFlags = -1;

    public VideoGalleryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root and the four id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.downloadBtn = (ImageView) bindings[3];
        this.downloadBtnLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (CardView) bindings[0];
        // Only the root's tag is cleared, because the other four views are found by id.
        this.mboundView0.setTag(null);
        // The JzvdStd view sits in slot 1, which matches the video_gallery_layout entry above.
        this.videoGalleryLayout = (JzvdStd) bindings[1];
        this.videoTitle = (TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is 0x1, and it requests a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the starting value of -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because no view is bound to data, the pass does nothing beyond zeroing the mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is used here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the video_gallery_item layout, and the result is cast to this
        // class.
        return (VideoGalleryItemBinding) DataBindingUtil.<VideoGalleryItemBinding>inflate(inflater, R.layout.video_gallery_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.video_gallery_item, null, false), bindingComponent);
    }

    @NonNull
    public static VideoGalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoGalleryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a mismatched tag throws, and the message includes the tag it has.
        if (!"layout/video_gallery_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoGalleryItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
