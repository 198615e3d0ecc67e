/*
 * Holds one question block's root row, its title text view and a FlexboxLayout that callers fill
 * with option views, and writes only the title. setTitle, or setVariable with id 126, stores the
 * string, raises its dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and writes the stored title to the text view. Every inflate and bind path
 * ends in the constructor, which maps the three views and schedules a first pass.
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
 * One question block of the personal-details form (specialisation, languages, hobbies): its title
 * and the container the screen fills with selectable options. Dirty bits: 0x1 title, 0x2 full
 * refresh.
 */
public class ItemQuestionaireBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is found by this id rather than by a binding tag, which is
        // why the constructor never clears its tag.
        sViewsWithIds.put(R.id.optionContainer, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout optionContainer;
    /**
     * Set only by setTitle and read once per binding pass; null until set.
     */
    @Nullable
    private java.lang.String mTitle;
    /**
     * Dirty bits: 0x1 title, 0x2 full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionaireBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 and 1 are found by their binding tags, 2 by the id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.optionContainer = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        // Links the root view to this binding, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by the full-refresh bit, which the 0x3
            // mask in executeBindings also covers.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so generic setVariable callers learn this layout has no such
        // variable.
        if (126 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        // The field is written before the lock; only the dirty-bit update is synchronised against
        // executeBindings taking the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a setTitle landing after this raises its
        // bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Either bit triggers the write: after construction the flags are 0x2 and 0x2 & 0x3 = 2,
        // after setTitle alone 0x1 & 0x3 = 1; a value of 0 leaves the view as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static ItemQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuestionaireBinding>inflate(inflater, R.layout.item_questionaire, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.item_questionaire, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuestionaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionaireBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_questionaire_0; a view from any other layout fails at once.
        if (!"layout/item_questionaire_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionaireBinding(bindingComponent, view);
    }
}
