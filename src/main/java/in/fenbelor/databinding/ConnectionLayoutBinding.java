/*
 * Fills one connection row from a single Agent object: the location text and the circular profile
 * picture. setData stores the agent, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes the flags and writes both views from the agent's city, country and picture values.
 * The name, crown, contact view and follow button are only looked up here, so callers can reach
 * them directly.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class ConnectionLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the four views that have ids but no binding expression fixed slots 4 to 7, after
        // the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.follow_button, 4);
        sViewsWithIds.put(R.id.user_contact_view, 5);
        sViewsWithIds.put(R.id.premium_crown, 6);
        sViewsWithIds.put(R.id.user_name, 7);
    }

    // views for binding
    @Nullable
    public final View followButton;
    /**
     * executeBindings writes only userLocation and userProfilePic; premiumCrown, userContactView
     * and userName are never written here.
     */
    @NonNull
    public final ImageView premiumCrown;
    @NonNull
    public final CircularContactView userContactView;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView userName;
    @NonNull
    public final CircleImageView userProfilePic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout feedHeader;
    // variables
    @Nullable
    private ConnectedToByResponse.Agent mData;
    /**
     * Bit 0x1 marks the agent changed and 0x2 requests a full refresh; the field starts with every
     * bit set until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConnectionLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are returned: four bound views tagged for binding and the four id-only views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.feedHeader = (RelativeLayout) bindings[1];
        this.feedHeader.setTag(null);
        this.followButton = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumCrown = (ImageView) bindings[6];
        this.userContactView = (CircularContactView) bindings[5];
        this.userLocation = (TextView) bindings[3];
        this.userLocation.setTag(null);
        this.userName = (TextView) bindings[7];
        this.userProfilePic = (CircleImageView) bindings[2];
        this.userProfilePic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only id 81 is accepted, routed to setData; any other id returns false. A non-Agent
        // object fails at the cast.
        if (81 == variableId) {
            setData((ConnectedToByResponse.Agent) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ConnectedToByResponse.Agent Data) {
        // The views are not touched here; they change on the next executeBindings pass.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public ConnectedToByResponse.Agent getData() {
        return mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData call made during this pass
        // sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringDataCityName = null;
        in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse.Agent data = mData;
        String javaLangStringDataCityNameDataCountryName = null;
        java.lang.String dataCountryName = null;
        String dataProfilePicture = null;
        java.lang.String dataCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null agent leaves the city, country and picture as null, and the location text
            // becomes an empty string.
            if (data != null) {
                // read data.cityName
                dataCityName = data.getCityName();
                // read data.countryName
                dataCountryName = data.getCountryName();
                // read data.profilePicture
                dataProfilePicture = data.getProfilePicture();
            }
            // read data.cityName + ", "
            javaLangStringDataCityName = dataCityName != null ? (dataCountryName != null ? (dataCityName) + (", ") : dataCityName) : "";
            // read (data.cityName + ", ") + (data.countryName)
            javaLangStringDataCityNameDataCountryName = (javaLangStringDataCityName) + (dataCountryName != null ? dataCountryName : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userLocation, javaLangStringDataCityNameDataCountryName);
            // The extension function is called on every pass, including when the agent or its
            // picture is null.
            ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.userProfilePic, dataProfilePicture);
        }
    }

    @NonNull
    public static ConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates the connection_layout layout into the given parent through DataBindingUtil;
        // attachToRoot decides whether it is added to that parent.
        return (ConnectionLayoutBinding) DataBindingUtil.<ConnectionLayoutBinding>inflate(inflater, R.layout.connection_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.connection_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ConnectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of connection_layout carries this tag; any other view throws
        // RuntimeException before a binding is created.
        if (!"layout/connection_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectionLayoutBinding(bindingComponent, view);
    }
}
