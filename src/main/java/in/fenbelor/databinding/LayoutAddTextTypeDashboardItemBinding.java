/*
 * Binds one dashboard listing row: a nullable Lists item, set through setDashboardData or
 * setVariable, becomes text, an icon load and visibility on the views of the inflated layout.
 * Setters and invalidateAll only record bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and pushes the item's values into the
 * views in one pass. Instances come from the static inflate and bind methods, which end in the
 * constructor. The constructor resolves each view once and starts with all bindings pending.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.payumoney.core.R;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.Base.ExtensionsKt;

public class LayoutAddTextTypeDashboardItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addTextTypeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView calenderIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingExpiryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private DashboardResponseModel.Data.Listing.Lists mDashboardData;

    static {
        sIncludes = null;
        // Maps the two views that carry no binding expression to slots 6 and 7 of the array that
        // mapBindings fills. The root takes slot 0 and the five bound views take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(in.fenbelor.R.id.guideline, 7);
    }

    public LayoutAddTextTypeDashboardItemBinding(@NonNull DataBindingComponent fCom, @NonNull View root) {
        // The 0 passed to the superclass is the count of observable fields this binding watches,
        // which matches onFieldChange handling none.
        super(fCom, root, 0);
        // Fills an 8-slot array with this layout's views at the indexes the casts below expect. A
        // view of another type at one of these indexes makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(fCom, root, 8, sIncludes, sViewsWithIds);
        this.addTextTypeLayout = (ConstraintLayout) bindings[0];
        // Each bound view has its binding tag cleared once resolved. guideline and view are left
        // as found because they are reached by id only.
        this.addTextTypeLayout.setTag(null);
        this.arrow = (AppCompatImageView) bindings[4];
        this.arrow.setTag(null);
        this.btn = (AppCompatTextView) bindings[5];
        this.btn.setTag(null);
        this.calenderIcon = (AppCompatImageView) bindings[1];
        this.calenderIcon.setTag(null);
        this.guideline = (Guideline) bindings[7];
        this.listingExpiryText = (AppCompatTextView) bindings[2];
        this.listingExpiryText.setTag(null);
        this.value = (AppCompatTextView) bindings[3];
        this.value.setTag(null);
        this.view = (View) bindings[6];
        // setRootTag records this binding on the root so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if
        // setDashboardData is never called; in that case the null-item defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the rebind-all bit, and the 0x3 mask in
                // executeBindings treats it the same as a new item (0x1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id changes nothing and returns false, so the
        // caller learns this layout has no such variable; a value of the wrong type makes the cast
        // throw.
        if (15 == variableId) {
            setDashboardData((in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardData(@Nullable in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists DashboardData) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new item. notifyPropertyChanged(15) tells listeners on this binding that the
        // variable changed.
        this.mDashboardData = DashboardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists getDashboardData() {
        return mDashboardData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter running during this pass
            // then sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Home.model.DashboardResponseModel.Data.Listing.Lists dashboardData = mDashboardData;
        int cta = 0;
        java.lang.String iconUrl = null;
        int dashboardDataValue = 0;
        boolean dashboardDataCtaGetArrowVisibilityDashboardDataCtaInt0Visible4Gone = false;
        int viewVisibilityDashboardDataValue = 0;
        int dashboardDataCtaGetViewVisibilityDashboardDataCtaInt4Visible8Gone = 0;
        int viewVisibilityDashboardDataCtaTitle = 0;
        java.lang.String dashboardDataValueToString = null;
        boolean dashboardDataCtaTitleEqualsVarArg0 = false;
        java.lang.String dashboardDataCtaTitle = null;
        java.lang.String dashboardDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: cta 0, value 0 and null strings.
                // Traced through: arrow INVISIBLE, value text "0" but GONE, btn VISIBLE with no
                // text, and the icon loader gets a null URL.
                if (dashboardData != null) {
                    // read dashboardData.cta
                    cta = dashboardData.getCta();
                    // read dashboardData.iconUrl
                    iconUrl = dashboardData.getIconUrl();
                    // read dashboardData.value
                    dashboardDataValue = dashboardData.getValue();
                    // read dashboardData.name
                    dashboardDataName = dashboardData.getName();
                    // read dashboardData.ctaTitle
                    dashboardDataCtaTitle = dashboardData.getCtaTitle();
                }


                // read dashboardData.cta == 0
                dashboardDataCtaGetArrowVisibilityDashboardDataCtaInt0Visible4Gone = ((cta) == (0)) ? true : false;
                // read String.valueOf(dashboardData.value)
                dashboardDataValueToString = java.lang.String.valueOf(dashboardDataValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dashboardDataCtaGetArrowVisibilityDashboardDataCtaInt0Visible4Gone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // A null ctaTitle counts as not empty, so btn stays VISIBLE and value stays GONE. Only
            // the exact empty string swaps them.
            if (dashboardDataCtaTitle != null) {
                // read dashboardData.ctaTitle.equals("")
                dashboardDataCtaTitleEqualsVarArg0 = dashboardDataCtaTitle.equals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardDataCtaTitleEqualsVarArg0) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


            // read dashboardData.cta == 0 ? View.INVISIBLE : View.VISIBLE
            dashboardDataCtaGetViewVisibilityDashboardDataCtaInt4Visible8Gone = ((cta) == (0)) ? (View.INVISIBLE) : (View.VISIBLE);
            // read dashboardData.ctaTitle.equals("") ? View.GONE : View.VISIBLE
            viewVisibilityDashboardDataCtaTitle = ((dashboardDataCtaTitleEqualsVarArg0) ? (View.GONE) : (View.VISIBLE));
            // read dashboardData.ctaTitle.equals("") ? View.VISIBLE : View.GONE
            viewVisibilityDashboardDataValue = ((dashboardDataCtaTitleEqualsVarArg0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: cta 3, ctaTitle "Renew" and value 42 give arrow VISIBLE, btn VISIBLE
            // showing "Renew", and value GONE. ctaTitle "" instead hides btn and shows value as
            // "42". cta 0 makes the arrow INVISIBLE, so it still keeps its space in the layout.
            this.arrow.setVisibility(dashboardDataCtaGetViewVisibilityDashboardDataCtaInt4Visible8Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btn, dashboardDataCtaTitle);
            btn.setVisibility(viewVisibilityDashboardDataCtaTitle);
            // The URL goes to an app extension that loads it into calenderIcon; with a null item
            // it receives null.
            ExtensionsKt.loadImageIntoImageViewDashboard(this.calenderIcon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listingExpiryText, dashboardDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dashboardDataValueToString);
            this.value.setVisibility(viewVisibilityDashboardDataValue);
        }
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent. Every inflate and bind overload ends in the
        // constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddTextTypeDashboardItemBinding) DataBindingUtil.inflate(inflater,
                in.fenbelor.R.layout.layout_add_text_type_dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.layout_add_text_type_dashboard_item, null, false),
                bindingComponent);
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddTextTypeDashboardItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout: the view's tag must equal the layout's
        // marker string. Otherwise a RuntimeException reports the tag found, which may be null.
        if (!"layout/layout_add_text_type_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddTextTypeDashboardItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
