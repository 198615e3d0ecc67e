/*
 * Binds a project filter row to one observable ProjectFilterType: its icon and title,
 * imgFilterSelected shown when the filter is applied, and a background color that follows
 * selection. setData registers the object as local field 0, so property-change callbacks reach
 * onFieldChange, which turns them into dirty bits. executeBindings then updates only the views
 * whose bits are set. The bits live in mDirtyFlags under the binding's monitor: 0x1 for the whole
 * object, 0x2 and 0x4 for single properties, and 0x8 for a full invalidate.
 */
package in.fenbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.R;

@SuppressWarnings("unchecked")
public class ItemProjectfilterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 4 and 5, after the four bound views
        // at slots 0 to 3.
        sViewsWithIds.put(R.id.linearFilter, 4);
        sViewsWithIds.put(R.id.forward, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView forward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFilterSelected;
    @NonNull
    public final LinearLayout linearFilter;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Observed through updateRegistration in setData; when it is null, every view gets its default
     * value.
     */
    @Nullable
    private in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType mData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tileIcon;

    public ItemProjectfilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to keep one listener slot, which setData fills with the data
        // object.
        super(bindingComponent, root, 1);
        // Fills a 6-slot array, and each cast below relies on its slot holding the listed view
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forward = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.imgFilterSelected = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        // Bound views have their binding tags cleared once they are mapped.
        this.imgFilterSelected.setTag(null);
        this.linearFilter = (LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tileIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.tileIcon.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets every view even when no data is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in all three masks 0xb, 0x9 and 0xd, so an invalidate refreshes
                // every view.
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted, the same id that setData reports; any other id returns
        // false.
        if (81 == variableId) {
            setData((in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType Data) {
        // Registers the listener on the new object before storing it, so later property changes on
        // it are reported to onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // Only schedules executeBindings; the views change when that pass runs.
        super.requestRebind();
    }
    @Nullable
    public in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType Data, int fieldId) {
        // Field id 0 signals that any property may have changed, so it marks the whole object
        // dirty with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a callback during this pass leaves a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType data = mData;
        int dataSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorSelectedfilter = 0;
        java.lang.String dataTitle = null;
        int dataAppliedFilterViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable dataImage = null;
        boolean dataAppliedFilter = false;
        boolean dataSelected = false;

        // 0xf covers every input bit, so with none set no property is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8, meaning a new object, a selection change or an invalidate; a
            // callback with id 149 leaves only 0x4, so this block is skipped and the background
            // keeps its color.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.selected
                        dataSelected = data.getSelected();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read data.selected ? @color/selectedfilter : @color/white
                    dataSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorSelectedfilter = ((dataSelected) ? (getColorFromResource(mboundView0, R.color.selectedfilter)) : (getColorFromResource(mboundView0, R.color.white)));
            }
            // 0x9 is 0x1|0x8: title and image have no bit of their own, so they refresh only on a
            // new object, a field-0 callback or an invalidate.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            // 0xd is 0x1|0x4|0x8, for the applied state; with null data it stays false and
            // imgFilterSelected becomes GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.appliedFilter
                        dataAppliedFilter = data.getAppliedFilter();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataAppliedFilter) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.appliedFilter ? View.VISIBLE : View.GONE
                    dataAppliedFilterViewVISIBLEViewGONE = ((dataAppliedFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgFilterSelected.setVisibility(dataAppliedFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The color int, read from resources through the root view's context, is wrapped in a
            // ColorDrawable and set as the row background; unselected or null data gives the white
            // color.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorSelectedfilter));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With null data both values are null, so the text and the icon are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tileIcon, dataImage);
        }
    }

    @NonNull
    public static ItemProjectfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout's binding tag, which is why the cast
        // holds.
        return (ItemProjectfilterBinding) DataBindingUtil.inflate(inflater, R.layout.item_projectfilter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectfilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_projectfilter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProjectfilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectfilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected before the
        // constructor's casts could fail on it.
        if (!"layout/item_projectfilter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectfilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): data.appliedFilter
        flag 3 (0x8L): null
        flag 4 (0x10L): data.selected ? @color/selectedfilter : @color/white
        flag 5 (0x20L): data.selected ? @color/selectedfilter : @color/white
        flag 6 (0x40L): data.appliedFilter ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.appliedFilter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
