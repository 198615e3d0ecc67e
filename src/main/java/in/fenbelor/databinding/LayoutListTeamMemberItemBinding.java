/*
 * Binds one team member row to a GetUserTeamListResponse.UserTeam, showing the name, a "Mob:" line
 * built from country code and number, a round profile picture, and two labels whose visibility
 * follows the primary and registration flags. setData registers the model as an observed field,
 * stores it and sets a dirty bit. A later property change on the model reaches onFieldChange and
 * onChangeData, which set the same bit. executeBindings clears the bits under a lock on this
 * instance and writes every bound view in one pass.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class LayoutListTeamMemberItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without a binding expression take slots 6 to 11. Slots 0 to 5 are the bound views, which
     * are found by tag and have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pflLayout, 6);
        sViewsWithIds.put(R.id.agent_contact_view, 7);
        sViewsWithIds.put(R.id.premium_crown, 8);
        sViewsWithIds.put(R.id.leadsStatus, 9);
        sViewsWithIds.put(R.id.listingStatus, 10);
        sViewsWithIds.put(R.id.rightDots, 11);
    }

    @NonNull
    public final CircularContactView agentContactView;
    @NonNull
    public final TextView agentLocation;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final CircleImageView agentProfilePic;
    @NonNull
    public final TextView agentRole;
    @NonNull
    public final TextView agentStatus;
    @NonNull
    public final TextView leadsStatus;
    @NonNull
    public final TextView listingStatus;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout pflLayout;
    @NonNull
    public final ImageView premiumCrown;
    @NonNull
    public final AppCompatImageView rightDots;
    /**
     * Bit 0x1 marks a model change, whether set or notified, and 0x2 a full invalidation. The
     * initial -1 makes the row pending before its first bind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GetUserTeamListResponse.UserTeam mData;

    public LayoutListTeamMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observed field, local id 0, which setData fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds);
        this.agentContactView = (CircularContactView) bindings[7];
        this.agentLocation = (TextView) bindings[3];
        this.agentLocation.setTag(null);
        this.agentName = (TextView) bindings[2];
        this.agentName.setTag(null);
        this.agentProfilePic = (CircleImageView) bindings[1];
        this.agentProfilePic.setTag(null);
        this.agentRole = (TextView) bindings[4];
        this.agentRole.setTag(null);
        this.agentStatus = (TextView) bindings[5];
        this.agentStatus.setTag(null);
        this.leadsStatus = (TextView) bindings[9];
        this.listingStatus = (TextView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pflLayout = (FrameLayout) bindings[6];
        this.premiumCrown = (ImageView) bindings[8];
        this.rightDots = (AppCompatImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutListTeamMemberItemBinding>inflate(inflater, R.layout.layout_list_team_member_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_list_team_member_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutListTeamMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, so the fixed slot casts run only on the
        // matching view tree.
        if (!"layout/layout_list_team_member_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListTeamMemberItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted, the same id setData announces. Any other id returns false.
        if (81 == variableId) {
            setData((GetUserTeamListResponse.UserTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable GetUserTeamListResponse.UserTeam Data) {
        // Registers the new model as observed field 0 before storing it, so later property changes
        // on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public GetUserTeamListResponse.UserTeam getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Returning true from its handler lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((GetUserTeamListResponse.UserTeam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(GetUserTeamListResponse.UserTeam Data, int fieldId) {
        // Only fieldId 0, the id sent when the whole object reports a change, marks the row dirty.
        // A change to a single named property returns false and stays off screen until the next
        // setData or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change notified during this bind
            // sets the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetUserTeamListResponse.UserTeam data = mData;
        String dataMobileText = null;
        String dataUserName = null;
        String dataUserProfilePic = null;
        int agentRoleVisibility = 0;
        int agentStatusVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int dataIsPrimary = 0;
            int dataRegStatus = 0;
            String dataCountryCode = null;
            String dataMobileNo = null;

            // With a null model the defaults of 0 apply to isPrimary and regStatus, so the role
            // label is hidden and the status label is shown.
            if (data != null) {
                dataIsPrimary = data.isPrimary();
                dataUserName = data.getUserName();
                dataRegStatus = data.getRegStatus();
                dataCountryCode = data.getCountryCode();
                dataMobileNo = data.getMobileNo();
                dataUserProfilePic = data.getUserProfilePic();
            }
            boolean dataIsNotPrimary = dataIsPrimary == 0;
            boolean dataRegStatusIs1 = dataRegStatus == 1;
            if(dataIsNotPrimary) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(dataRegStatusIs1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // INVISIBLE keeps the role label's space in the layout when isPrimary is 0. GONE
            // removes the status label only when regStatus is exactly 1; any other status,
            // including 0, shows it.
            agentRoleVisibility = dataIsNotPrimary ? View.INVISIBLE : View.VISIBLE;
            agentStatusVisibility = dataRegStatusIs1 ? View.GONE : View.VISIBLE;
            // The parts are joined with no separator. For example, country code "+1" and number
            // "5550100" give "Mob: +15550100".
            dataMobileText = "Mob: " + dataCountryCode + dataMobileNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mobile line is written into agentLocation. The picture goes through
            // loadImageIntoCircleImageViewPlaceHolder with the raw profile picture string.
            TextViewBindingAdapter.setText(this.agentLocation, dataMobileText);
            TextViewBindingAdapter.setText(this.agentName, dataUserName);
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolder(this.agentProfilePic, dataUserProfilePic);
            this.agentRole.setVisibility(agentRoleVisibility);
            this.agentStatus.setVisibility(agentStatusVisibility);
        }
    }
}
