/*
 * Shows one collaboration row from a CollabarationList model. The constructor maps the layout's
 * views into fields and marks everything dirty. setData stores the model and sets a dirty bit.
 * executeBindings later copies the model's content into userName and picks one of two drawables
 * for collaborationType from the model's type. The dirty bits live in mDirtyFlags, which the
 * setters and the binding pass share under the object's lock: 0x1 means the data changed and 0x2
 * means a full refresh. Instances come from the static inflate and bind methods, which require the
 * root view to carry the layout's tag.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Login.model.CollabarationList;
import in.fenbelor.R;

public class CollaborationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions to fixed slots 3 and 4 of the array
     * mapBindings returns. Slots 0 to 2 are the root and the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameCollaborationType, 3);
        sViewsWithIds.put(R.id.viewListing, 4);
    }

    @NonNull
    public final AppCompatImageView collaborationType;
    @NonNull
    public final FrameLayout frameCollaborationType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView viewListing;
    // variables
    @Nullable
    private CollabarationList mData;

    /**
     * Starts as -1 with every bit set. The constructor's invalidateAll replaces it with 0x2, and
     * each executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CollaborationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array from the root's views. Each cast below relies on that slot's
        // view class matching the layout, and a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.collaborationType = (AppCompatImageView) bindings[1];
        // Tags on the views mapped by tag are cleared once read. frameCollaborationType and
        // viewListing are found by id and keep their tags.
        this.collaborationType.setTag(null);
        this.frameCollaborationType = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.viewListing = (TextView) bindings[4];
        setRootTag(root);
        // Marks the whole layout dirty and schedules a pass, so the views are filled even before
        // setData. With no data, userName gets null text and collaborationType gets the
        // collaborationfirst drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
            // executeBindings and forces every expression.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit set by setData or invalidateAll waits for executeBindings
            // to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the same id setData reports through notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, so the caller learns the variable is not part of
        // this layout.
        if (81 == variableId) {
            setData((CollabarationList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies listeners of property 81 and
     * schedules a pass. The views change only when executeBindings runs, not in this call.
     */
    public void setData(@Nullable CollabarationList Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public CollabarationList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observed fields, so a change inside the model does not trigger
        // a rebind. Calling setData again is what refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setData that lands during the pass
        // then sets bits that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.fenbelor.AppModules.Login.model.CollabarationList data = mData;
        java.lang.String dataContent = null;
        boolean dataCollabarationTypeEq2 = false;
        Drawable collaborationTypeJavaLangObjectNullCollaborationTypeVALUE2ViewUtilGetDrawableFromResourceCollaborationTypeCollaborationTypeCollaborationsecondCollaborationTypeCollaborationfirst = null;
        int dataCollabarationType = 0;

        // Either bit recomputes every value. For example, flags 0x1 gives 0x1 & 0x3 = 1, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data, dataContent stays null and the type stays 0, which selects
            // collaborationfirst.
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
                // read data.collabarationType
                dataCollabarationType = data.getCollabarationType();
            }


            // read data.collabarationType == 2
            dataCollabarationTypeEq2 = (dataCollabarationType) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCollabarationTypeEq2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read ((data.collabarationType) == (2)) ? @drawable/collaborationsecond : @drawable/collaborationfirst
            collaborationTypeJavaLangObjectNullCollaborationTypeVALUE2ViewUtilGetDrawableFromResourceCollaborationTypeCollaborationTypeCollaborationsecondCollaborationTypeCollaborationfirst = dataCollabarationTypeEq2 ? getDrawableFromResource(collaborationType, R.drawable.collaborationsecond) : getDrawableFromResource(collaborationType, R.drawable.collaborationfirst);
        }
        // Example: a type of 2 shows collaborationsecond, while 0, 1 or 3 show collaborationfirst.
        // Both views are written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collaborationType, collaborationTypeJavaLangObjectNullCollaborationTypeVALUE2ViewUtilGetDrawableFromResourceCollaborationTypeCollaborationTypeCollaborationsecondCollaborationTypeCollaborationfirst);
            TextViewBindingAdapter.setText(this.userName, dataContent);
        }
    }

    @NonNull
    public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates through DataBindingUtil with the given
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CollaborationListBinding) DataBindingUtil.<CollaborationListBinding>inflate(inflater, R.layout.collaboration_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollaborationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.collaboration_list, null, false), bindingComponent);
    }

    @NonNull
    public static CollaborationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollaborationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of collaboration_list carries this tag. Any other view, or one with no tag,
        // raises a RuntimeException rather than producing a binding wired to the wrong views.
        if (!"layout/collaboration_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollaborationListBinding(bindingComponent, view);
    }
}
