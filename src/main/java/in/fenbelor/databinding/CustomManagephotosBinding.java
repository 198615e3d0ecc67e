/*
 * Binds the custom_managephotos layout. It maps the inflated view tree into typed fields for a
 * card, a user image, a delete icon and the root LinearLayout, and it holds no data variables. The
 * static inflate methods either let DataBindingUtil inflate the layout, or inflate it detached and
 * pass the view to bind, which checks the root tag before constructing. The dirty flags only track
 * whether a rebind is pending, since executeBindings sets no view values.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class CustomManagephotosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CardView cardVw;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final AppCompatImageView userImageView;
    private long mDirtyFlags = -1L;
    static {
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array. Slot 0 is kept for the root, so the three entries take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardVw, 1);
        sViewsWithIds.put(2131364761, 2);
        sViewsWithIds.put(2131362992, 3);
    }

    public CustomManagephotosBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a four-slot array. The root LinearLayout lands in slot 0 and has its
        // tag cleared afterwards, while the card, the user image and the delete icon come from the
        // id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardVw = (CardView) bindings[1];
        this.imgDelete = (AppCompatImageView) bindings[3];
        (this.containerLayout = (LinearLayout) bindings[0]).setTag(null);
        this.userImageView = (AppCompatImageView) bindings[2];
        this.setRootTag(root);
        // Starts fully dirty so the first binding pass runs; with no variables, that pass only
        // clears the flags.
        this.invalidateAll();
    }

    @NonNull
    public static CustomManagephotosBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomManagephotosBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomManagephotosBinding>inflate(inflater, R.layout.custom_managephotos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomManagephotosBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomManagephotosBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view to a
        // parent itself.
        return bind(inflater.inflate(R.layout.custom_managephotos, null, false), bindingComponent);
    }

    @NonNull
    public static CustomManagephotosBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomManagephotosBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Views not inflated from this layout lack this root tag, so binding them fails fast here
        // instead of casting the wrong views.
        if (!"layout/custom_managephotos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomManagephotosBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
