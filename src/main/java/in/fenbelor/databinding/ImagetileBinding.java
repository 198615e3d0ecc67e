/*
 * Holds typed references to the root LinearLayout of an image tile and its four mapped children: a
 * ShapeableImageView, a delete image view, a spinner and a radio button. It also keeps two
 * variables, a Uri and a Boolean. Callers set them directly or by id through setVariable and read
 * them back with the getters. The inflate and bind factories create the binding. The constructor
 * fills the view fields from the array that mapBindings returns and then schedules a first rebind.
 */
package in.fenbelor.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.fenbelor.R;

public class ImagetileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addImage, 1);
        sViewsWithIds.put(R.id.imgDelete, 2);
        sViewsWithIds.put(R.id.spinnerImageType, 3);
        sViewsWithIds.put(R.id.selectCoverImageBtn, 4);
    }

    @NonNull
    public final ShapeableImageView addImage;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton selectCoverImageBtn;
    @NonNull
    public final AppCompatSpinner spinnerImageType;
    @Nullable
    private Uri mUri;
    @Nullable
    private Boolean mIsAddIcon;

    public ImagetileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are tracked, so onFieldChange is never
        // asked to react.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addImage = (ShapeableImageView) bindings[1];
        this.imgDelete = (AppCompatImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.selectCoverImageBtn = (RadioButton) bindings[4];
        this.spinnerImageType = (AppCompatSpinner) bindings[3];
        setRootTag(root);
        // Sets dirty bit 0x4 and schedules a rebind. The all-ones field initializer runs before
        // this constructor body and is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 68 takes a Uri and id 123 takes a Boolean. Any other id returns false and leaves both
        // fields alone. A value of the wrong type throws ClassCastException at the cast.
        if (68 == variableId) {
            setUri((Uri) variable);
        } else if (123 == variableId) {
            setIsAddIcon((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference as given, null included. getUri returns that same object.
     */
    public void setUri(@Nullable Uri Uri) {
        this.mUri = Uri;
    }

    @Nullable
    public Uri getUri() {
        return mUri;
    }

    public void setIsAddIcon(@Nullable Boolean IsAddIcon) {
        this.mIsAddIcon = IsAddIcon;
    }

    @Nullable
    public Boolean getIsAddIcon() {
        return mIsAddIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. hasPendingBindings then returns false
        // until invalidateAll sets a bit again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ImagetileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagetileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImagetileBinding) DataBindingUtil.<ImagetileBinding>inflate(inflater, R.layout.imagetile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImagetileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagetileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.imagetile, null, false), bindingComponent);
    }

    @NonNull
    public static ImagetileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagetileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the imagetile layout tag. Otherwise a RuntimeException reporting the
        // tag actually found is thrown before any cast.
        if (!"layout/imagetile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImagetileBinding(bindingComponent, view);
    }

}
