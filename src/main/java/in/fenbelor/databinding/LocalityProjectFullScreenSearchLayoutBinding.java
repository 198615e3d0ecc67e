/*
 * Maps the locality_project_full_screen_search_layout tree onto seven public view fields and a
 * private root in one constructor pass. The binding holds no variables or expressions, so after
 * construction it only hands these view references to the code that drives the search. The flag
 * methods only record whether the one scheduled pass has run yet. Instances come from the inflate
 * overloads or from bind, which rejects a view whose root tag does not name this layout.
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
 * The full-screen locality / project search sheet: app bar with its title and cancel button, the
 * search box, its progress bar, the result list and the "not found" link. The sheet wires them.
 */
public class LocalityProjectFullScreenSearchLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the order of the ids, not the order of the fields. The
        // constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bottomSheetRV, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.clickHereToAdd, 4);
        sViewsWithIds.put(R.id.localitySearchProgressBar, 5);
        sViewsWithIds.put(R.id.nameToolbar, 6);
        sViewsWithIds.put(R.id.searchAutoCompleteTextView, 7);
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomSheetRV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancelBtn;
    @NonNull
    public final android.widget.TextView clickHereToAdd;
    @NonNull
    public final android.widget.ProgressBar localitySearchProgressBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView searchAutoCompleteTextView;
    /**
     * No variables: bit 0x1 is the full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;

    public LocalityProjectFullScreenSearchLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, at construction, rather than later.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.bottomSheetRV = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.cancelBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.clickHereToAdd = (android.widget.TextView) bindings[4];
        this.localitySearchProgressBar = (android.widget.ProgressBar) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so bind() cannot be repeated on this
        // view.
        this.mboundView0.setTag(null);
        this.nameToolbar = (android.widget.TextView) bindings[6];
        this.searchAutoCompleteTextView = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7];
        setRootTag(root);
        // The call leaves one flag bit set until the scheduled pass clears it.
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
            // Nonzero only between a rebind request and the pass that zeroes the flags.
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
        // The 0 passed to the base constructor registered no fields, so no field change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under the same lock as invalidateAll, so a concurrent
            // invalidate is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout: a pass only clears the flags.
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root for layout params and attaches it only
        // when attachToRoot is true.
        return DataBindingUtil.<LocalityProjectFullScreenSearchLayoutBinding>inflate(inflater, R.layout.locality_project_full_screen_search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the caller must supply layout params when it
        // adds the view, for example to a dialog or sheet.
        return bind(inflater.inflate(R.layout.locality_project_full_screen_search_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityProjectFullScreenSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/locality_project_full_screen_search_layout_0; a view from any other layout fails at once.
        if (!"layout/locality_project_full_screen_search_layout_0".equals(view.getTag())) {
            // Anything other than this exact tag fails, including null, and the message shows the
            // tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalityProjectFullScreenSearchLayoutBinding(bindingComponent, view);
    }
}
