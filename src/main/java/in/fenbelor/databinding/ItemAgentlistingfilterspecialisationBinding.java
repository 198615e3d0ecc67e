/*
 * Binds the item_agentlistingfilterspecialisation layout: a LinearLayout root with an
 * AppCompatTextView and a RecyclerView, both exposed as public fields for the caller to use. Every
 * inflate and bind path funnels into the constructor, which finds the views by id through
 * mapBindings. No data variables are bound, so the dirty flag only records whether a rebind is
 * pending. executeBindings clears that flag without touching any view.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class ItemAgentlistingfilterspecialisationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found through slot 2 of the mapped array, as listed in sViewsWithIds.
     */
    @NonNull
    public final RecyclerView agentFilterSpecialisation;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings reads only this
     * value.
     */
    private long mDirtyFlags;
    @NonNull
    public final AppCompatTextView txtSpecialisation;

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, since super receives 0 fields, so every change callback returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and ignored.
        return true;
    }

    public ItemAgentlistingfilterspecialisationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, txtSpecialisation at 1 and agentFilterSpecialisation at 2.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.agentFilterSpecialisation = (RecyclerView) mapBindings[2];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.txtSpecialisation = (AppCompatTextView) mapBindings[1];
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSpecialisation, 1);
        sViewsWithIds.put(R.id.agent_filter_specialisation, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Consumes the pending flag without touching any view, because this layout has no bound
     * expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and resolves the binding class
        // from the layout id; z decides whether the root is attached to the parent.
        return (ItemAgentlistingfilterspecialisationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_agentlistingfilterspecialisation, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then sends the root through bind's tag check.
        return bind(layoutInflater.inflate(R.layout.item_agentlistingfilterspecialisation, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterspecialisationBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A tag mismatch throws, so a view from another layout cannot be wrapped by this class.
        if ("layout/item_agentlistingfilterspecialisation_0".equals(view.getTag())) {
            return new ItemAgentlistingfilterspecialisationBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
