/*
 * Caches the views of the second login verification page and binds no data to them. No variables
 * are stored, no observable fields are registered, and executeBindings only clears the dirty bits.
 * The page's views are reached only through the public fields set up by the constructor. The
 * static inflate and bind methods create the binding after checking that the root view carries
 * this layout's tag.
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
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LoginVerificationPg2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view apart from the root gets a slot by id, from 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_white_toolbar, 1);
        sViewsWithIds.put(R.id.otp_view_heading, 2);
        sViewsWithIds.put(R.id.timerTV, 3);
        sViewsWithIds.put(R.id.otp_heading, 4);
        sViewsWithIds.put(R.id.user_phone_number, 5);
        sViewsWithIds.put(R.id.linear_otp_view, 6);
        sViewsWithIds.put(R.id.otp_pin_view, 7);
        sViewsWithIds.put(R.id.resend_otp_TV, 8);
    }
    @Nullable
    public final android.view.View loginWhiteToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout linearOtpView;
    @NonNull
    public final TextView otpHeading;
    @NonNull
    public final in.aabhasjindal.otptextview.OtpTextView otpPinView;
    @NonNull
    public final TextView otpViewHeading;
    @NonNull
    public final TextView resendOtpTV;
    @NonNull
    public final TextView timerTV;
    @NonNull
    public final TextView userPhoneNumber;

    public LoginVerificationPg2Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 9 slots; only slot 0, the root, is found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linearOtpView = (android.widget.LinearLayout) bindings[6];
        this.loginWhiteToolbar = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.otpHeading = (TextView) bindings[4];
        this.otpPinView = (in.aabhasjindal.otptextview.OtpTextView) bindings[7];
        this.otpViewHeading = (TextView) bindings[2];
        this.resendOtpTV = (TextView) bindings[8];
        this.timerTV = (TextView) bindings[3];
        this.userPhoneNumber = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks only the initial pass. With no bound values, it just keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no change notice ever applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginVerificationPg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LoginVerificationPg2Binding) DataBindingUtil.inflate(inflater, R.layout.login_verification_pg2, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoginVerificationPg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.login_verification_pg2, null, false), component);
    }

    @NonNull
    public static LoginVerificationPg2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerificationPg2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root whose tag is not this layout's marker fails with a RuntimeException that names
        // the tag it found.
        if (!"layout/login_verification_pg2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginVerificationPg2Binding(component, view);
    }

    // bit 0: initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
