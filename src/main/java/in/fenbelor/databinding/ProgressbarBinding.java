/*
 * Looks up the views of a progress layout once, when the binding is built, and exposes them as
 * public fields: two layout containers, a progress bar, three text views and a circular image
 * view. It declares no bound variables and registers no observable objects. Its binding pass only
 * clears the dirty bits and never writes to a view, so callers update these views directly through
 * the fields.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.R;

public class ProgressbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 7 of the bindings array; slot 0 is the root, which is found by
     * its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout circularProgress;
    @NonNull
    public final ProgressBar circularProgressBar;
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView listingScoreDescription;
    /**
     * invalidateAll is the only method that sets a bit here, and executeBindings clears it again.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout redPallet;
    @NonNull
    public final TextView txtProgress;
    @NonNull
    public final CircleImageView userSideMenuPic;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redPallet, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.listingScoreDescription, 3);
        sViewsWithIds.put(R.id.circularProgress, 4);
        sViewsWithIds.put(R.id.circularProgressBar, 5);
        sViewsWithIds.put(R.id.userSideMenuPic, 6);
        sViewsWithIds.put(R.id.txtProgress, 7);
    }

    public ProgressbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is bound to a variable.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An array of 8 slots: the root at 0 and the seven listed views at 1 to 7.
        Object[] bindings = ProgressbarBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.circularProgress = (RelativeLayout)bindings[4];
        this.circularProgressBar = (ProgressBar)bindings[5];
        this.heading = (TextView)bindings[2];
        this.listingScoreDescription = (TextView)bindings[3];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The root is the only tagged view; its tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        this.redPallet = (RelativeLayout)bindings[1];
        this.txtProgress = (TextView)bindings[7];
        this.userSideMenuPic = (CircleImageView)bindings[6];
        this.setRootTag(root);
        // Queues a pass that has nothing to write but clears the initial dirty bit, so
        // hasPendingBindings turns false afterwards.
        this.invalidateAll();
    }

    @NonNull
    public static ProgressbarBinding bind(@NonNull View view) {
        return ProgressbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A view from any other layout, or one with no tag, fails with a RuntimeException that
        // quotes the tag it found.
        if (!"layout/progressbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgressbarBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ProgressbarBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The returned root has no parent; the caller must attach it to a view hierarchy.
        return ProgressbarBinding.bind(layoutInflater.inflate(R.layout.progressbar, null, false), dataBindingComponent);
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ProgressbarBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ProgressbarBinding)DataBindingUtil.inflate(layoutInflater, R.layout.progressbar, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits, because this binding has no values to write into its views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, enough to make hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
