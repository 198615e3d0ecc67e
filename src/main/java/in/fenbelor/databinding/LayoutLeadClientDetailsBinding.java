/*
 * Binds the views of the lead client details layout to typed fields: the constructor looks up
 * fourteen views in one pass, casts each into its field and attaches itself to the root view. The
 * layout declares no variables. Its dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag and never writes to a view. Callers get an
 * instance from an inflate overload, or from bind on an already inflated view, which must carry
 * this layout's tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LayoutLeadClientDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 13, and the count of 14 passed in the constructor must stay one
     * above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.nameToolbar, 3);
        sViewsWithIds.put(R.id.formLayout, 4);
        sViewsWithIds.put(R.id.nameClientTv, 5);
        sViewsWithIds.put(R.id.nameClientEtView, 6);
        sViewsWithIds.put(R.id.numberClientTv, 7);
        sViewsWithIds.put(R.id.numberClientEtView, 8);
        sViewsWithIds.put(R.id.pointHeading, 9);
        sViewsWithIds.put(R.id.points, 10);
        sViewsWithIds.put(R.id.btnSkip, 11);
        sViewsWithIds.put(R.id.linearSave, 12);
        sViewsWithIds.put(R.id.btnSaveLeadDetails, 13);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final Button btnSaveLeadDetails;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final AppCompatImageView cancelBtn;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final LinearLayout linearSave;
    /**
     * The root of the layout, taken from slot 0 rather than by id, which is why it has no entry in
     * sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameClientEtView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameClientTv;
    @NonNull
    public final TextView nameToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText numberClientEtView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout numberClientTv;
    @NonNull
    public final TextView pointHeading;
    @NonNull
    public final TextView points;

    public LayoutLeadClientDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is zero because the layout has no observable fields for onFieldChange
        // to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.btnSaveLeadDetails = (android.widget.Button) bindings[13];
        this.btnSkip = (android.widget.TextView) bindings[11];
        this.cancelBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.formLayout = (android.widget.LinearLayout) bindings[4];
        this.linearSave = (android.widget.LinearLayout) bindings[12];
        this.llMain = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while its slot was looked up; setRootTag below then
        // attaches this binding to the root instead.
        this.llMain.setTag(null);
        this.nameClientEtView = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.nameClientTv = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.nameToolbar = (android.widget.TextView) bindings[3];
        this.numberClientEtView = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.numberClientTv = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.pointHeading = (android.widget.TextView) bindings[9];
        this.points = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Schedules a first binding pass, which here only clears the dirty flag because nothing is
        // bound to a view.
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, the only
     * flag this layout uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and create the binding for
     * the resulting view.
     */
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (in.fenbelor.databinding.LayoutLeadClientDetailsBinding)DataBindingUtil.<in.fenbelor.databinding.LayoutLeadClientDetailsBinding>inflate(inflater, R.layout.layout_lead_client_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the detached view, so the caller
     * must add the root to a container itself.
     */
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lead_client_details, null, false), bindingComponent);
    }
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag differs from this layout's tag makes this throw a RuntimeException naming
     * the tag it found. The constructor sets a bound root's tag to null, so calling bind twice on
     * the same view throws.
     */
    @NonNull
    public static in.fenbelor.databinding.LayoutLeadClientDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_lead_client_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new in.fenbelor.databinding.LayoutLeadClientDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
