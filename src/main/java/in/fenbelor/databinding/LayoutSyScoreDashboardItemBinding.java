/*
 * Binds one score-breakup item to a row built on a constraint layout. The constructor maps the
 * inflated view tree into typed fields. setData stores the item and raises a dirty bit, and
 * executeBindings later copies the item's cta, title, instruction and description into four text
 * views. mDirtyFlags, always read and written while synchronized on the instance, records what
 * must be redrawn: 0x1 for a new data object and 0x2 for a full refresh. The static inflate and
 * bind methods are the entry points, and bind checks the root's layout tag before it builds a
 * binding.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.syscore.SYScoreResponse;
import in.fenbelor.R;

public class LayoutSyScoreDashboardItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id. Here those are slots 5
     * and 6, which the constructor reads as syScoreValue and listingScoreProgress; executeBindings
     * never writes to either.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364419, 5);
        sViewsWithIds.put(2131363355, 6);
    }
    @NonNull
    public final TextView clickCta;
    @NonNull
    public final TextView itemHeading;
    @NonNull
    public final TextView itemSubHeading;
    @NonNull
    public final TextView itemSubSubHeading;
    @NonNull
    public final ProgressBar listingScoreProgress;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView syScoreValue;
    /**
     * The item shown by the row; null is allowed and makes executeBindings set all four bound
     * texts to null.
     */
    @Nullable
    private SYScoreResponse.ScoreDetail.ScoreBreakup mData;

    public LayoutSyScoreDashboardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array from the layout's tags and the sViewsWithIds table; the length must
        // exceed the highest slot used, which is 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clickCta = (TextView) bindings[4];
        // The tag is how mapBindings located this view, so it is cleared once the field holds the
        // reference.
        this.clickCta.setTag(null);
        this.itemHeading = (TextView) bindings[1];
        this.itemHeading.setTag(null);
        this.itemSubHeading = (TextView) bindings[2];
        this.itemSubHeading.setTag(null);
        this.itemSubSubHeading = (TextView) bindings[3];
        this.itemSubSubHeading.setTag(null);
        this.listingScoreProgress = (ProgressBar) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.syScoreValue = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass writes every text, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own still passes the 0x3 mask in
                // executeBindings, so every text is rewritten from the current mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is handled, which is the same id setData passes to
        // notifyPropertyChanged; any other id returns false to tell the caller it was not taken.
        if (81 == variableId) {
            setData((in.fenbelor.AppModules.syscore.SYScoreResponse.ScoreDetail.ScoreBreakup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable in.fenbelor.AppModules.syscore.SYScoreResponse.ScoreDetail.ScoreBreakup Data) {
        // The reference is stored before the bit is raised, so a pass started after the flag
        // update reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners, then schedules executeBindings instead of running it
        // at once.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.syscore.SYScoreResponse.ScoreDetail.ScoreBreakup getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding tracks no observable fields (the constructor
        // passes 0 to super), so field changes never make it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them inside the lock, so a setData that arrives mid-pass
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCta = null;
        java.lang.String dataInstruction = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        in.fenbelor.AppModules.syscore.SYScoreResponse.ScoreDetail.ScoreBreakup data = mData;

        // The 0x3 mask covers both a new item and a full refresh; if data is null, all four
        // strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cta
                    dataCta = data.getCta();
                    // read data.instruction
                    dataInstruction = data.getInstruction();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with title "Photos" and a null cta gives itemHeading the text
            // "Photos" and sets clickCta's text to null.
            TextViewBindingAdapter.setText(this.clickCta, dataCta);
            TextViewBindingAdapter.setText(this.itemHeading, dataTitle);
            TextViewBindingAdapter.setText(this.itemSubHeading, dataInstruction);
            TextViewBindingAdapter.setText(this.itemSubSubHeading, dataDescription);
        }
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (LayoutSyScoreDashboardItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_sy_score_dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the result through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.layout_sy_score_dashboard_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSyScoreDashboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before any field is cast.
        if (!"layout/layout_sy_score_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSyScoreDashboardItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
