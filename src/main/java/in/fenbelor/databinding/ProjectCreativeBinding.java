/*
 * Binds a creative item layout to one nullable Boolean selection flag, shown as a check icon: true
 * shows check_black, while false or null shows check_gray. setItemSelected, or setVariable with id
 * 112, stores the flag, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the bits under the lock and, if either was set, picks the
 * drawable and writes it into imageSelection. The binding only looks up the root and imgCreative
 * and exposes them; it never writes to either.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import in.fenbelor.R;

public class ProjectCreativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageSelection;
    @NonNull
    public final ImageView imgCreative;
    /**
     * Null counts as not selected, because executeBindings unboxes it to false.
     */
    @Nullable
    private Boolean mItemSelected;
    @NonNull
    public final LinearLayout linearCreativeShare;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgCreative is found by id, at slot 2. Slots 0 (the root linearCreativeShare) and 1
        // (imageSelection) are found by their tags.
        sViewsWithIds.put(R.id.imgCreative, 2);
    }

    public ProjectCreativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the Boolean flag is stored, not observed, so only setItemSelected
        // can change it.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, imageSelection at 1 and imgCreative at 2.
        Object[] bindings = ProjectCreativeBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageSelection = (ImageView)bindings[1];
        // Clears the tag imageSelection was found by, once it has been mapped.
        this.imageSelection.setTag(null);
        this.imgCreative = (ImageView)bindings[2];
        this.linearCreativeShare = (LinearLayout)bindings[0];
        this.linearCreativeShare.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ProjectCreativeBinding bind(@NonNull View view) {
        return ProjectCreativeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectCreativeBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A root from any other layout, or one with no tag, fails here with a RuntimeException
        // that quotes the tag it found.
        if (!"layout/project_creative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectCreativeBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ProjectCreativeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ProjectCreativeBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectCreativeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root to a view
        // hierarchy.
        return ProjectCreativeBinding.bind(layoutInflater.inflate(R.layout.project_creative, null, false), dataBindingComponent);
    }

    @NonNull
    public static ProjectCreativeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ProjectCreativeBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectCreativeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ProjectCreativeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.project_creative, viewGroup, attachToParent, dataBindingComponent);
    }

    @Nullable
    public Boolean getItemSelected() {
        // Returns the stored Boolean as given, which may be null.
        return this.mItemSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step keeps a concurrent setItemSelected from
        // being lost, since it sets fresh bits and requests another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean itemSelected = this.mItemSelected;
        Drawable drawable = null;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns null into false, so a null flag follows the unselected branch.
            boolean selected = ViewDataBinding.safeUnbox(itemSelected);
            if ((dirtyFlags & 3) != 0) {
                // Bits 8 and 4 go only into the local copy and record which drawable branch was
                // taken.
                dirtyFlags |= selected ? 8 : 4;
            }
            // Both drawables are loaded through imageSelection, so they resolve against that
            // view's resources. Example: TRUE gives check_black, while FALSE or null gives
            // check_gray.
            drawable = selected ? this.getDrawableFromResource(this.imageSelection, R.drawable.check_black) : this.getDrawableFromResource(this.imageSelection, R.drawable.check_gray);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs on bit 1 or bit 2, so after invalidateAll the icon is reapplied even when the
            // flag has not changed.
            ImageViewBindingAdapter.setImageDrawable(this.imageSelection, drawable);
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
            // Assigns bit 2 in place of any pending bits; the next pass still recomputes the icon.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 112 is accepted and must carry a Boolean or null; any other id returns false and
        // leaves the flag untouched.
        if (112 == variableId) {
            this.setItemSelected((Boolean)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    public void setItemSelected(@Nullable Boolean itemSelected) {
        // Stores the reference without registering an observer, so the icon changes only through
        // this setter.
        this.mItemSelected = itemSelected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 112 that setVariable accepts, then schedules the pass that swaps the
        // icon.
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }
}
