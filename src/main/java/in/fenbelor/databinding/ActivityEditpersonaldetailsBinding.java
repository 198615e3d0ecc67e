/*
 * Binds the edit-personal-details layout to an EditPersonalDetailsUserData object in both
 * directions. Thirteen text fields show the object's string properties, and edits flow back
 * through its setters. The constructor gathers the layout's views into public fields and starts a
 * full pass. setUserData registers the object for change callbacks, and onFieldChange with
 * onChangeUserData turns each reported property change into a bit in mDirtyFlags. executeBindings
 * consumes those bits and re-reads only the getters they cover: bit 0x1 means the object was
 * replaced, and 0x8000 means a full refresh that also attaches the inverse text listeners.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsUserData;
import in.fenbelor.R;

/**
 * Holds one field per view that has an id or a binding expression in the layout. Every field is
 * final and assigned once in the constructor from the slot array filled by mapBindings, so later
 * code only reads them.
 */
public class ActivityEditpersonaldetailsBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array mapBindings fills: slots 14 through 56
     * come from here, while slot 0 is the root and slots 1 through 13 are the tagged, data-bound
     * text fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the constructor reads, e.g.
        // edit_personal_details_toolbar is put at 14 and read back as bindings[14]; changing one
        // side alone would cast the wrong view.
        sViewsWithIds.put(R.id.edit_personal_details_toolbar, 14);
        sViewsWithIds.put(2131363747, 15);
        sViewsWithIds.put(R.id.linear, 16);
        sViewsWithIds.put(R.id.falseImageBackground, 17);
        sViewsWithIds.put(R.id.userFrameContainer, 18);
        sViewsWithIds.put(R.id.coverImage, 19);
        sViewsWithIds.put(R.id.linear_edit_cover, 20);
        sViewsWithIds.put(R.id.imgEditCover, 21);
        sViewsWithIds.put(R.id.profile_image, 22);
        sViewsWithIds.put(R.id.myProfileImageProgress, 23);
        sViewsWithIds.put(R.id.edit_profile_icon, 24);
        sViewsWithIds.put(R.id.edit_personal_details_scroll, 25);
        sViewsWithIds.put(R.id.agency_name_layout, 26);
        sViewsWithIds.put(R.id.spinner_exp, 27);
        sViewsWithIds.put(R.id.spinnerEmployee, 28);
        sViewsWithIds.put(R.id.documentsLayout, 29);
        sViewsWithIds.put(R.id.addReraImage, 30);
        sViewsWithIds.put(R.id.reraDocumentContainer, 31);
        sViewsWithIds.put(R.id.nonReraLayout, 32);
        sViewsWithIds.put(R.id.addTradeLicenseImage, 33);
        sViewsWithIds.put(R.id.tradeLicenseDocsContainer, 34);
        sViewsWithIds.put(R.id.addVatImage, 35);
        sViewsWithIds.put(R.id.vatDocumentContainer, 36);
        sViewsWithIds.put(R.id.spinner_country, 37);
        sViewsWithIds.put(R.id.spinner_state, 38);
        sViewsWithIds.put(R.id.spinner_city, 39);
        sViewsWithIds.put(R.id.CityAutoComplete, 40);
        sViewsWithIds.put(R.id.text_view2, 41);
        sViewsWithIds.put(R.id.localities_card, 42);
        sViewsWithIds.put(R.id.lOICard, 43);
        sViewsWithIds.put(R.id.nestedScrollView, 44);
        sViewsWithIds.put(R.id.nearbyEditLocationsContainer, 45);
        sViewsWithIds.put(R.id.work_address_layout, 46);
        sViewsWithIds.put(R.id.streetAddressLayout, 47);
        sViewsWithIds.put(R.id.buildingNameLayout, 48);
        sViewsWithIds.put(R.id.localityLayout, 49);
        sViewsWithIds.put(R.id.pincodeLayout, 50);
        sViewsWithIds.put(R.id.specialisationContainerEP, 51);
        sViewsWithIds.put(R.id.languageHobbyContainer, 52);
        sViewsWithIds.put(R.id.hobbyContainer, 53);
        sViewsWithIds.put(R.id.edit_whatsapp_consent, 54);
        sViewsWithIds.put(R.id.edit_profile_submit_button, 55);
        sViewsWithIds.put(R.id.progressBar, 56);
    }
    // views
    @NonNull
    public final AutoCompleteTextView CityAutoComplete;
    @NonNull
    public final LinearLayout addReraImage;
    @NonNull
    public final LinearLayout addTradeLicenseImage;
    @NonNull
    public final LinearLayout addVatImage;
    @NonNull
    public final TextInputLayout agencyNameLayout;
    @NonNull
    public final TextInputLayout buildingNameLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout documentsLayout;
    @NonNull
    public final NestedScrollView editPersonalDetailsScroll;
    @Nullable
    public final View editPersonalDetailsToolbar;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final Button editProfileSubmitButton;
    @NonNull
    public final AppCompatCheckBox editWhatsappConsent;
    /**
     * Shows and edits userData.additionalAddress; it comes from slot 9 and is refreshed by dirty
     * bit 0x400.
     */
    @NonNull
    public final TextInputEditText edtAddress;
    /**
     * Bound to userData.buildingName through slot 11 and dirty bit 0x1000.
     */
    @NonNull
    public final TextInputEditText edtBuildingName;
    /**
     * Bound to userData.agencyName through slot 2 and dirty bit 0x8.
     */
    @NonNull
    public final TextInputEditText edtCompanyAgency;
    /**
     * Bound to userData.email through slot 3 and dirty bit 0x10.
     */
    @NonNull
    public final TextInputEditText edtEmail;
    /**
     * Bound to userData.tradeExpiry through slot 7 and dirty bit 0x100.
     */
    @NonNull
    public final TextInputEditText edtLicenseExpiry;
    /**
     * Bound to userData.localityName through slot 12 and dirty bit 0x2000.
     */
    @NonNull
    public final TextInputEditText edtLocality;
    /**
     * Bound to userData.pinCode through slot 13 and dirty bit 0x4000.
     */
    @NonNull
    public final TextInputEditText edtPincode;
    /**
     * Bound to userData.reraNumber through slot 4 and dirty bit 0x20.
     */
    @NonNull
    public final TextInputEditText edtRera;
    /**
     * Bound to userData.reraExpiry through slot 5 and dirty bit 0x40.
     */
    @NonNull
    public final TextInputEditText edtReraExpiry;
    /**
     * Bound to userData.userName through slot 1 and dirty bit 0x4.
     */
    @NonNull
    public final TextInputEditText edtSize;
    /**
     * Bound to userData.shopNumber through slot 10 and dirty bit 0x800.
     */
    @NonNull
    public final TextInputEditText edtStreetAddress;
    /**
     * Bound to userData.tradeLicenseNumber through slot 6 and dirty bit 0x80.
     */
    @NonNull
    public final TextInputEditText edtTradeLicenseNumber;
    /**
     * Bound to userData.vatNumber through slot 8 and dirty bit 0x200.
     */
    @NonNull
    public final TextInputEditText edtVatNumber;
    @NonNull
    public final View falseImageBackground;
    @NonNull
    public final LinearLayout hobbyContainer;
    @NonNull
    public final ImageView imgEditCover;
    @NonNull
    public final CardView lOICard;
    @NonNull
    public final LinearLayout languageHobbyContainer;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout linearEditCover;
    @NonNull
    public final CoordinatorLayout localitiesCard;
    @NonNull
    public final TextInputLayout localityLayout;
    /**
     * The root RelativeLayout from slot 0; its plain tag is cleared in the constructor, and
     * setRootTag then records this binding on it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar myProfileImageProgress;
    @NonNull
    public final FlexboxLayout nearbyEditLocationsContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout nonReraLayout;
    @Nullable
    public final View overlayProfileImage;
    @NonNull
    public final TextInputLayout pincodeLayout;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FlexboxLayout reraDocumentContainer;
    @NonNull
    public final LinearLayout specialisationContainerEP;
    @NonNull
    public final AppCompatSpinner spinnerCity;
    @NonNull
    public final AppCompatSpinner spinnerCountry;
    @NonNull
    public final AppCompatSpinner spinnerEmployee;
    @NonNull
    public final AppCompatSpinner spinnerExp;
    @NonNull
    public final AppCompatSpinner spinnerState;
    @NonNull
    public final TextInputLayout streetAddressLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final FlexboxLayout tradeLicenseDocsContainer;
    @NonNull
    public final ConstraintLayout userFrameContainer;
    @NonNull
    public final FlexboxLayout vatDocumentContainer;
    @NonNull
    public final TextInputLayout workAddressLayout;
    // variables
    @Nullable
    private Boolean mHideStateCity;
    /**
     * Shared by executeBindings, which reads it, and the inverse listeners, which write into it;
     * it should only be replaced through setUserData so the change registration moves with it.
     */
    @Nullable
    private EditPersonalDetailsUserData mUserData;
    // listeners
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits edtAddress: the field's current text is copied into
        // userData.additionalAddress, the reverse of what executeBindings does.
        @Override
        public void onChange() {
            // Inverse of userData.additionalAddress
            //         is userData.setAdditionalAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Taking a local copy of mUserData first means a concurrent setUserData(null) cannot
            // cause a null dereference here; text typed while no object is set is simply not
            // stored.
            if (userDataJavaLangObjectNull) {
                userData.setAdditionalAddress(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtBuildingName's text into userData.buildingName whenever that field's text changes.
     */
    private InverseBindingListener edtBuildingNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.buildingName
            //         is userData.setBuildingName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtBuildingName);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no userData is bound, so the edit stays only in the view.
            if (userDataJavaLangObjectNull) {
                userData.setBuildingName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtCompanyAgency's text into userData.agencyName on each edit.
     */
    private InverseBindingListener edtCompanyAgencyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.agencyName
            //         is userData.setAgencyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCompanyAgency);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // With no userData the edit is kept only on screen.
            if (userDataJavaLangObjectNull) {
                userData.setAgencyName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtEmail's text into userData.email on each edit.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.email
            //         is userData.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // If the setter reports field 61, onChangeUserData sets bit 0x10 and the next pass
            // writes email back into edtEmail; TextViewBindingAdapter.setText skips text that
            // already matches, which stops a write-back loop.
            if (userDataJavaLangObjectNull) {
                userData.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtLicenseExpiry's text into userData.tradeExpiry on each edit.
     */
    private InverseBindingListener edtLicenseExpiryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.tradeExpiry
            //         is userData.setTradeExpiry((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLicenseExpiry);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Null userData means the edit is not recorded anywhere.
            if (userDataJavaLangObjectNull) {
                userData.setTradeExpiry(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtLocality's text into userData.localityName on each edit.
     */
    private InverseBindingListener edtLocalityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.localityName
            //         is userData.setLocalityName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLocality);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Guarded like the other listeners: the setter runs only while an object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setLocalityName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtPincode's text into userData.pinCode as a String, with no numeric parsing here.
     */
    private InverseBindingListener edtPincodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.pinCode
            //         is userData.setPinCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPincode);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Nothing is stored while userData is null.
            if (userDataJavaLangObjectNull) {
                userData.setPinCode(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtRera's text into userData.reraNumber on each edit.
     */
    private InverseBindingListener edtReraandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.reraNumber
            //         is userData.setReraNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRera);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setReraNumber(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtReraExpiry's text into userData.reraExpiry on each edit.
     */
    private InverseBindingListener edtReraExpiryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.reraExpiry
            //         is userData.setReraExpiry((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtReraExpiry);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setReraExpiry(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtSize's text into userData.userName, the property executeBindings shows in this
     * field.
     */
    private InverseBindingListener edtSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.userName
            //         is userData.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSize);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setUserName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtStreetAddress's text into userData.shopNumber, matching the getter that fills this
     * field.
     */
    private InverseBindingListener edtStreetAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.shopNumber
            //         is userData.setShopNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtStreetAddress);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setShopNumber(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtTradeLicenseNumber's text into userData.tradeLicenseNumber on each edit.
     */
    private InverseBindingListener edtTradeLicenseNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.tradeLicenseNumber
            //         is userData.setTradeLicenseNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTradeLicenseNumber);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setTradeLicenseNumber(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtVatNumber's text into userData.vatNumber on each edit.
     */
    private InverseBindingListener edtVatNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userData.vatNumber
            //         is userData.setVatNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVatNumber);
            // localize variables for thread safety
            // userData
            EditPersonalDetailsUserData userData = mUserData;
            // userData != null
            boolean userDataJavaLangObjectNull = (userData) != (null);
            // Skipped when no object is bound.
            if (userDataJavaLangObjectNull) {
                userData.setVatNumber(callbackArg_0);
            }
        }
    };

    /**
     * Pending-change bits, always accessed under synchronized(this): 0x1 means the object was
     * replaced, 0x4 through 0x4000 mean one property each, and 0x8000 means a full refresh. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll narrows it to
     * 0x8000.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditpersonaldetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The 1 is the number of observed objects: userData is tracked as local field 0, which
        // matches updateRegistration(0, ...) in setUserData and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills 57 slots (indexes 0 to 56); tagged bound views land at 0 to 13 and id-mapped views
        // at the indexes in sViewsWithIds, so the array size must exceed the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        this.CityAutoComplete = (AutoCompleteTextView) bindings[40];
        this.addReraImage = (LinearLayout) bindings[30];
        this.addTradeLicenseImage = (LinearLayout) bindings[33];
        this.addVatImage = (LinearLayout) bindings[35];
        this.agencyNameLayout = (TextInputLayout) bindings[26];
        this.buildingNameLayout = (TextInputLayout) bindings[48];
        this.coverImage = (ImageView) bindings[19];
        this.documentsLayout = (LinearLayout) bindings[29];
        this.editPersonalDetailsScroll = (NestedScrollView) bindings[25];
        this.editPersonalDetailsToolbar = (View) bindings[14];
        this.editProfileIcon = (ImageView) bindings[24];
        this.editProfileSubmitButton = (Button) bindings[55];
        this.editWhatsappConsent = (AppCompatCheckBox) bindings[54];
        this.edtAddress = (TextInputEditText) bindings[9];
        // Clears the tag the layout used to locate this bound view; the same is done for each
        // bound text field and for the root.
        this.edtAddress.setTag(null);
        this.edtBuildingName = (TextInputEditText) bindings[11];
        this.edtBuildingName.setTag(null);
        this.edtCompanyAgency = (TextInputEditText) bindings[2];
        this.edtCompanyAgency.setTag(null);
        this.edtEmail = (TextInputEditText) bindings[3];
        this.edtEmail.setTag(null);
        this.edtLicenseExpiry = (TextInputEditText) bindings[7];
        this.edtLicenseExpiry.setTag(null);
        this.edtLocality = (TextInputEditText) bindings[12];
        this.edtLocality.setTag(null);
        this.edtPincode = (TextInputEditText) bindings[13];
        this.edtPincode.setTag(null);
        this.edtRera = (TextInputEditText) bindings[4];
        this.edtRera.setTag(null);
        this.edtReraExpiry = (TextInputEditText) bindings[5];
        this.edtReraExpiry.setTag(null);
        this.edtSize = (TextInputEditText) bindings[1];
        this.edtSize.setTag(null);
        this.edtStreetAddress = (TextInputEditText) bindings[10];
        this.edtStreetAddress.setTag(null);
        this.edtTradeLicenseNumber = (TextInputEditText) bindings[6];
        this.edtTradeLicenseNumber.setTag(null);
        this.edtVatNumber = (TextInputEditText) bindings[8];
        this.edtVatNumber.setTag(null);
        this.falseImageBackground = (View) bindings[17];
        this.hobbyContainer = (LinearLayout) bindings[53];
        this.imgEditCover = (ImageView) bindings[21];
        this.lOICard = (CardView) bindings[43];
        this.languageHobbyContainer = (LinearLayout) bindings[52];
        this.linear = (LinearLayout) bindings[16];
        this.linearEditCover = (LinearLayout) bindings[20];
        this.localitiesCard = (CoordinatorLayout) bindings[42];
        this.localityLayout = (TextInputLayout) bindings[49];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myProfileImageProgress = (ProgressBar) bindings[23];
        this.nearbyEditLocationsContainer = (FlexboxLayout) bindings[45];
        this.nestedScrollView = (NestedScrollView) bindings[44];
        this.nonReraLayout = (LinearLayout) bindings[32];
        this.overlayProfileImage = (View) bindings[15];
        this.pincodeLayout = (TextInputLayout) bindings[50];
        this.profileImage = (CircleImageView) bindings[22];
        this.progressBar = (ProgressBar) bindings[56];
        this.reraDocumentContainer = (FlexboxLayout) bindings[31];
        this.specialisationContainerEP = (LinearLayout) bindings[51];
        this.spinnerCity = (AppCompatSpinner) bindings[39];
        this.spinnerCountry = (AppCompatSpinner) bindings[37];
        this.spinnerEmployee = (AppCompatSpinner) bindings[28];
        this.spinnerExp = (AppCompatSpinner) bindings[27];
        this.spinnerState = (AppCompatSpinner) bindings[38];
        this.streetAddressLayout = (TextInputLayout) bindings[47];
        this.textView2 = (TextView) bindings[41];
        this.tradeLicenseDocsContainer = (FlexboxLayout) bindings[34];
        this.userFrameContainer = (ConstraintLayout) bindings[18];
        this.vatDocumentContainer = (FlexboxLayout) bindings[36];
        this.workAddressLayout = (TextInputLayout) bindings[46];
        // Records this binding on the root view so DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass reads every property and
        // attaches all thirteen text listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing it in; because every per-field mask
     * contains 0x8000, the next pass rereads all properties and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        // Called outside the lock so scheduling the pass never happens while this object's monitor
        // is held.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the full-refresh bit left by invalidateAll
     * before the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for callers that only know variable ids: id 8 goes to setHideStateCity
     * and id 4 to setUserData. Any other id returns false and changes nothing, and a value of the
     * wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHideStateCity((Boolean) variable);
        }
        else if (4 == variableId) {
            setUserData((EditPersonalDetailsUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideStateCity(@Nullable Boolean HideStateCity) {
        this.mHideStateCity = HideStateCity;
    }

    @Nullable
    public Boolean getHideStateCity() {
        return mHideStateCity;
    }

    /**
     * Order matters: updateRegistration stops observing the previous object and starts observing
     * the new one at local field 0 before the field is replaced and the rebind is scheduled.
     */
    public void setUserData(@Nullable EditPersonalDetailsUserData UserData) {
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized(this) {
            // Bit 0x1 is part of all thirteen per-field masks, so replacing the object refreshes
            // every text field, including with null values when the new object is null.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id setVariable maps to userData, so observers of this binding learn
        // the variable changed.
        notifyPropertyChanged(4);
        // Asks for a rebind; the text is updated on the later pass, not inside this call.
        super.requestRebind();
    }

    @Nullable
    public EditPersonalDetailsUserData getUserData() {
        return mUserData;
    }

    /**
     * Receives changes reported by observed objects; only local field 0 (userData) is registered,
     * so every other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((EditPersonalDetailsUserData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by userData into one dirty bit and returns true so a rebind is
     * scheduled. Example: a change with fieldId 61 sets 0x10, and in executeBindings 0x10 & 0x8011
     * is nonzero, so only email is reread and only edtEmail is updated.
     */
    private boolean onChangeUserData(EditPersonalDetailsUserData UserData, int fieldId) {
        // fieldId 0 is the id for a whole-object change, so it sets 0x1 and every field is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids this layout does not show return false, so their changes trigger no rebind.
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads the needed getters into locals, then
     * it writes each changed value into its text field. A property is read only if its own bit,
     * the object bit 0x1 or the refresh bit 0x8000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a change reported during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataAgencyName = null;
        java.lang.String userDataBuildingName = null;
        java.lang.String userDataReraNumber = null;
        java.lang.String userDataLocalityName = null;
        java.lang.String userDataTradeLicenseNumber = null;
        java.lang.String userDataReraExpiry = null;
        java.lang.String userDataPinCode = null;
        java.lang.String userDataShopNumber = null;
        java.lang.String userDataVatNumber = null;
        java.lang.String userDataAdditionalAddress = null;
        java.lang.String userDataTradeExpiry = null;
        java.lang.String userDataEmail = null;
        java.lang.String userDataUserName = null;
        // Reads the field once so every getter in this pass uses the same object even if
        // setUserData runs at the same time.
        in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsUserData userData = mUserData;

        // 0xfffd covers bit 0x1 and bits 0x4 through 0x8000, which are all the bits this class
        // sets outside this method; if none is set, no getter is called.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Example: with flags 0x20, 0x20 & 0x8021 = 0x20, so reraNumber is read, while 0x20 &
            // 0x9001 = 0 skips buildingName.
            if ((dirtyFlags & 0x8021L) != 0) {

                    // With no userData the string stays null, and the matching setText below
                    // receives null.
                    if (userData != null) {
                        // read userData.reraNumber
                        userDataReraNumber = userData.getReraNumber();
                    }
            }
            // Bits 0x1000, 0x1 or 0x8000 trigger this read.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (userData != null) {
                        // read userData.buildingName
                        userDataBuildingName = userData.getBuildingName();
                    }
            }
            // Bits 0x2000, 0x1 or 0x8000 trigger this read.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (userData != null) {
                        // read userData.localityName
                        userDataLocalityName = userData.getLocalityName();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (userData != null) {
                        // read userData.tradeLicenseNumber
                        userDataTradeLicenseNumber = userData.getTradeLicenseNumber();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (userData != null) {
                        // read userData.reraExpiry
                        userDataReraExpiry = userData.getReraExpiry();
                    }
            }
            // Bits 0x4000, 0x1 or 0x8000 trigger this read; 0xc001 is 0x8000 plus 0x4000 plus 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (userData != null) {
                        // read userData.pinCode
                        userDataPinCode = userData.getPinCode();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (userData != null) {
                        // read userData.shopNumber
                        userDataShopNumber = userData.getShopNumber();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (userData != null) {
                        // read userData.vatNumber
                        userDataVatNumber = userData.getVatNumber();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (userData != null) {
                        // read userData.additionalAddress
                        userDataAdditionalAddress = userData.getAdditionalAddress();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (userData != null) {
                        // read userData.tradeExpiry
                        userDataTradeExpiry = userData.getTradeExpiry();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (userData != null) {
                        // read userData.email
                        userDataEmail = userData.getEmail();
                    }
            }
            // userName has bit 0x4, so the mask is 0x8000 | 0x4 | 0x1 = 0x8005.
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (userData != null) {
                        // read userData.userName
                        userDataUserName = userData.getUserName();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (userData != null) {
                        // read userData.agencyName
                        userDataAgencyName = userData.getAgencyName();
                    }
            }
        }
        // Each setText uses exactly the mask of its read above, so a field is written only when
        // its local was refreshed in this pass; otherwise the null default would blank it.
        if ((dirtyFlags & 0x8401L) != 0) {

            TextViewBindingAdapter.setText(this.edtAddress, userDataAdditionalAddress);
        }
        // Runs only on a full refresh, so the thirteen listeners are attached once per
        // invalidateAll and not on every data change.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the after-change inverse listener is passed; the three null callbacks mean no
            // extra before, on or after text hooks are added.
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtBuildingName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtBuildingNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtCompanyAgency, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCompanyAgencyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtLicenseExpiry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtLicenseExpiryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtLocality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtLocalityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPincode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPincodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtRera, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtReraandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtReraExpiry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtReraExpiryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtSize, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSizeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtStreetAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtStreetAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTradeLicenseNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTradeLicenseNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVatNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtVatNumberandroidTextAttrChanged);
        }
        // Writes buildingName under the same 0x9001 mask used for its read.
        if ((dirtyFlags & 0x9001L) != 0) {

            TextViewBindingAdapter.setText(this.edtBuildingName, userDataBuildingName);
        }
        // Writes agencyName under the same 0x8009 mask used for its read.
        if ((dirtyFlags & 0x8009L) != 0) {

            TextViewBindingAdapter.setText(this.edtCompanyAgency, userDataAgencyName);
        }
        // Writes email under the same 0x8011 mask used for its read.
        if ((dirtyFlags & 0x8011L) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, userDataEmail);
        }
        // Writes tradeExpiry into edtLicenseExpiry under mask 0x8101.
        if ((dirtyFlags & 0x8101L) != 0) {

            TextViewBindingAdapter.setText(this.edtLicenseExpiry, userDataTradeExpiry);
        }
        // Writes localityName under mask 0xa001.
        if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.edtLocality, userDataLocalityName);
        }
        // Writes pinCode under mask 0xc001.
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.edtPincode, userDataPinCode);
        }
        // Writes reraNumber under mask 0x8021.
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.edtRera, userDataReraNumber);
        }
        // Writes reraExpiry under mask 0x8041.
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.edtReraExpiry, userDataReraExpiry);
        }
        // Writes userName into edtSize under mask 0x8005.
        if ((dirtyFlags & 0x8005L) != 0) {

            TextViewBindingAdapter.setText(this.edtSize, userDataUserName);
        }
        // Writes shopNumber into edtStreetAddress under mask 0x8801.
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.edtStreetAddress, userDataShopNumber);
        }
        // Writes tradeLicenseNumber under mask 0x8081.
        if ((dirtyFlags & 0x8081L) != 0) {

            TextViewBindingAdapter.setText(this.edtTradeLicenseNumber, userDataTradeLicenseNumber);
        }
        // Writes vatNumber under mask 0x8201, the last field written in a pass.
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.edtVatNumber, userDataVatNumber);
        }
    }

    /**
     * Inflates with the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create the matching binding, so the returned
     * object already has its views mapped.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditpersonaldetailsBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_editpersonaldetails, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and with the default component.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so layout parameters from a parent are not applied, then checks
     * and binds the result through bind.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_editpersonaldetails, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout, which guards against
     * binding an unrelated view.
     */
    @NonNull
    public static ActivityEditpersonaldetailsBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // A missing tag also fails, because the literal's equals(null) is false; the message then
        // ends with "null".
        if (!"layout/activity_editpersonaldetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Runs the constructor, which maps the views and schedules the first full pass.
        return new ActivityEditpersonaldetailsBinding(bindingComponent, view);
    }
}
