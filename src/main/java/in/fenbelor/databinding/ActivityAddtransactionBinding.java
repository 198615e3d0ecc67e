/*
 * Binds the add-transaction layout to its views and keeps a few of them in step with a list of
 * master data entries and a listing data object. The constructor fills every view field from one
 * 44-slot array produced by mapBindings, then marks everything for a first binding pass. Setters
 * and observed-field callbacks OR bits into one dirty mask under the object's lock and ask for a
 * rebind. executeBindings later takes and clears that mask and updates only the views whose bits
 * are set. Edits to the size field flow back into the listing data through a two-way listener.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.AppModules.AddListing.datamodel.AddListingData;
import in.fenbelor.AppModules.AddListing.model.ListingMasterData;

import java.util.List;

public class ActivityAddtransactionBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot it takes in the constructor's bindings array; slots 5 to 43 come
     * from here, while slots 0 to 4 are the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map is assigned to the static field before it is filled, and the same object is
        // filled in place, so the field always ends up holding every entry.
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131361953, 5);
        viewIds.put(2131363368, 6);
        viewIds.put(R.id.scrollView, 7);
        viewIds.put(2131364479, 8);
        viewIds.put(in.fenbelor.R.id.requirementTypeLayout, 9);
        viewIds.put(2131364494, 10);
        viewIds.put(in.fenbelor.R.id.imageView11, 11);
        viewIds.put(in.fenbelor.R.id.imageView10, 12);
        viewIds.put(in.fenbelor.R.id.linearLayout2, 13);
        viewIds.put(2131363363, 14);
        viewIds.put(in.fenbelor.R.id.emailInput, 15);
        viewIds.put(com.payumoney.sdkui.R.id.email, 16);
        viewIds.put(in.fenbelor.R.id.frameDeaLDate, 17);
        viewIds.put(in.fenbelor.R.id.dealDateInputLayout, 18);
        viewIds.put(2131362483, 19);
        viewIds.put(in.fenbelor.R.id.dealDate, 20);
        viewIds.put(2131362121, 21);
        viewIds.put(2131362602, 22);
        viewIds.put(2131364476, 23);
        viewIds.put(2131362226, 24);
        viewIds.put(2131363948, 25);
        viewIds.put(2131362077, 26);
        viewIds.put(2131362317, 27);
        viewIds.put(in.fenbelor.R.id.autoLocationLayoutGoogle, 28);
        viewIds.put(2131362085, 29);
        viewIds.put(2131363601, 30);
        viewIds.put(2131362088, 31);
        viewIds.put(in.fenbelor.R.id.inputBuildLayout, 32);
        viewIds.put(2131362084, 33);
        viewIds.put(2131364353, 34);
        viewIds.put(2131361928, 35);
        viewIds.put(2131364595, 36);
        viewIds.put(2131363800, 37);
        viewIds.put(2131364021, 38);
        viewIds.put(2131362115, 39);
        viewIds.put(2131364596, 40);
        viewIds.put(2131363888, 41);
        viewIds.put(in.fenbelor.R.id.linearSave, 42);
        viewIds.put(2131362188, 43);
    }

    /**
     * The view fields below are filled once in the constructor from fixed slots of the bindings
     * array and then never reassigned.
     */
    @NonNull
    public final LinearLayout addImage;
    @NonNull
    public final RelativeLayout addListingParent;
    /**
     * Unlike its neighbours this view reference is declared nullable.
     */
    @Nullable
    public final View addTransactionToolbar;
    @NonNull
    public final TextInputLayout autoCity;
    @NonNull
    public final AppCompatAutoCompleteTextView autoLocationAutocompleteTrans;
    @NonNull
    public final AppCompatAutoCompleteTextView autoLocationGoogle;
    @NonNull
    public final TextInputLayout autoLocationLayoutGoogle;
    @NonNull
    public final AppCompatSpinner autoLocationVw;
    @NonNull
    public final LinearLayout bedroomAttributeContainer;
    @NonNull
    public final AppCompatImageView bg;
    @NonNull
    public final Button btnRequestSave;
    @NonNull
    public final RecyclerView buildingTypeContainer;
    @NonNull
    public final AutoCompleteTextView citySpinner;
    @NonNull
    public final AppCompatImageView dealDate;
    @NonNull
    public final TextInputLayout dealDateInputLayout;
    @NonNull
    public final AppCompatEditText dealDateLabel;
    @NonNull
    public final TextInputEditText edtOverallPrice;
    @NonNull
    public final TextInputEditText edtSize;
    @NonNull
    public final AppCompatEditText email;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final FrameLayout frameDeaLDate;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final TextInputLayout inputBuildLayout;
    @NonNull
    public final LinearLayout linearAvailability;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearSave;
    @NonNull
    public final RecyclerView listingTypeContainer;
    @NonNull
    public final ViewFlipper listingViewFlipper;
    /**
     * These two text views are private because only executeBindings writes them: the first gets
     * its text and color from the first master data entry, the second gets only its color.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final AppCompatImageView myCurrentLocationIcon;
    @NonNull
    public final FlexboxLayout photosContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView propertyTypeContainer;
    @NonNull
    public final LinearLayout recyclerPhotosContainer;
    @NonNull
    public final ConstraintLayout requirementTypeLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatSpinner spinnerPropertySize;
    @NonNull
    public final TextView textDealAmountLabel;
    @NonNull
    public final TextView textHeading;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final AppCompatTextView transactionAddImageHelpText;
    @NonNull
    public final LinearLayout transactionAdditioanlAttr;
    // Two-way binding: writes the edited size text back into the listing data.
    private InverseBindingListener edtSizeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the size field's text changes; the text is read first, so it is the value the
        // user typed, not a bound value.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtSize);
            AddListingData listingData = mAddListingData;
            boolean hasListingData;
            // With no listing data bound, the typed text is simply not stored anywhere.
            if (listingData != null) {
                hasListingData = true;
            } else {
                hasListingData = false;
            }

            if (hasListingData) {
                listingData.setAvailarea(textString);
            }

        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single full-rebind bit 128.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AddListingData mAddListingData;
    @Nullable
    private String mCurrencyCode;
    /**
     * Stored as a plain int, so setVariable's boxed value is unboxed when passed to the setter.
     */
    @Nullable
    private int mListingAmenityCount;
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    /**
     * The count of 2 passed to super is the number of observable slots: slot 0 watches the first
     * master data entry and slot 1 watches the listing data, matching the updateRegistration calls
     * and onFieldChange.
     */
    public ActivityAddtransactionBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 2);
        // The 44 slots cover indices 0 to 43; slot 0 is the root, which is why the root view is
        // cast from bindings[0].
        Object[] bindings = mapBindings(component, view, 44, sIncludes, sViewsWithIds);
        this.addImage = (LinearLayout) bindings[35];
        this.addListingParent = (RelativeLayout) bindings[0];
        // Views that carry binding expressions have their layout tags cleared once they are
        // mapped; the root tag is set again by setRootTag below.
        this.addListingParent.setTag((Object) null);
        this.addTransactionToolbar = (View) bindings[5];
        this.autoCity = (TextInputLayout) bindings[26];
        this.autoLocationAutocompleteTrans = (AppCompatAutoCompleteTextView) bindings[33];
        this.autoLocationGoogle = (AppCompatAutoCompleteTextView) bindings[29];
        this.autoLocationLayoutGoogle = (TextInputLayout) bindings[28];
        this.autoLocationVw = (AppCompatSpinner) bindings[31];
        this.bedroomAttributeContainer = (LinearLayout) bindings[39];
        this.bg = (AppCompatImageView) bindings[21];
        this.btnRequestSave = (Button) bindings[43];
        this.buildingTypeContainer = (RecyclerView) bindings[24];
        this.citySpinner = (AutoCompleteTextView) bindings[27];
        this.dealDate = (AppCompatImageView) bindings[20];
        this.dealDateInputLayout = (TextInputLayout) bindings[18];
        this.dealDateLabel = (AppCompatEditText) bindings[19];
        this.edtOverallPrice = (TextInputEditText) bindings[22];
        this.edtSize = (TextInputEditText) bindings[4];
        this.edtSize.setTag((Object) null);
        this.email = (AppCompatEditText) bindings[16];
        this.emailInput = (TextInputLayout) bindings[15];
        this.frameDeaLDate = (FrameLayout) bindings[17];
        this.imageView10 = (ImageView) bindings[12];
        this.imageView11 = (ImageView) bindings[11];
        this.inputBuildLayout = (TextInputLayout) bindings[32];
        this.linearAvailability = (LinearLayout) bindings[1];
        this.linearAvailability.setTag((Object) null);
        this.linearLayout2 = (LinearLayout) bindings[13];
        this.linearSave = (LinearLayout) bindings[42];
        this.listingTypeContainer = (RecyclerView) bindings[14];
        this.listingViewFlipper = (ViewFlipper) bindings[6];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.myCurrentLocationIcon = (AppCompatImageView) bindings[30];
        this.photosContainer = (FlexboxLayout) bindings[37];
        this.progressBar = (ProgressBar) bindings[41];
        this.propertyTypeContainer = (RecyclerView) bindings[25];
        this.recyclerPhotosContainer = (LinearLayout) bindings[38];
        this.requirementTypeLayout = (ConstraintLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[7];
        this.spinnerPropertySize = (AppCompatSpinner) bindings[34];
        this.textDealAmountLabel = (TextView) bindings[23];
        this.textHeading = (TextView) bindings[8];
        this.textView2 = (TextView) bindings[10];
        this.transactionAddImageHelpText = (AppCompatTextView) bindings[36];
        this.transactionAdditioanlAttr = (LinearLayout) bindings[40];
        this.setRootTag(view);
        // Bit 128 is included in every mask that executeBindings tests, so the first pass binds
        // all views and attaches the text watcher.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddtransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddtransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root view has no layout params from a container; bind
        // then checks its tag.
        return (ActivityAddtransactionBinding) bind(inflater.inflate(in.fenbelor.R.layout.activity_addtransaction, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityAddtransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddtransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityAddtransactionBinding) DataBindingUtil.<ActivityAddtransactionBinding>inflate(inflater, in.fenbelor.R.layout.activity_addtransaction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddtransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddtransactionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry exactly this layout tag; any other layout, or a view with no tag,
        // throws instead of producing a binding.
        if ("layout/activity_addtransaction_0".equals(view.getTag())) {
            return new ActivityAddtransactionBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Overwrites rather than ORs the mask: any pending bits are replaced by 128, which already
     * forces every binding to run.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    /**
     * Any nonzero mask, including bits set only by field callbacks, counts as pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Each known variable id is routed to its typed setter, whose cast throws if the value has the
     * wrong type. Unknown ids return false so a caller can tell the variable is not part of this
     * layout. For the amenity count the value is unboxed, so it must be a non-null Integer.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (75 == variableId) {
            this.setCurrencyCode((String) value);
            return handled;
        } else if (41 == variableId) {
            this.setMasterData((List) value);
            return handled;
        } else if (70 == variableId) {
            this.setListingAmenityCount((Integer) value);
            return handled;
        } else if (116 == variableId) {
            this.setAddListingData((AddListingData) value);
            return handled;
        } else {
            handled = false;
            return handled;
        }
    }

    public void setCurrencyCode(@Nullable String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    @Nullable
    public String getCurrencyCode() {
        return this.mCurrencyCode;
    }

    /**
     * Called for changes on the first master data entry. Field 0 means the whole object changed
     * and sets bit 1. Field 95 sets bit 32; it belongs to the styling mask but not to the text
     * mask, so it restyles without re-reading the label text. Other fields return false and
     * trigger no rebind.
     */
    private boolean onChangeMasterDataGetInt0(ListingMasterData.MasterData masterData, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return changed;
            }
        }

        if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return changed;
            }
        }

        changed = false;
        return changed;
    }

    /**
     * Field 0 marks the whole listing data dirty with the same bit its setter uses. Field 120 sets
     * bit 64. Both bits fall inside the mask that refreshes the size text. Any other field is
     * ignored.
     */
    private boolean onChangeAddListingData(AddListingData listingData, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return changed;
            }
        }

        if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return changed;
            }
        }

        changed = false;
        return changed;
    }

    /**
     * Only the list reference is stored here; the list itself is not observed. Observation of its
     * first element is set up later inside executeBindings.
     */
    public void setMasterData(@Nullable List<ListingMasterData.MasterData> masterData) {
        this.mMasterData = masterData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return this.mMasterData;
    }

    public void setListingAmenityCount(int listingAmenityCount) {
        this.mListingAmenityCount = listingAmenityCount;
    }

    public int getListingAmenityCount() {
        return this.mListingAmenityCount;
    }

    /**
     * The observable slot is moved to the new object before it is stored. From then on its field
     * changes reach onChangeAddListingData, and a replaced object's changes no longer do.
     */
    public void setAddListingData(@Nullable AddListingData listingData) {
        this.updateRegistration(1, listingData);
        this.mAddListingData = listingData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public AddListingData getAddListingData() {
        return this.mAddListingData;
    }

    /**
     * Routes a field change to the handler for the observable slot it came from. The casts rely on
     * slot 0 holding master data and slot 1 holding listing data.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMasterDataGetInt0((ListingMasterData.MasterData) object, fieldId);
            case 1:
                return this.onChangeAddListingData((AddListingData) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List<ListingMasterData.MasterData> masterData = this.mMasterData;
        AddListingData listingData = this.mAddListingData;
        // Each mask is the set of bits that can change that output. 169 is 1|8|32|128 for the
        // availability styling, 194 is 2|64|128 for the size text, and 137 is 1|8|128 for the
        // label text. For example, a call to setMasterData sets bit 8: the styling and label masks
        // give 8, and the size mask gives 0.
        long masterDirty = dirtyFlags & 169L;
        long availareaDirty = dirtyFlags & 194L;
        long refNameDirty = 137L & dirtyFlags;
        String refName = null;
        Drawable availabilityBackground = null;
        int firstTextColor = 0;
        int secondTextColor = 0;
        if (masterDirty != 0L) {
            ListingMasterData.MasterData firstMasterData = null;
            // Only the first entry of the list is used. An empty or null list leaves it null,
            // which counts as not selected.
            if (masterData != null && !masterData.isEmpty()) {
                firstMasterData = masterData.get(0);
            }

            // Re-registering on every styling pass keeps slot 0 watching whichever object is first
            // now. Passing null stops watching the previous one.
            this.updateRegistration(0, firstMasterData);
            int selected;
            if (firstMasterData != null) {
                selected = firstMasterData.getSelected();
            } else {
                selected = 0;
            }

            // The first master data entry being selected switches the availability toggle styling.
            boolean isSelected = selected == 1;
            if (masterDirty != 0L) {
                if (isSelected) {
                    dirtyFlags |= 512L | 2048L | 8192L;
                } else {
                    dirtyFlags |= 256L | 1024L | 4096L;
                }
            }

            if (isSelected) {
                firstTextColor = getColorFromResource(this.mboundView2, in.fenbelor.R.color.white);
                availabilityBackground = getDrawableFromResource(this.linearAvailability, in.fenbelor.R.drawable.rounded_left_grey_rect);
                secondTextColor = getColorFromResource(this.mboundView3, in.fenbelor.R.color.white);
            } else {
                firstTextColor = getColorFromResource(this.mboundView2, in.fenbelor.R.color.black);
                availabilityBackground = getDrawableFromResource(this.linearAvailability, in.fenbelor.R.drawable.rounded_left_white_rect);
                secondTextColor = getColorFromResource(this.mboundView3, in.fenbelor.R.color.black);
            }

            // With no entry, refName stays null, so the label text is cleared rather than left
            // stale.
            if (refNameDirty != 0L && firstMasterData != null) {
                refName = firstMasterData.getRefName();
            }
        }

        String availarea = null;
        // A dirty pass with no listing data still sets null on the size field, clearing it.
        if (availareaDirty != 0L && listingData != null) {
            availarea = listingData.getAvailarea();
        }

        if (availareaDirty != 0L) {
            // Pushing the model value here while the two-way listener writes edits back could
            // loop. The data binding adapter does not re-set text that already matches the view.
            TextViewBindingAdapter.setText(this.edtSize, availarea);
        }

        // The inverse listener is attached only on a full rebind, so it is installed once rather
        // than on every data change.
        if ((dirtyFlags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.edtSize, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtSizeandroidTextAttrChanged);
        }

        // Background and colors are computed in the styling branch above and applied together
        // here, so the two texts and the container never disagree.
        if (masterDirty != 0L) {
            ViewBindingAdapter.setBackground(this.linearAvailability, availabilityBackground);
            this.mboundView2.setTextColor(firstTextColor);
            this.mboundView3.setTextColor(secondTextColor);
        }

        // Only the first text view's content is bound; the second keeps whatever text the layout
        // gives it and only its color changes.
        if (refNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, refName);
        }

    }

}
