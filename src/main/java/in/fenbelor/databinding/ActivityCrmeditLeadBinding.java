/*
 * Binds the activity_crmedit_lead layout's views to fields and copies seven text values from a
 * LeadEditResponse.Data object into its inputs. Callers get an instance through inflate or bind,
 * then supply data with setData or setVariable. The rebind that setData requests runs
 * executeBindings, which reads the object's getters and pushes the strings into the views.
 * mDirtyFlags ties these steps together: bit 0x1 means the data object changed, bit 0x2 means a
 * full refresh, and executeBindings clears both under a lock on the instance.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse;
import in.fenbelor.R;

public class ActivityCrmeditLeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 8 through 19. Slots 1 to 7 are absent because those views receive
        // bound text and are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(2131361806, 8);
        sViewsWithIds.put(R.id.allLinear, 9);
        sViewsWithIds.put(2131364051, 10);
        sViewsWithIds.put(R.id.regMobileTextInput, 11);
        sViewsWithIds.put(2131364657, 12);
        sViewsWithIds.put(2131362037, 13);
        sViewsWithIds.put(2131364050, 14);
        sViewsWithIds.put(2131362036, 15);
        sViewsWithIds.put(2131362622, 16);
        sViewsWithIds.put(2131361795, 17);
        sViewsWithIds.put(2131362190, 18);
        sViewsWithIds.put(2131363136, 19);
    }

    @NonNull
    public final TextInputEditText Altemailadd;

    @NonNull
    public final LinearLayout allLinear;

    @NonNull
    public final LinearLayout alternateMobileLinear;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextInputEditText custmerName;

    @NonNull
    public final TextInputEditText edtBudget;

    @NonNull
    public final TextInputEditText emailadd;

    @NonNull
    public final TextView emailaddtext;

    @NonNull
    public final ProgressBar leadEditProgress;

    @NonNull
    public final AppCompatSpinner regCountryAlternateSpinner;

    @NonNull
    public final AppCompatSpinner regCountryCodeSpinner;

    @NonNull
    public final TextInputLayout regMobileTextInput;

    @NonNull
    public final TextView txtAddNumber;

    @Nullable
    public final View EditleadToolbar;

    @NonNull
    public final TextInputEditText alternateMobile;

    @NonNull
    public final AutoCompleteTextView spnrCity;

    @NonNull
    public final TextInputEditText regInputMobileNumber;

    @NonNull
    public final TextInputEditText spnrProject;

    @NonNull
    public final TextInputEditText spnrSource;

    // variables
    @Nullable
    private LeadEditResponse.Data mData;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets both the 0x1 and 0x2 bits. Either bit passes the 0x3 mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCrmeditLeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The array holds 20 slots, indexes 0 through 19, matching the largest index (19) in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.Altemailadd = (TextInputEditText) bindings[17];
        this.allLinear = (LinearLayout) bindings[9];
        this.alternateMobile = (TextInputEditText) bindings[15];
        this.alternateMobileLinear = (LinearLayout) bindings[13];
        this.btnSave = (Button) bindings[18];
        this.custmerName = (TextInputEditText) bindings[1];
        // Each view that receives bound text had a tag only so it could be found. The tag is
        // cleared once the field holds the view, and the same applies to the six bound inputs
        // below.
        this.custmerName.setTag(null);
        this.edtBudget = (TextInputEditText) bindings[7];
        this.edtBudget.setTag(null);
        this.emailadd = (TextInputEditText) bindings[3];
        this.emailadd.setTag(null);
        this.emailaddtext = (TextView) bindings[16];
        this.leadEditProgress = (ProgressBar) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regCountryAlternateSpinner = (AppCompatSpinner) bindings[14];
        this.regCountryCodeSpinner = (AppCompatSpinner) bindings[10];
        this.regInputMobileNumber = (TextInputEditText) bindings[2];
        this.regInputMobileNumber.setTag(null);
        this.regMobileTextInput = (TextInputLayout) bindings[11];
        this.spnrCity = (AutoCompleteTextView) bindings[4];
        this.spnrCity.setTag(null);
        this.spnrProject = (TextInputEditText) bindings[6];
        this.spnrProject.setTag(null);
        this.spnrSource = (TextInputEditText) bindings[5];
        this.spnrSource.setTag(null);
        this.txtAddNumber = (TextView) bindings[12];
        this.EditleadToolbar = (View) bindings[8];
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings copies values even if setData never runs.
        // With mData still null, all seven inputs receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit. 0x2 alone still passes the 0x3 mask, so
            // the data is re-read anyway.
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
        boolean variableSet = true;
        // 81 must equal the id that setData passes to notifyPropertyChanged. Any other id leaves
        // the value unused and returns false. A non-null value of another type fails at the cast
        // with ClassCastException; null passes through.
        if (81 == variableId) {
            setData((in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
        }

    @NonNull
    public static ActivityCrmeditLeadBinding inflate(@NonNull android.view.LayoutInflater inflater){
        return ActivityCrmeditLeadBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmeditLeadBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent){
        // Inflates with no parent and without attaching, then lets bind verify the root tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_crmedit_lead, null, false),
                bindingComponent);
        }

    @NonNull
    public static ActivityCrmeditLeadBinding bind(@NonNull android.view.View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmeditLeadBinding bind(@NonNull android.view.View view,
                                                  @Nullable DataBindingComponent bindingComponent){
        // A null tag or another layout's tag makes equals false and throws, before any cast of the
        // mapped views can fail.
        if (!"layout/activity_crmedit_lead_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
        return new ActivityCrmeditLeadBinding(bindingComponent, view);
        }
    @NonNull
    public static ActivityCrmeditLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityCrmeditLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCrmeditLeadBinding)DataBindingUtil.inflate(inflater,
                in.fenbelor.R.layout.activity_crmedit_lead, root, attachToRoot, bindingComponent);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the reference, sets bit 0x1, notifies property listeners and schedules a rebind. The
     * bit is set before requestRebind so that the scheduled pass sees the change. Passing null is
     * allowed and blanks the seven inputs on the next pass.
     */
    public void setData(@Nullable in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property id 81 are told that the data changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * @return data
     */
    @Nullable
    public in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse.Data getData() {
        return mData;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setData arriving after this
            // point sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBudget = null;
        java.lang.String dataCityName = null;
        java.lang.String dataSource = null;
        java.lang.String dataCustomerName = null;
        java.lang.String dataEmailId = null;
        // mData is read once into a local, so every getter below uses the same object even if
        // setData swaps it during the pass.
        in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse.Data data = mData;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataPropertyTitle = null;

        // Either bit triggers the copy. For example, after setData alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1 is non-zero. After construction it is 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all seven strings stay null, so the setText calls below clear
                // the inputs instead of leaving stale text.
                if (data != null) {
                    // read data.budget
                    dataBudget = data.getBudget();
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.source
                    dataSource = data.getSource();
                    // read data.customerName
                    dataCustomerName = data.getCustomerName();
                    // read data.emailId
                    dataEmailId = data.getEmailId();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.propertyTitle
                    dataPropertyTitle = data.getPropertyTitle();
                }
        }
        // TextViewBindingAdapter.setText skips a view whose current text already matches the new
        // value, so re-running this block does not disturb inputs the user has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custmerName, dataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBudget, dataBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailadd, dataEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputMobileNumber, dataPhoneNumber);
            // spnrCity is an AutoCompleteTextView, which is a TextView subclass, so the same text
            // adapter applies to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spnrCity, dataCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spnrProject, dataPropertyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spnrSource, dataSource);
        }
    }
}
