/*
 * Holds references to the option rows of the properties_right_bar layout and accepts a project
 * object through setVariable or setExclusiveProjectData. The setter only stores the reference, and
 * executeBindings only clears the dirty flags, so this binding writes no view content. A
 * containing binding can still see it as changed, because onFieldChange maps local field 0 to a
 * dirty bit. Instances come from the static inflate or bind methods, which check the root view's
 * tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse;
import in.fenbelor.R;

public class PropertiesRightBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The five option rows have ids but no expressions, so they are found by id into slots 1
        // to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.projectLocation, 1);
        sViewsWithIds.put(R.id.unitPlans, 2);
        sViewsWithIds.put(R.id.linearDocument, 3);
        sViewsWithIds.put(R.id.linearCreatives, 4);
        sViewsWithIds.put(R.id.linearVideos, 5);
    }

    // views
    @NonNull
    public final LinearLayout linearCreatives;
    @NonNull
    public final LinearLayout linearDocument;
    @NonNull
    public final LinearLayout linearVideos;
    @NonNull
    public final LinearLayout llOptions;
    @NonNull
    public final LinearLayout projectLocation;
    @NonNull
    public final LinearLayout unitPlans;
    // variables
    @Nullable
    private NewProjectResponse.Project mExclusiveProjectData;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2. Bit 0x1 marks a
     * change reported for local field 0.
     */
    private long mDirtyFlags = -1L;

    public PropertiesRightBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed local field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearCreatives = (LinearLayout) bindings[4];
        this.linearDocument = (LinearLayout) bindings[3];
        this.linearVideos = (LinearLayout) bindings[5];
        this.llOptions = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other five views were found by id.
        this.llOptions.setTag(null);
        this.projectLocation = (LinearLayout) bindings[1];
        this.unitPlans = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It stays set until executeBindings clears it, so
            // hasPendingBindings returns true until then.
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
        if (30 == variableId) {
            setExclusiveProjectData((NewProjectResponse.Project) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit, notification or rebind follows, and the object is
     * not registered as an observed field.
     */
    public void setExclusiveProjectData(@Nullable NewProjectResponse.Project ExclusiveProjectData) {
        this.mExclusiveProjectData = ExclusiveProjectData;
    }

    @Nullable
    public NewProjectResponse.Project getExclusiveProjectData() {
        return mExclusiveProjectData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeExclusiveProjectData((NewProjectResponse.Project) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExclusiveProjectData(NewProjectResponse.Project ExclusiveProjectData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
    }


    @NonNull
    public static PropertiesRightBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesRightBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PropertiesRightBarBinding>inflate(inflater, R.layout.properties_right_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PropertiesRightBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesRightBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.properties_right_bar, null, false), bindingComponent);
    }

    @NonNull
    public static PropertiesRightBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesRightBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException naming the tag found, which is
        // "null" when the view has none.
        if (!"layout/properties_right_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertiesRightBarBinding(bindingComponent, view);
    }
}
