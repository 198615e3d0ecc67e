/*
 * Wraps the properties_bottom_bar_for_share layout: a RelativeLayout root that holds a
 * LinearLayout exposed as llShareBottom. The static inflate and bind methods produce or accept the
 * view tree, confirm its root tag and hand it to the constructor. The constructor fills a two-slot
 * array, keeps both views and queues a first rebind. The class keeps no variables and observes no
 * fields, so each rebind pass only resets the dirty flags.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class PropertiesBottomBarForShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    public final LinearLayout llShareBottom;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_share_bottom is placed in slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_share_bottom, 1);
    }

    /**
     * Starts with every bit set, so the binding is pending from creation until a pass clears it.
     */
    private long mDirtyFlags = -1;

    public PropertiesBottomBarForShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are registered, which is why onFieldChange never matches a case.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The casts must agree with the layout: slot 1 must be a LinearLayout and slot 0 a
        // RelativeLayout, or a ClassCastException is thrown.
        this.llShareBottom = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here, since no code tests individual bits; the queued
            // pass sets the flags back to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set although nothing is stored, because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock; nothing else follows, because no view
            // takes a bound value.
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
    @NonNull
    public static PropertiesBottomBarForShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBarForShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the inflated root to root only when attachToRoot is true; with false, root only
        // supplies layout params.
        return DataBindingUtil.<PropertiesBottomBarForShareBinding>inflate(inflater, in.fenbelor.R.layout.properties_bottom_bar_for_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PropertiesBottomBarForShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBarForShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params before bind checks
        // it.
        return bind(inflater.inflate(in.fenbelor.R.layout.properties_bottom_bar_for_share, null, false), bindingComponent);
    }
    @NonNull
    public static PropertiesBottomBarForShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PropertiesBottomBarForShareBinding bind(@NonNull View view, @Nullable
            DataBindingComponent bindingComponent) {
        // Only a view tagged layout/properties_bottom_bar_for_share_0 is accepted; any other tag,
        // null included, throws a RuntimeException that names it.
        if (!"layout/properties_bottom_bar_for_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertiesBottomBarForShareBinding(bindingComponent, view);
    }
}
