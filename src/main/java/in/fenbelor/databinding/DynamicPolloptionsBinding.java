/*
 * Binds the dynamic_polloptions layout two ways to one PollOptionsData: its option text fills the
 * EditText, and every edit is written back through setOption. setPollOptions registers the object
 * in observer slot 0, so its change notifications arrive in onFieldChange and set dirty bits; the
 * binding pass then copies getOption into the field. The watcher that carries edits back is
 * attached during the first pass after invalidateAll, which the constructor calls. The add and
 * remove icons are exposed for callers and get no bound values.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.CreatePost.viewmodel.PollOptionsData;
import in.fenbelor.R;

public class DynamicPolloptionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse side of the two-way text binding; it is created in the constructor and attached to
     * the EditText by executeBindings.
     */
    private InverseBindingListener edtOptionandroidTextAttrChanged;

    @NonNull
    public final ImageView addBtn;
    @NonNull
    public final EditText edtOption;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final ImageView remove;

    @Nullable
    private PollOptionsData mPollOptions;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 2);
        sViewsWithIds.put(R.id.add_btn, 3);
    }

    public DynamicPolloptionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The final argument reserves one observer slot, used for the PollOptionsData registered
        // in setPollOptions.
        super(bindingComponent, root, 1);
        this.edtOptionandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs on every text change. With no PollOptionsData set, the typed text is kept
                // only in the view.
                final String edtOptionandroidText = TextViewBindingAdapter.getTextString(DynamicPolloptionsBinding.this.edtOption);
                final PollOptionsData pollOptions = DynamicPolloptionsBinding.this.mPollOptions;
                final boolean pollOptions2 = pollOptions != null;
                if (pollOptions2) {
                    pollOptions.setOption(edtOptionandroidText);
                }
            }
        };
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DynamicPolloptionsBinding.sIncludes, DynamicPolloptionsBinding.sViewsWithIds);
        this.addBtn = (ImageView) bindings[3];
        (this.edtOption = (EditText) bindings[1]).setTag(null);
        (this.containerLayout = (LinearLayout) bindings[0]).setTag(null);
        this.remove = (ImageView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation. Besides refreshing the text, it is the only bit
            // that attaches the text watcher.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            this.setPollOptions((PollOptionsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPollOptions(@Nullable final PollOptionsData pollOptions) {
        // Registering before storing moves the observer from any previous object to this one, so
        // later notifications come only from the current object.
        this.updateRegistration(0, pollOptions);
        this.mPollOptions = pollOptions;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public PollOptionsData getPollOptions() {
        return mPollOptions;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangePollOptions((PollOptionsData) object, fieldId);
    }

    private boolean onChangePollOptions(final PollOptionsData pollOptions, final int localFieldId) {
        // Field id 0 sets bit 0x1, the same bit setPollOptions uses, and id 122 sets bit 0x2. Any
        // other id returns false, so no rebind is requested.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PollOptionsData pollOptions = this.mPollOptions;
        String pollOptionsOption = null;
        // All three bits lead to the same work, reading the option again. Example: a notification
        // with field id 122 gives flags 0x2, which passes this mask and refreshes the text.
        final long dirtyFlagsLogical = dirtyFlags & 0x7L;
        if (dirtyFlagsLogical != 0L && pollOptions != null) {
            // With a null PollOptionsData, the option stays null and the EditText is cleared.
            pollOptionsOption = pollOptions.getOption();
        }
        if ((dirtyFlagsLogical) != 0L) {
            // The text adapter skips unchanged text, so the value the inverse listener just wrote
            // back does not reset the field while the user types.
            TextViewBindingAdapter.setText(this.edtOption, pollOptionsOption);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The watcher is set only on full invalidation, so ordinary option changes do not add
            // or replace listeners on the EditText.
            TextViewBindingAdapter.setTextWatcher(this.edtOption, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtOptionandroidTextAttrChanged);
        }
    }

    @NonNull
    public static DynamicPolloptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicPolloptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DynamicPolloptionsBinding) DataBindingUtil.inflate(inflater, R.layout.dynamic_polloptions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicPolloptionsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicPolloptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Detached inflation; attaching the view is left to the caller.
        return bind(inflater.inflate(R.layout.dynamic_polloptions, null, false), bindingComponent);
    }

    @NonNull
    public static DynamicPolloptionsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicPolloptionsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only roots carrying this layout's tag are accepted; others throw before any view is
        // cast.
        if (!"layout/dynamic_polloptions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicPolloptionsBinding(component, view);
    }
}
