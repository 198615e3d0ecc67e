/*
 * Binds one property listing row. A ListListingResponse.MyProperty and a Boolean featured flag
 * drive the visibility, text, image and price of the views in the listing_item_layout layout. Each
 * setter records which input changed as a bit in a mask and requests a rebind. executeBindings
 * later takes and clears that mask under the object lock, derives the display values, and writes
 * them to the views. Listing-derived values are recomputed only when the listing bit or the
 * full-rebind bit is set, while the featured flag on its own adjusts only two top margins.
 * Instances come from the static inflate or bind factories, whose constructor resolves all 53 view
 * slots once and schedules the first full bind.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.Constant;

/**
 * Public fields expose views that have ids in the layout; the private mboundView fields hold views
 * without ids that this binding writes to, named by their slot in the bindings array.
 */
public class ListingItemLayoutBinding extends ViewDataBinding {
  /**
   * Null because the layout declares no included layouts, so mapBindings resolves every view
   * directly within this hierarchy.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view resource id to its slot in the bindings array; slots 21 to 52 are filled this way,
   * while slots 0 to 20 belong to the views whose tags the constructor clears after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A slot number here must match the cast used for that slot in the constructor, or
    // construction fails with a ClassCastException.
    sViewsWithIds.put(2131363336, 21);
    sViewsWithIds.put(2131363335, 22);
    sViewsWithIds.put(2131363313, 23);
    sViewsWithIds.put(2131363309, 24);
    sViewsWithIds.put(2131364094, 25);
    sViewsWithIds.put(R.id.shortListTickIcon, 26);
    sViewsWithIds.put(2131364081, 27);
    sViewsWithIds.put(R.id.relFeaturedIcon, 28);
    sViewsWithIds.put(2131363332, 29);
    sViewsWithIds.put(R.id.RelListingType, 30);
    sViewsWithIds.put(2131363960, 31);
    sViewsWithIds.put(2131363943, 32);
    sViewsWithIds.put(2131364076, 33);
    sViewsWithIds.put(2131364082, 34);
    sViewsWithIds.put(R.id.relFeaturedIcon1, 35);
    sViewsWithIds.put(2131363867, 36);
    sViewsWithIds.put(R.id.featuredView, 37);
    sViewsWithIds.put(2131362742, 38);
    sViewsWithIds.put(2131362741, 39);
    sViewsWithIds.put(R.id.featuredText, 40);
    sViewsWithIds.put(2131362743, 41);
    sViewsWithIds.put(R.id.zeroBrokerageView, 42);
    sViewsWithIds.put(R.id.zeroBrokerageLayout, 43);
    sViewsWithIds.put(R.id.zeroBrokerageHeading, 44);
    sViewsWithIds.put(R.id.zeroBrokeragefeaturedText, 45);
    sViewsWithIds.put(2131364899, 46);
    sViewsWithIds.put(2131364101, 47);
    sViewsWithIds.put(2131362990, 48);
    sViewsWithIds.put(2131363000, 49);
    sViewsWithIds.put(2131363003, 50);
    sViewsWithIds.put(2131364095, 51);
    sViewsWithIds.put(2131364285, 52);
  }
  // views
  @NonNull
  public final RelativeLayout RelListingType;
  @NonNull
  public final TextView featuredHeading;
  @NonNull
  public final LinearLayout featuredLayout;
  @NonNull
  public final SwitchCompat featuredSwitch;
  @NonNull
  public final TextView featuredText;
  @NonNull
  public final View featuredView;
  @NonNull
  public final ImageView imgClosed;
  @NonNull
  public final ImageView imgRent;
  @NonNull
  public final ImageView imgSold;
  @NonNull
  public final LinearLayout listItemClickableArea;
  /**
   * Typed as plain View and nullable, so callers must check for null before use; the same holds
   * for listingItemBottomButtons and listingItemHeader1.
   */
  @Nullable
  public final View listingApprovalItemBottomButtons;
  @NonNull
  public final TextView listingId;
  @NonNull
  public final ImageView listingImage;
  @Nullable
  public final View listingItemBottomButtons;
  @Nullable
  public final View listingItemHeader1;
  /**
   * Row root in slot 0; its tag is cleared in the constructor, and setRootTag then links this
   * binding to it.
   */
  @NonNull
  private final FrameLayout mboundView0;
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
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final LinearLayout mboundView19;
  @NonNull
  private final TextView mboundView20;
  @NonNull
  private final FrameLayout mboundView3;
  @NonNull
  private final ImageView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  @NonNull
  public final TextView priceHeading;
  @NonNull
  public final TextView propertyStatus;
  @NonNull
  public final ImageView propertyStatusIv;
  @NonNull
  public final ConstraintLayout publishStatusLayout;
  @NonNull
  public final AppCompatTextView rejectedResn;
  @NonNull
  public final LinearLayout rejectedResnLayout;
  @NonNull
  public final RelativeLayout relFeatured;
  @NonNull
  public final RelativeLayout relFeatured1;
  @NonNull
  public final ImageView relFeaturedIcon;
  @NonNull
  public final ImageView relFeaturedIcon1;
  @NonNull
  public final RelativeLayout relHeader;
  @NonNull
  public final RelativeLayout relShortlist;
  @NonNull
  public final RelativeLayout relShortlist1;
  @NonNull
  public final RelativeLayout relSoldStatus;
  @NonNull
  public final ImageView shortListTickIcon;
  @NonNull
  public final ImageView shortListTickIcon1;
  @NonNull
  public final TextView views;
  @NonNull
  public final TextView zeroBrokerageHeading;
  @NonNull
  public final LinearLayout zeroBrokerageLayout;
  @NonNull
  public final SwitchCompat zeroBrokerageSwitch;
  @NonNull
  public final View zeroBrokerageView;
  @NonNull
  public final TextView zeroBrokeragefeaturedText;
  // variables
  @Nullable
  private Boolean mFeaturedTag;
  /**
   * Last listing passed to setListingData. With a null listing, the badges, image frame and views
   * label all end up hidden.
   */
  @Nullable
  private ListListingResponse.MyProperty mListingData;

