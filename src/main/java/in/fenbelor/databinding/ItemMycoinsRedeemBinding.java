/*
 * Binds one redeem list item. It holds references to fourteen views, keeps the bound RedeemDetail
 * in mData, and writes just two of its values: the property title into propertyDescription and the
 * client name into userName. The other text views, the image and the layouts are only exposed as
 * fields, so callers must fill them by hand. The creation path, dirty-flag scheme and locking are
 * the same as in the earn item: setters mark bits and request a rebind, and executeBindings clears
 * the bits and writes the texts.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class ItemMycoinsRedeemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views with no binding expression, mapped to slots 3 to 13 in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatTextView claimLeadDate;
    @NonNull
    public final AppCompatTextView claimLeadPrice;
    @NonNull
    public final AppCompatTextView claimLeadPriceTitle;
    @NonNull
    public final AppCompatTextView claimText;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    private final CardView boundView0;
    @NonNull
    public final ConstraintLayout myCoinsClaimItem;
    @NonNull
    public final AppCompatTextView propertyDescription;
    @NonNull
    public final CircularContactView propertyImage;
    @NonNull
    public final AppCompatTextView propertyTitle;
    @NonNull
    public final AppCompatTextView redeemCoin;
    @NonNull
    public final AppCompatImageView redeemCoinIcon;
    @NonNull
    public final AppCompatTextView userName;
    /**
     * May be null. In that case both bound text views get null text on the next pass.
     */
    @Nullable
    private UserRedeemListResponse.RedeemDetail mData;
    /**
     * Bit 1 marks a new mData and bit 2 a full rebind. Mask 3 in executeBindings covers both.
     * invalidateAll in the constructor replaces the starting all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMycoinsRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 14 views. Slots 0 to 2 are found by tag because they carry expressions: the
        // card, propertyDescription and userName. Slots 3 to 13 come from sViewsWithIds. A layout
        // that does not match these casts throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.claimLeadDate = (AppCompatTextView) bindings[8];
        this.claimLeadPrice = (AppCompatTextView) bindings[7];
        this.claimLeadPriceTitle = (AppCompatTextView) bindings[6];
        this.claimText = (AppCompatTextView) bindings[11];
        this.guideline1 = (Guideline) bindings[12];
        this.guideline2 = (Guideline) bindings[13];
        this.boundView0 = (CardView) bindings[0];
        // Only the views found by tag have that tag cleared here. The others keep whatever tags
        // the layout gave them.
        this.boundView0.setTag((Object) null);
        this.myCoinsClaimItem = (ConstraintLayout) bindings[3];
        this.propertyDescription = (AppCompatTextView) bindings[2];
        this.propertyDescription.setTag((Object) null);
        this.propertyImage = (CircularContactView) bindings[4];
        this.propertyTitle = (AppCompatTextView) bindings[5];
        this.redeemCoin = (AppCompatTextView) bindings[10];
        this.redeemCoinIcon = (AppCompatImageView) bindings[9];
        this.userName = (AppCompatTextView) bindings[1];
        this.userName.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first pass, so the two bound texts are cleared or set even before any
        // setData call.
        this.invalidateAll();
    }

    @NonNull
    public static ItemMycoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycoinsRedeemBinding) DataBindingUtil.inflate(inflater, R.layout.item_mycoins_redeem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMycoinsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_mycoins_redeem, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemMycoinsRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsRedeemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Otherwise it throws a RuntimeException that
        // shows the tag it found, which may be null.
        if (!"layout/item_mycoins_redeem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMycoinsRedeemBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 puts a full pass in the queue. Any pending bit 1 is dropped, but mask 3
            // still catches the new value.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after a setData or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable id is accepted. For any other id the object is ignored and false
        // is returned, so one adapter can try several layouts.
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            this.setData((UserRedeemListResponse.RedeemDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable UserRedeemListResponse.RedeemDetail Data) {
        // mData is written first, and only then is the bit set under the lock, so a pass running
        // on another thread cannot see the bit without the value. The rebind is deferred, not done
        // here.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public UserRedeemListResponse.RedeemDetail getData() {
        return this.mData;
    }

    /**
     * Returns false because the binding watches no observable fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and resets the flags as one step under the lock. A setData that arrives during
        // the view writes below sets bit 1 again and runs one more pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserRedeemListResponse.RedeemDetail data = this.mData;
        String dataPropertyTitle = null;
        String dataClientName = null;
        // Example: a RedeemDetail with property title "A" and client name "B" puts "A" in
        // propertyDescription and "B" in userName. With data null, both views get null.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            dataPropertyTitle = data.getPropertyTitle();
            dataClientName = data.getClientName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.propertyDescription, dataPropertyTitle);
            TextViewBindingAdapter.setText(this.userName, dataClientName);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys on this and the following lines are view ids. The values are the slot numbers the
        // constructor casts from, so both must change together.
        sViewsWithIds.put(2131363581, 3);
        sViewsWithIds.put(2131363936, 4);
        sViewsWithIds.put(2131363946, 5);
        sViewsWithIds.put(R.id.claimLeadPriceTitle, 6);
        sViewsWithIds.put(2131362320, 7);
        sViewsWithIds.put(2131362318, 8);
        sViewsWithIds.put(R.id.redeemCoinIcon, 9);
        sViewsWithIds.put(R.id.redeemCoin, 10);
        sViewsWithIds.put(R.id.claimText, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }
}
