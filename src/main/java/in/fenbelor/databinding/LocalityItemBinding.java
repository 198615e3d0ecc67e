/*
 * Binds one locality_item row to a NearByLocality and shows that locality's name in its only
 * TextView. setLocalityData, or setVariable with id 31, stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads getLocalityName and writes the result to the text
 * view whenever that bit or the full-refresh bit is set. No view is exposed as a public field, so
 * the row's content arrives only through the variable.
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
 * One nearby locality in the locality suggestions: its name. Dirty bits: 0x1 localityData, 0x2 full
 * refresh.
 */
public class LocalityItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped here. The text view is found by its binding tag instead, which is why
        // it sits in slot 1 and has its tag cleared in the constructor.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private in.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality mLocalityData;
    /**
     * Dirty bits: 0x1 localityData, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LocalityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root in 0 and the tagged text view in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Once the view has been mapped, its binding tag has no further use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so a pending localityData bit is absorbed
            // into the full refresh, which rereads mLocalityData anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 matches the id that setLocalityData passes to notifyPropertyChanged. Other ids return
        // false, and an object of any other type throws ClassCastException at the cast.
        if (31 == variableId) {
            setLocalityData((in.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocalityData(@Nullable in.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality localityData) {
        // The item is stored before the flag is set under the lock, so the pass that consumes bit
        // 0x1 reads this item.
        this.mLocalityData = localityData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind redraws the row.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality getLocalityData() {
        return mLocalityData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a setLocalityData call on another
            // thread is picked up by this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the null check and the getter below see the same item.
        in.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality localityData = mLocalityData;
        java.lang.String localityDataLocalityName = null;

        // A null item leaves the name null, and that null is still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localityData != null) {
                // read localityData.localityName
                localityDataLocalityName = localityData.getLocalityName();
            }
        }
        // This is the same 0x3 mask as the read above, so the text is written only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localityDataLocalityName);
        }
    }

    @NonNull
    public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against the given parent so the root gets layout params from it, attaching only
        // when asked.
        return DataBindingUtil.<LocalityItemBinding>inflate(inflater, R.layout.locality_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root without resolved layout params until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.locality_item, null, false), bindingComponent);
    }

    @NonNull
    public static LocalityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/locality_item_0; a view from any other layout fails at once.
        if (!"layout/locality_item_0".equals(view.getTag())) {
            // A null tag fails this check too, and the message reports the tag that was actually
            // found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalityItemBinding(bindingComponent, view);
    }
}
