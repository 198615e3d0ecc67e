/*
 * Holds the views of a layout with a RelativeLayout root, an image view, a nested RelativeLayout
 * and a count TextView. The layout has no variables, so callers set image and text on the public
 * fields directly. The dirty mask only records whether the single binding pass is still pending.
 * The constructor sets the mask, and executeBindings clears it without writing to any view. The
 * inflate and bind helpers end in the constructor, and bind throws unless the root carries this
 * layout's tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class UserphotosBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views are found by id and placed in slots 1 to 3, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userImageView, 1);
        sViewsWithIds.put(R.id.relUserCount, 2);
        sViewsWithIds.put(R.id.textImageCount, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relUserCount;
    @NonNull
    public final TextView textImageCount;
    @NonNull
    public final AppCompatImageView userImageView;
    // dirty flag
    private long mDirtyFlags = -1;

    public UserphotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: the root plus the three id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the children are located by id, not by tag.
        this.mboundView0.setTag(null);
        this.relUserCount = (RelativeLayout) bindings[2];
        this.textImageCount = (TextView) bindings[3];
        // Slot 1 is the image view, which matches the first entry of the static map.
        this.userImageView = (AppCompatImageView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag, and it marks a full invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // A nonzero mask, including the starting value of -1, reports a pending pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method reports success for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // No view is written, so clearing the mask is the pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static UserphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is supplied here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view is cast to this class by DataBindingUtil, using the userphotos layout.
        return (UserphotosBinding) DataBindingUtil.<UserphotosBinding>inflate(inflater, R.layout.userphotos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserphotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params, and bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.userphotos, null, false), bindingComponent);
    }

    @NonNull
    public static UserphotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserphotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag throws RuntimeException, and the message names that tag.
        if (!"layout/userphotos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserphotosBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }
}
