/*
 * Maps the views of the profile documents layout into fields and binds them to one user data
 * object. On each binding pass it copies five document strings into text views and hides each pair
 * of views whose string is empty or absent. Callers get an instance through bind or inflate, then
 * pass the data through setUserData or setVariable with id 4; either path sets dirty bit 1 and
 * asks for a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the dirty
 * bits under the object lock, and if either bit was set it redraws all ten bound text views, so
 * the bit mask is the state every method shares.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class ProfileDocumentsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileDocsScrollView, 11);
        sViewsWithIds.put(R.id.reraLayout, 12);
        sViewsWithIds.put(R.id.myListingIcon, 13);
        sViewsWithIds.put(R.id.myListingsHeading, 14);
        sViewsWithIds.put(R.id.myListingCountLayout, 15);
        sViewsWithIds.put(R.id.myListingCount, 16);
        sViewsWithIds.put(R.id.myListingPB, 17);
        // This id comes from another package's R class rather than the app's own; the view it
        // finds is exposed as the arrow field.
        sViewsWithIds.put(com.payumoney.core.R.id.arrow, 18);
        sViewsWithIds.put(R.id.reraExpandedView, 19);
        sViewsWithIds.put(R.id.reraDocsHeading, 20);
        sViewsWithIds.put(R.id.reraDocFlexBoxLayout, 21);
        sViewsWithIds.put(R.id.nonReraLayout, 22);
        sViewsWithIds.put(R.id.tradeLicenseLayout, 23);
        sViewsWithIds.put(R.id.tradeLicenseIcon, 24);
        sViewsWithIds.put(R.id.tradeLicenseCountLayout, 25);
        sViewsWithIds.put(R.id.tradeLicenseArrow, 26);
        sViewsWithIds.put(R.id.tradeLicenseExpandedView, 27);
        sViewsWithIds.put(R.id.tradeLicenseHeading, 28);
        sViewsWithIds.put(R.id.tradeLicenseDocFlexBoxLayout, 29);
        sViewsWithIds.put(R.id.vatNumberLayout, 30);
        sViewsWithIds.put(R.id.vatNumberIcon, 31);
        sViewsWithIds.put(R.id.vatNumberCountLayout, 32);
        sViewsWithIds.put(R.id.vatNumberArrow, 33);
        sViewsWithIds.put(R.id.vatNumberExpandedView, 34);
        sViewsWithIds.put(R.id.vatDocHeading, 35);
        sViewsWithIds.put(R.id.vatNumberDocFlexBoxLayout, 36);
    }

    @NonNull
    public final AppCompatImageView arrow;
    /**
     * Bit 1 (value 1) means the user data was set or reported a change, and bit 2 means
     * invalidateAll ran; every read and write of the field happens under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Null is a valid state: every document string is then treated as empty and all ten bound text
     * views are hidden.
     */
    @Nullable
    private VerifyOtpAndRegistrationResponse.UserData mUserData;
    @NonNull
    public final AppCompatTextView myListingCount;
    @NonNull
    public final FrameLayout myListingCountLayout;
    @NonNull
    public final AppCompatImageView myListingIcon;
    @NonNull
    public final ProgressBar myListingPB;
    @NonNull
    public final AppCompatTextView myListingsHeading;
    @NonNull
    public final ConstraintLayout nonReraLayout;
    @NonNull
    public final ScrollView profileDocsScrollView;
    @NonNull
    public final FlexboxLayout reraDocFlexBoxLayout;
    @NonNull
    public final TextView reraDocsHeading;
    @NonNull
    public final LinearLayout reraExpandedView;
    @NonNull
    public final ConstraintLayout reraLayout;
    @NonNull
    public final AppCompatImageView tradeLicenseArrow;
    @NonNull
    public final FrameLayout tradeLicenseCountLayout;
    @NonNull
    public final FlexboxLayout tradeLicenseDocFlexBoxLayout;
    @NonNull
    public final LinearLayout tradeLicenseExpandedView;
    @NonNull
    public final TextView tradeLicenseHeading;
    @NonNull
    public final AppCompatImageView tradeLicenseIcon;
    @NonNull
    public final ConstraintLayout tradeLicenseLayout;
    @NonNull
    public final TextView vatDocHeading;
    @NonNull
    public final AppCompatImageView vatNumberArrow;
    @NonNull
    public final FrameLayout vatNumberCountLayout;
    @NonNull
    public final FlexboxLayout vatNumberDocFlexBoxLayout;
    @NonNull
    public final LinearLayout vatNumberExpandedView;
    @NonNull
    public final AppCompatImageView vatNumberIcon;
    @NonNull
    public final ConstraintLayout vatNumberLayout;

    /**
     * The 1 passed up is the number of observable slots, matching slot 0 that setUserData
     * registers. The -1 is overwritten by invalidateAll at the end, so the first pass runs with
     * bit 2 set.
     */
    public ProfileDocumentsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The array has 37 slots: index 0 holds the root, 1 to 10 hold the tagged text views, and
        // 11 to 36 hold the views listed in sViewsWithIds.
        Object[] bindings = ProfileDocumentsFragmentBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.arrow = (AppCompatImageView)bindings[18];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the tag this bound view was found by, once it has been mapped into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        this.myListingCount = (AppCompatTextView)bindings[16];
        this.myListingCountLayout = (FrameLayout)bindings[15];
        this.myListingIcon = (AppCompatImageView)bindings[13];
        this.myListingPB = (ProgressBar)bindings[17];
        this.myListingsHeading = (AppCompatTextView)bindings[14];
        this.nonReraLayout = (ConstraintLayout)bindings[22];
        this.profileDocsScrollView = (ScrollView)bindings[11];
        this.reraDocFlexBoxLayout = (FlexboxLayout)bindings[21];
        this.reraDocsHeading = (TextView)bindings[20];
        this.reraExpandedView = (LinearLayout)bindings[19];
        this.reraLayout = (ConstraintLayout)bindings[12];
        this.tradeLicenseArrow = (AppCompatImageView)bindings[26];
        this.tradeLicenseCountLayout = (FrameLayout)bindings[25];
        this.tradeLicenseDocFlexBoxLayout = (FlexboxLayout)bindings[29];
        this.tradeLicenseExpandedView = (LinearLayout)bindings[27];
        this.tradeLicenseHeading = (TextView)bindings[28];
        this.tradeLicenseIcon = (AppCompatImageView)bindings[24];
        this.tradeLicenseLayout = (ConstraintLayout)bindings[23];
        this.vatDocHeading = (TextView)bindings[35];
        this.vatNumberArrow = (AppCompatImageView)bindings[33];
        this.vatNumberCountLayout = (FrameLayout)bindings[32];
        this.vatNumberDocFlexBoxLayout = (FlexboxLayout)bindings[36];
        this.vatNumberExpandedView = (LinearLayout)bindings[34];
        this.vatNumberIcon = (AppCompatImageView)bindings[31];
        this.vatNumberLayout = (ConstraintLayout)bindings[30];
        // Links the root view to this binding instance.
        this.setRootTag(root);
        // Schedules the first pass, so before setUserData is called every document row is already
        // hidden.
        this.invalidateAll();
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding bind(@NonNull View view) {
        return ProfileDocumentsFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A root inflated from any other layout, or one with no tag, fails here; an untagged view
        // gives the message "view tag isn't correct on view:null".
        if (!"layout/profile_documents_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileDocumentsFragmentBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ProfileDocumentsFragmentBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a view hierarchy.
        return ProfileDocumentsFragmentBinding.bind(layoutInflater.inflate(R.layout.profile_documents_fragment, null, false), dataBindingComponent);
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ProfileDocumentsFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDocumentsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // When attachToParent is true the root is added to viewGroup; the cast holds because the
        // layout id is this binding's own.
        return (ProfileDocumentsFragmentBinding)DataBindingUtil.inflate(layoutInflater, R.layout.profile_documents_fragment, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits, and its rebind request is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyOtpAndRegistrationResponse.UserData userData = this.mUserData;
        String reraNumber = null;
        String reraExpiryDate = null;
        String tradeLicenseNumber = null;
        String tradeLicenseExpiryDate = null;
        String vatNumber = null;
        int reraNumberVisibility = 0;
        int reraExpiryDateVisibility = 0;
        int tradeLicenseNumberVisibility = 0;
        int tradeLicenseExpiryDateVisibility = 0;
        int vatNumberVisibility = 0;
        // Either bit forces the full recompute of all five values; the code does not track which
        // value changed.
        if ((dirtyFlags & 3) != 0) {
            // With null user data the five strings stay null, and TextUtils.isEmpty below reports
            // each of them as empty.
            if (userData != null) {
                reraNumber = userData.getReraNumber();
                reraExpiryDate = userData.getReraExpiryDate();
                tradeLicenseExpiryDate = userData.getTradeLicenseExpiryDate();
                tradeLicenseNumber = userData.getTradeLicenseNumber();
                vatNumber = userData.getVatNumber();
            }
            // Null and "" both count as empty, but a string holding only spaces counts as
            // non-empty and stays visible.
            boolean reraNumberEmpty = TextUtils.isEmpty(reraNumber);
            boolean reraExpiryDateEmpty = TextUtils.isEmpty(reraExpiryDate);
            boolean tradeLicenseExpiryDateEmpty = TextUtils.isEmpty(tradeLicenseExpiryDate);
            boolean tradeLicenseNumberEmpty = TextUtils.isEmpty(tradeLicenseNumber);
            boolean vatNumberEmpty = TextUtils.isEmpty(vatNumber);
            if ((dirtyFlags & 3) != 0) {
                // These bits go only into the local copy and record which branch each string took;
                // the field was already cleared above.
                dirtyFlags |= reraNumberEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= reraExpiryDateEmpty ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tradeLicenseExpiryDateEmpty ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= tradeLicenseNumberEmpty ? 2048 : 1024;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vatNumberEmpty ? 32 : 16;
            }
            // Empty values hide their label and value views (View.GONE)
            reraNumberVisibility = reraNumberEmpty ? 8 : 0;
            // Example: a reraExpiryDate of "" gives 8 and hides views 3 and 4; a value of "ABC"
            // gives 0 and shows both.
            reraExpiryDateVisibility = reraExpiryDateEmpty ? 8 : 0;
            tradeLicenseExpiryDateVisibility = tradeLicenseExpiryDateEmpty ? 8 : 0;
            tradeLicenseNumberVisibility = tradeLicenseNumberEmpty ? 8 : 0;
            vatNumberVisibility = vatNumberEmpty ? 8 : 0;
        }
        // The ten views form five pairs: 1/2 RERA number, 3/4 RERA expiry, 5/6 trade licence
        // number, 7/8 trade licence expiry, 9/10 VAT number. The first view of each pair gets only
        // the visibility; the second also gets the text.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setVisibility(reraNumberVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(this.mboundView10, vatNumber);
            this.mboundView10.setVisibility(vatNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, reraNumber);
            this.mboundView2.setVisibility(reraNumberVisibility);
            this.mboundView3.setVisibility(reraExpiryDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, reraExpiryDate);
            this.mboundView4.setVisibility(reraExpiryDateVisibility);
            this.mboundView5.setVisibility(tradeLicenseNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, tradeLicenseNumber);
            this.mboundView6.setVisibility(tradeLicenseNumberVisibility);
            this.mboundView7.setVisibility(tradeLicenseExpiryDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, tradeLicenseExpiryDate);
            this.mboundView8.setVisibility(tradeLicenseExpiryDateVisibility);
            this.mboundView9.setVisibility(vatNumberVisibility);
        }
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.UserData getUserData() {
        // Returns the same reference last passed to setUserData, or null before any call.
        return this.mUserData;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings clears the bits.
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 alone still triggers the
            // same full pass.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered (by setUserData), so any other slot is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        return this.onChangeUserData((VerifyOtpAndRegistrationResponse.UserData)object, fieldId);
    }

    private boolean onChangeUserData(VerifyOtpAndRegistrationResponse.UserData userData, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which leads to a rebind; a change reported
        // for any other field id returns false and leaves the views as they are.
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    public void setUserData(@Nullable VerifyOtpAndRegistrationResponse.UserData userData) {
        // Moves the slot-0 observer to the new object, so changes reported by the previous user
        // data no longer reach onFieldChange.
        this.updateRegistration(0, userData);
        this.mUserData = userData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 4 that setVariable accepts for this object.
        this.notifyPropertyChanged(4);
        // Only schedules executeBindings; the views change on the later pass, not within this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 4 passes the object to setUserData, where any object that is not a UserData fails the
        // cast. Every other id returns false and leaves mUserData untouched.
        if (4 == variableId) {
            this.setUserData((VerifyOtpAndRegistrationResponse.UserData)variable);
            return handled;
        }
        handled = false;
        return handled;
    }
}
