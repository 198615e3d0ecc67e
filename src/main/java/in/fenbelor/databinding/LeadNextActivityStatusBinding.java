/*
 * Binds the lead_next_activity_status layout to typed fields: a LinearLayout root, an inner
 * LinearLayout, an ImageView and a TextView. The static inflate and bind overloads all end in the
 * constructor, which reads the views from the array that mapBindings fills using the id-to-slot
 * table. No data variables are bound, so the invalidate, rebind and execute cycle only raises and
 * clears mDirtyFlags.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LeadNextActivityStatusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to array slot for mapBindings: ll_rb_1 goes to 1, iv1 to 2 and rb1 to 3, while slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final LinearLayout llRb1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView rb1;
    /**
     * Dirty bits, accessed under synchronized(this) so that invalidation and the binding pass see
     * one value.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_rb_1, 1);
        LeadNextActivityStatusBinding.sViewsWithIds.put(R.id.iv1, 2);
        LeadNextActivityStatusBinding.sViewsWithIds.put(R.id.rb1, 3);
    }

    public LeadNextActivityStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 4 gives slots 0 through 3, matching the highest slot in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, LeadNextActivityStatusBinding.sIncludes, LeadNextActivityStatusBinding.sViewsWithIds);
        this.iv1 = (ImageView) bindings[2];
        this.llRb1 = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views have been collected.
        this.rootLayout.setTag(null);
        this.rb1 = (TextView) bindings[3];
        // Records this binding on the root view for later lookup from it.
        this.setRootTag(root);
        // Begins fully dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers the pass to a later frame.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is stored; every call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The pass consists only of clearing the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LeadNextActivityStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadNextActivityStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // Inflates through DataBindingUtil with an optional parent and an attach choice.
        return DataBindingUtil.<LeadNextActivityStatusBinding>inflate(inflater, R.layout.lead_next_activity_status, root, attachToRoot, component);
    }

    @NonNull
    public static LeadNextActivityStatusBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadNextActivityStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates detached and then calls bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.lead_next_activity_status, null, false), component);
    }

    @NonNull
    public static LeadNextActivityStatusBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadNextActivityStatusBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A view not inflated from lead_next_activity_status fails here with a RuntimeException
        // that shows its tag.
        if (!"layout/lead_next_activity_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeadNextActivityStatusBinding(component, view);
    }
}
