/*
 * Maps the mostpopular_listing tree onto four public view fields and a private root when the
 * binding is constructed. The layout holds no variables or expressions, so the binding's flag
 * methods only record whether the one scheduled pass has run. Instances come from the inflate
 * overloads or from bind. The two-argument bind refuses any view whose root tag does not name this
 * layout.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

/**
 * One "most popular" tile: its background panel, icon, area name and listing count. The fragment
 * fills them and handles the click.
 */
public class MostpopularListingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot in the mapped array that the constructor reads back, and slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.linearPopularTile, 3);
        sViewsWithIds.put(R.id.noofListing, 4);
    }

    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout linearPopularTile;
    /**
     * The outer root, distinct from linearPopularTile in slot 3. Styling the tile panel therefore
     * goes through the public field, not through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView noofListing;
    /**
     * No variables: bit 0x1 is the full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;

    public MostpopularListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.linearPopularTile = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With its layout tag cleared after mapping, this root would fail a second bind() tag
        // check.
        this.mboundView0.setTag(null);
        this.noofListing = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // hasPendingBindings stays true from here until the scheduled pass zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only while that scheduled pass is still to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered in the base constructor, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll from slipping
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout: a pass only clears the flags.
    }

    @NonNull
    public static MostpopularListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MostpopularListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against root so the tile's layout_ attributes apply, attaching only when
        // attachToRoot is true.
        return DataBindingUtil.<MostpopularListingBinding>inflate(inflater, R.layout.mostpopular_listing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MostpopularListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MostpopularListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the tile's own layout_ attributes are not resolved; the caller must
        // give it layout params.
        return bind(inflater.inflate(R.layout.mostpopular_listing, null, false), bindingComponent);
    }

    @NonNull
    public static MostpopularListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MostpopularListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/mostpopular_listing_0; a view from any other layout fails at once.
        if (!"layout/mostpopular_listing_0".equals(view.getTag())) {
            // Any other tag, or none at all, ends here; the message reports what was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MostpopularListingBinding(bindingComponent, view);
    }
}
