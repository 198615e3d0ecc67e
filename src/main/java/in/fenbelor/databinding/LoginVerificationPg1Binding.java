/*
 * Binds the first login verification page. The phone number and referral code fields are two-way
 * bound to a LoginData, and phone number keystrokes are forwarded to a LoginViewModel. The
 * LoginData is registered as an observable at local field 0, so its change notices reach
 * onChangeLoginData and set dirty bits; the setters feed the same bits. executeBindings snapshots
 * and clears those bits, calls only the LoginData getters whose bits are set, and writes the
 * results into the two fields. It installs the text watchers only on the initial pass. The static
 * inflate and bind methods create the binding and reject views whose tag marks another layout.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Login.viewmodel.LoginViewModel;
import in.fenbelor.R;
import in.fenbelor.Utils.CirclePageIndicator;

public class LoginVerificationPg1Binding extends ViewDataBinding implements android.databinding.generated.callback.OnTextChanged.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 3 to 12 by view id. Slots 0 to 2, the root and the two edit fields, are
        // found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_carousal_pager, 3);
        sViewsWithIds.put(R.id.carousal_indicator, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.login_country_code_spinner, 8);
        sViewsWithIds.put(R.id.textInputLayout5, 9);
        sViewsWithIds.put(R.id.referralInputLayoutOne, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
    }
    @NonNull
    public final CirclePageIndicator carousalIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager imageCarousalPager;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginCountryCodeSpinner;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout referralInputLayoutOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText regInputRefCodeOne;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout5;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @Nullable
    private in.fenbelor.AppModules.Login.datamodel.LoginData mLoginData;
    @Nullable
    private in.fenbelor.AppModules.Login.viewmodel.LoginViewModel mVm;
    /**
     * Attached only to the phone field and only on the initial pass; the referral field gets no
     * such callback.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    // writes the edited phone number back into loginData
    private InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text as a String. When no LoginData is set, the edit is
            // dropped rather than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);
            in.fenbelor.AppModules.Login.datamodel.LoginData loginData = mLoginData;
            boolean loginDataJavaLangObjectNull = false;



            loginDataJavaLangObjectNull = (loginData) != (null);
            if (loginDataJavaLangObjectNull) {




                // If LoginData then reports field id 111, bit 0x4 is set and the same text is
                // written back. TextViewBindingAdapter.setText leaves the field alone when the
                // text is unchanged, so the edit does not loop.
                loginData.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // writes the edited referral code back into loginData
    private InverseBindingListener regInputRefCodeOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works the same way as the phone listener, but for the referral field. It writes
            // through setRefCode, whose matching notice is field id 119 and bit 0x8.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputRefCodeOne);
            in.fenbelor.AppModules.Login.datamodel.LoginData loginData = mLoginData;
            boolean loginDataJavaLangObjectNull = false;



            loginDataJavaLangObjectNull = (loginData) != (null);
            if (loginDataJavaLangObjectNull) {




                loginData.setRefCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LoginVerificationPg1Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field 0, for LoginData.
        super(bindingComponent, root, 1);
        // Asks for 13 slots, so the index used in each cast must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.carousalIndicator = (CirclePageIndicator) bindings[4];
        this.imageCarousalPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.imageView3 = (android.widget.ImageView) bindings[12];
        this.inputPhoneNumber = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputPhoneNumber.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[5];
        this.loginCountryCodeSpinner = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referralInputLayoutOne = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.regInputRefCodeOne = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.regInputRefCodeOne.setTag(null);
        this.textInputLayout5 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.textView4 = (android.widget.TextView) bindings[6];
        this.textView5 = (android.widget.TextView) bindings[7];
        this.textView6 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Built with source id 1 and this binding as its listener, so phone text changes arrive at
        // _internalCallbackOnTextChanged.
        mCallback1 = new android.databinding.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10. That bit installs the watchers, and both text masks
                // include it, so both fields are also filled on this pass.
                mDirtyFlags = 0x10L;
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
        // Id 127 maps to loginData and id 114 to vm; any other id returns false.
        if (127 == variableId) {
            setLoginData((in.fenbelor.AppModules.Login.datamodel.LoginData) variable);
        }
        else if (114 == variableId) {
            setVm((in.fenbelor.AppModules.Login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginData(@Nullable in.fenbelor.AppModules.Login.datamodel.LoginData LoginData) {
        // Moves the observable registration at local field 0 to the new object, so notices from
        // the old LoginData stop reaching this binding.
        updateRegistration(0, LoginData);
        this.mLoginData = LoginData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Login.datamodel.LoginData getLoginData() {
        return mLoginData;
    }

    public void setVm(@Nullable in.fenbelor.AppModules.Login.viewmodel.LoginViewModel Vm) {
        // No view value depends on vm. The phone callback reads mVm each time it fires, so a new
        // view model applies from the next keystroke.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Login.viewmodel.LoginViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginData((in.fenbelor.AppModules.Login.datamodel.LoginData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginData(in.fenbelor.AppModules.Login.datamodel.LoginData LoginData, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 refreshes both fields. Id 111 sets
        // only the phone bit 0x4, and id 119 only the referral bit 0x8. Returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Login.datamodel.LoginData loginData = mLoginData;
        java.lang.String loginDataRefCode = null;
        java.lang.String loginDataPhoneNumber = null;
        in.fenbelor.AppModules.Login.viewmodel.LoginViewModel vm = mVm;

        // Mask 0x1d covers bits 0, 2, 3 and 4, so any of them means at least one LoginData getter
        // must be read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Mask 0x19 covers bits 0, 3 and 4 for the referral code, and 0x15 covers bits 0, 2
            // and 4 for the phone number. For example, a notice with id 119 sets only 0x8, so only
            // refCode is read and written and the phone field is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginData != null) {
                        loginDataRefCode = loginData.getRefCode();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (loginData != null) {
                        loginDataPhoneNumber = loginData.getPhoneNumber();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, loginDataPhoneNumber);
        }
        // Only invalidateAll and the all-ones start set bit 0x10, so the watchers are installed on
        // the initial pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            // The phone field gets both the view model callback and its inverse listener. The
            // referral field gets only its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputRefCodeOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputRefCodeOneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputRefCodeOne, loginDataRefCode);
        }
    }

    // forwards phone number edits to the view model
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Reads mVm at call time and drops the event while no view model is set. Only the text and
        // the count are passed on.
        LoginViewModel vm = mVm;
        if (vm != null) {
            vm.onTextChange(text, count);
        }
    }

    @NonNull
    public static LoginVerificationPg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on login_verification_pg1 mapping to this class.
        return (LoginVerificationPg1Binding) DataBindingUtil.inflate(inflater, R.layout.login_verification_pg1, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoginVerificationPg1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.login_verification_pg1, null, false), component);
    }

    @NonNull
    public static LoginVerificationPg1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root whose tag is not this layout's marker fails with a RuntimeException that names
        // the tag it found.
        if (!"layout/login_verification_pg1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginVerificationPg1Binding(component, view);
    }

    // bit 0: loginData, bit 1: vm, bit 2: phoneNumber, bit 3: refCode, bit 4: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
