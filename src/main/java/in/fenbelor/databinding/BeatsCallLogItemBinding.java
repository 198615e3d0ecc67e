/*
 * Fills a call-log list row from a single BeatsCallLogs value. setCallLogs stores the record, sets
 * a dirty bit and requests a rebind. executeBindings then reads the lead name, call time, duration
 * and lead id and writes them into five text views. The first letter of the name, upper-cased,
 * goes into the avatar text. Other row views are exposed as public fields for callers to wire up.
 * Instances come from the static inflate and bind factories, which require the layout's root tag.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model.BeatsCallLogs;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

import java.util.Date;

public class BeatsCallLogItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout llCircleName;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final RelativeLayout llLeadRow;
    @NonNull
    public final LinearLayout llSyncUpdate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RelativeLayout rlRow;
    @NonNull
    public final LinearLayout rlWhatsApp;
    @NonNull
    public final TextView tvCallDuration;
    @NonNull
    public final TextView tvCallImg;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final View viewLine;
    @Nullable
    private BeatsCallLogs mCallLogs;
    /**
     * Bit 0x1 marks a new call-log record and bit 0x2 a full refresh. Both are guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rl_row, 6);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.ll_lead_row, 7);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.ll_circle_name, 8);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.ll_date, 9);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.rlWhatsApp, 10);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.view_line, 11);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.ll_sync_update, 12);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.iv, 13);
        BeatsCallLogItemBinding.sViewsWithIds.put(R.id.tv_update, 14);
    }
    
    public BeatsCallLogItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fifteen slots cover the tagged text views and root (0 to 5) plus the id-mapped views (6
        // to 14).
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, BeatsCallLogItemBinding.sIncludes, BeatsCallLogItemBinding.sViewsWithIds);
        this.iv = (ImageView)bindings[13];
        this.llCircleName = (LinearLayout)bindings[8];
        this.llDate = (LinearLayout)bindings[9];
        this.llLeadRow = (RelativeLayout)bindings[7];
        // The id-mapped views keep their tags. Only the tag-located views below have their binding
        // markers cleared.
        this.llSyncUpdate = (LinearLayout)bindings[12];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.mboundView2 = (TextView)bindings[2]).setTag((Object)null);
        (this.mboundView3 = (TextView)bindings[3]).setTag((Object)null);
        (this.mboundView5 = (TextView)bindings[5]).setTag((Object)null);
        this.rlRow = (RelativeLayout)bindings[6];
        this.rlWhatsApp = (LinearLayout)bindings[10];
        (this.tvCallDuration = (TextView)bindings[4]).setTag((Object)null);
        (this.tvCallImg = (TextView)bindings[1]).setTag((Object)null);
        this.tvUpdate = (TextView)bindings[14];
        this.viewLine = (View)bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. It still passes the 0x3 mask, so all five text views are
            // rewritten on the next pass.
            this.mDirtyFlags = 2L;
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
        // 96 is the same id that setCallLogs sends to notifyPropertyChanged. Other ids return
        // false.
        if (96 == variableId) {
            this.setCallLogs((BeatsCallLogs)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public void setCallLogs(@Nullable final BeatsCallLogs callLogs) {
        // The record is stored before its bit is set, so the next binding pass reads the new
        // record.
        this.mCallLogs = callLogs;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Nullable
    public BeatsCallLogs getCallLogs() {
        return this.mCallLogs;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the bits atomically. A record set during this pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BeatsCallLogs callLogs = this.mCallLogs;
        String name = null;
        String date = null;
        String duration = null;
        String id_ = null;
        String substring = null;
        String upperCase = null;
        final long n = dirtyFlags & 0x3L;
        Date callTime = null;
        if (n != 0L) {
            // With a null record every extracted field stays null, and the text views are then set
            // from those null values.
            if (callLogs != null) {
                name = callLogs.getLeadName();
                callTime = callLogs.getCallTime();
                duration = callLogs.getLeadCallDuration();
                id_ = callLogs.getLeadId();
            }
            // Only a non-empty name yields an initial. For example, "ravi" becomes "r" and then
            // "R". An empty or null name leaves the avatar text null.
            if (name != null && !name.isEmpty()) {
                substring = name.substring(0, 1);
            }
            date = ExtensionsKt.getDD_MMM_YYYY_HHMMSS(callTime);
            duration = CallHandller.timeConversion(duration);
            id_ = String.valueOf(id_);
            if (substring != null) {
                upperCase = substring.toUpperCase();
            }
        }
        // All five text views are written together whenever the record changes or a full refresh
        // is pending. No view is updated on its own.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, id_);
            TextViewBindingAdapter.setText(this.mboundView5, date);
            TextViewBindingAdapter.setText(this.tvCallDuration, duration);
            TextViewBindingAdapter.setText(this.tvCallImg, upperCase);
        }
    }
    
    @NonNull
    public static BeatsCallLogItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BeatsCallLogItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which selects this binding class for the layout
        // resource.
        return (BeatsCallLogItemBinding) DataBindingUtil.inflate(inflater, R.layout.beats_call_log_item, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static BeatsCallLogItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BeatsCallLogItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned row to a container.
        return bind(inflater.inflate(R.layout.beats_call_log_item, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static BeatsCallLogItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static BeatsCallLogItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws before binding if the root is not tagged for this row layout.
        if (!"layout/beats_call_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BeatsCallLogItemBinding(bindingComponent, view);
    }
}
