/*
 * Binds one earn-points list item. It holds references to the card's views, keeps the bound
 * EarnDetail in mData, and copies its content, title, point count and button text into four text
 * views. Callers get an instance through inflate or bind, then call setData, or setVariable with
 * the data id. Each setter marks a dirty bit and requests a rebind. executeBindings later reads
 * and clears those bits under the instance lock before it writes the texts.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse;
import in.fenbelor.R;

public class ItemMycoinsEarnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array. The static block at the end fills it.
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
    public final AppCompatTextView propertyDescription;
    @NonNull
    public final AppCompatTextView propertyType;
    @NonNull
    public final AppCompatTextView redeemCoin;
    @NonNull
    public final AppCompatImageView redeemCoinIcon;
    @NonNull
    public final AppCompatTextView screenNameBtn;
    /**
     * Holds the last value passed to setData and may be null. When it is null, executeBindings
     * writes null texts and a coin count of "0".
     */
    @Nullable
    private GetEarnPointListResponse.EarnDetail mData;
    /**
     * Bit 1 means mData changed and bit 2 means a full rebind was asked for. executeBindings acts
     * when either bit (mask 3) is set and then resets the field to 0. The field starts with all
     * bits set, and the constructor's call to invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMycoinsEarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 8 views. Slots 0 to 4 are found by the tags on views with expressions, and
        // slots 5 to 7 by the ids in sViewsWithIds. Each cast below must match the layout or a
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.guideline1 = (Guideline) bindings[6];
        this.guideline2 = (Guideline) bindings[7];
        this.boundView0 = (CardView) bindings[0];
        // The lookup tag is cleared on each view bound to data. redeemCoinIcon and the two
        // guidelines were found by id and are left as they are.
        this.boundView0.setTag((Object) null);
        this.propertyDescription = (AppCompatTextView) bindings[3];
        this.propertyDescription.setTag((Object) null);
        this.propertyType = (AppCompatTextView) bindings[2];
        this.propertyType.setTag((Object) null);
        this.redeemCoin = (AppCompatTextView) bindings[1];
        this.redeemCoin.setTag((Object) null);
        this.redeemCoinIcon = (AppCompatImageView) bindings[5];
        this.screenNameBtn = (AppCompatTextView) bindings[4];
        this.screenNameBtn.setTag((Object) null);
        // Links this binding to the root view. invalidateAll then schedules the first pass, so the
        // texts are written even if setData is never called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemMycoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycoinsEarnBinding) DataBindingUtil.inflate(inflater, R.layout.item_mycoins_earn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMycoinsEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks and wraps the
        // view through bind.
        return bind(inflater.inflate(R.layout.item_mycoins_earn, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemMycoinsEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMycoinsEarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's own tag. A view from another layout, or one whose
        // tag an earlier binding already cleared, fails with a RuntimeException that names the tag
        // it found.
        if (!"layout/item_mycoins_earn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMycoinsEarnBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 2 rather than OR-ing them in. That still falls inside
            // the mask 3 that executeBindings tests, so a full pass follows.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setData or invalidateAll until the next executeBindings zeroes
            // the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets callers that only know a variable id set data. Any other id returns false, so the
        // caller can tell that this layout has no such variable. A value of the wrong type for the
        // data id throws ClassCastException.
        boolean variableSet = true;
        // 81 is the generated id of the "data" variable
        if (81 == variableId) {
            this.setData((GetEarnPointListResponse.EarnDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable GetEarnPointListResponse.EarnDetail Data) {
        // The value is stored before the dirty bit is set under the lock, so any pass that sees
        // the bit also sees the new value. requestRebind schedules executeBindings instead of
        // writing the views right away.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public GetEarnPointListResponse.EarnDetail getData() {
        return this.mData;
    }

    /**
     * No observable fields are tracked, because the constructor passes 0 to super, so there is no
     * change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared together under the lock. A setData that lands after this
        // point sets its bit again and starts another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataTitle = null;
        String dataButtonText = null;
        String coins = null;
        int dataPoint = 0;
        String dataContent = null;
        GetEarnPointListResponse.EarnDetail data = this.mData;
        // Example: an EarnDetail with point 150 gives coins "150". With mData null, every string
        // stays null and coins becomes "0", because dataPoint keeps its starting value of 0.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataTitle = data.getTitle();
                dataButtonText = data.getButtonText();
                dataPoint = data.getPoint();
                dataContent = data.getContent();
            }

            coins = Integer.toString(dataPoint);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Content goes to propertyDescription, title to propertyType, the point count to
            // redeemCoin and the button text to screenNameBtn. setText skips the write when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.propertyDescription, dataContent);
            TextViewBindingAdapter.setText(this.propertyType, dataTitle);
            TextViewBindingAdapter.setText(this.redeemCoin, coins);
            TextViewBindingAdapter.setText(this.screenNameBtn, dataButtonText);
        }

    }

    static {
        sIncludes = null;
        // Indexes 5 to 7 match the casts in the constructor. The views listed here are never
        // filled from data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redeemCoinIcon, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }
}
