/*
 * Binds the listing detail layout to two variables, a featured flag and a listing record, and
 * exposes its views as public fields. The constructor fills 77 view slots, one of which holds an
 * included escrow intro binding. It then invalidates everything so the first pass binds every
 * value. Each setter records a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, derives texts and visibilities from the listing, writes
 * them to the views, and lets the included binding run its own pass. The static inflate and bind
 * methods are the entry points, and bind rejects any root whose tag does not name this layout.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.Constant;

public class ActivityListingDetailBinding extends ViewDataBinding {
    /**
     * Says that the view in slot 1 contains one included layout whose binding lives in slot 22;
     * the constructor hands this to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots, covering slots 18 through 76 apart from the include in slot
     * 22; mapBindings uses it to place those views in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final RelativeLayout RelListingType;
    @NonNull
    public final FlexboxLayout amenitiesFlexBox;
    @NonNull
    public final LinearLayout amenityCardLayout;
    @NonNull
    public final LinearLayout areaRealtorsContainer;
    @NonNull
    public final RelativeLayout areaRealtorsLayout;
    @NonNull
    public final FrameLayout carousalContainer;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final HorizontalScrollView categoryLayoutScrollView;
    @NonNull
    public final TextView currentImagePageNum;
    @NonNull
    public final LinearLayout descriptionContainer;
    /**
     * Binding of the included escrow layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all call it directly, so each of them needs it to be non-null.
     */
    @Nullable
    public final EscrowIntroLayoutBinding escrowLayout;
    @NonNull
    public final FloatingActionButton floatingBtnAddReq;
    @NonNull
    public final FloatingActionButton floatingDetailAddListing;
    @NonNull
    public final FloatingActionButton floatingDetailCreatePost;
    @NonNull
    public final FloatingActionMenu floatingDetailMenu;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final LinearLayout furnishingDetailsCardLayout;
    @NonNull
    public final RecyclerView furnishingRecyclerView;
    @NonNull
    public final ViewPager imageCarousalPager;
    @NonNull
    public final ViewPager imageFullScreenCarousalPager;
    @NonNull
    public final ImageView imgClosed;
    @NonNull
    public final ImageView imgRent;
    @NonNull
    public final ImageView imgSold;
    @NonNull
    public final TextView listingDescriptionText;
    @NonNull
    public final ImageView listingDetailBannerImage;
    @Nullable
    public final View listingDetailBottomButton;
    @NonNull
    public final LinearLayout listingDetailFeaturesContainer;
    @NonNull
    public final ProgressBar listingDetailProgressBar;
    @Nullable
    public final View listingDetailToolbar;
    @NonNull
    public final LinearLayout listingDetailsContainer;
    @Nullable
    public final View listingEditRemove;
    @NonNull
    public final TextView listingId;
    @Nullable
    public final View listingItemHeader2;
    @NonNull
    public final LinearLayout map;
    @NonNull
    public final TextView maxImagesPageNumber;
    @NonNull
    public final TextView priceHeading;
    @NonNull
    public final TextView propertyDetailStatus;
    @NonNull
    public final ImageView propertyDetailStatusIv;
    @NonNull
    public final ConstraintLayout publishDetailStatusLayout;
    @NonNull
    public final ViewPager publishPager;
    @NonNull
    public final RelativeLayout publishRedirectlist;
    @NonNull
    public final AppCompatTextView rejectedResn;
    @NonNull
    public final LinearLayout rejectedResnLayout;
    @NonNull
    public final RelativeLayout relBanner;
    @NonNull
    public final RelativeLayout relFeatured;
    @NonNull
    public final RelativeLayout relFeatured1;
    @NonNull
    public final ImageView relFeaturedIcon;
    @NonNull
    public final ImageView relFeaturedIcon1;
    @NonNull
    public final RelativeLayout relSoldStatus;
    @NonNull
    public final RelativeLayout rlHeading;
    @NonNull
    public final RelativeLayout rlHeading2;
    @NonNull
    public final LinearLayout shareableArea;
    @NonNull
    public final LinearLayout shortlistContainer;
    @NonNull
    public final TextView shortlistCount;
    @NonNull
    public final LinearLayout similarListingContainer;
    @NonNull
    public final RelativeLayout similarListingLayout;
    @NonNull
    public final TextView textSimilarListing;
    @NonNull
    public final TextView titlePublish;
    @NonNull
    public final LinearLayout verificationDocCardLayout;
    @NonNull
    public final FlexboxLayout verificationDocFlexBox;
    @NonNull
    public final View view;
    @NonNull
    public final TextView views;
    // variables
    @Nullable
    private Boolean mFeaturedTag;
    /**
     * The listing record that every text and most visibilities in executeBindings derive from;
     * null leaves those values at their defaults.
     */
    @Nullable
    private ListListingResponse.MyProperty mPrefilledData;

    /**
     * Dirty bits guarded by this: 0x1 marks a change in the included binding, 0x2 the featured
     * flag, 0x4 the listing, and 0x8 a full invalidation. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Private views in slots 0 to 16; several of them receive text, visibility or margin values in
     * executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    static {
        // Sized to 77 so it matches the slot count passed to mapBindings; setIncludes ties the
        // escrow_intro_layout name to slot 22 inside the parent in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(1, new String[]{"escrow_intro_layout"}, new int[]{22}, new int[]{R.layout.escrow_intro_layout});
        // Each put pairs a view id with the slot that the constructor later reads from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363325, 18);
        sViewsWithIds.put(2131363337, 19);
        sViewsWithIds.put(2131363322, 20);
        sViewsWithIds.put(2131363327, 21);
        sViewsWithIds.put(2131364259, 23);
        sViewsWithIds.put(2131362272, 24);
        sViewsWithIds.put(2131362960, 25);
        sViewsWithIds.put(2131364081, 26);
        sViewsWithIds.put(R.id.relFeaturedIcon, 27);
        sViewsWithIds.put(2131362455, 28);
        sViewsWithIds.put(2131363511, 29);
        sViewsWithIds.put(2131362276, 30);
        sViewsWithIds.put(2131362275, 31);
        sViewsWithIds.put(R.id.listingDetailBannerImage, 32);
        sViewsWithIds.put(2131363332, 33);
        sViewsWithIds.put(R.id.RelListingType, 34);
        sViewsWithIds.put(R.id.views, 35);
        sViewsWithIds.put(2131363955, 36);
        sViewsWithIds.put(2131363933, 37);
        sViewsWithIds.put(2131364076, 38);
        sViewsWithIds.put(2131363867, 39);
        sViewsWithIds.put(2131364082, 40);
        sViewsWithIds.put(R.id.relFeaturedIcon1, 41);
        sViewsWithIds.put(2131364101, 42);
        sViewsWithIds.put(2131364080, 43);
        sViewsWithIds.put(2131362990, 44);
        sViewsWithIds.put(2131363000, 45);
        sViewsWithIds.put(2131363003, 46);
        sViewsWithIds.put(2131363326, 47);
        sViewsWithIds.put(2131362496, 48);
        sViewsWithIds.put(2131363319, 49);
        sViewsWithIds.put(2131363479, 50);
        sViewsWithIds.put(com.payumoney.core.R.id.view, 51);
        sViewsWithIds.put(2131364288, 52);
        sViewsWithIds.put(2131364289, 53);
        sViewsWithIds.put(2131363323, 54);
        sViewsWithIds.put(2131362873, 55);
        sViewsWithIds.put(2131362876, 56);
        sViewsWithIds.put(2131364795, 57);
        sViewsWithIds.put(2131364796, 58);
        sViewsWithIds.put(2131362043, 59);
        sViewsWithIds.put(2131362041, 60);
        sViewsWithIds.put(2131363959, 61);
        sViewsWithIds.put(R.id.titlePublish, 62);
        sViewsWithIds.put(2131363956, 63);
        sViewsWithIds.put(2131364302, 64);
        sViewsWithIds.put(R.id.rlHeading, 65);
        sViewsWithIds.put(2131364485, 66);
        sViewsWithIds.put(2131364301, 67);
        sViewsWithIds.put(2131362068, 68);
        sViewsWithIds.put(R.id.rlHeading2, 69);
        sViewsWithIds.put(2131362067, 70);
        sViewsWithIds.put(2131362840, 71);
        sViewsWithIds.put(2131362838, 72);
        sViewsWithIds.put(2131362835, 73);
        sViewsWithIds.put(2131362839, 74);
        sViewsWithIds.put(2131363324, 75);
        sViewsWithIds.put(2131362963, 76);
    }

    /**
     * The 1 passed to super is the number of locally observed fields; the included binding is
     * local field 0, which onFieldChange relies on.
     */
    public ActivityListingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the root's view tree once and fills an array indexed by slot, so every cast below
        // depends on the slot numbers in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        this.RelListingType = (RelativeLayout) bindings[34];
        this.amenitiesFlexBox = (FlexboxLayout) bindings[60];
        this.amenityCardLayout = (LinearLayout) bindings[59];
        this.areaRealtorsContainer = (LinearLayout) bindings[70];
        this.areaRealtorsLayout = (RelativeLayout) bindings[68];
        this.carousalContainer = (FrameLayout) bindings[24];
        this.categoryLayout = (LinearLayout) bindings[31];
        this.categoryLayoutScrollView = (HorizontalScrollView) bindings[30];
        this.currentImagePageNum = (TextView) bindings[28];
        this.descriptionContainer = (LinearLayout) bindings[48];
        this.escrowLayout = (EscrowIntroLayoutBinding) bindings[22];
        // Registers the include as a child binding, so its changes reach onFieldChange and its
        // lifecycle follows this binding.
        setContainedBinding(this.escrowLayout);
        this.floatingBtnAddReq = (FloatingActionButton) bindings[73];
        this.floatingDetailAddListing = (FloatingActionButton) bindings[72];
        this.floatingDetailCreatePost = (FloatingActionButton) bindings[74];
        this.floatingDetailMenu = (FloatingActionMenu) bindings[71];
        this.frameBottom = (FrameLayout) bindings[17];
        // Clears the tag that was used to find this view during mapping; the other bound views
        // below are cleared the same way.
        this.frameBottom.setTag(null);
        this.furnishingDetailsCardLayout = (LinearLayout) bindings[55];
        this.furnishingRecyclerView = (RecyclerView) bindings[56];
        this.imageCarousalPager = (ViewPager) bindings[25];
        this.imageFullScreenCarousalPager = (ViewPager) bindings[76];
        this.imgClosed = (ImageView) bindings[44];
        this.imgRent = (ImageView) bindings[45];
        this.imgSold = (ImageView) bindings[46];
        this.listingDescriptionText = (TextView) bindings[49];
        this.listingDetailBannerImage = (ImageView) bindings[32];
        this.listingDetailBottomButton = (View) bindings[20];
        this.listingDetailFeaturesContainer = (LinearLayout) bindings[54];
        this.listingDetailProgressBar = (ProgressBar) bindings[75];
        this.listingDetailToolbar = (View) bindings[18];
        this.listingDetailsContainer = (LinearLayout) bindings[47];
        this.listingEditRemove = (View) bindings[21];
        this.listingId = (TextView) bindings[33];
        this.listingItemHeader2 = (View) bindings[19];
        this.map = (LinearLayout) bindings[50];
        this.maxImagesPageNumber = (TextView) bindings[29];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceHeading = (TextView) bindings[39];
        this.propertyDetailStatus = (TextView) bindings[14];
        this.propertyDetailStatus.setTag(null);
        this.propertyDetailStatusIv = (ImageView) bindings[37];
        this.publishDetailStatusLayout = (ConstraintLayout) bindings[36];
        this.publishPager = (ViewPager) bindings[63];
        this.publishRedirectlist = (RelativeLayout) bindings[61];
        this.rejectedResn = (AppCompatTextView) bindings[38];
        this.rejectedResnLayout = (LinearLayout) bindings[15];
        this.rejectedResnLayout.setTag(null);
        this.relBanner = (RelativeLayout) bindings[43];
        this.relFeatured = (RelativeLayout) bindings[26];
        this.relFeatured1 = (RelativeLayout) bindings[40];
        this.relFeaturedIcon = (ImageView) bindings[27];
        this.relFeaturedIcon1 = (ImageView) bindings[41];
        this.relSoldStatus = (RelativeLayout) bindings[42];
        this.rlHeading = (RelativeLayout) bindings[65];
        this.rlHeading2 = (RelativeLayout) bindings[69];
        this.shareableArea = (LinearLayout) bindings[23];
        this.shortlistContainer = (LinearLayout) bindings[52];
        this.shortlistCount = (TextView) bindings[53];
        this.similarListingContainer = (LinearLayout) bindings[67];
        this.similarListingLayout = (RelativeLayout) bindings[64];
        this.textSimilarListing = (TextView) bindings[66];
        this.titlePublish = (TextView) bindings[62];
        this.verificationDocCardLayout = (LinearLayout) bindings[57];
        this.verificationDocFlexBox = (FlexboxLayout) bindings[58];
        this.view = (View) bindings[51];
        this.views = (TextView) bindings[35];
        // Attaches this binding to the root view so the same binding object can be looked up from
        // that view later.
        setRootTag(root);
        // Schedules the first pass with every value dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending bits, which is acceptable because 0x8 alone passes
        // both the listing mask 0xc and the featured mask 0xa in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Cascades the invalidation so the included layout also rebinds fully.
        escrowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock because setters may change the bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (escrowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 16 are handled, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setFeaturedTag((Boolean) variable);
        } else if (16 == variableId) {
            setPrefilledData((ListListingResponse.MyProperty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeaturedTag(@Nullable Boolean FeaturedTag) {
        // The field is written outside the lock, and only the bit is guarded. Because bits are
        // OR-ed, several setter calls made before a pass runs are all handled by that single
        // executeBindings run.
        this.mFeaturedTag = FeaturedTag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public Boolean getFeaturedTag() {
        return mFeaturedTag;
    }

    public void setPrefilledData(@Nullable ListListingResponse.MyProperty PrefilledData) {
        // Bit 0x4 falls within mask 0xc, so the next pass recomputes every listing-derived value.
        this.mPrefilledData = PrefilledData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ListListingResponse.MyProperty getPrefilledData() {
        return mPrefilledData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        escrowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered through setContainedBinding; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEscrowLayout((EscrowIntroLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEscrowLayout(EscrowIntroLayoutBinding EscrowLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter that runs while this pass is
        // in progress sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean tempFeaturedTag = mFeaturedTag;
        ListListingResponse.MyProperty prefilledData = mPrefilledData;
        boolean isRequirement = false;
        boolean isAvailable = false;
        int exclusiveVisibility = 0;
        int verifiedVisibility = 0;
        int residentialVisibility = 0;
        int rejectedVisibility = 0;
        int commercialVisibility = 0;
        boolean notConnectApp = false;
        String requirementType = null;
        String currencyName = null;
        String totalPrice = null;
        String wantMinPrice = null;
        String wantMaxPrice = null;
        String priceDurationName = null;
        String publishStatus = null;
        String propertyTitle = null;
        String address = null;

        // Runs when the listing changed (0x4) or after invalidateAll (0x8). For example, after
        // invalidateAll dirtyFlags is 0x8, 0x8 & 0xc is nonzero, and the whole block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            int exclusive = 0;
            int verified = 0;
            String locality = null;
            String cityName = null;
            String source = null;
            String buildingTypeName = null;

            // With a null listing every value keeps its default: exclusive and verified stay 0 and
            // all strings stay null, so the tags below end up hidden.
            if (prefilledData != null) {
                exclusive = prefilledData.getExclusive();
                requirementType = prefilledData.getRequirementType();
                locality = prefilledData.getLocality();
                source = prefilledData.getSource();
                currencyName = prefilledData.getCurrencyName();
                totalPrice = prefilledData.getTotalPrice();
                publishStatus = prefilledData.getPublishStatus();
                buildingTypeName = prefilledData.getBuildingTypeName();
                wantMaxPrice = prefilledData.getWantMaxPrice();
                verified = prefilledData.isVerified();
                propertyTitle = prefilledData.getPropertyTitle();
                cityName = prefilledData.getCityName();
                wantMinPrice = prefilledData.getWantMinPrice();
                priceDurationName = prefilledData.getPriceDurationName();
            }

            // exclusive and verified are ints where 0 means no and any other value means yes; for
            // example, exclusive 1 gives notExclusive false and later View.VISIBLE.
            boolean notExclusive = exclusive == 0;
            boolean notVerified = verified == 0;

            if ((dirtyFlags & 0xcL) != 0) {
                if (notExclusive) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (notVerified) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // If requirementType is null or matches neither constant, both flags stay false and
            // every listing-type tag is later hidden.
            if (requirementType != null) {
                isRequirement = requirementType.equals(Constant.REQUIREMENT);
                isAvailable = requirementType.equals(Constant.AVAILABLE);
            }
            // these bits decide which listing type checks run below
            if ((dirtyFlags & 0xcL) != 0) {
                // A requirement sets 0x200 for the buy check and 0x2000000 for the rent check; the
                // else branch sets bits that the checks below do not test.
                if (isRequirement) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // An available listing sets 0x2000 for the rent check and 0x8000000 for the sale
                // check.
                if (isAvailable) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000000L;
                }
            }

            boolean isConnectApp = false;
            if (source != null) {
                // Exact, case-sensitive comparison; a null source counts as not matching, so
                // notConnectApp becomes true.
                isConnectApp = source.equals("connectapp");
            }

            boolean isRejected = false;
            if (publishStatus != null) {
                // The status check ignores case, so "REJECTED" also shows the rejection layout.
                isRejected = publishStatus.equalsIgnoreCase("Rejected");
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isRejected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            boolean isResidential = false;
            boolean isCommercial = false;
            if (buildingTypeName != null) {
                isResidential = buildingTypeName.equalsIgnoreCase(Constant.RESIDENTIAL);
                isCommercial = buildingTypeName.equalsIgnoreCase(Constant.COMMERCIAL);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isResidential) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isCommercial) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            exclusiveVisibility = notExclusive ? View.GONE : View.VISIBLE;
            // String concatenation turns a null part into the text "null"; for example, locality
            // "Andheri" and city "Pune" give "Andheri, Pune", while a null listing gives "null,
            // null".
            address = locality + ", " + cityName;
            verifiedVisibility = notVerified ? View.GONE : View.VISIBLE;
            residentialVisibility = isResidential ? View.VISIBLE : View.GONE;
            rejectedVisibility = isRejected ? View.VISIBLE : View.GONE;
            commercialVisibility = isCommercial ? View.VISIBLE : View.GONE;
            notConnectApp = !isConnectApp;
        }

        boolean featuredTag = false;
        // safeUnbox turns a null featured flag into false.
        if ((dirtyFlags & 0xaL) != 0) {
            featuredTag = ViewDataBinding.safeUnbox(tempFeaturedTag);
        }

        String listingType = null;
        // The mask is the union of the four bits set for requirement or available listings.
        // listingType is therefore read only when at least one of the rent, sale or buy checks
        // below will run.
        if ((dirtyFlags & 0xa002200L) != 0 && prefilledData != null) {
            listingType = prefilledData.getListingType();
        }

        int rentVisibility = 0;
        // Rent is needed both for requirements (0x2000000) and for available listings (0x2000), so
        // either bit triggers this check.
        if ((dirtyFlags & 0x2002000L) != 0) {
            boolean isRent = false;
            if (listingType != null) {
                isRent = listingType.equals(Constant.RENT);
            }
            if (isRent) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            rentVisibility = isRent ? View.VISIBLE : View.GONE;
        }

        int saleVisibility = 0;
        // Only available listings set 0x8000000, so the sale check runs only for them.
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean isSale = false;
            if (listingType != null) {
                isSale = listingType.equals(Constant.SALE);
            }
            if (isSale) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            saleVisibility = isSale ? View.VISIBLE : View.GONE;
        }

        int buyVisibility = 0;
        // Only requirements set 0x200, so the buy check runs only for them.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean isBuy = false;
            if (listingType != null) {
                isBuy = listingType.equals(Constant.BUY);
            }
            if (isBuy) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            buyVisibility = isBuy ? View.VISIBLE : View.GONE;
        }

        int availableRentVisibility = 0;
        int requirementBuyVisibility = 0;
        int requirementRentVisibility = 0;
        int availableSaleVisibility = 0;
        // Each combination falls back to GONE unless its kind flag is true. That guard keeps the
        // default 0 (View.VISIBLE) of an uncomputed visibility from ever reaching a view. Example:
        // an available rent listing gives rentVisibility VISIBLE, so availableRentVisibility is
        // VISIBLE while requirementRentVisibility is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            availableRentVisibility = isAvailable ? rentVisibility : View.GONE;
            requirementBuyVisibility = isRequirement ? buyVisibility : View.GONE;
            requirementRentVisibility = isRequirement ? rentVisibility : View.GONE;
            availableSaleVisibility = isAvailable ? saleVisibility : View.GONE;
        }

        // Every write here uses values derived in the 0xc block, so the views update only when the
        // listing changed or after a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView10.setVisibility(residentialVisibility);
            this.mboundView11.setVisibility(commercialVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, propertyTitle);
            TextViewBindingAdapter.setText(this.mboundView13, address);
            // Price text is built by ExtensionsKt.getFormattedPrice from the requirement type,
            // currency, total price, wanted min and max price, duration name and notConnectApp.
            ExtensionsKt.getFormattedPrice(this.mboundView16, requirementType, currencyName, totalPrice, wantMinPrice, wantMaxPrice, priceDurationName, notConnectApp);
            this.mboundView3.setVisibility(exclusiveVisibility);
            this.mboundView4.setVisibility(verifiedVisibility);
            this.mboundView6.setVisibility(requirementBuyVisibility);
            this.mboundView7.setVisibility(requirementRentVisibility);
            this.mboundView8.setVisibility(availableSaleVisibility);
            this.mboundView9.setVisibility(availableRentVisibility);
            TextViewBindingAdapter.setText(this.propertyDetailStatus, publishStatus);
            this.rejectedResnLayout.setVisibility(rejectedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for a featured flag change or a full invalidation; a change to the listing
            // alone does not reach it.
            ExtensionsKt.marginTop(this.mboundView5, featuredTag);
        }
        // Called on every pass regardless of the bits, so the included layout applies its own
        // pending changes.
        executeBindingsOn(escrowLayout);
    }

    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; the other inflate overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this
        // class.
        return (ActivityListingDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_listing_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_listing_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_listing_detail_0. A view from another
        // layout, or one without that tag, throws here before any slot mapping happens.
        if (!"layout/activity_listing_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and schedules the first pass, so the caller only needs to
        // set the variables.
        return new ActivityListingDetailBinding(bindingComponent, view);
    }
}
