/*
 * Holds typed references to the lead_update_status layout: a LinearLayout root and two parallel
 * sets, each of an inner LinearLayout, an ImageView and a TextView. The inflate and bind overloads
 * lead to the constructor, which pulls the seven views out of the array that mapBindings fills by
 * id. The layout binds no variables, so rebinding only moves mDirtyFlags from 1 to 0, with
 * synchronized(this) guarding each read and write.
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

public class LeadUpdateStatusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * The slots follow each set in order: ll_rb_1, iv1 and rb1 take 1 to 3, and ll_rb_2, iv2 and
     * rb2 take 4 to 6, leaving 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final LinearLayout llRb1;
    @NonNull
    public final LinearLayout llRb2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView rb1;
    @NonNull
    public final TextView rb2;
    /**
     * Pending-rebind bits; nonzero until the next binding pass clears them.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_rb_1, 1);
        LeadUpdateStatusBinding.sViewsWithIds.put(R.id.iv1, 2);
        LeadUpdateStatusBinding.sViewsWithIds.put(R.id.rb1, 3);
        LeadUpdateStatusBinding.sViewsWithIds.put(R.id.ll_rb_2, 4);
        LeadUpdateStatusBinding.sViewsWithIds.put(R.id.iv2, 5);
        LeadUpdateStatusBinding.sViewsWithIds.put(R.id.rb2, 6);
    }

    public LeadUpdateStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 leaves room for slots 0 to 6; for example, rb2 at slot 6 is read below as bindings[6].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, LeadUpdateStatusBinding.sIncludes, LeadUpdateStatusBinding.sViewsWithIds);
        this.iv1 = (ImageView) bindings[2];
        this.iv2 = (ImageView) bindings[5];
        this.llRb1 = (LinearLayout) bindings[1];
        this.llRb2 = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so bind would reject this root
        // afterwards.
        this.rootLayout.setTag(null);
        this.rb1 = (TextView) bindings[3];
        this.rb2 = (TextView) bindings[6];
        // Attaches this binding to the root view so it can be recovered from that view.
        this.setRootTag(root);
        // Forces an initial dirty state and requests the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks for executeBindings to run later rather than now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the pending pass has reset the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No value is kept; any id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The flags are cleared and nothing else happens, since no view depends on a variable.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LeadUpdateStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadUpdateStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates lead_update_status, optionally under a parent, and returns the
        // built binding.
        return DataBindingUtil.<LeadUpdateStatusBinding>inflate(inflater, R.layout.lead_update_status, root, attachToRoot, component);
    }

    @NonNull
    public static LeadUpdateStatusBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadUpdateStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.lead_update_status, null, false), component);
    }

    @NonNull
    public static LeadUpdateStatusBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadUpdateStatusBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Example: passing a view from lead_next_activity_status gives the tag
        // layout/lead_next_activity_status_0, which fails this check and throws.
        if (!"layout/lead_update_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeadUpdateStatusBinding(component, view);
    }
}
