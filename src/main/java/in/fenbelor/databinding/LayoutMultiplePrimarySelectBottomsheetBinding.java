/*
 * Wraps the inflated bottom sheet layout and exposes its heading, member RecyclerView, progress
 * bar, bottom container and save button as typed fields, so callers reach them without searching
 * the tree. Callers get an instance from an inflate overload or from bind on an already inflated
 * view, and both paths end in the constructor, which maps the view tree once. Nothing is bound to
 * the views, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether a rebind is pending and never writes to a view.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.fenbelor.R;

public class LayoutMultiplePrimarySelectBottomsheetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root sits in slot 0
     * and is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final TextView heading;
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    public final ProgressBar makePrimaryProgress;
    @NonNull
    public final AppCompatButton savePrimaryMembers;
    @NonNull
    public final RecyclerView teamMemberListRv;
    private long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.teamMemberListRv, 2);
        sViewsWithIds.put(R.id.makePrimaryProgress, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.savePrimaryMembers, 5);
    }

    public LayoutMultiplePrimarySelectBottomsheetBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // The value -1 marks every bit dirty until invalidateAll below narrows it to the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // mapBindings walks the tree once and returns six slots: the root plus the five ids above.
        // The casts that follow must match the view types in the layout, or construction throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[4];
        this.heading = (TextView) bindings[1];
        this.llMain = (RelativeLayout) bindings[0];
        // Once the root's tag is cleared, a second bind on this same view fails the tag check and
        // throws.
        this.llMain.setTag((Object) null);
        this.makePrimaryProgress = (ProgressBar) bindings[3];
        this.savePrimaryMembers = (AppCompatButton) bindings[5];
        this.teamMemberListRv = (RecyclerView) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and any nonzero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and cleared under the lock. With no bound values nothing else
            // follows, so this call only ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutMultiplePrimarySelectBottomsheetBinding) DataBindingUtil.inflate(inflater, R.layout.layout_multiple_primary_select_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind, so the
        // root gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.layout_multiple_primary_select_bottomsheet, (ViewGroup) null, false), component);
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiplePrimarySelectBottomsheetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag string; any other view, or one whose tag was
        // already cleared by an earlier bind, throws RuntimeException.
        if (!"layout/layout_multiple_primary_select_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMultiplePrimarySelectBottomsheetBinding(component, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
