/*
 * Binds one statement list item. It keeps the bound Statement in mData and writes only its display
 * message into propertyType. The day, month, coin and layout views are exposed as fields for
 * callers to fill. setData or setVariable marks a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits under the instance lock and writes the text when any bit in
 * mask 3 was set.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.rewardsmodule.model.UserStatementListResponse;
import in.fenbelor.R;

public class ItemMycoinsStatementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view with no expression to slots 2 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    private final CardView boundView0;
    @NonNull
    public final AppCompatTextView propertyType;
    @NonNull
    public final AppCompatTextView redeemCoin2;
    @NonNull
    public final AppCompatImageView redeemCoinIcon2;
    @NonNull
    public final LinearLayout redeemCoinLayout;
    @NonNull
    public final AppCompatTextView statementDay;
    @NonNull
    public final AppCompatTextView statementMonth;
    @NonNull
    public final TextView view0;
    /**
     * Holds the current statement, or null. When it is null, propertyType gets null text on the
     * next pass.
     */
    @Nullable
    private UserStatementListResponse.Statement mData;
    /**
     * Bit 1 is a new mData and bit 2 a full rebind. The starting all-ones value is replaced with 2
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMycoinsStatementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 10 views. Slots 0 and 1, the card and propertyType, are found by tag, and slots
        // 2 to 9 come from sViewsWithIds. The casts below must agree with the layout or
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.guideline1 = (Guideline) bindings[8];
        this.guideline2 = (Guideline) bindings[9];
        this.boundView0 = (CardView) bindings[0];
        // Only the card and propertyType have their lookup tag cleared. The views found by id are
        // left untouched.
        this.boundView0.setTag((Object) null);
        this.propertyType = (AppCompatTextView) bindings[1];
        this.propertyType.setTag((Object) null);
        this.redeemCoin2 = (AppCompatTextView) bindings[6];
        this.redeemCoinIcon2 = (AppCompatImageView) bindings[7];
        this.redeemCoinLayout = (LinearLayout) bindings[5];
        this.statementDay = (AppCompatTextView) bindings[4];
        this.statementMonth = (AppCompatTextView) bindings[3];
        this.view0 = (TextView) bindings[2];
        this.setRootTag(root);
        // The first pass is scheduled here, so propertyType is written even if no data is ever
        // set.
        this.invalidateAll();
    }

    @NonNull
    public static ItemMycoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycoinsStatementBinding) DataBindingUtil.inflate(inflater, R.layout.item_mycoins_statement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMycoinsStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_mycoins_statement, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemMycoinsStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Anything else, including a null tag, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_mycoins_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMycoinsStatementBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 outright. Mask 3 still matches it, so the next pass rewrites propertyType.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true after any setter call until executeBindings has reset the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the data variable. A value of the wrong class for
        // that id throws ClassCastException.
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            this.setData((UserStatementListResponse.Statement) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable UserStatementListResponse.Statement Data) {
        // The new value is stored before the dirty bit, and the bit is set under the lock, so a
        // pass on another thread never sees the bit without the value. requestRebind defers the
        // view write.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public UserStatementListResponse.Statement getData() {
        return this.mData;
    }

    /**
     * Returns false because no observable fields are registered; the constructor passes 0 to
     * super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The snapshot and reset happen together under the lock. A setData that arrives after this
        // sets bit 1 again and runs one more pass instead of being missed.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataDisplayMsg = null;
        UserStatementListResponse.Statement data = this.mData;
        // Example: a Statement whose display message is "X" leaves propertyType showing "X". With
        // data null, propertyType is given null.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            dataDisplayMsg = data.getDisplayMsg();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.propertyType, dataDisplayMsg);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 listed here must line up with the casts in the constructor. None of these
        // views is filled from data.
        sViewsWithIds.put(R.id.view0, 2);
        sViewsWithIds.put(R.id.statementMonth, 3);
        sViewsWithIds.put(R.id.statementDay, 4);
        sViewsWithIds.put(R.id.redeemCoinLayout, 5);
        sViewsWithIds.put(R.id.redeemCoin2, 6);
        sViewsWithIds.put(R.id.redeemCoinIcon2, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
}
