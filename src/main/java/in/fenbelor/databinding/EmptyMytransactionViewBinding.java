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
 * The header row of the transactions list: the reasons to report a transaction (message1..3) and
 * the button that starts a new one. The adapters fill the texts and the click.
 */
public class EmptyMytransactionViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that the code reaches by id; they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyReportTransaction, 1);
        sViewsWithIds.put(R.id.message1, 2);
        sViewsWithIds.put(R.id.message2, 3);
        sViewsWithIds.put(R.id.message3, 4);
    }

    @NonNull
    public final android.widget.TextView emptyReportTransaction;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView message1;
    @NonNull
    public final android.widget.TextView message2;
    @NonNull
    public final android.widget.TextView message3;
    /**
     * No variables: bit 0x1 is the full refresh. Starts with every bit set; the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;

    public EmptyMytransactionViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyReportTransaction = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message1 = (android.widget.TextView) bindings[2];
        this.message2 = (android.widget.TextView) bindings[3];
        this.message3 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // This layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout: a pass only clears the flags.
    }

    @NonNull
    public static EmptyMytransactionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyMytransactionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EmptyMytransactionViewBinding>inflate(inflater, R.layout.empty_mytransaction_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptyMytransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyMytransactionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.empty_mytransaction_view, null, false), bindingComponent);
    }

    @NonNull
    public static EmptyMytransactionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyMytransactionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/empty_mytransaction_view_0; a view from any other layout fails at once.
        if (!"layout/empty_mytransaction_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyMytransactionViewBinding(bindingComponent, view);
    }
}
