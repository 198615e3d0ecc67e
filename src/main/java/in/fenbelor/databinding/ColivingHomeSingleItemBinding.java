/*
 * Binds one co-living list entry's card: it exposes the card's views as typed fields and fills
 * genderText from the entry's inventory gender. A caller creates it through inflate or bind, then
 * passes a CoLivingListResponse.Data to setHomeData, or to setVariable with id 132. Each call sets
 * a dirty bit and schedules executeBindings, which reads and clears the bits under the same lock
 * and writes the gender text if either relevant bit is set. All other views are left for outside
 * code to fill.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.COLiving.home.model.CoLivingListResponse;
import in.fenbelor.R;

public class ColivingHomeSingleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout basicDetails;
    @NonNull
    public final ImageView colivingImage;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final AppCompatTextView currencySymbol;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView female;
    @NonNull
    public final LinearLayout fillingFastLayout;
    @NonNull
    public final FrameLayout fl1;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final TextView genderText;
    /**
     * Holds the last entry passed to setHomeData. It stays null until then and may be set to null,
     * in which case executeBindings writes null text.
     */
    @Nullable
    private CoLivingListResponse.Data mHomeData;
    /**
     * Bit value 1 means homeData changed and bit value 2 means invalidateAll ran. executeBindings
     * tests both at once with mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView location;
    @NonNull
    public final ImageView male;
    @NonNull
    public final CardView parentView;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout priceCouponLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final AppCompatButton siteVisitBtn;
    @NonNull
    public final TextView title;

    static {
        // Slot 1 is absent because genderText, like the root in slot 0, is reached through its tag
        // rather than an id. That is why both have their tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl1, 2);
        sViewsWithIds.put(R.id.colivingImage, 3);
        sViewsWithIds.put(R.id.fillingFastLayout, 4);
        sViewsWithIds.put(R.id.detailsLayout, 5);
        sViewsWithIds.put(R.id.basicDetails, 6);
        sViewsWithIds.put(com.facebook.R.id.title, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.genderLayout, 9);
        sViewsWithIds.put(R.id.sexLayout, 10);
        sViewsWithIds.put(R.id.male, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.priceCouponLayout, 13);
        sViewsWithIds.put(R.id.priceLayout, 14);
        sViewsWithIds.put(R.id.currencySymbol, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.couponLayout, 17);
        sViewsWithIds.put(R.id.couponText, 18);
        sViewsWithIds.put(R.id.siteVisitBtn, 19);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ColivingHomeSingleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 20 covers slots 0 to 19: the root, genderText and the 18 id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.basicDetails = (RelativeLayout) bindings[6];
        this.colivingImage = (ImageView) bindings[3];
        this.couponLayout = (LinearLayout) bindings[17];
        this.couponText = (TextView) bindings[18];
        this.currencySymbol = (AppCompatTextView) bindings[15];
        this.detailsLayout = (LinearLayout) bindings[5];
        this.female = (ImageView) bindings[12];
        this.fillingFastLayout = (LinearLayout) bindings[4];
        this.fl1 = (FrameLayout) bindings[2];
        this.genderLayout = (RelativeLayout) bindings[9];
        this.genderText = (TextView) bindings[1];
        // Cleared so the tag used to locate genderText does not stay on the view once its field is
        // set.
        this.genderText.setTag(null);
        this.location = (TextView) bindings[8];
        this.male = (ImageView) bindings[11];
        this.parentView = (CardView) bindings[0];
        this.parentView.setTag(null);
        this.price = (TextView) bindings[16];
        this.priceCouponLayout = (LinearLayout) bindings[13];
        this.priceLayout = (LinearLayout) bindings[14];
        this.sexLayout = (LinearLayout) bindings[10];
        this.siteVisitBtn = (AppCompatButton) bindings[19];
        this.title = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending homeData bit (1) is overwritten by 2. The text
            // update still runs, because 2 & 3 is nonzero.
            this.mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than homeData's leaves the binding untouched and returns false, so callers
        // can tell the variable was not taken.
        boolean variableSet = true;
        // 132 is the generated variable id of homeData
        if (132 == variableId) {
            setHomeData((CoLivingListResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeData(@Nullable CoLivingListResponse.Data HomeData) {
        // Stored as given, null included. The view is not touched here but on the next
        // executeBindings.
        this.mHomeData = HomeData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners added through addOnPropertyChangedCallback that homeData changed, using
        // the same id 132 that setVariable matches.
        notifyPropertyChanged(132);
        // Schedules executeBindings instead of running it now, so several setter calls before that
        // run lead to one text update.
        super.requestRebind();
    }

    @Nullable
    public CoLivingListResponse.Data getHomeData() {
        return this.mHomeData;
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied to a local once, so the null check and getInventoryGender read the same object
        // even if setHomeData runs meanwhile.
        CoLivingListResponse.Data HomeData = this.mHomeData;
        String str2 = null;
        // Worked case: after setHomeData alone, flags are 1 and 1 & 3 = 1, so the gender is read.
        // With flags at 0, nothing is read or written.
        if ((dirtyFlags & 3) != 0) {
            if (HomeData != null) {
                str2 = HomeData.getInventoryGender();
            }
            str = str2;
        } else {
            str = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null HomeData and a null gender both reach here as null, which clears the text
            // rather than keeping the old value.
            TextViewBindingAdapter.setText(this.genderText, str);
        }
    }

    @NonNull
    public static ColivingHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColivingHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColivingHomeSingleItemBinding) DataBindingUtil.inflate(inflater, R.layout.coliving_home_single_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ColivingHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColivingHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.coliving_home_single_item, null, false), bindingComponent);
    }

    @NonNull
    public static ColivingHomeSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColivingHomeSingleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag. Since the constructor clears that
        // tag, a second bind on the same card throws.
        if ("layout/coliving_home_single_item_0".equals(view.getTag())) {
            return new ColivingHomeSingleItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
