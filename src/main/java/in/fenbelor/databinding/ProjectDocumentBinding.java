/*
 * Binds one document row: a title text and a last-updated text are filled from a
 * ProjectCreativeResponse.Data.Doc.Document item, while a check box and a view-document text are
 * exposed only as references. Callers set the item through setItem, or through setVariable with id
 * 23. Setting it registers it for change callbacks at local field 0, sets dirty bit 0x1 and
 * requests a rebind. Changes the item reports later arrive through onFieldChange and onChangeItem,
 * set the same bit and lead to the same pass. executeBindings takes and clears the flags and
 * writes both texts when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse;
import in.fenbelor.R;

public class ProjectDocumentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkBox;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView txtLastUpdated;
    public final TextView txtTitle;
    public final TextView viewDocument;

    static {
        sIncludes = null;
        // Only check_box and viewDocument are looked up by id, in slots 3 and 4; slots 1 and 2
        // hold the title and last-updated views, which mapBindings places without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.viewDocument, 4);
    }

    private long mDirtyFlags = -1;

    public ProjectDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field: slot 0 is the item, so updateRegistration and onFieldChange both use
        // local id 0 for it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLastUpdated = (TextView) bindings[2];
        // Clears the tags on the root and on the two bound text views after mapping; the check box
        // and the view-document text keep theirs.
        this.txtLastUpdated.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        this.viewDocument = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, kept apart from the item bit 0x1; the 0x3 mask in
            // executeBindings tests both.
            mDirtyFlags = 0x2L;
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
        // Id 23 is the only id this binding takes. The cast throws ClassCastException if another
        // type arrives under it, and any other id returns false with nothing stored.
        if (23 == variableId) {
            setItem((ProjectCreativeResponse.Data.Doc.Document) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProjectCreativeResponse.Data.Doc.Document Item) {
        // Registers the new item under local field 0 before storing it, so callbacks from a
        // previous item stop and those from this one reach onFieldChange; passing null
        // unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that id 23 changed, then queues the pass that
        // applies the new item.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ProjectCreativeResponse.Data.Doc.Document getItem() {
        return mItem;
    }

    private boolean onChangeItem(ProjectCreativeResponse.Data.Doc.Document Item, int fieldId) {
        // Only field id 0 marks the item dirty; a change reported under any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeItem((ProjectCreativeResponse.Data.Doc.Document) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LastUpdated = null;
        java.lang.String TitleName = null;
        // Reads the field once into a local, so the whole pass uses one item even if setItem runs
        // meanwhile.
        in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse.Data.Doc.Document item = mItem;

        // Example: an item with titleName Plan and createdOn abc sets txtTitle to Plan and
        // txtLastUpdated to Last Updated : abc.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so txtTitle is cleared, while the
                // concatenation below turns the last-updated text into the prefix followed by
                // null.
                if (item != null) {
                    // read item.titleName
                    TitleName = item.getTitleName();
                    // read item.createdOn
                    LastUpdated = item.getCreatedOn();
                }
                // read ("Last Updated : ") + (item.createdOn)
                LastUpdated = "Last Updated : " + LastUpdated;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in the same pass whenever bit 0x1 or 0x2 was taken; neither
            // is ever written alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastUpdated, LastUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, TitleName);
        }
    }
    /**
     * Latest item given to setItem; getItem returns it and executeBindings reads it.
     */
    @Nullable
    private ProjectCreativeResponse.Data.Doc.Document mItem;
    @NonNull
    public static ProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated into root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return DataBindingUtil.<ProjectDocumentBinding>inflate(inflater, in.fenbelor.R.layout.project_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(in.fenbelor.R.layout.project_document, null, false), bindingComponent);
    }
    @NonNull
    public static ProjectDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent
            bindingComponent) {
        // Rejects any view whose tag is not layout/project_document_0 with a RuntimeException that
        // shows the tag it found.
        if (!"layout/project_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectDocumentBinding(bindingComponent, view);
    }
}
