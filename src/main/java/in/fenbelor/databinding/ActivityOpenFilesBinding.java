/*
 * Binds the activity_open_files layout, which has a RelativeLayout root and one WebView, exposed
 * as activityTermsWvTerms. There are no variables and no included layouts, so the dirty-flag cycle
 * tracks only one invalidate bit and executeBindings pushes nothing into the views. Instances come
 * from the inflate overloads or from bind, which checks the root's tag first.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenFilesBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings there are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.activity_terms_wv_terms, 1);
    }

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    /**
     * Zero observed fields are declared. mapBindings returns a 2-slot array: the root at index 0
     * and, through sViewsWithIds, the WebView at index 1.
     */
    public ActivityOpenFilesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.activityTermsWvTerms = (android.webkit.WebView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit; hasPendingBindings reports true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing, since this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so every call returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; with no variables there are no view updates to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.webkit.WebView activityTermsWvTerms;
    @NonNull
    public static ActivityOpenFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOpenFilesBinding)androidx.databinding.DataBindingUtil.<ActivityOpenFilesBinding>inflate(inflater, in.fenbelor.R.layout.activity_open_files, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpenFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag is
     * checked.
     */
    @NonNull
    public static ActivityOpenFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_open_files, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOpenFilesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal layout/activity_open_files_0; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ActivityOpenFilesBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_open_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenFilesBinding(bindingComponent, view);
    }
}
