/*
 * Binds the co-living details layout's views to typed fields and shows one value from a nullable
 * details object: the inventory gender, in genderText. setData stores the object, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. executeBindings later drains the flags, and if
 * bit 0x1 or the full-invalidation bit 0x2 is set, it reads the gender and writes it. The
 * constructor fills the view fields from the id table and ends by invalidating everything, so the
 * first pass always writes the gender, or null when no data has been set. Instances come from
 * inflate or bind after a layout tag check.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.AutoScrollViewPager;
import in.fenbelor.Utils.CirclePageIndicator;

public class ActivityCoLivingDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.colivingToolbar, 2);
        sViewsWithIds.put(R.id.listingImageLayout, 3);
        sViewsWithIds.put(R.id.oyoCarousalPager, 4);
        sViewsWithIds.put(R.id.oyoCarousalIndicator, 5);
        sViewsWithIds.put(R.id.defaultImage, 6);
        sViewsWithIds.put(R.id.fillingFastLayout, 7);
        sViewsWithIds.put(R.id.detailsLayout, 8);
        sViewsWithIds.put(R.id.basicDetails, 9);
        sViewsWithIds.put(com.facebook.R.id.title, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.couponLayout, 12);
        sViewsWithIds.put(R.id.couponText, 13);
        sViewsWithIds.put(R.id.genderLayout, 14);
        sViewsWithIds.put(R.id.sexLayout, 15);
        sViewsWithIds.put(R.id.male, 16);
        sViewsWithIds.put(R.id.female, 17);
        sViewsWithIds.put(R.id.tvOccupancy, 18);
        sViewsWithIds.put(R.id.occupancyLayout, 19);
        sViewsWithIds.put(R.id.tvAmenities, 20);
        sViewsWithIds.put(R.id.amenetiesLayout, 21);
        sViewsWithIds.put(R.id.amenitiesSlidingTabLayout, 22);
        sViewsWithIds.put(R.id.amenetiesViewPager, 23);
        sViewsWithIds.put(R.id.tvLocation, 24);
        sViewsWithIds.put(R.id.ivLocation, 25);
        sViewsWithIds.put(R.id.bottomLayout, 26);
        sViewsWithIds.put(R.id.btnSiteVisit, 27);
        sViewsWithIds.put(R.id.oyoImageFullScreenCarousalPager, 28);
        sViewsWithIds.put(R.id.oyoDetailsProgress, 29);
    }

    // views
    @NonNull
    public final LinearLayout amenetiesLayout;
    @NonNull
    public final ViewPager amenetiesViewPager;
    @NonNull
    public final SmartTabLayout amenitiesSlidingTabLayout;
    @NonNull
    public final RelativeLayout basicDetails;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnSiteVisit;
    /**
     * Typed as a plain View and marked nullable, unlike the other fields, so check it before use.
     */
    @Nullable
    public final View colivingToolbar;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView female;
    @NonNull
    public final LinearLayout fillingFastLayout;
    @NonNull
    public final RelativeLayout genderLayout;
    /**
     * The one view this binding writes. It comes from slot 1, and its tag is cleared in the
     * constructor once mapBindings has used it.
     */
    @NonNull
    public final TextView genderText;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final FrameLayout listingImageLayout;
    @NonNull
    public final TextView location;
    @NonNull
    public final ImageView male;
    @NonNull
    public final GridLayout occupancyLayout;
    @NonNull
    public final CirclePageIndicator oyoCarousalIndicator;
    @NonNull
    public final AutoScrollViewPager oyoCarousalPager;
    @NonNull
    public final ProgressBar oyoDetailsProgress;
    @NonNull
    public final ViewPager oyoImageFullScreenCarousalPager;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView tvAmenities;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final TextView tvOccupancy;
    // variables
    private OyoDetailsResponse.Data mData;

    /**
     * Starts at -1 so work is pending before invalidateAll runs. Bit 0x1 marks data as changed and
     * bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCoLivingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // matches nothing.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.amenetiesLayout = (LinearLayout) bindings[21];
        this.amenetiesViewPager = (ViewPager) bindings[23];
        this.amenitiesSlidingTabLayout = (SmartTabLayout) bindings[22];
        this.basicDetails = (RelativeLayout) bindings[9];
        this.bottomLayout = (LinearLayout) bindings[26];
        this.btnSiteVisit = (Button) bindings[27];
        this.colivingToolbar = (View) bindings[2];
        this.couponLayout = (LinearLayout) bindings[12];
        this.couponText = (TextView) bindings[13];
        this.defaultImage = (ImageView) bindings[6];
        this.detailsLayout = (LinearLayout) bindings[8];
        this.female = (ImageView) bindings[17];
        this.fillingFastLayout = (LinearLayout) bindings[7];
        this.genderLayout = (RelativeLayout) bindings[14];
        this.genderText = (TextView) bindings[1];
        this.genderText.setTag(null);
        this.ivLocation = (ImageView) bindings[25];
        this.listingImageLayout = (FrameLayout) bindings[3];
        this.location = (TextView) bindings[11];
        this.male = (ImageView) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupancyLayout = (GridLayout) bindings[19];
        this.oyoCarousalIndicator = (CirclePageIndicator) bindings[5];
        this.oyoCarousalPager = (AutoScrollViewPager) bindings[4];
        this.oyoDetailsProgress = (ProgressBar) bindings[29];
        this.oyoImageFullScreenCarousalPager = (ViewPager) bindings[28];
        this.sexLayout = (LinearLayout) bindings[15];
        this.title = (TextView) bindings[10];
        this.tvAmenities = (AppCompatTextView) bindings[20];
        this.tvLocation = (AppCompatTextView) bindings[24];
        this.tvOccupancy = (TextView) bindings[18];
        // Tags root with this binding, then sets bit 0x2 and schedules the first pass, after every
        // field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // catches.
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
        // Returns false for ids other than the one for data. For that id, an object that is not an
        // OyoDetailsResponse.Data throws at the cast.
        boolean variableSet = true;
        // variable id of data
        if (81 == variableId) {
            setData((OyoDetailsResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Besides storing the reference, this sets bit 0x1, tells property listeners about id 81 and
     * schedules a pass, so a later executeBindings rewrites the gender. Passing null is allowed
     * and leads to genderText being given null text.
     */
    public void setData(@Nullable OyoDetailsResponse.Data Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public OyoDetailsResponse.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so every change notice
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInventoryGender = null;
        in.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse.Data data = mData;

        // The 0x3 mask combines the data bit and the full-invalidation bit. After the constructor,
        // flags are 0x2, and 0x2 & 0x3 = 2, so the block runs; with no data set,
        // dataInventoryGender stays null. After setData, flags are 0x1, and the gender is read
        // from the object.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.inventoryGender
                dataInventoryGender = data.getInventoryGender();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter returns early when the new text matches what is already shown; otherwise
            // it sets the text on the view.
            TextViewBindingAdapter.setText(this.genderText, dataInventoryGender);
        }
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload accepts a caller's own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for that tree.
        return (ActivityCoLivingDetailsBinding) DataBindingUtil.<ActivityCoLivingDetailsBinding>inflate(inflater, R.layout.activity_co_living_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then routes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_co_living_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoLivingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout's first variant carries this tag. Any other view
        // throws, with its actual tag in the message.
        if (!"layout/activity_co_living_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoLivingDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
