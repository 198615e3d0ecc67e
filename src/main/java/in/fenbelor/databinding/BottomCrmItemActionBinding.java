/*
 * Wraps the bottom_crm_item_action layout so callers reach its action rows and icons as typed
 * fields instead of looking each one up. Both inflate and bind end in the constructor, which maps
 * the inflated tree into a ten-slot array and casts each slot to its field. The layout carries no
 * bound variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a dirty flag, and no view content is set here.
 */
package in.fenbelor.databinding;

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

import in.fenbelor.R;

public class BottomCrmItemActionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgSMS;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout linearWtsappSms;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llReview;
    @NonNull
    public final LinearLayout llSMS;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llWhatsapp;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View view1;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids start at 1. The constructor reads slots by these same numbers, so renumbering
        // here without changing the casts there puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearWtsappSms, 1);
        sViewsWithIds.put(R.id.llWhatsapp, 2);
        sViewsWithIds.put(R.id.llSMS, 3);
        sViewsWithIds.put(R.id.imgSMS, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.llReview, 6);
        sViewsWithIds.put(R.id.llCall, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.imgShare, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public BottomCrmItemActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable fields this binding watches; with zero,
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 10 covers slots 0 to 9, which are the root plus the nine id-mapped views. A slot
        // whose view is absent from the layout stays null, and its field ends up null.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgSMS = (ImageView) bindings[4];
        this.imgShare = (ImageView) bindings[9];
        this.linearWtsappSms = (LinearLayout) bindings[1];
        this.llCall = (LinearLayout) bindings[7];
        this.llReview = (LinearLayout) bindings[6];
        this.llSMS = (LinearLayout) bindings[3];
        this.llShare = (LinearLayout) bindings[8];
        this.llWhatsapp = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag means a second bind call on this same view fails the tag
        // check and throws. The binding itself stays reachable from the root through setRootTag.
        this.mboundView0.setTag(null);
        this.view1 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier flag is replaced. Any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The read and the reset share one lock, so an invalidateAll on another thread cannot
            // land between them and be lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomCrmItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomCrmItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BottomCrmItemActionBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_crm_item_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomCrmItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomCrmItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is unattached and gets
        // no parent layout params.
        return bind(inflater.inflate(R.layout.bottom_crm_item_action, null, false), bindingComponent);
    }

    @NonNull
    public static BottomCrmItemActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomCrmItemActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted. For example, a
        // view from another layout, or this root after a binding was already built on it, reaches
        // the throw.
        if ("layout/bottom_crm_item_action_0".equals(view.getTag())) {
            return new BottomCrmItemActionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
