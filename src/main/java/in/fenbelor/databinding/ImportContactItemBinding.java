/*
 * Gives typed access to the views of one contact row under a ConstraintLayout root. These are a
 * checkbox, a FrameLayout, a CircleImageView, a CircularContactView, the name text, a follow
 * LinearLayout with its TextView, the importContactWhatsapp image view and two Guidelines. The
 * layout has no variables or expressions, so the binding only resolves the views once and tracks
 * whether a rebind is pending. Callers get an instance from an inflate overload, or bind a view
 * that already carries the layout tag, and then read the public final fields.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.fenbelor.R;
import in.fenbelor.Utils.CircularContactView;

public class ImportContactItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.importCheckBox, 1);
        sViewsWithIds.put(R.id.importContactLayout, 2);
        sViewsWithIds.put(R.id.importContactImage, 3);
        sViewsWithIds.put(R.id.importContactView, 4);
        sViewsWithIds.put(R.id.importContactName, 5);
        sViewsWithIds.put(R.id.contact_list_follow_button, 6);
        sViewsWithIds.put(R.id.contact_follow_button_text, 7);
        sViewsWithIds.put(R.id.import_contact_whatsapp, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    @NonNull
    public final TextView contactFollowButtonText;
    @NonNull
    public final LinearLayout contactListFollowButton;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatCheckBox importCheckBox;
    @NonNull
    public final CircleImageView importContactImage;
    @NonNull
    public final FrameLayout importContactLayout;
    @NonNull
    public final AppCompatTextView importContactName;
    @NonNull
    public final CircularContactView importContactView;
    @NonNull
    public final AppCompatImageView importContactWhatsapp;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ImportContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observed local fields. With none registered,
        // onFieldChange below never has anything to react to.
        super(bindingComponent, root, 0);
        // The size 11 is the root slot plus the ten mapped ids. It must exceed the largest slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contactFollowButtonText = (TextView) bindings[7];
        this.contactListFollowButton = (LinearLayout) bindings[6];
        this.guideline1 = (Guideline) bindings[9];
        this.guideline2 = (Guideline) bindings[10];
        this.importCheckBox = (AppCompatCheckBox) bindings[1];
        this.importContactImage = (CircleImageView) bindings[3];
        this.importContactLayout = (FrameLayout) bindings[2];
        this.importContactName = (AppCompatTextView) bindings[5];
        this.importContactView = (CircularContactView) bindings[4];
        this.importContactWhatsapp = (AppCompatImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after the tree has been mapped. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass. This overwrites the all-ones
        // initializer, which ran right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit used here is 0x1. Any nonzero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the other methods use, so a concurrent
        // invalidateAll is not lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ImportContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching only when
        // attachToRoot is true, and returns this binding type.
        return (ImportContactItemBinding) DataBindingUtil.<ImportContactItemBinding>inflate(inflater, R.layout.import_contact_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImportContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.import_contact_item, null, false), bindingComponent);
    }

    @NonNull
    public static ImportContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportContactItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the import_contact_item layout tag. Any other tag, or none, raises a
        // RuntimeException that names the tag found.
        if (!"layout/import_contact_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImportContactItemBinding(bindingComponent, view);
    }

}
