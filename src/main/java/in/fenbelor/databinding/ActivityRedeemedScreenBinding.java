/*
 * Binds the activity_redeemed_screen layout to one redeem record. It locates the layout's views
 * once and exposes most of them as fields. It copies the record's reference id, client name,
 * property title and lead status into four text views, and sets a status-dependent drawable or
 * color on the status views and the divider line. Setters store a variable, set a bit in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits, and writes
 * to views only when the record bit or the full-invalidate bit is set. Instances come from the
 * static inflate and bind methods, and bind rejects any view whose root tag does not name this
 * layout.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.R;

import in.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.Utils.CircularContactView;

public class ActivityRedeemedScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view that has an id but no bound expression to its slot in the bindings array,
        // filling slots 7 to 33. Slot 0 holds the root, and slots 1 to 6 hold the six views that
        // carry expressions, which the constructor reads from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(in.fenbelor.R.id.layout1, 8);
        sViewsWithIds.put(in.fenbelor.R.id.icon2, 9);
        sViewsWithIds.put(in.fenbelor.R.id.tvAvailablePoints, 10);
        sViewsWithIds.put(in.fenbelor.R.id.textView1, 11);
        sViewsWithIds.put(in.fenbelor.R.id.textView2, 12);
        sViewsWithIds.put(in.fenbelor.R.id.sparkingLayout, 13);
        sViewsWithIds.put(in.fenbelor.R.id.imageView4, 14);
        sViewsWithIds.put(in.fenbelor.R.id.textView6, 15);
        sViewsWithIds.put(in.fenbelor.R.id.claimedMessage, 16);
        sViewsWithIds.put(in.fenbelor.R.id.layout2, 17);
        sViewsWithIds.put(in.fenbelor.R.id.redeemPoints, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(in.fenbelor.R.id.group, 20);
        sViewsWithIds.put(in.fenbelor.R.id.cardStackItem, 21);
        sViewsWithIds.put(in.fenbelor.R.id.ll_lead_row, 22);
        sViewsWithIds.put(in.fenbelor.R.id.ll_circle_name, 23);
        sViewsWithIds.put(in.fenbelor.R.id.leadImage, 24);
        sViewsWithIds.put(in.fenbelor.R.id.whatsappBtn, 25);
        sViewsWithIds.put(in.fenbelor.R.id.callBtn, 26);
        sViewsWithIds.put(in.fenbelor.R.id.ll_location, 27);
        sViewsWithIds.put(in.fenbelor.R.id.leadLocationText, 28);
        sViewsWithIds.put(in.fenbelor.R.id.view1, 29);
        sViewsWithIds.put(in.fenbelor.R.id.view2, 30);
        sViewsWithIds.put(in.fenbelor.R.id.btnMyLeads, 31);
        sViewsWithIds.put(in.fenbelor.R.id.btnClaimMore, 32);
        sViewsWithIds.put(in.fenbelor.R.id.animation_view_3, 33);
    }

    // views
    @NonNull
    public final LottieAnimationView animationView3;
    @NonNull
    public final AppCompatButton btnClaimMore;
    @NonNull
    public final AppCompatButton btnMyLeads;
    @NonNull
    public final LinearLayout callBtn;
    @NonNull
    public final CardView cardStackItem;
    @NonNull
    public final TextView claimedMessage;
    @NonNull
    public final TextView crmLeadName;
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final LottieAnimationView imageView4;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final TextView leadId;
    @NonNull
    public final CircularContactView leadImage;
    @NonNull
    public final TextView leadLocationText;
    @NonNull
    public final LinearLayout llCircleName;
    @NonNull
    public final LinearLayout llLeadRow;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View statusBackground;
    @NonNull
    private final TextView statusText;
    @NonNull
    public final TextView propertyTitle;
    @NonNull
    public final TextView redeemPoints;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout sparkingLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvAvailablePoints;
    @NonNull
    public final TextView view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewLine;

    @NonNull
    public final LinearLayout whatsappBtn;

    /**
     * Stored by setContextApp and returned by getContextApp. executeBindings never reads it, so
     * changing it updates no view.
     */
    @Nullable
    private AppCompatActivity contextApp;

    /**
     * The record shown on screen. It may be null, and then every bound text is written as null.
     */
    @Nullable
    private UserRedeemListResponse.RedeemDetail leadData;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Used by bind. mapBindings walks the view tree under root once and returns 34 slots, one more
     * than the highest index (33) in sViewsWithIds. localFieldCount is 0 because no observable
     * field is watched.
     */
    public ActivityRedeemedScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityRedeemedScreenBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount,
            Object[] bindings) {
        super(bindingComponent, root, localFieldCount);

        this.animationView3 = (LottieAnimationView) bindings[33];
        this.btnClaimMore = (AppCompatButton) bindings[32];
        this.btnMyLeads = (AppCompatButton) bindings[31];
        this.callBtn = (LinearLayout) bindings[26];
        this.cardStackItem = (CardView) bindings[21];
        this.claimedMessage = (TextView) bindings[16];
        this.crmLeadName = (TextView) bindings[1];
        // Each view that receives a bound value has its tag cleared after mapping, so no layout
        // marker stays behind as a view tag.
        this.crmLeadName.setTag(null);
        this.group = (Group) bindings[20];
        this.icon = (AppCompatImageView) bindings[19];
        this.icon2 = (AppCompatImageView) bindings[9];
        this.imageView4 = (LottieAnimationView) bindings[14];
        this.layout1 = (LinearLayout) bindings[8];
        this.layout2 = (LinearLayout) bindings[17];
        this.leadId = (TextView) bindings[2];
        this.leadId.setTag(null);
        this.leadImage = (CircularContactView) bindings[24];
        this.leadLocationText = (TextView) bindings[28];
        this.llCircleName = (LinearLayout) bindings[23];
        this.llLeadRow = (LinearLayout) bindings[22];
        this.llLocation = (LinearLayout) bindings[27];
        // Slot 0 is the layout root; it is kept private and only used to clear its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBackground = (View) bindings[4];
        this.statusBackground.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.propertyTitle = (TextView) bindings[3];
        this.propertyTitle.setTag(null);
        this.redeemPoints = (TextView) bindings[18];
        this.scrollView = (ScrollView) bindings[7];
        this.sparkingLayout = (ConstraintLayout) bindings[13];
        this.textView1 = (TextView) bindings[11];
        this.textView2 = (TextView) bindings[12];
        this.textView6 = (TextView) bindings[15];
        this.tvAvailablePoints = (TextView) bindings[10];
        this.view1 = (TextView) bindings[29];
        this.view2 = (View) bindings[30];
        this.viewLine = (View) bindings[5];
        this.viewLine.setTag(null);
        this.whatsappBtn = (LinearLayout) bindings[25];
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // pass, which writes nulls while no record has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, the full-invalidate bit, replacing any other bits.
            // executeBindings handles it like a record change because both bits fall inside mask
            // 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a rebind was requested but executeBindings has not yet cleared
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 100 (contextApp) and id 138 (leadData); any other id stores
        // nothing and returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (100 == variableId) {
            setContextApp((AppCompatActivity) variable);
        } else if (138 == variableId) {
            setLeadData((UserRedeemListResponse.RedeemDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContextApp(@Nullable AppCompatActivity contextApp) {
        // Only stored: no dirty bit is set and no rebind is requested, since no expression reads
        // this variable.
        this.contextApp = contextApp;
    }

    @Nullable
    public AppCompatActivity getContextApp() {
        return contextApp;
    }

    public void setLeadData(@Nullable UserRedeemListResponse.RedeemDetail leadData) {
        this.leadData = leadData;
        // Bit 0x2 marks the record as changed. The lock is the same one executeBindings holds
        // while it reads and clears the flags.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 138, the same id setVariable maps to this variable.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public UserRedeemListResponse.RedeemDetail getLeadData() {
        return leadData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (localFieldCount is 0), so no field change can require
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String crmLeadNameGetClientName = null;
        java.lang.String leadDataRefId = null;
        in.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse.RedeemDetail leadData = this.leadData;
        android.graphics.drawable.Drawable statusBackgroundAndroidViewViewStatusBackgroundLeadDataLeadStatusCorrespondingDrawableCircle = null;
        java.lang.String leadDataLeadStatus = null;
        int leadDataLeadStatusCorrespondingColorToTextBackground = 0;
        android.graphics.drawable.Drawable viewLineAndroidViewViewLineConvertColorToDrawable = null;
        java.lang.String propertyTitleGetPropertyTitle = null;

        // Mask 0x6 covers bit 0x2 from setLeadData and bit 0x4 from invalidateAll. For example,
        // right after construction the flags are 0x4 and 0x4 & 0x6 = 4, so this block runs even
        // with no record.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null record all four strings stay null, and the two status helpers below
                // are still called, with a null status.
                if (leadData != null) {
                    // read leadData.refId
                    leadDataRefId = leadData.getRefId();
                    // read leadData.clientName
                    crmLeadNameGetClientName = leadData.getClientName();
                    // read leadData.propertyTitle
                    propertyTitleGetPropertyTitle = leadData.getPropertyTitle();
                    // read leadData.leadStatus
                    leadDataLeadStatus = leadData.getLeadStatus();
                }


                // read ExtensionsKt.getCorrespondingDrawableCircle(leadData.leadStatus)
                statusBackgroundAndroidViewViewStatusBackgroundLeadDataLeadStatusCorrespondingDrawableCircle = ExtensionsKt.getCorrespondingDrawableCircle(leadDataLeadStatus);
                // read ExtensionsKt.getCorrespondingColorToTextBackground(leadData.leadStatus)
                leadDataLeadStatusCorrespondingColorToTextBackground = ExtensionsKt.getCorrespondingColorToTextBackground(leadDataLeadStatus);

                // read Converters.convertColorToDrawable(ExtensionsKt.getCorrespondingColorToTextBackground(leadData.leadStatus))
                viewLineAndroidViewViewLineConvertColorToDrawable = Converters.convertColorToDrawable(leadDataLeadStatusCorrespondingColorToTextBackground);
        }
        // Uses the same mask as the read block, so views are written exactly when fresh values
        // were computed. A pass with neither bit set leaves every view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crmLeadName, crmLeadNameGetClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadId, leadDataRefId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBackground, statusBackgroundAndroidViewViewStatusBackgroundLeadDataLeadStatusCorrespondingDrawableCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, leadDataLeadStatus);
            // The one status color serves twice: as the text color here, and, turned into a
            // drawable by Converters.convertColorToDrawable, as the background of viewLine.
            this.statusText.setTextColor(leadDataLeadStatusCorrespondingColorToTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTitle, propertyTitleGetPropertyTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLine, viewLineAndroidViewViewLineConvertColorToDrawable);
        }
    }

    @NonNull
    public static ActivityRedeemedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return (ActivityRedeemedScreenBinding)DataBindingUtil.<ActivityRedeemedScreenBinding>inflate(inflater, in.fenbelor.R.layout.activity_redeemed_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRedeemedScreenBinding inflate(@NonNull
            LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemedScreenBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(in.fenbelor.R.layout.activity_redeemed_screen, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRedeemedScreenBinding bind(@NonNull
            View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemedScreenBinding bind(@NonNull
            View view, @Nullable
            DataBindingComponent bindingComponent) {
        // The layout root must carry the tag layout/activity_redeemed_screen_0. A view from
        // another layout, or one with no tag, fails equals and raises a RuntimeException before
        // any cast into the fields is tried.
        if (!"layout/activity_redeemed_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedeemedScreenBinding(bindingComponent, view);
    }
}
