/*
 * Binds the item_agentspecialisation layout, whose single child is a checkbox driven by a
 * Specialization object. setAgentSpecialisation registers the object for change callbacks, marks
 * it dirty and requests a rebind. Later callbacks from that object arrive through onFieldChange
 * and set their own dirty bits. executeBindings reads those bits to decide whether to refresh the
 * checked state, the label text, or both, from getSelected and getRefName. The isWhite value is
 * stored and returned but takes no part in binding.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.Specialization;
import in.fenbelor.R;

public class ItemAgentspecialisationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both views are found through the tags that the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Specialization mAgentSpecialisation;
    /**
     * Bit 1 means the specialisation reference changed or sent a general change, bit 4 means its
     * property 95 changed, and bit 8 means full invalidation.
     */
    private long mDirtyFlags;
    private boolean mIsWhite;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppCompatCheckBox specialisationCheckbox;

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 115 sets isWhite and id 147 sets the specialisation; any other id returns false. A
        // null obj under 115 throws when it is unboxed.
        if (115 == i) {
            setIsWhite(((Boolean) obj).booleanValue());
        } else if (147 != i) {
            return false;
        } else {
            setAgentSpecialisation((Specialization) obj);
        }
        return true;
    }

    public ItemAgentspecialisationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Reserves one observed field, the slot that updateRegistration(0, …) fills.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.specialisationCheckbox = (AppCompatCheckBox) mapBindings[1];
        this.specialisationCheckbox.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit; it passes both the 13 and 9 masks in
            // executeBindings, so the checked state and the text are both refreshed.
            this.mDirtyFlags = 8;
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

    public void setIsWhite(boolean z) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsWhite = z;
    }

    public boolean getIsWhite() {
        return this.mIsWhite;
    }

    public void setAgentSpecialisation(@Nullable Specialization specialization) {
        // Moves the change listener from any previous object to this one, or drops it when null is
        // passed, before the field is replaced.
        updateRegistration(0, specialization);
        this.mAgentSpecialisation = specialization;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that the value under id 147 changed, after the dirty bit
        // is set.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Nullable
    public Specialization getAgentSpecialisation() {
        return this.mAgentSpecialisation;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Slot 0 is the only registered field, so callbacks for any other slot are ignored.
        return onChangeAgentSpecialisation((Specialization) obj, i2);
    }

    private boolean onChangeAgentSpecialisation(Specialization specialization, int i) {
        // Property id 0 signals a general change and dirties everything tied to the object; id 95
        // dirties only the checked state; any other property is ignored and returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 95) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Specialization specialization = this.mAgentSpecialisation;
        // 13 = 1|4|8, so a change to selection alone (bit 4) still recomputes the checked state.
        if ((j & 13) != 0) {
            // A null specialisation leaves the box unchecked and, when text is due, a null label.
            if (specialization != null) {
                z = specialization.getSelected();
            } else {
                z = false;
            }
            // Text needs mask 9 = 1|8. For example, after a property-95 change j = 4, and 4 & 9 =
            // 0, so the label is left as is and only setChecked runs.
            if ((j & 9) == 0 || specialization == null) {
                str = null;
            } else {
                str = specialization.getRefName();
            }
        } else {
            str = null;
            z = false;
        }
        if ((j & 13) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.specialisationCheckbox, z);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.specialisationCheckbox, str);
        }
    }

    @NonNull
    public static ItemAgentspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemAgentspecialisationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_agentspecialisation, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemAgentspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentspecialisationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.item_agentspecialisation, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemAgentspecialisationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgentspecialisationBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException quotes the
        // tag that was found.
        if ("layout/item_agentspecialisation_0".equals(view.getTag())) {
            return new ItemAgentspecialisationBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
