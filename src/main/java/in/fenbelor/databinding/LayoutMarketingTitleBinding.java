/*
 * Two-way binds a marketing title between an AddListingData model and the marketingDesc text
 * field. Model changes, from setAddListingData or from the observed model reporting field 48 or a
 * full change, set dirty bits, and executeBindings then copies getMarketingTitle into the field.
 * User edits flow back through the InverseBindingListener to setMarketingTitle. The text watcher
 * is attached only on a full invalidation, which the constructor triggers once. A master-data list
 * can also be stored, but nothing here reads it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import in.fenbelor.AppModules.AddListing.datamodel.AddListingData;
import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutMarketingTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the heading and the click-here text are id-mapped; marketingDesc takes index 1 without
     * an id entry, as the view this binding updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final AppCompatTextView clickHereMarketingTitle;
    @NonNull
    public final TextInputEditText marketingDesc;
    /**
     * Runs on each edit of marketingDesc once executeBindings has attached it: reads the current
     * text and writes it to the model. With no model set the edit is dropped, so text typed before
     * setAddListingData is not saved.
     */
    private InverseBindingListener marketingDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutMarketingTitleBinding.this.marketingDesc);
            AddListingData addListingData = LayoutMarketingTitleBinding.this.mAddListingData;
            if ((addListingData != null ? 1 : 0) != 0) {
                addListingData.setMarketingTitle(callbackArg_0);
            }
        }
    };
    @NonNull
    public final TextView marketingTitleHeading;
    /**
     * Bit 1 means the model was replaced or changed as a whole, bit 4 means model field 48
     * changed, and bit 8 means a full invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private AddListingData mAddListingData;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private List<ListingMasterData.MasterData> mMasterData;

    static {
        sViewsWithIds.put(R.id.clickHereMarketingTitle, 3);
        sViewsWithIds.put(R.id.marketingTitleHeading, 2);
    }

    public LayoutMarketingTitleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // One observable slot, index 0, for the AddListingData model.
        super(component, root, 1);
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.clickHereMarketingTitle = (AppCompatTextView) bindings[3];
        this.marketingDesc = (TextInputEditText) bindings[1];
        this.marketingDesc.setTag(null);
        this.marketingTitleHeading = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 8, so the first pass both pushes the title and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 116 takes the model and id 41 the list. Each value is cast, so one of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (116 == variableId) {
            setAddListingData((AddListingData) variable);
        } else if (41 != variableId) {
            return false;
        } else {
            setMasterData((List) variable);
        }
        return true;
    }

    public void setAddListingData(@Nullable AddListingData AddListingData) {
        // Registering before storing moves observation slot 0 from the previous model to this one,
        // or clears it for null, so only the current model's changes trigger rebinding.
        updateRegistration(0, AddListingData);
        this.mAddListingData = AddListingData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public AddListingData getAddListingData() {
        return this.mAddListingData;
    }

    /**
     * Only stores the list; no dirty bit, rebind or view update follows.
     */
    public void setMasterData(@Nullable List<ListingMasterData.MasterData> MasterData) {
        this.mMasterData = MasterData;
    }

    @Nullable
    public List<ListingMasterData.MasterData> getMasterData() {
        return this.mMasterData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAddListingData((AddListingData) object, fieldId);
    }

    private boolean onChangeAddListingData(AddListingData AddListingData, int fieldId) {
        // Field 0 (whole object) sets bit 1 and field 48 sets bit 4, and both lead to the title
        // being read again. Other fields return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 48) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddListingData addListingData = this.mAddListingData;
        String mAddListingDataMarketingTitle = null;
        // 13 covers bits 1, 4 and 8. Example: if only field 48 changed, the flags are 4, and 4 &
        // 13 = 4, so the title is read again; with no model it stays null and the field gets null
        // text.
        if ((13 & dirtyFlags) != 0 && addListingData != null) {
            mAddListingDataMarketingTitle = addListingData.getMarketingTitle();
        }
        if ((13 & dirtyFlags) != 0) {
            // The adapter leaves the field untouched when the text is unchanged, so the rebind
            // that follows a write-back from the listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.marketingDesc, mAddListingDataMarketingTitle);
        }
        // Bit 8 comes only from invalidateAll, so the watcher is installed on the constructor's
        // first pass and again whenever invalidateAll runs.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.marketingDesc, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.marketingDescandroidTextAttrChanged);
        }
    }

    @NonNull
    public static LayoutMarketingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMarketingTitleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_marketing_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMarketingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_marketing_title, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMarketingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketingTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it found.
        if ("layout/layout_marketing_title_0".equals(view.getTag())) {
            return new LayoutMarketingTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
