/*
 * Turns one agent search result into the views of item_agent_search: the name text, a location
 * line built from city and country, and the circular picture. setAgentData stores the agent and
 * sets a dirty bit. The base class then runs executeBindings, which reads the agent, builds the
 * location string and writes the three views. The agent is not observed, so edits to it show only
 * after another setAgentData or invalidateAll. circularContactView is only exposed by id; this
 * binding never writes to it.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

/**
 * One suggestion of the agent search box: picture, name and "city, country". The adapter swaps the
 * picture for a letter avatar when there is none. Dirty bits: 0x1 agentData, 0x2 full refresh.
 */
public class ItemAgentSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 follow the root (0) and the two bound text views (1 and 2) in the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.agentSearchPic, 3);
        sViewsWithIds.put(R.id.circularContactView, 4);
    }

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView agentSearchPic;
    /**
     * Found by id only; executeBindings leaves it untouched, so any change to it is up to the code
     * holding the binding.
     */
    @NonNull
    public final in.fenbelor.Utils.CircularContactView circularContactView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound text views: slot 1 receives the user name and slot 2 the location line.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private in.fenbelor.AppModules.Home.model.AgentSearchResponse.Agent mAgentData;
    /**
     * Dirty bits: 0x1 agentData, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemAgentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, so field changes inside the agent never trigger a pass, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.agentSearchPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.circularContactView = (in.fenbelor.Utils.CircularContactView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used means a later bind on this same root fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with no agent, which leaves the name and location empty until
        // setAgentData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x2 alone refreshes every view.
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
        // 136 matches the id that setAgentData passes to notifyPropertyChanged; other ids return
        // false.
        if (136 == variableId) {
            setAgentData((in.fenbelor.AppModules.Home.model.AgentSearchResponse.Agent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgentData(@Nullable in.fenbelor.AppModules.Home.model.AgentSearchResponse.Agent agentData) {
        this.mAgentData = agentData;
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled pass picks it
            // up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.model.AgentSearchResponse.Agent getAgentData() {
        return mAgentData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setAgentData made during the pass schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Home.model.AgentSearchResponse.Agent agentData = mAgentData;
        java.lang.String agentDataUserName = null;
        java.lang.String agentDataProfilePicture = null;
        java.lang.String agentLocation = null;

        // Either bit recomputes every value; the name, picture and location are not tracked
        // separately.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String agentDataCityName = null;
            java.lang.String agentDataCountryName = null;
            // With a null agent all four reads stay null, and the location falls through to an
            // empty string.
            if (agentData != null) {
                // read agentData.userName
                agentDataUserName = agentData.getUserName();
                // read agentData.profilePicture
                agentDataProfilePicture = agentData.getProfilePicture();
                // read agentData.cityName
                agentDataCityName = agentData.getCityName();
                // read agentData.countryName
                agentDataCountryName = agentData.getCountryName();
            }
            // "Pune" and "India" give "Pune, India"; a missing part is left out with its comma.
            boolean hasCity = !android.text.TextUtils.isEmpty(agentDataCityName);
            // TextUtils.isEmpty treats null and "" alike, but a blank such as " " counts as
            // present: city " " and country "India" give " , India".
            boolean hasCountry = !android.text.TextUtils.isEmpty(agentDataCountryName);
            // Only a city gives the city alone, and neither part gives "" rather than null.
            agentLocation = hasCity ? (hasCountry ? agentDataCityName + ", " + agentDataCountryName : agentDataCityName) : (hasCountry ? agentDataCountryName : "");
        }
        // Same mask as above: all values are computed first, then written to the views in one
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, agentDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, agentLocation);
            // Receives null when the agent has no picture or no agent is set.
            in.fenbelor.Base.ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.agentSearchPic, agentDataProfilePicture);
        }
    }

    @NonNull
    public static ItemAgentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding directly, without the tag
        // check in bind.
        return DataBindingUtil.<ItemAgentSearchBinding>inflate(inflater, R.layout.item_agent_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAgentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then handed to bind, whose tag check fails for the root of
        // any other layout.
        return bind(inflater.inflate(R.layout.item_agent_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAgentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_agent_search_0; a view from any other layout fails at once.
        if (!"layout/item_agent_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first pass.
        return new ItemAgentSearchBinding(bindingComponent, view);
    }
}
