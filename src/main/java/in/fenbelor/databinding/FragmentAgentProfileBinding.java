/*
 * Binds the fragment_agent_profile layout to one nullable user-data object. It shows the email,
 * the country code joined to the mobile number, the work-location address and the code in text
 * views, and hides the email and work-location rows when those strings are empty. The static
 * factories inflate or wrap a view whose tag matches the layout, and the constructor caches the
 * views in fields. Setting the user data, or a change reported by it, raises bit 1 of a shared
 * dirty mask, and invalidateAll sets the mask to 2. executeBindings later reads and clears the
 * mask under the lock and writes to the views only when either bit is set.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class FragmentAgentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout agentCardView;
    @NonNull
    public final LinearLayout agentFragProfileDetailsContainer;
    @NonNull
    public final ShimmerFrameLayout agentFragProfileShimmerContainer;
    @NonNull
    public final LinearLayout agentLocalitiesIntrestContainer;
    @NonNull
    public final FlexboxLayout agentLocationsOfInterestFlexBox;
    @NonNull
    public final LinearLayout agentSpeacializationContainer;
    @NonNull
    public final FlexboxLayout agentSpeacializationsFlexBox;
    @NonNull
    public final FlexboxLayout agentSpokenLanguageFlexBox;
    @NonNull
    public final LinearLayout agentSpokenLanguagesContainer;
    @NonNull
    public final TextView agentTextView11;
    @NonNull
    public final TextView agentTextView12;
    @NonNull
    public final LinearLayout agentWorkLocationContainer;
    @NonNull
    public final LinearLayout linearAgentDetail;
    /**
     * Bit 1 means the user data changed and bit 2 means a full rebind. The starting -1 is replaced
     * by 2 when the constructor calls invalidateAll. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Registered under local field id 0 by setUserData, which is the only id that onFieldChange
     * accepts.
     */
    @Nullable
    private VerifyOtpAndRegistrationResponse.UserData mUserData;
    @NonNull
    public final LinearLayout workLocationContainer;

    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData userData, int fieldId) {
        // Only a change with field id 0 marks the data dirty. Any other id returns false, so that
        // notification schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        sIncludes = null;
        // Each put pairs a view id with the slot that the constructor later casts from the
        // bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361989, 8);
        sViewsWithIds.put(R.id.linear_agent_detail, 9);
        sViewsWithIds.put(R.id.agent_textView11, 10);
        sViewsWithIds.put(R.id.agent_cardView, 11);
        sViewsWithIds.put(R.id.agent_textView12, 12);
        sViewsWithIds.put(R.id.work_location_container, 13);
        sViewsWithIds.put(R.id.agent_localities_intrest_container, 14);
        sViewsWithIds.put(R.id.agent_locations_of_interest_flex_box, 15);
        sViewsWithIds.put(R.id.agent_speacialization_container, 16);
        sViewsWithIds.put(R.id.agent_speacializations_flex_box, 17);
        sViewsWithIds.put(R.id.agent_spoken_languages_container, 18);
        sViewsWithIds.put(R.id.agent_spoken_language_flex_box, 19);
    }

    public FragmentAgentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setUserData fills with the user data.
        super(bindingComponent, root, 1);
        // Fills a 20-slot array. Indices 8 to 19 come from sViewsWithIds, and 0 to 7 come from
        // tags in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.agentCardView = (LinearLayout) bindings[11];
        this.agentFragProfileDetailsContainer = (LinearLayout) bindings[8];
        this.agentFragProfileShimmerContainer = (ShimmerFrameLayout) bindings[1];
        // The tags of views found by tag are cleared once they are cached; the same is done for
        // each tagged view below.
        this.agentFragProfileShimmerContainer.setTag(null);
        this.agentLocalitiesIntrestContainer = (LinearLayout) bindings[14];
        this.agentLocationsOfInterestFlexBox = (FlexboxLayout) bindings[15];
        this.agentSpeacializationContainer = (LinearLayout) bindings[16];
        this.agentSpeacializationsFlexBox = (FlexboxLayout) bindings[17];
        this.agentSpokenLanguageFlexBox = (FlexboxLayout) bindings[19];
        this.agentSpokenLanguagesContainer = (LinearLayout) bindings[18];
        this.agentTextView11 = (TextView) bindings[10];
        this.agentTextView12 = (TextView) bindings[12];
        this.agentWorkLocationContainer = (LinearLayout) bindings[5];
        this.agentWorkLocationContainer.setTag(null);
        this.linearAgentDetail = (LinearLayout) bindings[9];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.workLocationContainer = (LinearLayout) bindings[13];
        setRootTag(root);
        // Schedules the first bind, so the views receive values (empty ones while mUserData is
        // null) before any setUserData call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in, which replaces a pending bit 1; since 2 & 3 is
            // nonzero, the next executeBindings still updates every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, by setUserData; other slots are reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUserData((VerifyOtpAndRegistrationResponse.UserData) object, fieldId);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the only variable id this binding knows. Other ids return false and nothing is
        // stored.
        if (4 != variableId) {
            return false;
        }
        setUserData((VerifyOtpAndRegistrationResponse.UserData) variable);
        return true;
    }

    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData UserData) {
        // Moves the change listener from the previous object to the new one before storing it, so
        // later changes from the new object reach onFieldChange with local id 0.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 4 that setVariable accepts, then asks for a rebind so executeBindings
        // picks up bit 1.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        return this.mUserData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
            // during binding sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyOtpAndRegistrationResponse.UserData userData = this.mUserData;
        String emailId = null;
        String cpCode = null;
        String workLocationAddress = null;
        String mobileText = null;
        int emailVisibility = 0;
        int workLocationVisibility = 0;
        // Either bit passes the test. For example, after setUserData the mask is 1, and 1 & 3 = 1,
        // so every value is recomputed from userData.
        if ((dirtyFlags & 3) != 0) {
            String mobileNo = null;
            String countryCode = null;
            // With null userData, the strings stay null and both rows count as not empty, so they
            // remain visible.
            if (userData != null) {
                emailId = userData.getEmailId();
                cpCode = userData.getCpCode();
                mobileNo = userData.getMobileNo();
                countryCode = userData.getCountryCode();
                workLocationAddress = userData.getWorkLocationAddress();
            }
            // A null email counts as not empty: null keeps the row visible, while "" hides it. For
            // example, emailId "" gives emailEmpty true, so the row is GONE.
            boolean emailEmpty = emailId != null && emailId.isEmpty();
            dirtyFlags |= emailEmpty ? 8 : 4;
            boolean workLocationEmpty = workLocationAddress != null && workLocationAddress.isEmpty();
            dirtyFlags |= workLocationEmpty ? 32 : 16;
            // Empty values hide their rows
            emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            // Joins the two parts with a hyphen. For example, country code "+1" and number
            // "5550100" give "+1-5550100".
            mobileText = countryCode + "-" + mobileNo;
            workLocationVisibility = workLocationEmpty ? View.GONE : View.VISIBLE;
        }
        // The same mask test guards the writes, so views are only touched with values computed in
        // this pass.
        if ((dirtyFlags & 3) != 0) {
            this.agentWorkLocationContainer.setVisibility(workLocationVisibility);
            this.mboundView2.setVisibility(emailVisibility);
            // The email text is set even when its row is hidden; the work-location address below
            // is handled the same way.
            TextViewBindingAdapter.setText(this.mboundView3, emailId);
            TextViewBindingAdapter.setText(this.mboundView4, mobileText);
            TextViewBindingAdapter.setText(this.mboundView6, workLocationAddress);
            TextViewBindingAdapter.setText(this.mboundView7, cpCode);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit set by invalidateAll, setUserData or onChangeUserData has
            // not been consumed by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static FragmentAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads below differ only in whether a
        // parent or component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and casts the
        // result to this binding type.
        return (FragmentAgentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_agent_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAgentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAgentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_agent_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAgentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAgentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_agent_profile_0" is accepted. Any other tag, or
        // none, throws a RuntimeException that shows the tag it found.
        if ("layout/fragment_agent_profile_0".equals(view.getTag())) {
            return new FragmentAgentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
