/*
 * Binds one filter tile whose selection state and label drive a checkbox, a text view and a
 * background drawable. Callers set the two variables through their setters or through setVariable;
 * each setter records a dirty bit under the lock and requests a rebind. executeBindings later
 * takes and clears those bits, then recomputes only the view properties that depend on them. The
 * selection state decides the checked state, the text colour and whether a dark grey or a white
 * background is used. The label length then chooses between a circular and a rounded rectangle
 * shape.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import in.fenbelor.R;

public class CommonMainfilterTileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to fixed slots 4 and 5 of the mapBindings
     * array, after the bound views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearSpecialisation, 4);
        sViewsWithIds.put(R.id.linearCommonTile, 5);
    }
    @NonNull
    public final LinearLayout linearCommonTile;
    @NonNull
    public final LinearLayout linearSpecialisation;
    @NonNull
    public final LinearLayout linearTile;
    @NonNull
    public final AppCompatCheckBox specialisationCheckbox;
    @NonNull
    public final TextView txtTile;
    // views for binding
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * executeBindings compares this to 1; a null value unboxes to 0, so it counts as unselected.
     */
    @Nullable
    private Integer mSelectedTile;
    @Nullable
    private String mSelectedTileText;
    /**
     * Bit 0x1 marks selectedTile changed, 0x2 marks selectedTileText changed and 0x4 requests a
     * full refresh. Higher bits are only ever set on the local copy inside executeBindings. The
     * field starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CommonMainfilterTileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns six views, indexed either by their binding tag or
        // by the slots in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearCommonTile = (LinearLayout) bindings[5];
        this.linearSpecialisation = (LinearLayout) bindings[4];
        this.linearTile = (LinearLayout) bindings[2];
        // The tags that located the bound views for mapBindings are cleared once the views are
        // held in fields.
        this.linearTile.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialisationCheckbox = (AppCompatCheckBox) bindings[1];
        this.specialisationCheckbox.setTag(null);
        this.txtTile = (TextView) bindings[3];
        this.txtTile.setTag(null);
        // setRootTag ties this binding to the root view so that DataBindingUtil can find it later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding had any dirty variables
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by variable id: 83 goes to selectedTile and 1 goes to selectedTileText. Any other
     * id returns false and changes nothing. An object of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setSelectedTile((Integer) variable);
        } else if (1 == variableId) {
            setSelectedTileText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value, sets bit 0x1 and schedules a rebind; the views change later, in
     * executeBindings, and not in this call.
     */
    public void setSelectedTile(@Nullable Integer SelectedTile) {
        this.mSelectedTile = SelectedTile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public Integer getSelectedTile() {
        return mSelectedTile;
    }

    /**
     * Works like setSelectedTile but uses bit 0x2 and id 1; both the checkbox label and txtTile
     * read this value.
     */
    public void setSelectedTileText(@Nullable String SelectedTileText) {
        this.mSelectedTileText = SelectedTileText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getSelectedTileText() {
        return mSelectedTileText;
    }

    /**
     * No observable fields are bound, so no field change is ever handled here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedTileInt1 = false;
        boolean checkboxChecked = false;
        Integer selectedTile = mSelectedTile;
        java.lang.String selectedTileText = mSelectedTileText;
        int txtTileColor = 0;
        boolean selectedTileTextLengthInt2 = false;
        int resourceId = 0;
        Drawable linearTileUnselectedDrawable = null;
        Drawable linearTileSelectedDrawable = null;

        // All three bits need the selection test, because the background depends on selection even
        // when only the text changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // read selectedTile == 1
            selectedTileInt1 = ViewDataBinding.safeUnbox(selectedTile) == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTileInt1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Chooses which background branch to build: 0x1000 for selected, 0x800 for unselected.
            // Only that one drawable is loaded.
            if ((dirtyFlags & 0x7L) != 0) {
                if (selectedTileInt1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The checkbox and the text colour follow selection changes or a full refresh (mask
            // 0x5). For example, selectedTile 1 gives a checked box and white text; 0 or null
            // gives an unchecked box and black text.
            if ((dirtyFlags & 0x5L) != 0) {
                checkboxChecked = selectedTileInt1;
                if (selectedTileInt1) {
                    resourceId = R.color.white;
                } else {
                    resourceId = R.color.black;
                }
                // read @color/white : @color/black
                txtTileColor = ViewDataBinding.getColorFromResource(txtTile, resourceId);
            }
        }
        // Reached whenever any bit in 0x7 was set, since one of the two branch bits is always
        // added above. A null label counts as length 0.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read selectedTileText.length() > 2
            selectedTileTextLengthInt2 = (selectedTileText != null ? selectedTileText.length() : 0) > 2;
            if ((dirtyFlags & 0x800L) != 0) {
                if (selectedTileTextLengthInt2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (selectedTileTextLengthInt2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // long text gets a rounded rectangle, short text a circle
                if (selectedTileTextLengthInt2) {
                    resourceId = R.drawable.rounded_listing_tile_rect;
                } else {
                    resourceId = R.drawable.circle_white;
                }
                linearTileUnselectedDrawable = getDrawableFromResource(linearTile, resourceId);
            }
            // For example, selectedTile 1 with the label "Cardiology" (length 10) loads
            // rounded_listing_tile_drkgryrect.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (selectedTileTextLengthInt2) {
                    resourceId = R.drawable.rounded_listing_tile_drkgryrect;
                } else {
                    resourceId = R.drawable.circle_drkgrey;
                }
                linearTileSelectedDrawable = getDrawableFromResource(linearTile, resourceId);
            }
        }
        Drawable linearTileBackground = null;
        // Takes whichever drawable was loaded above; the other one stays null on this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (selectedTileInt1) {
                linearTileBackground = linearTileSelectedDrawable;
            } else {
                linearTileBackground = linearTileUnselectedDrawable;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.linearTile, linearTileBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.specialisationCheckbox, checkboxChecked);
            this.txtTile.setTextColor(txtTileColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same label is shown on the checkbox and on txtTile, and only when the text
            // changed or a full refresh was requested (mask 0x6).
            TextViewBindingAdapter.setText(this.specialisationCheckbox, selectedTileText);
            TextViewBindingAdapter.setText(this.txtTile, selectedTileText);
        }
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x4 sets neither variable bit, yet it passes each of the 0x7, 0x5 and 0x6
            // tests, so every bound view property is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @NonNull
    public static CommonMainfilterTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonMainfilterTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and construct the binding;
        // attachToRoot decides whether the view is added to that parent.
        return (CommonMainfilterTileBinding) DataBindingUtil.<CommonMainfilterTileBinding>inflate(inflater, R.layout.common_mainfilter_tile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonMainfilterTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonMainfilterTileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        // bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.common_mainfilter_tile, null, false), bindingComponent);
    }

    @NonNull
    public static CommonMainfilterTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonMainfilterTileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of common_mainfilter_tile. Any other
        // view throws RuntimeException before a binding is built.
        if (!"layout/common_mainfilter_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonMainfilterTileBinding(bindingComponent, view);
    }
}