  // bit 0: featuredTag, bit 1: listingData, bit 2: full rebind; higher bits track derived expressions
  private long mDirtyFlags = -1;
  /**
   * Passing 0 as the observable-field count means no field listeners exist; mapBindings walks the
   * root once and returns the 53 slots that the casts below assign.
   */
  public ListingItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
    this.RelListingType = (RelativeLayout) bindings[30];
    this.featuredHeading = (TextView) bindings[39];
    this.featuredLayout = (LinearLayout) bindings[38];
    this.featuredSwitch = (SwitchCompat) bindings[41];
    this.featuredText = (TextView) bindings[40];
    this.featuredView = (View) bindings[37];
    this.imgClosed = (ImageView) bindings[48];
    this.imgRent = (ImageView) bindings[49];
    this.imgSold = (ImageView) bindings[50];
    this.listItemClickableArea = (LinearLayout) bindings[24];
    this.listingApprovalItemBottomButtons = (View) bindings[23];
    this.listingId = (TextView) bindings[29];
    this.listingImage = (ImageView) bindings[4];
    // Each bound view's plain tag is reset to null once it has been located, so only the root
    // keeps a layout tag.
    this.listingImage.setTag(null);
    this.listingItemBottomButtons = (View) bindings[22];
    this.listingItemHeader1 = (View) bindings[21];
    this.mboundView0 = (FrameLayout) bindings[0];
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
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView19 = (LinearLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.priceHeading = (TextView) bindings[36];
    this.propertyStatus = (TextView) bindings[17];
    this.propertyStatus.setTag(null);
    this.propertyStatusIv = (ImageView) bindings[32];
    this.publishStatusLayout = (ConstraintLayout) bindings[31];
    this.rejectedResn = (AppCompatTextView) bindings[33];
    this.rejectedResnLayout = (LinearLayout) bindings[18];
    this.rejectedResnLayout.setTag(null);
    this.relFeatured = (RelativeLayout) bindings[27];
    this.relFeatured1 = (RelativeLayout) bindings[34];
    this.relFeaturedIcon = (ImageView) bindings[28];
    this.relFeaturedIcon1 = (ImageView) bindings[35];
    this.relHeader = (RelativeLayout) bindings[2];
    this.relHeader.setTag(null);
    this.relShortlist = (RelativeLayout) bindings[25];
    this.relShortlist1 = (RelativeLayout) bindings[51];
    this.relSoldStatus = (RelativeLayout) bindings[47];
    this.shortListTickIcon = (ImageView) bindings[26];
    this.shortListTickIcon1 = (ImageView) bindings[52];
    this.views = (TextView) bindings[16];
    this.views.setTag(null);
    this.zeroBrokerageHeading = (TextView) bindings[44];
    this.zeroBrokerageLayout = (LinearLayout) bindings[43];
    this.zeroBrokerageSwitch = (SwitchCompat) bindings[46];
    this.zeroBrokerageView = (View) bindings[42];
    this.zeroBrokeragefeaturedText = (TextView) bindings[45];
    setRootTag(root);
    // Replaces the initial -1 mask with the full-rebind bit alone and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning rather than OR-ing drops any pending bits; 0x4 alone satisfies both the 0x6 and
    // the 0x5 checks in executeBindings, so every bound view is rewritten.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll call until the next executeBindings resets the
        // mask to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setFeaturedTag((Boolean) variable);
    }
    else if (20 == variableId) {
      setListingData((ListListingResponse.MyProperty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before its bit is set under the lock, so a pass that sees the bit also
   * reads the new value; several calls before a pass coalesce into one rebind.
   */
  public void setFeaturedTag(@Nullable Boolean featuredTag) {
    this.mFeaturedTag = featuredTag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public Boolean getFeaturedTag() {
    return mFeaturedTag;
  }

  /**
   * Sets bit 0x2, which recomputes every listing-derived value but leaves the margins alone unless
   * the featured bit is also pending.
   */
  public void setListingData(@Nullable ListListingResponse.MyProperty listingData) {
    this.mListingData = listingData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public ListListingResponse.MyProperty getListingData() {
    return mListingData;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask in one locked step means a setter called during this pass sets a
    // fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean featuredTag = mFeaturedTag;
    ListListingResponse.MyProperty listingData = mListingData;

    Integer viewCount = null;
    String wantMaxPrice = null;
    int viewCountValue = 0;
    boolean isAvailable = false;
    boolean isRequirement = false;
    boolean localityEmpty = false;
    boolean multipleViews = false;
    int residentialVisibility = 0;
    String priceDurationName = null;
    String imageName = null;
    String locality = null;
    int viewsVisibility = 0;
    String wantMinPrice = null;
    String currencyName = null;
    String propertyTitle = null;
    boolean notFromConnectApp = false;
    int imageFrameVisibility = 0;
    String totalPrice = null;
    String requirementType = null;
    int exclusiveVisibility = 0;
    int rejectedVisibility = 0;
    int commercialVisibility = 0;
    String publishStatus = null;
    int verifiedVisibility = 0;

    // Runs on a listing change (0x2) or a full rebind (0x4). Each branch below ORs one of a pair
    // of higher bits into the local mask, so later steps build only the string or visibility that
    // the chosen branch will use.
    if ((dirtyFlags & 0x6L) != 0) {
        int exclusive = 0;
        int verified = 0;
        String source = null;
        String buildingTypeName = null;

        if(listingData != null) {
            viewCount = listingData.getViews();
            priceDurationName = listingData.getPriceDurationName();
            exclusive = listingData.getExclusive();
            buildingTypeName = listingData.getBuildingTypeName();
            imageName = listingData.getImageName();
            publishStatus = listingData.getPublishStatus();
            requirementType = listingData.getRequirementType();
            totalPrice = listingData.getTotalPrice();
            verified = listingData.isVerified();
            wantMinPrice = listingData.getWantMinPrice();
            currencyName = listingData.getCurrencyName();
            locality = listingData.getLocality();
            wantMaxPrice = listingData.getWantMaxPrice();
            source = listingData.getSource();
            propertyTitle = listingData.getPropertyTitle();
        }

        // safeUnbox turns a null views count into 0, which hides the views label.
        viewCountValue = ViewDataBinding.safeUnbox(viewCount);
        // exclusive and verified are ints where 0 hides the badge; any non-zero value, including a
        // negative one, shows it.
        boolean notExclusive = exclusive == 0;
        boolean imageEmpty = TextUtils.isEmpty(imageName);
        boolean notVerified = verified == 0;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= notExclusive ? 0x10000000L : 0x8000000L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= imageEmpty ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= notVerified ? 0x1000L : 0x800L;
        }

        // Building type is compared ignoring case, so "residential" and "RESIDENTIAL" both show
        // the residential badge; a null type hides both building badges.
        boolean isResidential = buildingTypeName != null ? buildingTypeName.equalsIgnoreCase(Constant.RESIDENTIAL) : false;
        boolean isCommercial = buildingTypeName != null ? buildingTypeName.equalsIgnoreCase(Constant.COMMERCIAL) : false;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= isResidential ? 0x100000000L : 0x80000000L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= isCommercial ? 0x40000000L : 0x20000000L;
        }

        // Only a publish status equal to "Rejected", in any case, reveals the rejected-reason
        // layout.
        boolean isRejected = publishStatus != null ? publishStatus.equalsIgnoreCase("Rejected") : false;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= isRejected ? 0x10000L : 0x8000L;
        }

        // Requirement type is matched case-sensitively. Available enables the sale bit 0x100000
        // and the rent bit 0x400000, and requirement enables the buy bit 0x1000000 and the rent
        // bit 0x400; any other type enables none of them.
        isAvailable = requirementType != null ? requirementType.equals(Constant.AVAILABLE) : false;
        isRequirement = requirementType != null ? requirementType.equals(Constant.REQUIREMENT) : false;
        if ((dirtyFlags & 0x6L) != 0) {
            if (isAvailable) {
                dirtyFlags |= 0x100000L | 0x400000L;
            } else {
                dirtyFlags |= 0x80000L | 0x200000L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (isRequirement) {
                dirtyFlags |= 0x400L | 0x1000000L;
            } else {
                dirtyFlags |= 0x200L | 0x800000L;
            }
        }

        // True only for a non-null empty string; it chooses between bit 0x40 (city alone) and bit
        // 0x20 (locality prefix plus city).
        localityEmpty = locality != null ? locality.isEmpty() : false;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= localityEmpty ? 0x40L : 0x20L;
        }

        // Lowercasing lets "ConnectApp" or "CONNECTAPP" match "connectapp". A null source counts
        // as a non-match, and the negated flag goes to the price formatter.
        String lowerSource = source != null ? source.toLowerCase() : null;
        // Example: a count of 0 hides the label; 1 sets bit 0x2000000 and gives "1 View"; 5 sets
        // bit 0x4000000 and gives "5 Views".
        boolean hasViews = viewCountValue >= 1;
        multipleViews = viewCountValue > 1;
        exclusiveVisibility = notExclusive ? View.GONE : View.VISIBLE;
        imageFrameVisibility = imageEmpty ? View.GONE : View.VISIBLE;
        verifiedVisibility = notVerified ? View.GONE : View.VISIBLE;
        residentialVisibility = isResidential ? View.VISIBLE : View.GONE;
        commercialVisibility = isCommercial ? View.VISIBLE : View.GONE;
        rejectedVisibility = isRejected ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= hasViews ? 0x400000000L : 0x200000000L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= multipleViews ? 0x4000000L : 0x2000000L;
        }
        boolean fromConnectApp = lowerSource != null ? lowerSource.equals("connectapp") : false;
        viewsVisibility = hasViews ? View.VISIBLE : View.GONE;
        notFromConnectApp = !fromConnectApp;
    }

    boolean featuredTagValue = false;
    if ((dirtyFlags & 0x5L) != 0) {
        featuredTagValue = ViewDataBinding.safeUnbox(featuredTag);
    }

    String singleViewText = null;
    // Built only when the single-view bit was set above, so it stays null outside a listing pass.
    if ((dirtyFlags & 0x2000000L) != 0) {
        singleViewText = String.valueOf(viewCountValue) + " View";
    }

    String localityPrefix = null;
    // A locality of "Park Road" becomes "Park Road, ", and the join below turns it into "Park
    // Road, Pune" for the city "Pune".
    if ((dirtyFlags & 0x20L) != 0) {
        localityPrefix = locality + ", ";
    }

    String rent = null;
    // The rent constant is loaded only when a rent badge might show, meaning the listing is
    // available or a requirement.
    if ((dirtyFlags & 0x400400L) != 0) {
        rent = Constant.RENT;
    }

    String cityName = null;
    String localityAndCity = null;
    // One of the two locality bits is set on every listing pass, so the city is read each time the
    // listing is rebound.
    if ((dirtyFlags & 0x60L) != 0) {
        if (listingData != null) {
            cityName = listingData.getCityName();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            localityAndCity = localityPrefix + cityName;
        }
    }

    // Uses the boxed count, which is non-null whenever this bit is set because the bit requires a
    // count above 1.
    String multipleViewsText = (dirtyFlags & 0x4000000L) != 0 ? viewCount + " Views" : null;

    String listingType = null;
    int rentVisibility = 0;
    // listingType is fetched once if any of the sale, buy or rent branches is active, and the
    // comparisons below share it.
    if ((dirtyFlags & 0x1500400L) != 0) {
        if (listingData != null) {
            listingType = listingData.getListingType();
        }
        if ((dirtyFlags & 0x400400L) != 0) {
            // A single rentVisibility serves both the available-rent view and the requirement-rent
            // view; the final block decides which of them receives it.
            boolean isRent = listingType != null ? listingType.equals(rent) : false;
            dirtyFlags |= isRent ? 0x100L : 0x80L;
            rentVisibility = isRent ? View.VISIBLE : View.GONE;
        }
    }

    int saleVisibility = 0;
    if ((dirtyFlags & 0x100000L) != 0) {
        // Sale is tested only for available listings and Buy only for requirements. An available
        // listing whose type is the buy constant therefore hides both badges.
        boolean isSale = listingType != null ? listingType.equals(Constant.SALE) : false;
        dirtyFlags |= isSale ? 0x4000L : 0x2000L;
        saleVisibility = isSale ? View.VISIBLE : View.GONE;
    }

    int buyVisibility = 0;
    if ((dirtyFlags & 0x1000000L) != 0) {
        boolean isBuy = listingType != null ? listingType.equals(Constant.BUY) : false;
        dirtyFlags |= isBuy ? 0x40000L : 0x20000L;
        buyVisibility = isBuy ? View.VISIBLE : View.GONE;
    }

    String cityText = null;
    String viewsText = null;
    int requirementBuyVisibility = 0;
    int requirementRentVisibility = 0;
    // Example: a requirement with the rent type shows mboundView9 and hides mboundView11, while an
    // available listing with the rent type does the reverse.
    if ((dirtyFlags & 0x6L) != 0) {
        cityText = localityEmpty ? cityName : localityAndCity;
        requirementRentVisibility = isRequirement ? rentVisibility : View.GONE;
        // The default of 0 equals View.VISIBLE, so these overrides are what hide the sale and rent
        // views when the listing is not available.
        if (!isAvailable) {
            saleVisibility = View.GONE;
        }
        if (!isAvailable) {
            rentVisibility = View.GONE;
        }
        requirementBuyVisibility = isRequirement ? buyVisibility : View.GONE;
        viewsText = multipleViews ? multipleViewsText : singleViewText;
    }

    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // Receives the image name even when it is empty; in that case the surrounding frame,
        // mboundView3, is hidden.
        ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.listingImage, imageName);
        this.mboundView10.setVisibility(saleVisibility);
        this.mboundView11.setVisibility(rentVisibility);
        this.mboundView12.setVisibility(residentialVisibility);
        this.mboundView13.setVisibility(commercialVisibility);
        TextViewBindingAdapter.setText(this.mboundView14, propertyTitle);
        TextViewBindingAdapter.setText(this.mboundView15, cityText);
        // Passes the raw price fields, the requirement type and the source flag unchanged;
        // getFormattedPrice does all the formatting into the price view.
        ExtensionsKt.getFormattedPrice(this.mboundView20, requirementType, currencyName, totalPrice, wantMinPrice, wantMaxPrice, priceDurationName, notFromConnectApp);
        this.mboundView3.setVisibility(imageFrameVisibility);
        this.mboundView5.setVisibility(exclusiveVisibility);
        this.mboundView6.setVisibility(verifiedVisibility);
        this.mboundView8.setVisibility(requirementBuyVisibility);
        this.mboundView9.setVisibility(requirementRentVisibility);
        TextViewBindingAdapter.setText(this.propertyStatus, publishStatus);
        this.rejectedResnLayout.setVisibility(rejectedVisibility);
        TextViewBindingAdapter.setText(this.views, viewsText);
        this.views.setVisibility(viewsVisibility);
    }
    // The margins depend only on the featured flag, and a null flag unboxes to false.
    if ((dirtyFlags & 0x5L) != 0) {
        ExtensionsKt.marginTop(this.mboundView19, featuredTagValue);
        ExtensionsKt.marginTop(this.mboundView7, featuredTagValue);
    }
  }
  @NonNull
  public static ListingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates with the given parent and attach choice and builds this binding for
    // the resulting root.
    return DataBindingUtil.<ListingItemLayoutBinding>inflate(inflater, R.layout.listing_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout attributes that need a parent's params are not applied;
    // bind then checks the root tag.
    return bind(inflater.inflate(R.layout.listing_item_layout, null, false), bindingComponent);
  }
  @NonNull
  public static ListingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListingItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this tag; a view from another layout, or one whose tag has been
    // changed, raises a RuntimeException.
    if (!"layout/listing_item_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListingItemLayoutBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
