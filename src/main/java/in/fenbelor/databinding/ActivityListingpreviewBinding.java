/*
 * Binds the listing-preview layout, which embeds a listing item layout as a child binding, and
 * forwards one ListListingResponse.MyProperty value into that child. setListingData stores the
 * value and sets a dirty bit, and executeBindings passes it to the child's setListingData and then
 * runs the child's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the child, which keeps parent and child in step. The other views are only exposed as
 * fields for the screen's code to use.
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
import androidx.lifecycle.LifecycleOwner;

import in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse;
import in.fenbelor.R;

public class ActivityListingpreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 includes listing_item_layout, and its binding lands in slot 5, which
        // is why listingTile is read from bindings[5]; 14 is the same slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"listing_item_layout"},
            new int[] {5},
            new int[] {in.fenbelor.R.layout.listing_item_layout});
        // Ids cover slots 2 to 4 and 6 to 13; slots 0, 1 and 5 are filled through tags and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.fenbelor.R.id.listingPreviewToolbar, 2);
        sViewsWithIds.put(in.fenbelor.R.id.verifyListingBtn, 3);
        sViewsWithIds.put(in.fenbelor.R.id.editVerifyListingBtn, 4);
        sViewsWithIds.put(in.fenbelor.R.id.publishText, 6);
        sViewsWithIds.put(in.fenbelor.R.id.shareListingOption, 7);
        sViewsWithIds.put(in.fenbelor.R.id.verificationDocCardLayout, 8);
        sViewsWithIds.put(in.fenbelor.R.id.editDocuments, 9);
        sViewsWithIds.put(in.fenbelor.R.id.verificationDocFlexBox, 10);
        sViewsWithIds.put(in.fenbelor.R.id.bottomLayout, 11);
        sViewsWithIds.put(in.fenbelor.R.id.publish, 12);
        sViewsWithIds.put(in.fenbelor.R.id.publish_progress, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView editDocuments;
    @Nullable
    public final android.view.View editVerifyListingBtn;
    @Nullable
    public final android.view.View listingPreviewToolbar;
    @Nullable
    public final in.fenbelor.databinding.ListingItemLayoutBinding listingTile;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.Button publish;
    @NonNull
    public final android.widget.ProgressBar publishProgress;
    @NonNull
    public final android.widget.TextView publishText;
    @NonNull
    public final android.widget.LinearLayout shareListingOption;
    @NonNull
    public final android.widget.LinearLayout verificationDocCardLayout;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout verificationDocFlexBox;
    @Nullable
    public final android.view.View verifyListingBtn;
    // variables
    @Nullable
    private ListListingResponse.MyProperty mListingData;

    public ActivityListingpreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the child binding, handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.LinearLayout) bindings[11];
        this.editDocuments = (android.widget.TextView) bindings[9];
        this.editVerifyListingBtn = (android.view.View) bindings[4];
        this.listingPreviewToolbar = (android.view.View) bindings[2];
        this.listingTile = (in.fenbelor.databinding.ListingItemLayoutBinding) bindings[5];
        // Registers listingTile as a child of this binding.
        setContainedBinding(this.listingTile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.publish = (android.widget.Button) bindings[12];
        this.publishProgress = (android.widget.ProgressBar) bindings[13];
        this.publishText = (android.widget.TextView) bindings[6];
        this.shareListingOption = (android.widget.LinearLayout) bindings[7];
        this.verificationDocCardLayout = (android.widget.LinearLayout) bindings[8];
        this.verificationDocFlexBox = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.verifyListingBtn = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the first pass pushes listingData, still null
                // here, into the tile.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views rebind along with the parent's.
        listingTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The preview counts as pending when either its own bits or the child's are set.
        if (listingTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: listingData
        if (20 == variableId) {
            setListingData((ListListingResponse.MyProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListingData(@Nullable ListListingResponse.MyProperty ListingData) {
        // No updateRegistration here, so this binding does not observe the object; only calling
        // the setter again pushes new data.
        this.mListingData = ListingData;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass hands the value to the tile.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ListListingResponse.MyProperty getListingData() {
        return mListingData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        listingTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListingTile((in.fenbelor.databinding.ListingItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListingTile(in.fenbelor.databinding.ListingItemLayoutBinding ListingTile, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so it re-pushes no data; the pass it triggers
                    // still runs executeBindingsOn for the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, as in other bindings, so bits set mid-pass
            // survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listingData
        ListListingResponse.MyProperty listingData = mListingData;

        // With dirty bits 0x2 from setListingData, 0x2 & 0x6 = 0x2, so the tile receives the new
        // value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.listingTile.setListingData(listingData);
        }
        // Runs on every pass regardless of flags, so the child's pending changes apply in the same
        // pass.
        executeBindingsOn(listingTile);
    }

    @NonNull
    public static ActivityListingpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_listingpreview and returns the binding for its root.
        return DataBindingUtil.<ActivityListingpreviewBinding>inflate(inflater, R.layout.activity_listingpreview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListingpreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_listingpreview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListingpreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListingpreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_listingpreview_0" is accepted; any other view throws
        // a RuntimeException.
        if (!"layout/activity_listingpreview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListingpreviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listingTile
        flag 1 (0x2L): listingData
        flag 2 (0x4L): null
    flag mapping end*/
}
