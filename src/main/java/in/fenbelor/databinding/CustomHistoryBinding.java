/*
 * Binds one lead activity history entry. When the activity record is set or the binding is
 * invalidated, it copies six of the record's strings into text views and derives a status colour
 * and a status drawable from the lead status. Setters store the value, set a dirty bit and request
 * a rebind, and executeBindings takes and clears the bits before writing every view in one pass.
 * The static inflate and bind methods build the binding and reject any view not tagged as this
 * layout's root.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class CustomHistoryBinding extends ViewDataBinding {


        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;

        /**
         * No view is looked up by id. All nine slots are found through tags, which the constructor
         * then clears.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = null;
        // views
        @androidx.annotation.NonNull
        private final LinearLayout mboundView0;
        /**
         * Slots 3 to 8 receive, in order, the interaction date, the next interaction date, the
         * status drawable, the status-coloured line (viewLine), the status text and the activity
         * description.
         */
        @androidx.annotation.NonNull
        private final TextView mboundView3;
        @androidx.annotation.NonNull
        private final TextView mboundView4;
        @androidx.annotation.NonNull
        private final View mboundView5;
        @androidx.annotation.NonNull
        private final TextView mboundView7;
        @androidx.annotation.NonNull
        private final TextView mboundView8;
        @androidx.annotation.NonNull
        public final TextView txtComments;
        @androidx.annotation.NonNull
        public final TextView txtNextActivity;
        @androidx.annotation.NonNull
        public final View viewLine;
        // variables
        @androidx.annotation.Nullable
        private LeadDetailResponse.Data.LeadActivity mData;
        @androidx.annotation.Nullable
        private androidx.appcompat.app.AppCompatActivity mContextApp;

        /**
         * Every bit is set at first, and invalidateAll then leaves only 0x4. Bit 0x2 means data
         * was set, and 0x4 means a full invalidation.
         */
        private long mDirtyFlags = -1L;
public CustomHistoryBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // The 0 means no fields are observed, so onFieldChange always returns false.
            super(bindingComponent, root, 0);
            // Fills 9 slots: the root at 0, txtNextActivity at 1, txtComments at 2 and the views
            // listed above at 3 to 8.
            final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            this.mboundView0 = (LinearLayout) bindings[0];
            // Clearing each lookup tag frees the view's tag for other code once the views are
            // found.
            this.mboundView0.setTag(null);
            this.mboundView3 = (TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (View) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView7 = (TextView) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView8 = (TextView) bindings[8];
            this.mboundView8.setTag(null);
            this.txtComments = (TextView) bindings[2];
            this.txtComments.setTag(null);
            this.txtNextActivity = (TextView) bindings[1];
            this.txtNextActivity.setTag(null);
            this.viewLine = (View) bindings[6];
            this.viewLine.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 is inside the 0x6 mask, so the first pass writes every view, with null
                    // strings if no data has been set yet.
                    mDirtyFlags = 0x4L;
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
            // Ids 100 and 81 go to the typed setters. Any other id returns false, and a value of
            // the wrong type fails the cast.
            if (100 == variableId) {
                setContextApp((androidx.appcompat.app.AppCompatActivity) variable);
            }
            else if (81 == variableId) {
                setData((LeadDetailResponse.Data.LeadActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setContextApp(@androidx.annotation.Nullable androidx.appcompat.app.AppCompatActivity ContextApp) {
            this.mContextApp = ContextApp;
        }
        @androidx.annotation.Nullable
        public androidx.appcompat.app.AppCompatActivity getContextApp() {
            return mContextApp;
        }
        public void setData(@Nullable LeadDetailResponse.Data.LeadActivity Data) {
            this.mData = Data;
            synchronized(this) {
                // Bit 0x2 is read through the 0x6 mask in executeBindings. The field is written
                // first, so that pass sees the new record.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
        }
        @Nullable
        public LeadDetailResponse.Data.LeadActivity getData() {
            return mData;
        }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized(this) {
                    // Taking and clearing the bits under the lock means a setData call made during
                    // this pass triggers another pass.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                LeadDetailResponse.Data.LeadActivity data = mData;
                String dataActivityDesc = null;
                String dataComments = null;
                String dataNextActivity = null;
                String dataLeadStatus = null;
                String dataNextInteractionDate = null;
                String dataInteractionDate = null;
                int getCorrespondingColorToTextBackgroundDataLeadStatus = 0;
                Drawable getCorrespondingDrawableCircleDataLeadStatus = null;

                // 0x6 is 0x2 (data set) plus 0x4 (full invalidation), and either one recomputes
                // all eight values.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With no data, all six strings stay null, and both status lookups below
                        // are called with null.
                        if (data != null) {
                            dataActivityDesc = data.getActivityDesc();
                            dataComments = data.getComments();
                            dataNextActivity = data.getNextActivity();
                            dataLeadStatus = data.getLeadStatus();
                            dataNextInteractionDate = data.getNextInteractionDate();
                            dataInteractionDate = data.getInteractionDate();
                        }

                        // read ExtensionsKt.getCorrespondingColorToTextBackground(data.getLeadStatus())
                        getCorrespondingColorToTextBackgroundDataLeadStatus = ExtensionsKt.getCorrespondingColorToTextBackground(dataLeadStatus);
                        // read ExtensionsKt.getCorrespondingDrawableCircle(data.getLeadStatus())
                        getCorrespondingDrawableCircleDataLeadStatus = ExtensionsKt.getCorrespondingDrawableCircle(dataLeadStatus);
                }
            // Uses the same mask as above, so the views are written only after the values have
            // been computed.
            if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInteractionDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNextInteractionDate);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, getCorrespondingDrawableCircleDataLeadStatus);
                // One colour int sets the status text colour here and, as a ColorDrawable, the
                // line's background below, so the two always match.
                this.mboundView7.setTextColor(getCorrespondingColorToTextBackgroundDataLeadStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLeadStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataActivityDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComments, dataComments);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNextActivity, dataNextActivity);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLine, androidx.databinding.adapters.Converters.convertColorToDrawable(getCorrespondingColorToTextBackgroundDataLeadStatus));
            }
        }

        @NonNull
        public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Overloads that take no component use the default DataBindingComponent.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // When attachToRoot is true, the inflated view is added to root. When it is false,
            // root only supplies layout parameters.
            return DataBindingUtil.inflate(inflater, R.layout.custom_history, root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static CustomHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent, so the root's XML layout parameters are not applied before
            // bind checks the tag.
            return bind(inflater.inflate(R.layout.custom_history, null, false), bindingComponent);
        }

        @NonNull
        public static CustomHistoryBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static CustomHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Only the root of custom_history carries this tag. Any other view throws a
            // RuntimeException that shows the tag found.
            if (!"layout/custom_history_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new CustomHistoryBinding(bindingComponent, view);
        }
}
