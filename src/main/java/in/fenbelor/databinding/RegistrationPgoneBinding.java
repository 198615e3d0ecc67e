/*
 * Binds the first registration page. Four text fields (full name, email, referral code and RERA
 * number) are kept in step with matching properties of a RegisterUserData object in both
 * directions. The other named widgets are only exposed as fields for outside code. Setting
 * regUserData registers it for change callbacks, and onChangeRegUserData turns each property id
 * into its own dirty bit. executeBindings drains the bits and rewrites only the fields whose bits
 * are set, while each edit flows back through its own inverse listener into the matching setter.
 * Every inflate and bind path ends in the constructor, which forces a first full refresh that also
 * installs the four text watchers.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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

import in.fenbelor.AppModules.RegisterUser.datamodel.RegisterUserData;
import in.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel;
import in.fenbelor.R;

public class RegistrationPgoneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression, each given a fixed slot from 5 to 22 in the
     * bindings array; slots 0 to 4 hold the root and the four bound text fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearOfficeText, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(2131362871, 7);
        sViewsWithIds.put(2131361807, 8);
        sViewsWithIds.put(R.id.referralInputLayoutOne, 9);
        sViewsWithIds.put(2131361799, 10);
        sViewsWithIds.put(R.id.localities_card, 11);
        sViewsWithIds.put(R.id.lOICard, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.nearbyLocationsContainer, 14);
        sViewsWithIds.put(R.id.reraText, 15);
        sViewsWithIds.put(2131364117, 16);
        sViewsWithIds.put(R.id.yesRera, 17);
        sViewsWithIds.put(R.id.noRera, 18);
        sViewsWithIds.put(2131364114, 19);
        sViewsWithIds.put(2131364867, 20);
        sViewsWithIds.put(2131364465, 21);
        sViewsWithIds.put(2131363654, 22);
    }

    // views
    @NonNull
    public final AutoCompleteTextView CityAutoComplete;
    @NonNull
    public final TextInputLayout EmailInputLayoutOne;
    @NonNull
    public final TextInputLayout fullnameInputLayoutOne;
    @NonNull
    public final CardView lOICard;
    @NonNull
    public final LinearLayout linearOfficeText;
    @NonNull
    public final CoordinatorLayout localitiesCard;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final FlexboxLayout nearbyLocationsContainer;
    @NonNull
    public final ProgressBar nearbyProgress;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatRadioButton noRera;
    @NonNull
    public final TextInputLayout referralInputLayoutOne;
    @NonNull
    public final TextInputEditText regInputEmailOne;
    @NonNull
    public final TextInputEditText regInputFullNameOne;
    @NonNull
    public final TextInputEditText regInputRefCodeOne;
    @NonNull
    public final TextInputLayout reraInputLayout;
    @NonNull
    public final TextInputEditText reraInputText;
    @NonNull
    public final RadioGroup reraRadioGrp;
    @NonNull
    public final AppCompatTextView reraText;
    @NonNull
    public final AppCompatCheckBox termsConditionConsent;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final AppCompatCheckBox whatsappConsent;
    @NonNull
    public final AppCompatRadioButton yesRera;

    // variables
    @Nullable
    private RegisterUserViewModel mVmr;
    @Nullable
    private RegisterUserData mRegUserData;
    // Inverse Binding Event Handlers
    private InverseBindingListener regInputEmailOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regUserData.email.get()
            String regUserDataEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputEmailOne);
            RegisterUserData regUserData = mRegUserData;
            // regUserData != null
            boolean regUserDataJavaLangObjectNull = false;

            regUserDataJavaLangObjectNull = (regUserData) != (null);
            if (regUserDataJavaLangObjectNull) {
                regUserData.setEmail(((String) (regUserDataEmailGet)));
            }
        }
    };
    /**
     * Same write-back pattern for the full-name field, through setFullName.
     */
    private InverseBindingListener regInputFullNameOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regUserData.fullName.get()
            String regUserDataFullNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputFullNameOne);
            RegisterUserData regUserData = mRegUserData;
            // regUserData != null
            boolean regUserDataJavaLangObjectNull = false;

            regUserDataJavaLangObjectNull = (regUserData) != (null);
            if (regUserDataJavaLangObjectNull) {
                regUserData.setFullName(((String) (regUserDataFullNameGet)));
            }
        }
    };
    /**
     * Same write-back pattern for the referral-code field, through setRefCode.
     */
    private InverseBindingListener regInputRefCodeOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regUserData.refCode.get()
            String regUserDataRefCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputRefCodeOne);
            RegisterUserData regUserData = mRegUserData;
            // regUserData != null
            boolean regUserDataJavaLangObjectNull = false;

            regUserDataJavaLangObjectNull = (regUserData) != (null);
            if (regUserDataJavaLangObjectNull) {
                regUserData.setRefCode(((String) (regUserDataRefCodeGet)));
            }
        }
    };
    /**
     * Same write-back pattern for the RERA text field, through setReraNumber.
     */
    private InverseBindingListener reraInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regUserData.reraNumber.get()
            String regUserDataReraNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reraInputText);
            RegisterUserData regUserData = mRegUserData;
            // regUserData != null
            boolean regUserDataJavaLangObjectNull = false;

            regUserDataJavaLangObjectNull = (regUserData) != (null);
            if (regUserDataJavaLangObjectNull) {
                regUserData.setReraNumber(((String) (regUserDataReraNumberGet)));
            }
        }
    };
    /**
     * Bit meanings: 0x1 regUserData replaced, 0x4 fullName, 0x8 email, 0x10 refCode, 0x20
     * reraNumber, 0x40 full refresh. All bits start set so hasPendingBindings is true until the
     * constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegistrationPgoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 23 slots, one past the highest index 22. Each cast below must match the view type found
        // in that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.CityAutoComplete = (AutoCompleteTextView) bindings[10];
        this.EmailInputLayoutOne = (TextInputLayout) bindings[8];
        this.fullnameInputLayoutOne = (TextInputLayout) bindings[7];
        this.lOICard = (CardView) bindings[12];
        this.linearOfficeText = (LinearLayout) bindings[5];
        this.localitiesCard = (CoordinatorLayout) bindings[11];
        // bindings[0] is the root; clearing its tag removes the layout marker that bind checks.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nearbyLocationsContainer = (FlexboxLayout) bindings[14];
        this.nearbyProgress = (ProgressBar) bindings[22];
        this.nestedScrollView = (NestedScrollView) bindings[13];
        this.noRera = (AppCompatRadioButton) bindings[18];
        this.referralInputLayoutOne = (TextInputLayout) bindings[9];
        // Bound slots are 1 full name, 2 email, 3 referral code and 4 RERA number; the inverse
        // listeners and executeBindings reach them only through these fields.
        this.regInputEmailOne = (TextInputEditText) bindings[2];
        this.regInputEmailOne.setTag(null);
        this.regInputFullNameOne = (TextInputEditText) bindings[1];
        this.regInputFullNameOne.setTag(null);
        this.regInputRefCodeOne = (TextInputEditText) bindings[3];
        this.regInputRefCodeOne.setTag(null);
        this.reraInputLayout = (TextInputLayout) bindings[19];
        this.reraInputText = (TextInputEditText) bindings[4];
        this.reraInputText.setTag(null);
        this.reraRadioGrp = (RadioGroup) bindings[16];
        this.reraText = (AppCompatTextView) bindings[15];
        this.termsConditionConsent = (AppCompatCheckBox) bindings[21];
        this.textView2 = (TextView) bindings[6];
        this.whatsappConsent = (AppCompatCheckBox) bindings[20];
        this.yesRera = (AppCompatRadioButton) bindings[17];
        setRootTag(root);
        // Sets 0x40, so the first executeBindings reads every field and attaches all four
        // watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits rather than adding to them, which is enough because
            // 0x40 is part of every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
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
        // vmr
        if (92 == variableId) {
            setVmr((RegisterUserViewModel) variable);
        }
        // regUserData
        else if (80 == variableId) {
            setRegUserData((RegisterUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit and no rebind.
     */
    public void setVmr(@Nullable RegisterUserViewModel Vmr) {
        this.mVmr = Vmr;
    }
    @Nullable
    public RegisterUserViewModel getVmr() {
        return mVmr;
    }

    public void setRegUserData(@Nullable RegisterUserData RegUserData) {
        // Slot 0 routes the object's property notifications to onFieldChange case 0; registering
        // the new object drops the listener on any previous one.
        updateRegistration(0, RegUserData);
        this.mRegUserData = RegUserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 80, the same one setVariable checks for regUserData, so listeners on this
        // binding learn the variable changed.
        notifyPropertyChanged(80);
        // Bit 0x1 is set before the rebind is scheduled so all four fields are re-read. A null
        // object skips every getter and writes null text to all four fields, clearing them.
        super.requestRebind();
    }
    @Nullable
    public RegisterUserData getRegUserData() {
        return mRegUserData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegUserData((RegisterUserData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps field id 0 (whole object) to 0x1, 142 to fullName 0x4, 61 to email 0x8, 119 to refCode
     * 0x10 and 77 to reraNumber 0x20. Separate bits let a single property change refresh a single
     * view; any other id returns false and causes no rebind.
     */
    private boolean onChangeRegUserData(RegisterUserData RegUserData, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fullName
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // email
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // refCode
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // reraNumber
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so bits raised during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regUserDataEmail = null;
        in.fenbelor.AppModules.RegisterUser.datamodel.RegisterUserData regUserData = mRegUserData;
        java.lang.String regUserDataFullName = null;
        java.lang.String regUserDataRefCode = null;
        java.lang.String regUserDataReraNumber = null;

        // 0x7d combines 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40, so any change that touches a bound
        // field enters the read block.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Each mask is 0x40|0x1 plus one field bit: 0x49 email, 0x45 full name, 0x51
                // referral code, 0x61 RERA. Example: an email notification sets 0x8; 0x8 & 0x49 is
                // nonzero while 0x8 & 0x45, 0x8 & 0x51 and 0x8 & 0x61 are zero, so only getEmail
                // is called.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (regUserData != null) {
                        // read regUserData.email
                        regUserDataEmail = regUserData.getEmail();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (regUserData != null) {
                        // read regUserData.fullName
                        regUserDataFullName = regUserData.getFullName();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (regUserData != null) {
                        // read regUserData.refCode
                        regUserDataRefCode = regUserData.getRefCode();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (regUserData != null) {
                        // read regUserData.reraNumber
                        regUserDataReraNumber = regUserData.getReraNumber();
                    }
                }
        }
        // Each write uses the same mask as its read, so a field is only set from a value read in
        // this pass. The adapter skips a write when the view text already matches, which keeps the
        // round trip through the inverse listener from looping.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputEmailOne, regUserDataEmail);
        }
        // Watchers are attached only when 0x40 is set, which happens through invalidateAll, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputEmailOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputEmailOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputFullNameOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputFullNameOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputRefCodeOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputRefCodeOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reraInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reraInputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Same mask as the full-name read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputFullNameOne, regUserDataFullName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputRefCodeOne, regUserDataRefCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Same mask as the RERA read above; a RERA change (0x20) reaches only this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reraInputText, regUserDataReraNumber);
        }
    }

    @NonNull
    public static RegistrationPgoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, inflation goes through DataBindingUtil using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPgoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegistrationPgoneBinding)DataBindingUtil.<RegistrationPgoneBinding>inflate(inflater, R.layout.registration_pgone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationPgoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPgoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.registration_pgone, null, false), bindingComponent);
    }
    @NonNull
    public static RegistrationPgoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationPgoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails this check with a RuntimeException. A root already
        // bound by this class also fails, because the constructor clears its tag.
        if (!"layout/registration_pgone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegistrationPgoneBinding(bindingComponent, view);
    }
}
