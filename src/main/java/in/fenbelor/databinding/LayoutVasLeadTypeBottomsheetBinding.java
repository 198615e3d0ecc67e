/*
 * Connects the views of the layout_vas_lead_type_bottomsheet layout to typed fields: a close
 * image, a heading, a LinearLayout and a RecyclerView. Every static inflate and bind entry point
 * ends in the constructor, which takes each view from the array that mapBindings fills using the
 * id-to-slot table. The class binds no variables, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears mDirtyFlags. A view handed to bind must carry this
 * layout's root tag, or construction is refused.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class LayoutVasLeadTypeBottomsheetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is kept for the root.
     * The first entry uses a numeric id and lands in slot 1, which the constructor reads as
     * heading.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView crossImage;
    @NonNull
    public final RecyclerView faqRV;
    @NonNull
    public final TextView heading;
    @NonNull
    public final LinearLayout howItWorksRV;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit set of pending changes, guarded by synchronized(this); a nonzero value means a rebind is
     * still due.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362913, 1);
        LayoutVasLeadTypeBottomsheetBinding.sViewsWithIds.put(R.id.crossImage, 2);
        LayoutVasLeadTypeBottomsheetBinding.sViewsWithIds.put(R.id.howItWorksRV, 3);
        LayoutVasLeadTypeBottomsheetBinding.sViewsWithIds.put(R.id.faqRV, 4);
    }

    public LayoutVasLeadTypeBottomsheetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 5 must exceed every slot in sViewsWithIds, whose highest is 4; a view added at
        // slot 5 would need this raised to 6. Index 0 holds the root, and bindings[2] is
        // crossImage through its id entry.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutVasLeadTypeBottomsheetBinding.sIncludes, LayoutVasLeadTypeBottomsheetBinding.sViewsWithIds);
        this.crossImage = (ImageView) bindings[2];
        this.faqRV = (RecyclerView) bindings[4];
        this.heading = (TextView) bindings[1];
        this.howItWorksRV = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is the root itself at slot 0, so clearing its tag removes the layout tag that
        // bind checks; calling bind on this root again would fail that check.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        // Queues executeBindings for a later frame instead of running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs and zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing; true is returned for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The pass only clears the flags; no view is updated, since no expression reads a
            // variable.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding from
        // it.
        return DataBindingUtil.<LayoutVasLeadTypeBottomsheetBinding>inflate(inflater, R.layout.layout_vas_lead_type_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent and hands the view to bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.layout_vas_lead_type_bottomsheet, null, false), component);
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVasLeadTypeBottomsheetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Example: a root inflated from another layout carries a different tag and ends in the
        // RuntimeException below.
        if (!"layout/layout_vas_lead_type_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVasLeadTypeBottomsheetBinding(component, view);
    }
}
