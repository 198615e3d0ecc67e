/*
 * Exposes the views of a tag-listing screen: a relative-layout root holding a scroll view, a tag
 * container, a save row and its button. It also carries an AddListingData object. The constructor
 * maps the views and requests a first pass. onFieldChange routes changes from the single
 * observable slot to onChangeAddListingData, which raises bit 0x1. executeBindings only clears the
 * flags and writes no view, so callers fill the container and handle the button through the public
 * fields.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.AddListing.datamodel.AddListingData;
import in.fenbelor.R;

public class LayoutTagListingScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four non-root views are located by id and fill slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listingtagsScrollView, 1);
        sViewsWithIds.put(R.id.listing_tags_container, 2);
        sViewsWithIds.put(R.id.linearListingTagsSave, 3);
        sViewsWithIds.put(R.id.btnListingTags, 4);
    }
    @NonNull
    public final Button btnListingTags;
    @NonNull
    public final LinearLayout linearListingTagsSave;
    @NonNull
    public final LinearLayout listingTagsContainer;
    @NonNull
    public final ScrollView listingtagsScrollView;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The listing object kept for callers; executeBindings reads no property of it.
     */
    @Nullable
    private AddListingData mAddListingData;

    public LayoutTagListingScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local id 0, which onFieldChange sends to
        // onChangeAddListingData.
        super(bindingComponent, root, 1);
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnListingTags = (Button) bindings[4];
        this.linearListingTagsSave = (LinearLayout) bindings[3];
        this.listingTagsContainer = (LinearLayout) bindings[2];
        this.listingtagsScrollView = (ScrollView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; bit 0x1 is kept for changes reported on
                // addListingData.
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
        // Only variable id 116 is handled; any other id returns false.
        if (116 == variableId) {
            setAddListingData((AddListingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddListingData(@Nullable AddListingData AddListingData) {
        // Stores the reference that getAddListingData returns.
        this.mAddListingData = AddListingData;
    }
    @Nullable
    public AddListingData getAddListingData() {
        return mAddListingData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot reserved for addListingData in the constructor.
            case 0 :
                return onChangeAddListingData((AddListingData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddListingData(AddListingData AddListingData, int fieldId) {
        // Only fieldId 0 raises bit 0x1, and returning true tells the base class a rebind is
        // needed; any other property id returns false and changes nothing.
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
            // Clearing the flags is the whole pass, since no view takes a value from a binding
            // expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutTagListingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagListingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (LayoutTagListingScreenBinding) DataBindingUtil.inflate(inflater, R.layout.layout_tag_listing_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTagListingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagListingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.layout_tag_listing_screen, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTagListingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagListingScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws before any view is cast.
        if (!"layout/layout_tag_listing_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTagListingScreenBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addListingData
        flag 1 (0x2L): null
    flag mapping end*/
}
