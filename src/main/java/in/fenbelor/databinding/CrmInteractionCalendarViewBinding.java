/*
 * Binds the crm_interaction_calendar_view layout by mapping its header, navigation views, title
 * texts, day grid and day-label views into typed fields. It declares no variables and observes no
 * fields. Its single dirty bit only records that a pass is pending. executeBindings clears that
 * bit without touching any view, so after construction the binding serves as typed view lookup.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class CrmInteractionCalendarViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Each id maps to its slot in the 10-entry bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.previous, 2);
        sViewsWithIds.put(R.id.title_day, 3);
        // This slot uses an id from the com.facebook R class rather than from in.fenbelor.R.
        sViewsWithIds.put(com.facebook.R.id.title, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.ll_calendar_7_days, 6);
        sViewsWithIds.put(R.id.gridview, 7);
        sViewsWithIds.put(R.id.tv_day_month_year, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    // views
    @NonNull
    public final GridView gridview;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RelativeLayout next;
    @NonNull
    public final LinearLayout llCalendar7Days;
    @NonNull
    public final RelativeLayout previous;
    @NonNull
    public final LinearLayout text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleDay;
    @NonNull
    public final TextView tvDayMonthYear;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll replaces this with 0x1, the only bit the class
     * uses.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static CrmInteractionCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout, and the cast relies on
        // that layout.
        return (CrmInteractionCalendarViewBinding) DataBindingUtil.<CrmInteractionCalendarViewBinding>inflate(inflater, R.layout.crm_interaction_calendar_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmInteractionCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.crm_interaction_calendar_view, null, false), bindingComponent);
    }

    @NonNull
    public static CrmInteractionCalendarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmInteractionCalendarViewBinding bind(@NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes bind throw.
        if (!"layout/crm_interaction_calendar_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmInteractionCalendarViewBinding(bindingComponent, view);
    }
    public CrmInteractionCalendarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observed local fields.
        super(bindingComponent, root, 0);
        // Fills the 10 slots from tagged views and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.gridview = (GridView) bindings[7];
        this.header = (RelativeLayout) bindings[1];
        this.llCalendar7Days = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once it is mapped.
        this.mboundView0.setTag(null);
        this.next = (RelativeLayout) bindings[5];
        this.previous = (RelativeLayout) bindings[2];
        this.text = (LinearLayout) bindings[9];
        this.title = (TextView) bindings[4];
        this.titleDay = (TextView) bindings[3];
        this.tvDayMonthYear = (TextView) bindings[8];
        setRootTag(root);
        // Schedules a first pass; it only clears the dirty flag, since there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while that bit is set; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and the initial true is returned for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any change reports false and schedules no pass.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag under the lock; with no expressions to apply, the pass
            // only marks the binding as up to date.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
