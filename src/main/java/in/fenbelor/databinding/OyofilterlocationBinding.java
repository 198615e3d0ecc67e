/*
 * Binds the oyofilterlocation layout to typed view fields. mapBindings gathers the root and six
 * views found by id into a seven-slot array, and the constructor casts each slot into a final
 * field. The layout has no binding variables, so the dirty-flag cycle has nothing to push into the
 * views: invalidateAll sets a flag and executeBindings clears it. The static inflate and bind
 * overloads create instances, and bind first checks the view's layout tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.R;

public class OyofilterlocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView labelSelectType;
    @NonNull
    public final NestedScrollView localityScroll;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final AutoCompleteTextView oyoCitySpinner;
    @NonNull
    public final RecyclerView oyoTopLocalities;
    @NonNull
    public final AutoCompleteTextView oyofilterLocationAutoComplete;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 straight
     * away.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextInputLayout spinnerFilterCity;

    static {
        sViewsWithIds.put(R.id.labelSelectType, 1);
        sViewsWithIds.put(R.id.spinnerFilterCity, 2);
        sViewsWithIds.put(R.id.oyoCitySpinner, 3);
        sViewsWithIds.put(R.id.oyofilterLocationAutoComplete, 4);
        sViewsWithIds.put(R.id.localityScroll, 5);
        sViewsWithIds.put(R.id.oyoTopLocalities, 6);
    }

    public OyofilterlocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 is the array size: the root in slot 0 plus the six ids in slots 1 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.labelSelectType = (TextView) bindings[1];
        this.localityScroll = (NestedScrollView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared once it has been mapped, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.oyoCitySpinner = (AutoCompleteTextView) bindings[3];
        this.oyoTopLocalities = (RecyclerView) bindings[6];
        this.oyofilterLocationAutoComplete = (AutoCompleteTextView) bindings[4];
        this.spinnerFilterCity = (TextInputLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under the lock and asks the base class for a rebind. With no
     * variables, that rebind only clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings pass clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. There are no expressions, so no view is
     * touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OyofilterlocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OyofilterlocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and returns its binding. The cast relies on that
        // id mapping to this class.
        return (OyofilterlocationBinding) DataBindingUtil.inflate(inflater, R.layout.oyofilterlocation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OyofilterlocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OyofilterlocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.oyofilterlocation, null, false), bindingComponent);
    }

    @NonNull
    public static OyofilterlocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OyofilterlocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact marker tag is accepted. Any other tag, null included, throws.
        if ("layout/oyofilterlocation_0".equals(view.getTag())) {
            return new OyofilterlocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
