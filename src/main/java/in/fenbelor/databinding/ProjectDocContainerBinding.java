/*
 * Holds typed references to the views of the project_doc_container layout: a root LinearLayout, a
 * category TextView and a container LinearLayout. The static inflate and bind methods build or
 * accept the view tree, check the root tag and pass it to the constructor. The constructor maps
 * the views into fixed slots, keeps them in final fields and queues a first rebind. The class has
 * no variables and observes no fields, so a rebind pass only clears the dirty flags.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ProjectDocContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    public final LinearLayout linearDocumentContainer;
    public final TextView txtDocCategory;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills: txt_doc_category goes
        // to slot 1 and linear_document_container to slot 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_doc_category, 1);
        sViewsWithIds.put(R.id.linear_document_container, 2);
    }

    /**
     * All bits start set, so the binding counts as pending from creation; invalidateAll in the
     * constructor then narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ProjectDocContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are registered, because nothing in this layout is observed;
        // onFieldChange therefore has no cases.
        super(bindingComponent, root, 0);
        // Fills an array of three slots by walking the tree from root; each cast below must match
        // the view type at its slot, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearDocumentContainer = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.txtDocCategory = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit under the lock, so hasPendingBindings reports true until the
            // queued pass clears it.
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
        // Returns true for every id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a bit set by another thread
            // after this point is kept for the next pass; no views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @NonNull
    public static ProjectDocContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProjectDocContainerBinding>inflate(inflater, in.fenbelor.R.layout.project_doc_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectDocContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent; bind then checks its tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.project_doc_container, null, false), bindingComponent);
    }
    @NonNull
    public static ProjectDocContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent
            bindingComponent) {
        // Only a view tagged layout/project_doc_container_0 passes; a view from another layout, or
        // one with no tag, throws here instead of failing later on a cast.
        if (!"layout/project_doc_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectDocContainerBinding(bindingComponent, view);
    }
}
