/*
 * Holds the view references for a document tile: a frame for the document image, an image view for
 * adding an image, a delete icon and a type-name label. Each is looked up by id from the inflated
 * tree. The layout has no variables, so setVariable and onFieldChange change nothing, and
 * executeBindings only clears the pending flag. Callers work with the public view fields directly
 * and set their content and listeners themselves.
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

import in.fenbelor.R;

public class LayoutDocumentTileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers fix which array entry each field reads in the constructor. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.docImage, 1);
        sViewsWithIds.put(2131361928, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.docTypeName, 4);
    }
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView addImage;
    @NonNull
    public final android.widget.FrameLayout docImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView docTypeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDelete;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public LayoutDocumentTileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps 5 slots: the root plus the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addImage = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.docImage = (android.widget.FrameLayout) bindings[1];
        this.docTypeName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.imgDelete = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has a single flag, 0x1, so full invalidation sets only that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor's invalidateAll this stays true until the first
            // executeBindings pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here. Every id is answered true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor asks for 0 observer slots, so no field change is routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does, because no view reads a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static LayoutDocumentTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDocumentTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout id, and the result is cast to this
        // type.
        return (LayoutDocumentTileBinding)DataBindingUtil.<LayoutDocumentTileBinding>inflate(inflater, in.fenbelor.R.layout.layout_document_tile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDocumentTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDocumentTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.layout_document_tile, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDocumentTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDocumentTileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/layout_document_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDocumentTileBinding(bindingComponent, view);
    }
}
