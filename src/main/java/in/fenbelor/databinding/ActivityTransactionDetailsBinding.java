/*
 * Binds the transaction-details layout to one ListListingResponse.MyProperty listing. It shows one
 * of two labels according to the listing type and puts the property title in a third text view.
 * setListingData stores the listing, sets bit 0x1 and requests a rebind; executeBindings then
 * compares the listing type with Constant.RENT and Constant.SALE and pushes visibility and text to
 * the views. The listing is not observed, so edits made inside the object reach the views only
 * when setListingData is called again. The remaining views are resolved once by id and exposed for
 * the screen's own code to fill.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.Constant;

@SuppressWarnings("all")
public class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 20 hold views found by id; slots 0 to 3 hold the root and the three text views
    // driven by binding expressions.
    sViewsWithIds.put(R.id.listing_preview_toolbar, 4);
    sViewsWithIds.put(R.id.emptyBannerLayout, 5);
    sViewsWithIds.put(R.id.propertyDetails, 6);
    sViewsWithIds.put(R.id.propertyImage, 7);
    sViewsWithIds.put(R.id.propertyLocation, 8);
    sViewsWithIds.put(R.id.propertyPrice, 9);
    sViewsWithIds.put(R.id.transactionDate, 10);
    sViewsWithIds.put(R.id.emailLayout, 11);
    // This id comes from com.payumoney.sdkui.R rather than the app's R, so the view carrying that
    // id in the layout is what lands in the email field.
    sViewsWithIds.put(com.payumoney.sdkui.R.id.email, 12);
    sViewsWithIds.put(R.id.chargesLayout, 13);
    sViewsWithIds.put(R.id.llLayout, 14);
    sViewsWithIds.put(R.id.tvTransactionAmt, 15);
    sViewsWithIds.put(R.id.ivInfo, 16);
    sViewsWithIds.put(R.id.commisionPrice, 17);
    sViewsWithIds.put(R.id.bottomLayout, 18);
    sViewsWithIds.put(R.id.payNow, 19);
    sViewsWithIds.put(R.id.payNowProgress, 20);
  }

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout chargesLayout;

  @NonNull
  public final TextView commisionPrice;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout emptyBannerLayout;

  @NonNull
  public final ImageView ivInfo;

  @Nullable
  public final View listingPreviewToolbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  public final Button payNow;

  @NonNull
  public final ProgressBar payNowProgress;

  @NonNull
  public final LinearLayout propertyDetails;

  @NonNull
  public final AppCompatImageView propertyImage;

  @NonNull
  public final TextView propertyLocation;

  @NonNull
  public final TextView propertyPrice;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView tvTransactionAmt;

  /**
   * Bit 0x1 means a new listing was set and 0x2 a full invalidate; -1 marks everything pending
   * until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private ListListingResponse.MyProperty mListingData;

  public ActivityTransactionDetailsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero observed slots means nothing here is registered for change callbacks, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // The 21 slots cover indexes 0 to 20, matching the highest index in the id table.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.bottomLayout = (LinearLayout) bindings[18];
    this.chargesLayout = (LinearLayout) bindings[13];
    this.commisionPrice = (TextView) bindings[17];
    this.email = (AppCompatEditText) bindings[12];
    this.emailLayout = (LinearLayout) bindings[11];
    this.emptyBannerLayout = (LinearLayout) bindings[5];
    this.ivInfo = (ImageView) bindings[16];
    this.listingPreviewToolbar = (View) bindings[4];
    this.llLayout = (LinearLayout) bindings[14];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.payNow = (Button) bindings[19];
    this.payNowProgress = (ProgressBar) bindings[20];
    this.propertyDetails = (LinearLayout) bindings[6];
    this.propertyImage = (AppCompatImageView) bindings[7];
    this.propertyLocation = (TextView) bindings[8];
    this.propertyPrice = (TextView) bindings[9];
    this.transactionDate = (TextView) bindings[10];
    this.tvTransactionAmt = (TextView) bindings[15];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask that executeBindings tests, so all three bound views are
        // recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted, the same id that setListingData announces; any other id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (20 == variableId) {
      setListingData((ListListingResponse.MyProperty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListingData(@Nullable ListListingResponse.MyProperty ListingData) {
    // The object is only stored, with no updateRegistration, so the flag set below is the only
    // thing that triggers a rebind.
    this.mListingData = ListingData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Nullable
  public ListListingResponse.MyProperty getListingData() {
    return mListingData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every callback is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a setter called during a pass queue
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String listingDataListingType = null;
    java.lang.String RENT = null;
    java.lang.String SALE = null;
    boolean listingTypeEqualsRENT = false;
    int mboundView1AndroidVisibilityVisibleAndroidVisibilityGone = 0;
    boolean listingTypeEqualsSALE = false;
    int mboundView2AndroidVisibilityVisibleAndroidVisibilityGone = 0;
    java.lang.String listingDataPropertyTitle = null;
    ListListingResponse.MyProperty listingData = mListingData;

    // 0x3 covers both bits, so either a new listing or invalidateAll recomputes every bound view,
    // and the two constants are reread on each pass.
    if ((dirtyFlags & 0x3L) != 0) {
        // read Constant.RENT
        RENT = Constant.RENT;
        // read Constant.SALE
        SALE = Constant.SALE;


        // With no listing, the type and title stay null. Below, that leaves both labels GONE and
        // passes a null title to the third text view.
        if (listingData != null) {
            // read listingData.listingType
            listingDataListingType = listingData.getListingType();
            // read listingData.propertyTitle
            listingDataPropertyTitle = listingData.getPropertyTitle();
        }


        // The comparison ignores case. A type matching Constant.RENT in any letter case shows
        // mboundView1, a type matching Constant.SALE shows mboundView2, and a type matching
        // neither hides both.
        if (listingDataListingType != null) {
            // read listingData.listingType.equalsIgnoreCase(Constant.RENT)
            listingTypeEqualsRENT = listingDataListingType.equalsIgnoreCase(RENT);
            // read listingData.listingType.equalsIgnoreCase(Constant.SALE)
            listingTypeEqualsSALE = listingDataListingType.equalsIgnoreCase(SALE);
        }
    // Bits 0x4 to 0x20 record the branch taken for each comparison; the visibility values are
    // still computed from the two booleans themselves.
    if((dirtyFlags & 0x3L) != 0) {
        if(listingTypeEqualsRENT) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(listingTypeEqualsSALE) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }


        // read listingData.listingType.equalsIgnoreCase(Constant.RENT) ? View.VISIBLE : View.GONE
        mboundView1AndroidVisibilityVisibleAndroidVisibilityGone = (listingTypeEqualsRENT) ? (View.VISIBLE) : (View.GONE);
        // read listingData.listingType.equalsIgnoreCase(Constant.SALE) ? View.VISIBLE : View.GONE
        mboundView2AndroidVisibilityVisibleAndroidVisibilityGone = (listingTypeEqualsSALE) ? (View.VISIBLE) : (View.GONE);
    }
    // Both visibilities and the title are set together because they share the one input, the
    // listing.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setVisibility(mboundView1AndroidVisibilityVisibleAndroidVisibilityGone);
        this.mboundView2.setVisibility(mboundView2AndroidVisibilityVisibleAndroidVisibilityGone);
        TextViewBindingAdapter.setText(this.mboundView3, listingDataPropertyTitle);
    }
  }
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTransactionDetailsBinding)DataBindingUtil.<ActivityTransactionDetailsBinding>inflate(inflater, R.layout.activity_transaction_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_transaction_details, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any root not tagged as activity_transaction_details with a RuntimeException, before
    // the constructor casts its slots.
    if (!"layout/activity_transaction_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTransactionDetailsBinding(bindingComponent, view);
  }
}
