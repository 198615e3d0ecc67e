/*
 * Binds the add-listing screen layout to typed view fields and keeps those views in step with four
 * variables: a listing data object, a master-data list, an amenity count and a currency code. The
 * constructor maps the inflated view tree into a 77-slot array, stores typed references to the
 * views, and calls invalidateAll, which marks everything dirty and schedules a rebind. Setters and
 * observed-field callbacks record each change as a bit in mDirtyFlags. executeBindings later takes
 * and clears those bits under the lock, reads the variables once, updates only the views whose
 * bits are set, and then runs the nine nested bindings. Text watchers on four edit fields copy
 * user edits back into the listing data object.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.R;

/**
 * Keeps one final field per view that code needs. It also holds nine nested bindings for included
 * layouts, and every lifecycle, invalidation and execution call is passed on to them in the same
 * fixed order.
 */
public class ActivityAddlistingBinding extends ViewDataBinding {

    /**
     * Describes which layouts are included under which parent slot and which slot each nested
     * binding fills. mapBindings reads it while walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view resource ids to slots for views that mapBindings finds by id rather than by
     * binding tag. It covers slot 14 and slots 24 to 76. Slots 0 to 13 are the tagged views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 77 is the total slot count and must equal the size passed to mapBindings in the
        // constructor, or a slot index below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // The root at slot 0 hosts one include, whose binding lands in slot 15 and becomes
        // listingProgress.
        sIncludes.setIncludes(0, new String[]{"progressbar"}, new int[]{15}, new int[]{R.layout.progressbar});
        // Slot 1, the view flipper, hosts two includes whose bindings land in slots 22 and 23 and
        // become the private mboundView1 and mboundView11.
        sIncludes.setIncludes(1, new String[]{"addlisting_additionaldetails", "layout_tag_listing_screen"}, new int[]{22, 23}, new int[]{R.layout.addlisting_additionaldetails, R.layout.layout_tag_listing_screen});
        // Slot 2 hosts six includes in slots 16 to 21. The same layout is listed twice, at 16 and
        // 20, so cardvwAdditionalDetails and propertyDescriptionDetails are two separate binding
        // instances of one layout.
        sIncludes.setIncludes(2, new String[]{"layout_additional_card_design", "layout_listing_tags_card", "layout_marketing_title", "layout_auto_description", "layout_additional_card_design", "layout_landlord_card_design"}, new int[]{16, 17, 18, 19, 20, 21}, new int[]{R.layout.layout_additional_card_design, R.layout.layout_listing_tags_card, R.layout.layout_marketing_title, R.layout.layout_auto_description, R.layout.layout_additional_card_design, R.layout.layout_landlord_card_design});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361935, 14);
        sViewsWithIds.put(com.facebook.R.id.scrollView, 24);
        sViewsWithIds.put(2131364479, 25);
        sViewsWithIds.put(2131363363, 26);
        sViewsWithIds.put(2131362226, 27);
        sViewsWithIds.put(2131363948, 28);
        sViewsWithIds.put(2131361950, 29);
        sViewsWithIds.put(2131363448, 30);
        sViewsWithIds.put(2131362077, 31);
        sViewsWithIds.put(2131362317, 32);
        sViewsWithIds.put(R.id.inputBuildLayout, 33);
        sViewsWithIds.put(2131362076, 34);
        sViewsWithIds.put(R.id.autoLocationLayout, 35);
        sViewsWithIds.put(2131362083, 36);
        sViewsWithIds.put(R.id.autoLocationLayoutGoogle, 37);
        sViewsWithIds.put(2131362085, 38);
        sViewsWithIds.put(2131363601, 39);
        sViewsWithIds.put(2131362065, 40);
        sViewsWithIds.put(2131363872, 41);
        sViewsWithIds.put(2131364353, 42);
        sViewsWithIds.put(2131362064, 43);
        sViewsWithIds.put(2131361938, 44);
        sViewsWithIds.put(2131364340, 45);
        sViewsWithIds.put(2131364342, 46);
        sViewsWithIds.put(2131363273, 47);
        sViewsWithIds.put(R.id.spinnerPropertySize1, 48);
        sViewsWithIds.put(2131363035, 49);
        sViewsWithIds.put(2131362602, 50);
        sViewsWithIds.put(2131363868, 51);
        sViewsWithIds.put(2131363744, 52);
        sViewsWithIds.put(R.id.spinnerAvailablePrice1, 53);
        sViewsWithIds.put(R.id.spinnerAvailableSalePrice1, 54);
        sViewsWithIds.put(2131363475, 55);
        sViewsWithIds.put(2131364352, 56);
        sViewsWithIds.put(2131362600, 57);
        sViewsWithIds.put(2131363288, 58);
        sViewsWithIds.put(2131364355, 59);
        sViewsWithIds.put(2131363536, 60);
        sViewsWithIds.put(2131363517, 61);
        sViewsWithIds.put(2131363274, 62);
        sViewsWithIds.put(2131364344, 63);
        sViewsWithIds.put(2131362223, 64);
        sViewsWithIds.put(2131362222, 65);
        sViewsWithIds.put(2131362115, 66);
        sViewsWithIds.put(2131361928, 67);
        sViewsWithIds.put(2131361929, 68);
        sViewsWithIds.put(2131362300, 69);
        sViewsWithIds.put(2131364241, 70);
        sViewsWithIds.put(2131364021, 71);
        sViewsWithIds.put(2131363800, 72);
        sViewsWithIds.put(2131362044, 73);
        sViewsWithIds.put(2131363888, 74);
        sViewsWithIds.put(R.id.linearSave, 75);
        sViewsWithIds.put(2131362188, 76);
    }

    // views
    @NonNull
    public final LinearLayout addImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addImageHelpText;
    @NonNull
    public final RelativeLayout addListingParent;
    @Nullable
    public final View addListingtoolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addMoreAreaDetails;
    @NonNull
    public final LinearLayout addTakeshiNumberLayout;
    @NonNull
    public final LinearLayout amenityCardview;
    @NonNull
    public final LinearLayout areaContainer;
    @NonNull
    public final LinearLayout areaDetailsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoBuildingVw;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout autoCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText autoLocationAutocomplete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoLocationGoogle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout autoLocationLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout autoLocationLayoutGoogle;
    @NonNull
    public final LinearLayout bedroomAttributeContainer;
    @NonNull
    public final android.widget.Button btnRequestSave;
    @NonNull
    public final Spinner budgetmaxSize;
    @NonNull
    public final Spinner budgetminSize;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buildingTypeContainer;
    @Nullable
    public final LayoutAdditionalCardDesignBinding cardvwAdditionalDetails;
    @Nullable
    public final LayoutListingTagsCardBinding cardvwListingTags;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chooseTagText;
    @NonNull
    public final android.widget.AutoCompleteTextView citySpinner;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtCarpetSize;
    @NonNull
    public final android.widget.EditText edtDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMaintanancePrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOverallPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtSize;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtSize1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox includeMaintainance;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputBuildLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputMaintanancePrice;
    @Nullable
    public final LayoutLandlordCardDesignBinding landlordDetails;
    @Nullable
    public final LayoutAutoDescriptionBinding layoutAutoDescription;
    @NonNull
    public final LinearLayout linearDescription;
    @NonNull
    public final LinearLayout linearPriceAvailable;
    @NonNull
    public final LinearLayout linearPriceRequirement;
    @NonNull
    public final LinearLayout linearSave;
    @NonNull
    public final LinearLayout linearSizeRequirement;
    @Nullable
    public final ProgressbarBinding listingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listingTypeContainer;
    @NonNull
    public final ViewFlipper listingViewFlipper;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout maintenanceView;
    @Nullable
    public final LayoutMarketingTitleBinding marketingTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner maxSizeSpinner;
    /**
     * Nested binding in slot 22, reachable only through this class. executeBindings passes it the
     * listing data object, and it joins every lifecycle, invalidation and execution cascade.
     */
    @Nullable
    private final AddlistingAdditionaldetailsBinding mboundView1;
    /**
     * Slot 10. executeBindings shows it only while the first master-data entry is selected.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Nested binding in slot 23. It receives no variables here and takes part only in the
     * lifecycle, invalidation, pending-check and execution cascades.
     */
    @Nullable
    private final LayoutTagListingScreenBinding mboundView11;
    /**
     * Slot 2, the parent of the six card includes. Apart from having its tag cleared, it is only
     * kept as a reference.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Slot 5, shown or hidden together with the other selection-dependent views in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Slot 7, driven by the same selection visibility as mboundView5 and mboundView10.
     */
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner minSizeSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myCurrentLocationIcon;
    @NonNull
    public final TextView overallSalePriceCalculation;
    @NonNull
    public final FlexboxLayout photosContainer;
    @NonNull
    public final TextView priceInWords;
    @NonNull
    public final LinearLayout priceSizeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final LayoutAdditionalCardDesignBinding propertyDescriptionDetails;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyTypeContainer;
    @NonNull
    public final LinearLayout recyclerPhotosContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout setAsCoverLayout;
    @NonNull
    public final AppCompatSpinner spinnerAvailablePrice;
    @NonNull
    public final AppCompatSpinner spinnerAvailablePrice1;
    @NonNull
    public final AppCompatSpinner spinnerAvailableSalePrice;
    @NonNull
    public final AppCompatSpinner spinnerAvailableSalePrice1;
    @NonNull
    public final AppCompatSpinner spinnerBudgetType;
    @NonNull
    public final AppCompatSpinner spinnerMaintainancePrice;
    @NonNull
    public final AppCompatSpinner spinnerPropertySize;
    @NonNull
    public final AppCompatSpinner spinnerPropertySize1;
    @NonNull
    public final AppCompatSpinner spinnerSizeRange;
    @NonNull
    public final TextView textHeading;
    @NonNull
    public final TextView txtListingAmenityCount;
    // variables
    @Nullable
    private String mCurrencyCode;
    /**
     * Observed under local field id 4 once set, so its property changes reach
     * onChangeAddListingData. The four inverse listeners also write user edits into this same
     * object.
     */
    @Nullable
    private in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData;
    /**
     * The list itself is not observed. Only its first element is registered, under local field id
     * 6, and only when executeBindings runs.
     */
    @Nullable
    private java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> mMasterData;
    /**
     * Rendered by executeBindings as the amenity count text, for example 3 becomes "3 Amenities".
     */
    @Nullable
    private int mListingAmenityCount;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCarpetSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edtCarpetSize once executeBindings has installed the
        // watcher. It stores the text as availarea, the same property that edtSize and edtSize1
        // write.
        @Override
        public void onChange() {
            // Inverse of mAddListingData.availarea
            //         is mAddListingData.setAvailarea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCarpetSize);
            // localize variables for thread safety
            // mAddListingData
            in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData = ActivityAddlistingBinding.this.mAddListingData;
            // mAddListingData != null
            boolean mAddListingDataJavaLangObjectNull = false;

            // Works on a local copy of the field, so a concurrent setAddListingData cannot swap
            // the object between the check and the write. If no data object is set, the edit is
            // dropped.
            mAddListingDataJavaLangObjectNull = (mAddListingData) != (null);
            if (mAddListingDataJavaLangObjectNull) {
                mAddListingData.setAvailarea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in edtDescription into the readyToShare property, the same property that
        // executeBindings reads back into this field when bit 0x2000 or 0x10 is set.
        @Override
        public void onChange() {
            // Inverse of mAddListingData.readyToShare
            //         is mAddListingData.setReadyToShare((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            // mAddListingData
            in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData = ActivityAddlistingBinding.this.mAddListingData;
            // mAddListingData != null
            boolean mAddListingDataJavaLangObjectNull = false;

            // A null data object means the typed description is not stored anywhere.
            mAddListingDataJavaLangObjectNull = (mAddListingData) != (null);
            if (mAddListingDataJavaLangObjectNull) {
                mAddListingData.setReadyToShare(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Also writes availarea. If the data object reports that change as field 120, the next
        // rebind copies the value into edtCarpetSize and edtSize1 as well.
        @Override
        public void onChange() {
            // Inverse of mAddListingData.availarea
            //         is mAddListingData.setAvailarea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSize);
            // localize variables for thread safety
            // mAddListingData
            in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData = ActivityAddlistingBinding.this.mAddListingData;
            // mAddListingData != null
            boolean mAddListingDataJavaLangObjectNull = false;

            // The same null guard as the other listeners. Edits made before setAddListingData are
            // not saved.
            mAddListingDataJavaLangObjectNull = (mAddListingData) != (null);
            if (mAddListingDataJavaLangObjectNull) {
                mAddListingData.setAvailarea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtSize1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The third field that writes availarea. All three size fields share one property and are
        // all refreshed together in executeBindings.
        @Override
        public void onChange() {
            // Inverse of mAddListingData.availarea
            //         is mAddListingData.setAvailarea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSize1);
            // localize variables for thread safety
            // mAddListingData != null
            boolean mAddListingDataJavaLangObjectNull = false;
            // mAddListingData
            in.fenbelor.AppModules.AddListing.datamodel.AddListingData mAddListingData = ActivityAddlistingBinding.this.mAddListingData;

            // The order of the declarations above differs from the other listeners, but the check
            // still runs on the copied reference before the write.
            mAddListingDataJavaLangObjectNull = (mAddListingData) != (null);
            if (mAddListingDataJavaLangObjectNull) {
                mAddListingData.setAvailarea(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The 9 passed to super is the number of observable local fields. Ids 0 to 8 are exactly the
     * cases handled in onFieldChange.
     */
    public ActivityAddlistingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // Fills the array by walking the tree once. Each cast below depends on the slot numbers in
        // sIncludes and sViewsWithIds matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        this.addImage = (LinearLayout) bindings[67];
        this.addImageHelpText = (androidx.appcompat.widget.AppCompatTextView) bindings[68];
        this.addListingParent = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is not left
        // on the view. The same is done for every view in slots 0 to 13.
        this.addListingParent.setTag(null);
        this.addListingtoolbar = (View) bindings[14];
        this.addMoreAreaDetails = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.addTakeshiNumberLayout = (LinearLayout) bindings[29];
        this.amenityCardview = (LinearLayout) bindings[73];
        this.areaContainer = (LinearLayout) bindings[43];
        this.areaDetailsLayout = (LinearLayout) bindings[40];
        this.autoBuildingVw = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[34];
        this.autoCity = (com.google.android.material.textfield.TextInputLayout) bindings[31];
        this.autoLocationAutocomplete = (com.google.android.material.textfield.TextInputEditText) bindings[36];
        this.autoLocationGoogle = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[38];
        this.autoLocationLayout = (com.google.android.material.textfield.TextInputLayout) bindings[35];
        this.autoLocationLayoutGoogle = (com.google.android.material.textfield.TextInputLayout) bindings[37];
        this.bedroomAttributeContainer = (LinearLayout) bindings[66];
        this.btnRequestSave = (android.widget.Button) bindings[76];
        this.budgetmaxSize = (Spinner) bindings[65];
        this.budgetminSize = (Spinner) bindings[64];
        this.buildingTypeContainer = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        // setContainedBinding links the nested binding to this one. Each included binding is
        // linked this way right after it is stored.
        this.cardvwAdditionalDetails = (LayoutAdditionalCardDesignBinding) bindings[16];
        setContainedBinding(this.cardvwAdditionalDetails);
        this.cardvwListingTags = (LayoutListingTagsCardBinding) bindings[17];
        setContainedBinding(this.cardvwListingTags);
        this.chooseTagText = (androidx.appcompat.widget.AppCompatTextView) bindings[69];
        this.citySpinner = (android.widget.AutoCompleteTextView) bindings[32];
        this.edtCarpetSize = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.edtCarpetSize.setTag(null);
        this.edtDescription = (android.widget.EditText) bindings[12];
        this.edtDescription.setTag(null);
        this.edtMaintanancePrice = (androidx.appcompat.widget.AppCompatEditText) bindings[57];
        this.edtOverallPrice = (androidx.appcompat.widget.AppCompatEditText) bindings[50];
        this.edtSize = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.edtSize.setTag(null);
        this.edtSize1 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.edtSize1.setTag(null);
        this.includeMaintainance = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.includeMaintainance.setTag(null);
        this.inputBuildLayout = (com.google.android.material.textfield.TextInputLayout) bindings[33];
        this.inputLayoutPrice = (com.google.android.material.textfield.TextInputLayout) bindings[49];
        this.inputMaintanancePrice = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.inputMaintanancePrice.setTag(null);
        this.landlordDetails = (LayoutLandlordCardDesignBinding) bindings[21];
        setContainedBinding(this.landlordDetails);
        this.layoutAutoDescription = (LayoutAutoDescriptionBinding) bindings[19];
        setContainedBinding(this.layoutAutoDescription);
        this.linearDescription = (LinearLayout) bindings[11];
        this.linearDescription.setTag(null);
        this.linearPriceAvailable = (LinearLayout) bindings[47];
        this.linearPriceRequirement = (LinearLayout) bindings[62];
        this.linearSave = (LinearLayout) bindings[75];
        this.linearSizeRequirement = (LinearLayout) bindings[58];
        this.listingProgress = (ProgressbarBinding) bindings[15];
        setContainedBinding(this.listingProgress);
        this.listingTypeContainer = (androidx.recyclerview.widget.RecyclerView) bindings[26];
        this.listingViewFlipper = (ViewFlipper) bindings[1];
        this.listingViewFlipper.setTag(null);
        this.locationLayout = (LinearLayout) bindings[30];
        this.maintenanceView = (LinearLayout) bindings[55];
        this.marketingTitleLayout = (LayoutMarketingTitleBinding) bindings[18];
        setContainedBinding(this.marketingTitleLayout);
        this.maxSizeSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[61];
        this.mboundView1 = (AddlistingAdditionaldetailsBinding) bindings[22];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LayoutTagListingScreenBinding) bindings[23];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.minSizeSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[60];
        this.myCurrentLocationIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[39];
        this.overallSalePriceCalculation = (TextView) bindings[52];
        this.photosContainer = (FlexboxLayout) bindings[72];
        this.priceInWords = (TextView) bindings[51];
        this.priceSizeLayout = (LinearLayout) bindings[41];
        this.progressBar = (ProgressBar) bindings[74];
        this.propertyDescriptionDetails = (LayoutAdditionalCardDesignBinding) bindings[20];
        setContainedBinding(this.propertyDescriptionDetails);
        this.propertyTypeContainer = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.recyclerPhotosContainer = (LinearLayout) bindings[71];
        this.scrollView = (ScrollView) bindings[24];
        this.setAsCoverLayout = (LinearLayout) bindings[70];
        this.spinnerAvailablePrice = (AppCompatSpinner) bindings[45];
        this.spinnerAvailablePrice1 = (AppCompatSpinner) bindings[53];
        this.spinnerAvailableSalePrice = (AppCompatSpinner) bindings[46];
        this.spinnerAvailableSalePrice1 = (AppCompatSpinner) bindings[54];
        this.spinnerBudgetType = (AppCompatSpinner) bindings[63];
        this.spinnerMaintainancePrice = (AppCompatSpinner) bindings[56];
        this.spinnerPropertySize = (AppCompatSpinner) bindings[42];
        this.spinnerPropertySize1 = (AppCompatSpinner) bindings[48];
        this.spinnerSizeRange = (AppCompatSpinner) bindings[59];
        this.textHeading = (TextView) bindings[25];
        this.txtListingAmenityCount = (TextView) bindings[13];
        this.txtListingAmenityCount.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. That pass installs the text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and all nine nested ones.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. Bit 0x8000 is part of every mask tested in
            // executeBindings, so this one bit triggers every block, including the watcher setup
            // that only this bit starts.
            mDirtyFlags = 0x8000L;
        }
        // Each nested binding is invalidated before this binding requests its own rebind, so the
        // later executeBindingsOn calls find them dirty too.
        listingProgress.invalidateAll();
        cardvwAdditionalDetails.invalidateAll();
        cardvwListingTags.invalidateAll();
        marketingTitleLayout.invalidateAll();
        layoutAutoDescription.invalidateAll();
        propertyDescriptionDetails.invalidateAll();
        landlordDetails.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any nested binding still has unapplied changes. The checks
     * stop at the first one that is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that setters and executeBindings use, so a
            // half-updated value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listingProgress.hasPendingBindings()) {
            return true;
        }
        if (cardvwAdditionalDetails.hasPendingBindings()) {
            return true;
        }
        if (cardvwListingTags.hasPendingBindings()) {
            return true;
        }
        if (marketingTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutAutoDescription.hasPendingBindings()) {
            return true;
        }
        if (propertyDescriptionDetails.hasPendingBindings()) {
            return true;
        }
        if (landlordDetails.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter. The ids 75, 116, 41 and 70 are the
     * same ones the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setCurrencyCode((String) variable);
        } else if (116 == variableId) {
            setAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) variable);
        } else if (41 == variableId) {
            setMasterData((java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData>) variable);
        } else if (70 == variableId) {
            // The cast to Integer is unboxed for setListingAmenityCount, so passing null for this
            // id throws a NullPointerException.
            setListingAmenityCount((Integer) variable);
        } else {
            // An id this layout does not declare is rejected with false rather than an exception,
            // so the caller can tell it was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setCurrencyCode(@Nullable String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
    }

    @Nullable
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /**
     * Setting a new object replaces the previous observation in local slot 4, so changes from the
     * old object stop reaching onFieldChange.
     */
    public void setAddListingData(@Nullable in.fenbelor.AppModules.AddListing.datamodel.AddListingData AddListingData) {
        updateRegistration(4, AddListingData);
        this.mAddListingData = AddListingData;
        synchronized (this) {
            // Bit 0x10 belongs to the masks for availarea, readyToShare and the nested
            // setAddListingData calls, so all three are refreshed on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 116 that setVariable uses.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.AddListing.datamodel.AddListingData getAddListingData() {
        return mAddListingData;
    }

    /**
     * Sets bit 0x400, which is part of the selection mask 0xc440 and the nested-binding mask
     * 0x8400. Replacing the list therefore recomputes visibility and passes the new list on.
     */
    public void setMasterData(@Nullable java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> MasterData) {
        this.mMasterData = MasterData;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> getMasterData() {
        return mMasterData;
    }

    /**
     * Bit 0x800 reruns only the amenity text block. For example, a count of 0 renders "0
     * Amenities".
     */
    public void setListingAmenityCount(int ListingAmenityCount) {
        this.mListingAmenityCount = ListingAmenityCount;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public int getListingAmenityCount() {
        return mListingAmenityCount;
    }

    /**
     * Passes the owner on to each nested binding after this binding takes it, so nested views
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listingProgress.setLifecycleOwner(lifecycleOwner);
        cardvwAdditionalDetails.setLifecycleOwner(lifecycleOwner);
        cardvwListingTags.setLifecycleOwner(lifecycleOwner);
        marketingTitleLayout.setLifecycleOwner(lifecycleOwner);
        layoutAutoDescription.setLifecycleOwner(lifecycleOwner);
        propertyDescriptionDetails.setLifecycleOwner(lifecycleOwner);
        landlordDetails.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed local slot to its handler. A handler returns true only for field ids it
     * knows, and that return value is what makes the change schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardvwAdditionalDetails((LayoutAdditionalCardDesignBinding) object, fieldId);
            case 1:
                return onChangeCardvwListingTags((LayoutListingTagsCardBinding) object, fieldId);
            case 2:
                return onChangeLayoutAutoDescription((LayoutAutoDescriptionBinding) object, fieldId);
            case 3:
                return onChangeMarketingTitleLayout((LayoutMarketingTitleBinding) object, fieldId);
            case 4:
                return onChangeAddListingData((in.fenbelor.AppModules.AddListing.datamodel.AddListingData) object, fieldId);
            case 5:
                return onChangeLandlordDetails((LayoutLandlordCardDesignBinding) object, fieldId);
            case 6:
                return onChangeMasterDataGetInt0((in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData) object, fieldId);
            case 7:
                return onChangeListingProgress((ProgressbarBinding) object, fieldId);
            case 8:
                return onChangePropertyDescriptionDetails((LayoutAdditionalCardDesignBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole nested binding changed. Bit 0x1 only marks this binding as
     * pending, and the nested binding is run again at the end of executeBindings.
     */
    private boolean onChangeCardvwAdditionalDetails(LayoutAdditionalCardDesignBinding CardvwAdditionalDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other nested-binding handlers, using bit 0x2 for the listing tags card.
     */
    private boolean onChangeCardvwListingTags(LayoutListingTagsCardBinding CardvwListingTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 when the auto description binding reports a change to everything.
     */
    private boolean onChangeLayoutAutoDescription(LayoutAutoDescriptionBinding LayoutAutoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when the marketing title binding reports a change to everything.
     */
    private boolean onChangeMarketingTitleLayout(LayoutMarketingTitleBinding MarketingTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole object through 0x10, which refreshes every block that depends on
     * it.
     */
    private boolean onChangeAddListingData(in.fenbelor.AppModules.AddListing.datamodel.AddListingData AddListingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for a full change reported by the landlord card binding.
     */
    private boolean onChangeLandlordDetails(LayoutLandlordCardDesignBinding LandlordDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes to the first master-data entry that executeBindings registered in slot 6.
     */
    private boolean onChangeMasterDataGetInt0(in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData MasterDataGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for a full change reported by the progress bar binding.
     */
    private boolean onChangeListingProgress(ProgressbarBinding ListingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the second instance of the additional-details card layout.
     */
    private boolean onChangePropertyDescriptionDetails(LayoutAdditionalCardDesignBinding PropertyDescriptionDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It snapshots the flags, computes values into
     * locals, writes only the views whose masks match, and then executes the nested bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread cannot
        // mix old and new values within one pass.
        in.fenbelor.AppModules.AddListing.datamodel.AddListingData addListingData = mAddListingData;
        java.util.List<in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData> masterData = mMasterData;
        int listingAmenityCount = mListingAmenityCount;
        java.lang.String availarea = null;
        java.lang.String readyToShare = null;
        in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData masterDataGetInt0 = null;
        int masterDataGetSelected = 0;
        // masterData.get(0).getSelected() == 1
        boolean masterDataSelected = false;
        // visible only while the first master data entry is selected
        int selectedVisibility = 0;
        // hidden while the first master data entry is selected
        int notSelectedVisibility = 0;
        // "" + listingAmenityCount + " Amenities"
        java.lang.String amenityCountText = null;

        // Outer guard for the two properties read from the listing data. Mask 0xb010 is the union
        // of the availarea mask 0x9010 and the readyToShare mask 0xa010.
        if ((dirtyFlags & 0xb010L) != 0) {
            if ((dirtyFlags & 0x9010L) != 0) {
                // With no data object, availarea stays null and the three size fields are cleared.
                if (addListingData != null) {
                    // read availarea
                    availarea = addListingData.getAvailarea();
                }
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                // With no data object, readyToShare stays null and the description field is
                // cleared.
                if (addListingData != null) {
                    // read readyToShare
                    readyToShare = addListingData.getReadyToShare();
                }
            }
        }
        // Runs on a full refresh, a new list (0x400), a whole-entry change (0x40) or a field-95
        // change of the entry (0x4000).
        if ((dirtyFlags & 0xc440L) != 0) {
            // A null or empty list leaves the entry null and the views fall back to the
            // not-selected state.
            if (masterData != null && !masterData.isEmpty()) {
                // read masterData.get(0)
                masterDataGetInt0 = masterData.get(0);
            }
            // Moves observation to the current first entry, or drops it when there is none, so
            // changes from a previous entry stop triggering rebinds.
            updateRegistration(6, masterDataGetInt0);
            if (masterDataGetInt0 != null) {
                // read masterData.get(0).getSelected()
                masterDataGetSelected = masterDataGetInt0.getSelected();
            }
            // Only a value of exactly 1 counts as selected. A missing entry leaves the value at 0,
            // which gives the not-selected layout.
            masterDataSelected = (masterDataGetSelected) == (1);
            if (masterDataSelected) {
                // Records the chosen branch in the local copy of the flags. The selected branch
                // sets 0x20000 and 0x80000, and the other branch sets 0x10000 and 0x40000.
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            // For example, if the first entry's getSelected() returns 1, the cards, the
            // maintenance checkbox and input, and slots 5, 7 and 10 become VISIBLE, and
            // linearDescription becomes GONE. Any other value gives the reverse.
            selectedVisibility = masterDataSelected ? View.VISIBLE : View.GONE;
            notSelectedVisibility = masterDataSelected ? View.GONE : View.VISIBLE;
        }
        // Mask 0x8800 means a full refresh or a new count. Integer addition with the string gives,
        // for example, 12 and "12 Amenities".
        if ((dirtyFlags & 0x8800L) != 0) {
            // read "" + (listingAmenityCount) + " Amenities"
            amenityCountText = (listingAmenityCount) + (" Amenities");
        }

        // batch finished
        if ((dirtyFlags & 0xc440L) != 0) {
            // Uses the root view of each nested card binding because visibility is controlled on
            // its outermost view.
            this.cardvwAdditionalDetails.getRoot().setVisibility(selectedVisibility);
            this.cardvwListingTags.getRoot().setVisibility(selectedVisibility);
            this.includeMaintainance.setVisibility(selectedVisibility);
            this.inputMaintanancePrice.setVisibility(selectedVisibility);
            this.linearDescription.setVisibility(notSelectedVisibility);
            this.mboundView10.setVisibility(selectedVisibility);
            this.mboundView5.setVisibility(selectedVisibility);
            this.mboundView7.setVisibility(selectedVisibility);
        }
        // One property drives all three size fields. Setting the text here fires the watchers,
        // which write the same value back into availarea.
        if ((dirtyFlags & 0x9010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCarpetSize, availarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSize, availarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSize1, availarea);
        }
        // Installed only when bit 0x8000 is set, which happens through invalidateAll and so on the
        // first pass after construction. Later passes keep the same watchers.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCarpetSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCarpetSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSize1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSize1androidTextAttrChanged);
        }
        // Writes readyToShare into the description field. The description watcher writes it back
        // on edits.
        if ((dirtyFlags & 0xa010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, readyToShare);
        }
        // Passes the current data object, possibly null, into three nested bindings whenever it is
        // replaced or a full refresh runs.
        if ((dirtyFlags & 0x8010L) != 0) {
            this.layoutAutoDescription.setAddListingData(addListingData);
            this.marketingTitleLayout.setAddListingData(addListingData);
            this.mboundView1.setAddListingData(addListingData);
        }
        // The master-data list goes only to the auto description and marketing title bindings.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.layoutAutoDescription.setMasterData(masterData);
            this.marketingTitleLayout.setMasterData(masterData);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListingAmenityCount, amenityCountText);
        }
        // Nested bindings run after this binding's own views have been set, in the same fixed
        // order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(listingProgress);
        executeBindingsOn(cardvwAdditionalDetails);
        executeBindingsOn(cardvwListingTags);
        executeBindingsOn(marketingTitleLayout);
        executeBindingsOn(layoutAutoDescription);
        executeBindingsOn(propertyDescriptionDetails);
        executeBindingsOn(landlordDetails);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }

    /**
     * Uses the default binding component and inflates into the given parent, attaching the view
     * only if attachToRoot is true.
     */
    @NonNull
    public static ActivityAddlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate selects this class for the layout and returns an instance of it,
        // which the cast depends on.
        return (ActivityAddlistingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addlisting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddlistingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddlistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_addlisting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddlistingBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddlistingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout writes on it. Any other view, including one with
        // no tag, throws instead of being cast to the wrong slots.
        if (!"layout/activity_addlisting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddlistingBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
