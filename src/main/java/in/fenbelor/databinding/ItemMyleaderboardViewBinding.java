/*
 * Connects the leaderboard row layout to one LeaderboardResponse.PointDetail. The constructor maps
 * the inflated views into fields, setData stores the record and marks it dirty, and the scheduled
 * executeBindings copies the points, the premium crown visibility, the profile picture and the
 * city and country text into views. The setter and executeBindings share a 64-bit mDirtyFlags
 * word, guarded by synchronizing on the binding: bit 0x1 means new data and bit 0x2 means a full
 * invalidate. The record is not observed, so edits made to it after setData only show once setData
 * or invalidateAll is called again. The static inflate and bind methods are the ways to build an
 * instance.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

@SuppressWarnings("unchecked")
public class ItemMyleaderboardViewBinding extends ViewDataBinding  {

    /**
     * Null because the row layout embeds no included layouts, which mapBindings accepts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding expression but still get fields, each mapped to its slot
     * in the array mapBindings returns; slots 0 to 4 go to the bound views, so these ids start at
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderboardParentItem, 5);
        sViewsWithIds.put(R.id.pflLayout, 6);
        sViewsWithIds.put(R.id.leaderboardContactView, 7);
        sViewsWithIds.put(R.id.leaderboardUserName, 8);
        sViewsWithIds.put(R.id.redeemCoinLayout, 9);
        sViewsWithIds.put(R.id.redeemCoinIcon2, 10);
        sViewsWithIds.put(R.id.earnedCoinsText, 11);
        sViewsWithIds.put(R.id.leaderboardUserRating, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView earnedCoinsText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final CircularContactView leaderboardContactView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leaderboardParentItem;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView leaderboardProfilePic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leaderboardUserLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leaderboardUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leaderboardUserRating;
    /**
     * The row's record, null until setData runs and allowed to stay null, in which case
     * executeBindings writes default values.
     */
    @Nullable
    private in.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse.PointDetail mData;
    /**
     * Root CardView at slot 0, kept private; the constructor only clears its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final FrameLayout pflLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView premiumCrown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redeemCoin2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView redeemCoinIcon2;
    @NonNull
    public final LinearLayout redeemCoinLayout;

    /**
     * Wraps an already inflated row root; passing 0 to super declares no observable fields, which
     * is why onFieldChange has nothing to handle.
     */
    public ItemMyleaderboardViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 15-slot array, taking slots from sViewsWithIds by
        // id and the rest from the binding tags on bound views; every cast below relies on the
        // layout putting the matching view type at each slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.earnedCoinsText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.guideline1 = (androidx.constraintlayout.widget.Guideline) bindings[13];
        this.guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[14];
        this.leaderboardContactView = (CircularContactView) bindings[7];
        this.leaderboardParentItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.leaderboardProfilePic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Bound views have their binding tags cleared once they are mapped.
        this.leaderboardProfilePic.setTag(null);
        this.leaderboardUserLocation = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.leaderboardUserLocation.setTag(null);
        this.leaderboardUserName = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.leaderboardUserRating = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pflLayout = (FrameLayout) bindings[6];
        this.premiumCrown = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.premiumCrown.setTag(null);
        this.redeemCoin2 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.redeemCoin2.setTag(null);
        this.redeemCoinIcon2 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.redeemCoinLayout = (LinearLayout) bindings[9];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes the 0x3 test in
                // executeBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 81 is the only one accepted, the same id that setData reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding untouched.
        if (81 == variableId) {
            setData((in.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse.PointDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable in.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse.PointDetail Data) {
        // The field is written before the dirty bit, so once executeBindings takes the bit under
        // the same lock it also sees the new record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // Only schedules executeBindings; the views stay stale until that pass runs.
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse.PointDetail getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setData that arrives during a pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCityName = null;
        // mData is read once, so every view in this pass comes from the same record.
        in.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse.PointDetail data = mData;
        java.lang.String dataPointToString = null;
        boolean dataPremium = false;
        java.lang.String dataCityNameDataCountryName = null;
        java.lang.String dataProfilePicture = null;
        int dataPremiumPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumVISIBLEPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumGONE = 0;
        int dataPoint = 0;
        java.lang.String dataCountryName = null;

        // Either bit 0x1 from setData or bit 0x2 from invalidateAll recomputes every value; this
        // binding has no per-property updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, points show "0", the crown is GONE, the picture URL is null, and
                // the location is empty; a null city or country is left out.
                if (data != null) {
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.point
                    dataPoint = data.getPoint();
                    // read data.premium
                    dataPremium = data.getPremium();
                    // read data.countryName
                    dataCountryName = data.getCountryName();
                    // read data.profilePicture
                    dataProfilePicture = data.getProfilePicture();
                }


                // read data.point.toString()
                dataPointToString = java.lang.Integer.toString(dataPoint);


                // read data.cityName + ", " + data.countryName
                dataCityNameDataCountryName = dataCityName != null ? (dataCountryName != null ? dataCityName + ", " + dataCountryName : dataCityName) : (dataCountryName != null ? dataCountryName : "");
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPremium) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.premium ? View.VISIBLE : View.GONE
                dataPremiumPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumVISIBLEPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumGONE = ((dataPremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the profile picture URL, which may be null, to the project's loader for the
            // circular view; how loading and the placeholder work is left to that helper.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolder(this.leaderboardProfilePic, dataProfilePicture);
            // City "Oslo" with country "Norway" gives "Oslo, Norway", one of the two alone gives
            // just that one, and neither gives "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardUserLocation, dataCityNameDataCountryName);
            // GONE rather than INVISIBLE, so a non-premium row frees the crown's space in the
            // layout.
            this.premiumCrown.setVisibility(dataPremiumPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumVISIBLEPremiumCrownAndroidxDatabindingViewDataBindingSafeUnboxData1PremiumGONE);
            // Points are written as plain decimal text with no grouping, so 1250 becomes "1250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemCoin2, dataPointToString);
        }
    }

    @NonNull
    public static ItemMyleaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyleaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil reads the layout's binding tag and builds this class for it, which is
        // why the cast holds.
        return (ItemMyleaderboardViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_myleaderboard_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyleaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyleaderboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.item_myleaderboard_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyleaderboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyleaderboardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected here, before the
        // constructor's casts could fail on it.
        if (!"layout/item_myleaderboard_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyleaderboardViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.premium ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.premium ? View.VISIBLE : View.GONE
    flag mapping end*/
}
