/*
 * Data-binding class for the mytransaction_item layout. The static factories inflate the layout or
 * bind a view that is already inflated, and a view from any other layout is rejected. The
 * constructor finds the nine views and requests a first full pass. The setters record which
 * variable changed as a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, and writes the listing title only when the listing
 * bit or the full-refresh bit is set. contextApp is stored and returned but sets no bit, so
 * changing it never causes a pass.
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
 * One row of the user's transactions. The adapter fills the avatar, location, date, id and price;
 * the binding shows the listing title. contextApp is kept for the adapter and drives no view.
 * Dirty bits: 0x1 contextApp, 0x2 listingData, 0x4 full refresh.
 */
public class MytransactionItemBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the array that mapBindings returns; the constructor
     * reads the same slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the root, which takes slot 0, so the array has nine entries.
        sViewsWithIds.put(R.id.circularContactView, 1);
        sViewsWithIds.put(R.id.listingUserPic, 2);
        sViewsWithIds.put(R.id.myTransactionLocation, 3);
        sViewsWithIds.put(R.id.myTransactionTileLayout, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.transactionTime, 6);
        sViewsWithIds.put(R.id.transactionTitle, 7);
        sViewsWithIds.put(R.id.transactionid, 8);
    }

    /**
     * The public views are filled by the caller; this binding writes only transactionTitle.
     */
    @NonNull
    public final in.fenbelor.Utils.CircularContactView circularContactView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView listingUserPic;
    /**
     * Root LinearLayout of the row, kept private because no expression targets it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView myTransactionLocation;
    @NonNull
    public final androidx.cardview.widget.CardView myTransactionTileLayout;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView transactionid;
    @NonNull
    public final android.widget.TextView transactionTime;
    @NonNull
    public final android.widget.TextView transactionTitle;
    /**
     * Held only for whoever calls getContextApp; no branch of executeBindings reads it.
     */
    @Nullable
    private androidx.appcompat.app.AppCompatActivity mContextApp;
    @Nullable
    private in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty mListingData;
    /**
     * Dirty bits: 0x1 contextApp, 0x2 listingData, 0x4 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must be given the row's root view; bind checks its tag before it calls this constructor.
     */
    public MytransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // 9 is the root plus the eight views in sViewsWithIds; each found view lands at the index
        // its entry names.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.circularContactView = (in.fenbelor.Utils.CircularContactView) bindings[1];
        this.listingUserPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of view 0 once it has been found; setRootTag then ties the binding
        // to root.
        this.mboundView0.setTag(null);
        this.myTransactionLocation = (android.widget.TextView) bindings[3];
        this.myTransactionTileLayout = (androidx.cardview.widget.CardView) bindings[4];
        this.price = (android.widget.TextView) bindings[5];
        this.transactionid = (android.widget.TextView) bindings[8];
        this.transactionTime = (android.widget.TextView) bindings[6];
        this.transactionTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Leaves only bit 0x4, so the first pass sets the title even if setListingData is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them: the 0x4 bit alone already covers every expression
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so a pass that
        // has started reports no pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 100 and 20 are the only ones accepted; any other id returns false and changes
     * nothing. An accepted id with a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setContextApp((androidx.appcompat.app.AppCompatActivity) variable);
        } else if (20 == variableId) {
            setListingData((in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and calls no requestRebind, so a new activity shows on no view until
     * something else triggers a pass.
     */
    public void setContextApp(@Nullable androidx.appcompat.app.AppCompatActivity contextApp) {
        this.mContextApp = contextApp;
    }

    @Nullable
    public androidx.appcompat.app.AppCompatActivity getContextApp() {
        return mContextApp;
    }

    /**
     * The field is stored before its bit is set, so the pass that the bit triggers reads the new
     * value; null is allowed and empties the title.
     */
    public void setListingData(@Nullable in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty listingData) {
        this.mListingData = listingData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 20 that setVariable accepts for this variable.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty getListingData() {
        return mListingData;
    }

    /**
     * With no observed fields, no change notice can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setListingData the flags are 0x2, and 0x2 & 0x6 is non-zero, so the title is
     * set; after invalidateAll they are 0x4, which gives the same result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the null check and the getter call see the same object.
        in.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty listingData = mListingData;
        java.lang.String listingDataPropertyTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (listingData != null) {
                // read listingData.propertyTitle
                listingDataPropertyTitle = listingData.getPropertyTitle();
            }
        }
        // When listingData is null the title is set to null, which a TextView shows as empty text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTitle, listingDataPropertyTitle);
        }
    }

    /**
     * Uses the app-wide default component, which may be null.
     */
    @NonNull
    public static MytransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MytransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and builds it through the
        // constructor.
        return DataBindingUtil.<MytransactionItemBinding>inflate(inflater, R.layout.mytransaction_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MytransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MytransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.mytransaction_item, null, false), bindingComponent);
    }

    @NonNull
    public static MytransactionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MytransactionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/mytransaction_item_0; a view from any other layout fails at once.
        if (!"layout/mytransaction_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MytransactionItemBinding(bindingComponent, view);
    }
}
