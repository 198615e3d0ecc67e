/*
 * Drives the selected or unselected look of a furnishing item tile from one Integer, selectedTile.
 * setSelectedTile stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * treats only the value 1 as selected, and that single boolean sets three things: countLayout
 * visibility, the border drawable on itemView, and selectedIV visibility. The counter, icon and
 * label views are exposed for callers, and the binding never touches them.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class LayoutFurnishingDetailsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 13 are reached by id. Slots 1 to 3 (itemView, selectedIV, countLayout) come
        // from binding tags, which is why only those three and the root have their tags cleared.
        sViewsWithIds.put(2131362333, 4);
        sViewsWithIds.put(R.id.itemIV, 5);
        sViewsWithIds.put(R.id.itemTV, 6);
        sViewsWithIds.put(R.id.countL, 7);
        sViewsWithIds.put(R.id.itemIn, 8);
        sViewsWithIds.put(R.id.itemCount, 9);
        sViewsWithIds.put(R.id.itemDec, 10);
        sViewsWithIds.put(R.id.itemDecIV, 11);
        sViewsWithIds.put(R.id.itemCountTV, 12);
        sViewsWithIds.put(R.id.itemIncIV, 13);
    }
    @NonNull
    public final android.widget.TextView clickView;
    @NonNull
    public final android.widget.LinearLayout countL;
    @NonNull
    public final android.widget.LinearLayout countLayout;
    @NonNull
    public final android.widget.TextView itemCount;
    @NonNull
    public final android.widget.TextView itemCountTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemDec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemDecIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIncIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectedIV;
    @Nullable
    private java.lang.Integer mSelectedTile;

    public LayoutFurnishingDetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps 14 slots. Each cast below reads the slot fixed by sViewsWithIds or by the view's
        // binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.clickView = (android.widget.TextView) bindings[4];
        this.countL = (android.widget.LinearLayout) bindings[7];
        this.countLayout = (android.widget.LinearLayout) bindings[3];
        this.countLayout.setTag(null);
        this.itemCount = (android.widget.TextView) bindings[9];
        this.itemCountTV = (android.widget.TextView) bindings[12];
        this.itemDec = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.itemDecIV = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.itemIV = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.itemIn = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.itemIncIV = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.itemTV = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.itemView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemView.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.selectedIV = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.selectedIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests 0x3, so this recomputes
                // all three view states.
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
        // 83 is the id setSelectedTile reports through notifyPropertyChanged. A value that is not
        // an Integer throws ClassCastException on the cast.
        if (83 == variableId) {
            setSelectedTile((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedTile(@Nullable java.lang.Integer SelectedTile) {
        // A plain Integer is not observed, so changes are seen only when this setter is called
        // again.
        this.mSelectedTile = SelectedTile;
        synchronized(this) {
            // Bit 0x1 marks selectedTile as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getSelectedTile() {
        return mSelectedTile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean select = false;
        int select1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter call during this pass
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        // Read once so all three outputs come from the same value.
        java.lang.Integer selectedTile = mSelectedTile;
        android.graphics.drawable.Drawable itemViewAndroidBackground = null;
        int selectedIVAndroidVisibility = 0;
        int countLayoutAndroidVisibility = 0;

        // safeUnbox turns a null selectedTile into 0, so null counts as unselected. For example, 1
        // makes select true, while 0, 2 or null make it false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read selectedTile == 1
                select = ViewDataBinding.safeUnbox(selectedTile) == 1;

                if((dirtyFlags & 0x3L) != 0) {
                    if(select) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // INVISIBLE keeps the count row's space in the layout when the tile is unselected.
            // selectedIV below uses GONE and gives up its space instead.
            countLayoutAndroidVisibility = select ? View.VISIBLE : View.INVISIBLE;
            // A select value of true picks round_rect_8dp_red_border, and false picks
            // round_rect_8dp_grey_border.
            select1 = select ? R.drawable.round_rect_8dp_red_border : R.drawable.round_rect_8dp_grey_border;
            // Loads the drawable resource through itemView's context.
            itemViewAndroidBackground = getDrawableFromResource(itemView, select1);
            selectedIVAndroidVisibility = select ? View.VISIBLE : View.GONE;
        }
        // All three view updates run under the same mask, so they always agree on one value of
        // select.
        if ((dirtyFlags & 0x3L) != 0) {

            this.countLayout.setVisibility(countLayoutAndroidVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, itemViewAndroidBackground);
            this.selectedIV.setVisibility(selectedIVAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTile
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of selectedTile == 1
    flag mapping end*/
    @NonNull
    public static LayoutFurnishingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFurnishingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFurnishingDetailsItemBinding)DataBindingUtil.<LayoutFurnishingDetailsItemBinding>inflate(inflater, in.fenbelor.R.layout.layout_furnishing_details_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFurnishingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFurnishingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(in.fenbelor.R.layout.layout_furnishing_details_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFurnishingDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFurnishingDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check. equals on a null tag
        // is false, so it throws.
        if (!"layout/layout_furnishing_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFurnishingDetailsItemBinding(bindingComponent, view);
    }
}
