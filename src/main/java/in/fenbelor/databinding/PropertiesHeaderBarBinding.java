/*
 * Binds three nullable strings (action type, project name and location) onto the views of the
 * properties_header_bar layout. Each setter stores its value, ORs its own dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags, then
 * writes only the views whose bit, or the full-rebind bit 0x8, is set. An empty or null action
 * type or project name makes its container invisible. Instances come from the static inflate or
 * bind methods, which check the root view's layout tag before constructing.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;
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

import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class PropertiesHeaderBarBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array:
     * llBack goes to 7 and the view with id up goes to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llBack, 7);
        sViewsWithIds.put(R.id.up, 8);
    }

    // views
    @NonNull
    public final LinearLayout iconText;
    @NonNull
    public final LinearLayout llBack;
    /**
     * Private bound views with no id. Slot 1 is the project-name container, slot 2 its text, slot
     * 3 the location text and slot 6 the action-type text.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RelativeLayout rlHeaderBar;
    @NonNull
    public final ImageView up;
    /**
     * Holds the view whose id is up (slot 8); the field named up is the slot-5 view that
     * executeBindings gives the header icon.
     */
    @NonNull
    public final ImageView up1;
    // variables
    @Nullable
    private String mActionType;
    @Nullable
    private String mProjectName;
    @Nullable
    private String mLocationWithCity;

    /**
     * Starts with every bit set. Bit 0x1 marks the action type as changed, 0x2 the project name,
     * 0x4 the location and 0x8 a full rebind; the constructor's invalidateAll replaces the start
     * value with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up all nine slots in one mapBindings pass, casts each to its view type, then schedules
     * a full first binding.
     */
    public PropertiesHeaderBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconText = (LinearLayout) bindings[4];
        // Clears the binding tag that mapBindings used to find this view; llBack and up1 are found
        // by id instead and are left as they are.
        this.iconText.setTag(null);
        this.llBack = (LinearLayout) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlHeaderBar = (RelativeLayout) bindings[0];
        this.rlHeaderBar.setTag(null);
        this.up = (ImageView) bindings[5];
        this.up.setTag(null);
        this.up1 = (ImageView) bindings[8];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone matches every mask tested in executeBindings
            // (0x9, 0xa, 0xc), so every bound view is rewritten.
            mDirtyFlags = 0x8L;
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
        if (146 == variableId) {
            setActionType((String) variable);
        } else if (118 == variableId) {
            setProjectName((String) variable);
        } else if (43 == variableId) {
            setLocationWithCity((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new value is not compared with the old one, so setting the same string again still marks
     * bit 0x1 and schedules a rebind.
     */
    public void setActionType(@Nullable String ActionType) {
        this.mActionType = ActionType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Nullable
    public String getActionType() {
        return mActionType;
    }

    /**
     * Same pattern with bit 0x2; the project name drives both its text and its container's
     * visibility.
     */
    public void setProjectName(@Nullable String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public String getProjectName() {
        return mProjectName;
    }

    /**
     * Same pattern with bit 0x4; the location only sets text and never changes visibility.
     */
    public void setLocationWithCity(@Nullable String LocationWithCity) {
        this.mLocationWithCity = LocationWithCity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public String getLocationWithCity() {
        return mLocationWithCity;
    }

    /**
     * The constructor declares zero observed fields, so no field change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock the setters use, so a setter called during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionType = mActionType;
        String projectName = mProjectName;
        String locationWithCity = mLocationWithCity;
        int actionTypeVisibility = 0;
        int projectNameVisibility = 0;

        // empty texts hide their views but keep the layout space
        if ((dirtyFlags & 0x9L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either gives INVISIBLE, while "x"
            // gives VISIBLE.
            boolean actionTypeEmpty = TextUtils.isEmpty(actionType);
            dirtyFlags |= actionTypeEmpty ? 0x20L : 0x10L;
            actionTypeVisibility = actionTypeEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean projectNameEmpty = TextUtils.isEmpty(projectName);
            dirtyFlags |= projectNameEmpty ? 0x80L : 0x40L;
            projectNameVisibility = projectNameEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // Worked case: after only setActionType, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so this
        // block runs, while 0x1 & 0xa and 0x1 & 0xc are zero, leaving the project and location
        // views untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconText.setVisibility(actionTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, actionType);
            // Passes the raw action type, possibly null or empty, to the icon helper for the
            // slot-5 image.
            ExtensionsKt.setUnitHeaderIcon(this.up, actionType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(projectNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, projectName);
        }
        // 0xc covers a location change (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, locationWithCity);
        }
    }


    @NonNull
    public static PropertiesHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PropertiesHeaderBarBinding>inflate(inflater, R.layout.properties_header_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PropertiesHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind's tag check.
     */
    @NonNull
    public static PropertiesHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.properties_header_bar, null, false), bindingComponent);
    }

    @NonNull
    public static PropertiesHeaderBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertiesHeaderBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws
        // RuntimeException with the tag it found in the message, which is "null" when the view has
        // no tag.
        if (!"layout/properties_header_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertiesHeaderBarBinding(bindingComponent, view);
    }
}
