/*
 * Binds the item_agent_list layout to one AgentLisitingResponse.Agent and fills the follower
 * count, the location line and the profile picture from it. setAgentData registers the agent as
 * observed slot 0 and sets bit 0x1, and onFieldChange sets the same bit when that object reports
 * field id 0, so both a new agent and a reported change lead to a rebind. executeBindings reads
 * the agent's getters once, builds the display strings, and pushes them to the three views
 * whenever bit 0x1 or 0x2 is set. The remaining views are exposed only as typed fields.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class ItemAgentListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 come from these ids. Slots 0 to 4 hold the root card, the header and the
        // three views that the pass fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agent_list_follow_button, 5);
        sViewsWithIds.put(R.id.pfl_layout, 6);
        sViewsWithIds.put(R.id.agent_contact_view, 7);
        sViewsWithIds.put(R.id.premium_crown, 8);
        sViewsWithIds.put(R.id.agentName, 9);
        sViewsWithIds.put(R.id.agentFollowText, 10);
        sViewsWithIds.put(R.id.agentListingsButton, 11);
        sViewsWithIds.put(R.id.listingText, 12);
        sViewsWithIds.put(R.id.listingCount, 13);
        sViewsWithIds.put(R.id.agentPostsButton, 14);
    }
    // views
    @NonNull
    public final CircularContactView agentContactView;

    @NonNull
    public final TextView agentFollowCount;

    @NonNull
    public final TextView agentFollowText;

    /**
     * This field is marked nullable and typed as a plain View, so callers must null-check it and
     * cast it themselves.
     */
    @Nullable
    public final View agentListFollowButton;

    @NonNull
    public final RelativeLayout agentListingHeader;

    @NonNull
    public final LinearLayout agentListingsButton;

    @NonNull
    public final TextView agentLocation;

    @NonNull
    public final TextView agentName;

    @NonNull
    public final LinearLayout agentPostsButton;

    @NonNull
    public final CircleImageView agentProfilePic;

    @NonNull
    public final TextView listingCount;

    @NonNull
    public final TextView listingText;
    @NonNull
    private final CardView mboundView0;

    @NonNull
    public final FrameLayout pflLayout;

    @NonNull
    public final ImageView premiumCrown;
    // variables
    @Nullable
    private AgentLisitingResponse.Agent mAgentData;

    /**
     * Bit 0 (0x1) means the agent changed and bit 1 (0x2) is the full refresh set by
     * invalidateAll; executeBindings tests both with the mask 0x3.
     */
    private long mDirtyFlags = -1;
    public ItemAgentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observed-object slot, which setAgentData fills as
        // local field id 0.
        super(bindingComponent, root, 1);
        // The count of 15 covers indices 0 to 4 plus the ten ids mapped to 5 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.agentContactView = (CircularContactView) bindings[7];
        this.agentFollowCount = (TextView) bindings[4];
        this.agentFollowCount.setTag(null);
        this.agentFollowText = (TextView) bindings[10];
        this.agentListFollowButton = (View) bindings[5];
        this.agentListingHeader = (RelativeLayout) bindings[1];
        this.agentListingHeader.setTag(null);
        this.agentListingsButton = (LinearLayout) bindings[11];
        this.agentLocation = (TextView) bindings[3];
        this.agentLocation.setTag(null);
        this.agentName = (TextView) bindings[9];
        this.agentPostsButton = (LinearLayout) bindings[14];
        this.agentProfilePic = (CircleImageView) bindings[2];
        this.agentProfilePic.setTag(null);
        this.listingCount = (TextView) bindings[13];
        this.listingText = (TextView) bindings[12];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pflLayout = (FrameLayout) bindings[6];
        this.premiumCrown = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, but because executeBindings masks with 0x3 the pass still
                // redraws from the stored agent, or from null if none is set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 136 is handled. A value of another type under that id fails the cast
        // with ClassCastException.
        if (136 == variableId) {
            setAgentData((AgentLisitingResponse.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgentData(@Nullable AgentLisitingResponse.Agent AgentData) {
        // Swaps the observed object at local id 0 before the field is stored, so onFieldChange
        // hears from this agent from now on.
        updateRegistration(0, AgentData);
        this.mAgentData = AgentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public AgentLisitingResponse.Agent getAgentData() {
        return mAgentData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the agent registered in setAgentData. Any other id returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAgentData((AgentLisitingResponse.Agent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgentData(AgentLisitingResponse.Agent AgentData, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true. Notifications for any other
        // field id return false and leave the views as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer agentDataFollower = null;
        java.lang.String stringValueOfAgentDataFollower = null;
        java.lang.String agentDataCityName = null;
        java.lang.String agentDataCityNamePlusString = null;
        java.lang.String agentDataCityNamePlusAgentLocationAndroidStringCommaAndSpaceStringAgentDataCountryName = null;
        java.lang.String agentDataCountryName = null;
        java.lang.String agentDataProfilePicture = null;
        AgentLisitingResponse.Agent agentData = mAgentData;
        // The strings are rebuilt when either bit is set. With a null agent, the four getter
        // results stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example, city "X", country "Y" and follower 12 give "X, Y" and "12". A null
                // agent gives "null, null" and "null", because string concatenation and
                // String.valueOf render null that way.
                if (agentData != null) {
                    // read agentData.follower
                    agentDataFollower = agentData.getFollower();
                    // read agentData.cityName
                    agentDataCityName = agentData.getCityName();
                    // read agentData.countryName
                    agentDataCountryName = agentData.getCountryName();
                    // read agentData.profilePicture
                    agentDataProfilePicture = agentData.getProfilePicture();
                }


                // read String.valueOf(agentData.follower)
                stringValueOfAgentDataFollower = java.lang.String.valueOf(agentDataFollower);
                // read (agentData.cityName) + (", ")
                agentDataCityNamePlusString = (agentDataCityName) + (", ");
                // read ((agentData.cityName) + (", ")) + (agentData.countryName)
                agentDataCityNamePlusAgentLocationAndroidStringCommaAndSpaceStringAgentDataCountryName = (agentDataCityNamePlusString) + (agentDataCountryName);
        }
        // This uses the same mask as above, so the views are written exactly when the strings were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.agentFollowCount, stringValueOfAgentDataFollower);
            TextViewBindingAdapter.setText(this.agentLocation, agentDataCityNamePlusAgentLocationAndroidStringCommaAndSpaceStringAgentDataCountryName);
            // The picture string goes to a project helper as is, and it is null when the agent or
            // its picture is null.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolder(this.agentProfilePic, agentDataProfilePicture);
        }
    }

      @NonNull
    public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching the view only when attachToRoot is true, and
        // returns the binding for the inflated root.
        return DataBindingUtil.<ItemAgentListBinding>inflate(inflater, R.layout.item_agent_list, root, attachToRoot, bindingComponent);
    }
      @NonNull
    public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_agent_list, null, false), bindingComponent);
    }
      @NonNull
    public static ItemAgentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static ItemAgentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other view,
        // including one with a null tag, throws RuntimeException.
        if (!"layout/item_agent_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): agentData
        flag 1 (0x2L): null
    flag mapping end*/
}
