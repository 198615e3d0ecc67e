/*
 * Binds the item_agentlistingfilterlocation layout: a RelativeLayout root holding a label and two
 * AutoCompleteTextView fields, which are exposed as public fields for callers to fill and read.
 * Every inflate and bind overload ends in the constructor, which maps the tagged views into an
 * array and stores them. No variables are bound, so setVariable accepts any id and executeBindings
 * only clears the dirty flag. The pending-rebind state is the only thing this binding tracks.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class ItemAgentlistingfilterlocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoCompleteTextView agentFilterCityAutoComplete;
    @NonNull
    public final AutoCompleteTextView agentFilterLocationAutoComplete;
    @NonNull
    public final TextView labelSelectType;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Non-zero while a rebind is pending; the constructor's -1 is replaced by 1 as soon as
     * invalidateAll runs.
     */
    private long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        return true;
    }

    public ItemAgentlistingfilterlocationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Four slots hold the root at 0 plus the three ids from sViewsWithIds, so
        // agentFilterCityAutoComplete lands at 2.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.agentFilterCityAutoComplete = (AutoCompleteTextView) mapBindings[2];
        this.agentFilterLocationAutoComplete = (AutoCompleteTextView) mapBindings[3];
        this.labelSelectType = (TextView) mapBindings[1];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the root's layout tag once mapping is done; bind has already checked that tag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelSelectType, 1);
        sViewsWithIds.put(R.id.agent_filter_city_autoComplete, 2);
        sViewsWithIds.put(R.id.agent_filter_location_autoComplete, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Resetting to 0 is the only effect; no view is written here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemAgentlistingfilterlocationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_agentlistingfilterlocation, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached, with a null parent and no attach, then passes the root through bind's
        // tag check.
        return bind(layoutInflater.inflate(R.layout.item_agentlistingfilterlocation, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentlistingfilterlocationBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Accepts only a root whose tag names this layout with the _0 suffix; any other tag, null
        // included, raises a RuntimeException that quotes the tag.
        if ("layout/item_agentlistingfilterlocation_0".equals(view.getTag())) {
            return new ItemAgentlistingfilterlocationBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
