/*
 * Exposes the views of the properties_bottom layout under a RelativeLayout root: option,
 * exclusive, city, filter and sort rows, with their name texts and check images. The static
 * inflate and bind methods produce the tree and verify its root tag before the constructor fills a
 * twelve-slot array and queues a first rebind. executeBindings writes nothing and only clears the
 * flags. A bottomBarPos Integer can be stored through setBottomBarPos, or through setVariable with
 * id 5, and read back with getBottomBarPos, but no view in this class reads it.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class PropertiesBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView exclusiveFilterCheck;
    public final ImageView filterCheck;
    public final TextView filterCityName;
    public final TextView filterExclusiveName;
    public final View filterView;
    public final LinearLayout lienarFilters;
    public final LinearLayout linearCity;
    public final View linearCityView;
    public final LinearLayout linearExclusive;
    public final LinearLayout linearSort;
    public final LinearLayout llOptions;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11 of the bindings array, so every view here except the root
        // in slot 0 is located through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOptions, 1);
        sViewsWithIds.put(R.id.linear_exclusive, 2);
        sViewsWithIds.put(R.id.filterExclusiveName, 3);
        sViewsWithIds.put(R.id.exclusiveFilterCheck, 4);
        sViewsWithIds.put(R.id.linear_city_view, 5);
        sViewsWithIds.put(R.id.linear_city, 6);
        sViewsWithIds.put(R.id.filterCityName, 7);
        sViewsWithIds.put(R.id.filter_view, 8);
        sViewsWithIds.put(R.id.lienarFilters, 9);
        sViewsWithIds.put(R.id.filterCheck, 10);
        sViewsWithIds.put(R.id.linear_sort, 11);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1;

    public PropertiesBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are registered, so bottomBarPos gets no change callbacks and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the layout's element at that slot; filterView and linearCityView
        // are typed as plain View, so those elements may be any view class.
        this.exclusiveFilterCheck = (ImageView) bindings[4];
        this.filterCheck = (ImageView) bindings[10];
        this.filterCityName = (TextView) bindings[7];
        this.filterExclusiveName = (TextView) bindings[3];
        this.filterView = (View) bindings[8];
        this.lienarFilters = (LinearLayout) bindings[9];
        this.linearCity = (LinearLayout) bindings[6];
        this.linearCityView = (View) bindings[5];
        this.linearExclusive = (LinearLayout) bindings[2];
        this.linearSort = (LinearLayout) bindings[11];
        this.llOptions = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on root
        // for DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only checks for a non-zero value and executeBindings tests no
            // bits, so the choice of 0x2 has no effect on behaviour here.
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
        // Only id 5 is accepted, and the cast throws ClassCastException for a value that is not an
        // Integer; any other id returns false and stores nothing.
        if (5 == variableId) {
            setBottomBarPos((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottomBarPos(@Nullable Integer BottomBarPos) {
        // Stores the value only: no dirty bit is set, no rebind or change notification follows,
        // and executeBindings does not read it.
        this.mBottomBarPos = BottomBarPos;
    }

    @Nullable
    public Integer getBottomBarPos() {
        return mBottomBarPos;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; there are no values to compute or views
            // to write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Last value given to setBottomBarPos, null until one is set; getBottomBarPos returns it.
     */
    @Nullable
    private Integer mBottomBarPos;
    @NonNull
    public static PropertiesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root only when attachToRoot is true; a null bindingComponent is passed
        // through as is.
        return DataBindingUtil.<PropertiesBottomBinding>inflate(inflater, in.fenbelor.R.layout.properties_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PropertiesBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.properties_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static PropertiesBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent
            bindingComponent) {
        // A view must carry the tag layout/properties_bottom_0; any other tag, or none, raises a
        // RuntimeException that shows the tag found.
        if (!"layout/properties_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertiesBottomBinding(bindingComponent, view);
    }
}
