/*
 * Binds a locality search result row and exposes its icon and three text views to callers. An
 * agent can be stored through setVariable or setAgentData and read back, but executeBindings only
 * clears the dirty flags, so no view is filled from it here. Callers set the texts and the image
 * on the public fields. Instances come from the inflate overloads or bind, and bind requires the
 * root to carry this layout's tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.Home.model.AgentSearchResponse;
import in.fenbelor.R;

public class LayoutLocalitySearchItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the icon and the three text views indices 1 to 4 in the bindings array; the root
     * ConstraintLayout is index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final AppCompatTextView googleText;
    @NonNull
    public final ConstraintLayout localitySearchItemId;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatImageView pflLayout;
    @NonNull
    public final AppCompatTextView type;
    /**
     * Bit 2, set by invalidateAll, is the only flag raised after construction.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private AgentSearchResponse.Agent mAgentData;

    static {
        sViewsWithIds.put(R.id.pflLayout, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.googleText, 3);
        sViewsWithIds.put(R.id.type, 4);
    }

    public LayoutLocalitySearchItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // No observable slots, because the agent is held as a plain field and never registered.
        super(component, root, 0);
        // Five slots: the root plus the four id-mapped views.
        Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.googleText = (AppCompatTextView) bindings[3];
        this.localitySearchItemId = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; the four child views keep theirs.
        this.localitySearchItemId.setTag(null);
        this.name = (AppCompatTextView) bindings[2];
        this.pflLayout = (AppCompatImageView) bindings[1];
        this.type = (AppCompatTextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 136 is handled. The value must be an Agent or null, otherwise the cast throws
        // ClassCastException; any other id returns false.
        if (136 == variableId) {
            setAgentData((AgentSearchResponse.Agent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, rebind or property notification follows, and no
     * code in this class reads it except the getter.
     */
    public void setAgentData(@Nullable AgentSearchResponse.Agent AgentData) {
        this.mAgentData = AgentData;
    }

    @Nullable
    public AgentSearchResponse.Agent getAgentData() {
        return this.mAgentData;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and updates no view, so the texts and the image keep
        // whatever callers set on them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLocalitySearchItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_locality_search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_locality_search_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLocalitySearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag by throwing a RuntimeException that
        // shows the tag it found.
        if ("layout/layout_locality_search_item_0".equals(view.getTag())) {
            return new LayoutLocalitySearchItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
