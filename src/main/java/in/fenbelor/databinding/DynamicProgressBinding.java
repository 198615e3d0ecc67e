/*
 * Binds the dynamic_progress layout, a FrameLayout root holding a progress bar, a highlight text,
 * an answer text, a percentage text and an answered image, all exposed as typed fields. No
 * variables are declared and executeBindings writes no values, so callers set the views directly;
 * the dirty flags only report whether a binding pass is still pending. The static inflate and bind
 * methods create instances, and bind first checks the root tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class DynamicProgressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView answeredProgress;
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    public final TextView pollAnswer;
    @NonNull
    public final TextView pollPercentage;
    @NonNull
    public final ProgressBar pollProg;
    @NonNull
    public final TextView textHighlight;
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot in the bindings array, starting at 1 because slot 0 holds the
        // root. The view with id coverloader is stored in the pollProg field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverloader, 1);
        sViewsWithIds.put(R.id.text_Highlight, 2);
        sViewsWithIds.put(R.id.poll_answer, 3);
        sViewsWithIds.put(R.id.poll_percentage, 4);
        sViewsWithIds.put(R.id.answered_progress, 5);
    }

    public DynamicProgressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root FrameLayout at 0, whose tag is then cleared, and the five id-mapped
        // views at 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, DynamicProgressBinding.sIncludes, DynamicProgressBinding.sViewsWithIds);
        this.answeredProgress = (ImageView) bindings[5];
        (this.containerLayout = (FrameLayout) bindings[0]).setTag(null);
        this.pollAnswer = (TextView) bindings[3];
        this.pollPercentage = (TextView) bindings[4];
        this.pollProg = (ProgressBar) bindings[1];
        this.textHighlight = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since there is no variable to mark separately.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first binding pass clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flags under the lock consumes the pending rebind; there are
            // no expressions to evaluate.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DynamicProgressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicProgressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DynamicProgressBinding) DataBindingUtil.inflate(inflater, R.layout.dynamic_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicProgressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent; the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.dynamic_progress, null, false), bindingComponent);
    }

    @NonNull
    public static DynamicProgressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicProgressBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The root must carry this layout's tag; any other view throws a RuntimeException naming
        // the tag it has.
        if (!"layout/dynamic_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicProgressBinding(component, view);
    }
}
