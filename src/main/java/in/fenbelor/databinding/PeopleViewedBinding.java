/*
 * Binds the people_viewed layout and fills it from one peopleViewed value. setData stores the
 * value, sets dirty bit 1 and requests a rebind. A later executeBindings pass copies the name,
 * location and connection count into the text views. The count also chooses a singular or plural
 * label and shows or hides the connection row (mboundView3). The lock guards mDirtyFlags: setData
 * and invalidateAll set bits in it, and executeBindings reads and clears it in one step.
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

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class PeopleViewedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView connectionCount;
    @NonNull
    public final TextView connectionCountText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * May be null, in which case executeBindings writes null texts and treats the count as 0.
     */
    @Nullable
    private VerifyOtpAndRegistrationResponse.peopleViewed mData;
    /**
     * Bit 1 marks that data was set and bit 2 marks a full invalidate. The -1 start value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView premiumCrown;
    @NonNull
    public final RelativeLayout relPeopleViewed;
    @NonNull
    public final CircularContactView userContactView;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView userName;
    @NonNull
    public final CircleImageView userProfilePic;

    static {
        sViewsWithIds.put(R.id.relPeopleViewed, 6);
        sViewsWithIds.put(R.id.user_profile_pic, 7);
        sViewsWithIds.put(R.id.user_contact_view, 8);
        sViewsWithIds.put(R.id.premium_crown, 9);
    }

    public PeopleViewedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 10 slots: 0 to 5 hold the expression-bound views, whose tags are cleared below, and
        // 6 to 9 hold the views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.connectionCount = (TextView) bindings[4];
        this.connectionCount.setTag(null);
        this.connectionCountText = (TextView) bindings[5];
        this.connectionCountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.premiumCrown = (ImageView) bindings[9];
        this.relPeopleViewed = (RelativeLayout) bindings[6];
        this.userContactView = (CircularContactView) bindings[8];
        this.userLocation = (TextView) bindings[2];
        this.userLocation.setTag(null);
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        this.userProfilePic = (CircleImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2. executeBindings tests mask 3, so a full invalidate refreshes every text
            // and the row visibility, just as setData does.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 81 is accepted, the same id that setData passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (81 != variableId) {
            return variableSet;
        }
        setData((VerifyOtpAndRegistrationResponse.peopleViewed) variable);
        return true;
    }

    public void setData(@Nullable VerifyOtpAndRegistrationResponse.peopleViewed Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells registered observers that property 81 changed, then schedules the rebind that runs
        // executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public VerifyOtpAndRegistrationResponse.peopleViewed getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so a setData that arrives during the pass
            // sets its bit again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer dataConnections;
        int mDataConnectionsInt1;
        boolean mDataConnectionsInt1LessThanOrEqual1;
        int mDataConnectionsInt1GreaterThanOrEqual1Int0Int8;
        VerifyOtpAndRegistrationResponse.peopleViewed data = this.mData;
        String connectionPlurals = null;
        String connectionCountString = null;
        String dataUserName = null;
        String dataLocation = null;
        int mDataConnectionsInt1GreaterThanOrEqual1Int0 = 0;
        if ((3 & dirtyFlags) != 0) {
            if (data != null) {
                dataUserName = data.getUserName();
                dataConnections = data.getConnections();
                dataLocation = data.getLocation();
            } else {
                dataUserName = null;
                dataConnections = null;
                dataLocation = null;
            }
            // safeUnbox turns a null count into 0, so missing data or a missing connections value
            // behaves like zero connections.
            mDataConnectionsInt1 = ViewDataBinding.safeUnbox(dataConnections);
            connectionCountString = String.valueOf(mDataConnectionsInt1);
            // Example: a count of 5 gives "5" and " Connections", 1 gives "1" and " Connection",
            // and 0 gives "0" and " Connection" with the row hidden.
            if (mDataConnectionsInt1 <= 1) {
                mDataConnectionsInt1LessThanOrEqual1 = true;
            } else {
                mDataConnectionsInt1LessThanOrEqual1 = false;
            }
            // A count below 1 marks the row to hide; a count of 1 or more leaves the row visible.
            if (mDataConnectionsInt1 >= 1) {
                mDataConnectionsInt1GreaterThanOrEqual1Int0Int8 = 0;
            } else {
                mDataConnectionsInt1GreaterThanOrEqual1Int0Int8 = 1;
            }
            if ((3 & dirtyFlags) != 0) {
                if (mDataConnectionsInt1LessThanOrEqual1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (mDataConnectionsInt1GreaterThanOrEqual1Int0Int8 != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (mDataConnectionsInt1LessThanOrEqual1) {
                connectionPlurals = " Connection";
            } else {
                connectionPlurals = " Connections";
            }
            // The connection row is hidden (GONE) when there are no connections
            if (mDataConnectionsInt1GreaterThanOrEqual1Int0Int8 != 0) {
                mDataConnectionsInt1GreaterThanOrEqual1Int0 = 8;
            } else {
                mDataConnectionsInt1GreaterThanOrEqual1Int0 = 0;
            }
        }
        // The view updates run only when bit 1 or bit 2 was set; otherwise the pass leaves the
        // views unchanged.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.connectionCount, connectionCountString);
            TextViewBindingAdapter.setText(this.connectionCountText, connectionPlurals);
            // The values 8 and 0 are View.GONE and View.VISIBLE. For example, a count of -3 gives
            // 8, so the row is removed from layout.
            this.mboundView3.setVisibility(mDataConnectionsInt1GreaterThanOrEqual1Int0);
            TextViewBindingAdapter.setText(this.userLocation, dataLocation);
            TextViewBindingAdapter.setText(this.userName, dataUserName);
        }
    }

    @NonNull
    public static PeopleViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PeopleViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates people_viewed and returns its binding, cast to this class.
        return (PeopleViewedBinding) DataBindingUtil.inflate(inflater, R.layout.people_viewed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PeopleViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PeopleViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.people_viewed, null, false), bindingComponent);
    }

    @NonNull
    public static PeopleViewedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PeopleViewedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact people_viewed marker tag is accepted. Any other tag, null included,
        // throws.
        if ("layout/people_viewed_0".equals(view.getTag())) {
            return new PeopleViewedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
