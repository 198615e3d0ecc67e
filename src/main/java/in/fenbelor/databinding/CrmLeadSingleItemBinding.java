/*
 * Binds one CRM lead item: the constructor finds the item's views once, and each rebind writes the
 * lead's client name and status into them, deriving a background drawable and one colour from the
 * status. Setters store a value, record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and it rewrites the lead views only when new
 * lead data or a full invalidation is pending. An included bottom action layout has its own
 * binding, and invalidation, the lifecycle owner and each binding pass are forwarded to it. The
 * static inflate and bind methods build instances, and bind rejects any view not tagged as this
 * layout's root.
 */
package in.fenbelor.databinding;

import androidx.databinding.ViewDataBinding;

import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

public class CrmLeadSingleItemBinding extends ViewDataBinding {

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

        private static final android.util.SparseIntArray sViewsWithIds;
                static {
                // Sized for the 24 binding slots that mapBindings fills. setIncludes says the
                // included bottom action layout sits inside the view at slot 6 (mboundView6) and
                // that its binding goes into slot 8, which is where the constructor reads
                // crmBottom from.
                sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
                sIncludes.setIncludes(6, new String[]{"bottom_crm_item_action"}, new int[]{8}, new int[]{R.layout.bottom_crm_item_action});
                // Maps view ids to binding slots for the views found by id: slot 7 and slots 9 to
                // 23. Slot 8 holds the include, and slots 0 to 6 are the tagged views whose tags
                // the constructor clears.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.hideLead, 7);
                sViewsWithIds.put(R.id.ll, 9);
                sViewsWithIds.put(R.id.date, 10);
                sViewsWithIds.put(R.id.rootViews, 11);
                sViewsWithIds.put(R.id.rl_row, 12);
                sViewsWithIds.put(R.id.leadTileLayout, 13);
                sViewsWithIds.put(R.id.ll_lead_row, 14);
                sViewsWithIds.put(R.id.ll_circle_name, 15);
                sViewsWithIds.put(R.id.leadImage, 16);
                sViewsWithIds.put(R.id.leadId, 17);
                sViewsWithIds.put(R.id.callBtn, 18);
                sViewsWithIds.put(R.id.propertyTitle, 19);
                sViewsWithIds.put(R.id.ll_location, 20);
                sViewsWithIds.put(R.id.leadLocation, 21);
                sViewsWithIds.put(R.id.relLeadTagging, 22);
                sViewsWithIds.put(R.id.shortListTickIcon1, 23);
        }
        // views
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout mboundView0;
        @androidx.annotation.NonNull
        private final android.widget.FrameLayout mboundView1;
        /**
         * Binding of the included bottom action layout. The constructor registers it as this
         * binding's one observed child, and invalidateAll, hasPendingBindings, setLifecycleOwner
         * and executeBindings all pass through to it.
         */
        @androidx.annotation.Nullable
        public final BottomCrmItemActionBinding crmBottom;
        @androidx.annotation.NonNull
        public final android.widget.TextView crmLeadName;
        @androidx.annotation.NonNull
        public final android.widget.TextView date;
        @androidx.annotation.Nullable
        public final android.view.View hideLead;
        @androidx.annotation.NonNull
        public final android.widget.TextView leadId;
        @androidx.annotation.NonNull
        public final in.fenbelor.Utils.CircularContactView leadImage;
        @androidx.annotation.NonNull
        public final android.widget.TextView leadLocation;
        @androidx.annotation.NonNull
        public final android.widget.RelativeLayout leadTileLayout;
        /**
         * Takes the status-derived drawable as its background.
         */
        @androidx.annotation.NonNull
        private final android.view.View mboundView3;
        /**
         * Shows the status text in the status-derived colour.
         */
        @androidx.annotation.NonNull
        private final android.widget.TextView mboundView5;
        @androidx.annotation.NonNull
        private final android.widget.FrameLayout mboundView6;
        @androidx.annotation.NonNull
        public final android.widget.TextView propertyTitle;
        @androidx.annotation.NonNull
        public final android.widget.RelativeLayout relLeadTagging;
        @androidx.annotation.NonNull
        public final android.widget.RelativeLayout rlRow;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout rootViews;
        @androidx.annotation.NonNull
        public final android.widget.ImageView shortListTickIcon1;
        /**
         * Takes the status colour as a ColorDrawable background.
         */
        @androidx.annotation.NonNull
        public final android.view.View viewLine;
        // variables
        @androidx.annotation.Nullable
        private in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse.Data mLeadData;
        @androidx.annotation.Nullable
        private androidx.appcompat.app.AppCompatActivity mContextApp;
        // views
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout callBtn;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout ll;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout llCircleName;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout llLeadRow;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout llLocation;

        /**
         * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8
         * alone. Bit 0x1 means the included binding changed, 0x4 means lead data was set and 0x8
         * means a full invalidation.
         */
        private long mDirtyFlags = -1L;
public CrmLeadSingleItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // The 1 reserves one observed local field, id 0, which setContainedBinding fills with
            // crmBottom. onFieldChange depends on that id.
            super(bindingComponent, root, 1);
            // Walks the inflated tree once and fills the 24 slots. Views 0 to 6 are located by
            // their tags, which are cleared below, and the rest are located through sViewsWithIds.
            final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
            this.callBtn = ((android.widget.LinearLayout) bindings[18]);
            this.crmBottom = (BottomCrmItemActionBinding) bindings[8];
            // Registers the included binding, so a change in it reaches onFieldChange as local
            // field 0.
            setContainedBinding(this.crmBottom);
            this.crmLeadName = (android.widget.TextView) bindings[2];
            // Clears the lookup tag that mapBindings used, which frees the view's tag for other
            // code.
            this.crmLeadName.setTag(null);
            this.date = (android.widget.TextView) bindings[10];
            this.hideLead = (android.view.View) bindings[7];
            this.leadId = (android.widget.TextView) bindings[17];
            this.leadImage = (in.fenbelor.Utils.CircularContactView) bindings[16];
            this.leadLocation = (android.widget.TextView) bindings[21];
            this.leadTileLayout = (android.widget.RelativeLayout) bindings[13];
            this.ll = (android.widget.LinearLayout) bindings[9];
            this.llCircleName = (android.widget.LinearLayout) bindings[15];
            this.llLeadRow = (android.widget.LinearLayout) bindings[14];
            this.llLocation = (android.widget.LinearLayout) bindings[20];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.FrameLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView3 = (android.view.View) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView5 = (android.widget.TextView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.FrameLayout) bindings[6];
            this.mboundView6.setTag(null);
            this.propertyTitle = (android.widget.TextView) bindings[19];
            this.relLeadTagging = (android.widget.RelativeLayout) bindings[22];
            this.rlRow = (android.widget.RelativeLayout) bindings[12];
            this.rootViews = (android.widget.LinearLayout) bindings[11];
            this.shortListTickIcon1 = (android.widget.ImageView) bindings[23];
            this.viewLine = (android.view.View) bindings[4];
            this.viewLine.setTag(null);
            // Links this binding to the root view so that it can later be recovered from that
            // view.
            setRootTag(root);
            // Queues the first full bind. No view shows lead data until executeBindings runs.
            invalidateAll();
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites the bits instead of ORing them. 0x8 on its own passes the 0xc
                    // mask in executeBindings, so a full pass rewrites every lead view even if
                    // setLeadData was never called, and binds nulls in that case.
                    mDirtyFlags = 0x8L;
            }
            // The included binding keeps its own flags, so it must be invalidated separately.
            crmBottom.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts as pending, including 0x1 from a change in the included
                // binding.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The binding also counts as pending when only the included binding still has work
            // left.
            if (crmBottom.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            boolean variableSet = true;
            // Ids 100 and 138 go to the two typed setters. Any other id changes nothing and
            // returns false, which tells the caller the variable does not belong to this layout. A
            // value of the wrong type fails the cast with a ClassCastException.
            if (100 == variableId) {
                setContextApp((androidx.appcompat.app.AppCompatActivity) variable);
            }
            else if (138 == variableId) {
                setLeadData((in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse.Data) variable);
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
        public void setLeadData(@androidx.annotation.Nullable in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse.Data LeadData) {
            this.mLeadData = LeadData;
            synchronized(this) {
                // Bit 0x4 is read through the 0xc mask in executeBindings. The field is written
                // before the bit is set, so the pass that the bit triggers reads the new lead.
                mDirtyFlags |= 0x4L;
            }
            // Tells this binding's observers that variable 138 changed, then schedules the rebind.
            notifyPropertyChanged(138);
            super.requestRebind();
        }
        @androidx.annotation.Nullable
        public in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse.Data getLeadData() {
            return mLeadData;
        }

        @Override
        public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that the included layout observes with the same lifecycle owner.
            crmBottom.setLifecycleOwner(lifecycleOwner);
            }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    // Only local field 0, the included crmBottom, is observed. Any other id
                    // reports no change.
                    switch (localFieldId) {
                        case 0 :
                            return onChangeCrmBottom((BottomCrmItemActionBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeCrmBottom(BottomCrmItemActionBinding CrmBottom, int fieldId) {
            // Field id 0 means the whole included binding changed. It sets bit 0x1 and returns
            // true to ask for a rebind. Any other field id is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                // Takes and clears the bits under the lock. A setter that runs during this pass
                // therefore sets fresh bits and triggers another pass, and its change is not lost.
                synchronized(this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse.Data leadData = mLeadData;
                java.lang.String leadDataGetClientName = null;
                android.graphics.drawable.Drawable getCorrespondingDrawableCircleLeadLeadStatus = null;
                java.lang.String leadDataLeadStatus = null;
                int getCorrespondingColorToTextBackgroundLeadLeadStatus = 0;


                // 0xc is 0x4 (lead set) plus 0x8 (full invalidation). When only the included
                // binding changed, the bits are 0x1, this block is skipped and the lead views keep
                // their current values.
                if ((dirtyFlags & 0xcL) != 0) {



                        // With no lead, the name and status stay null, and both status lookups
                        // below are called with null.
                        if (leadData != null) {
                            // read leadData.clientName
                            leadDataGetClientName = leadData.getClientName();
                            // read leadData.leadStatus
                            leadDataLeadStatus = leadData.getLeadStatus();
                        }


                        // read ExtensionsKt.getCorrespondingDrawableCircle(leadData.getLeadStatus())
                        getCorrespondingDrawableCircleLeadLeadStatus = ExtensionsKt.getCorrespondingDrawableCircle(leadDataLeadStatus);
                        // read ExtensionsKt.getCorrespondingColorToTextBackground(leadData.getLeadStatus())
                        getCorrespondingColorToTextBackgroundLeadLeadStatus = ExtensionsKt.getCorrespondingColorToTextBackground(leadDataLeadStatus);
                }
            // Uses the same mask, so the views are written exactly when the values above were
            // computed, and never with the default nulls and zero on a 0x1-only pass.
            if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crmLeadName, leadDataGetClientName);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, getCorrespondingDrawableCircleLeadLeadStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leadDataLeadStatus);
                // The status text colour and, below, the divider's ColorDrawable background come
                // from one colour int, so the two match.
                this.mboundView5.setTextColor(getCorrespondingColorToTextBackgroundLeadLeadStatus);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLine, androidx.databinding.adapters.Converters.convertColorToDrawable(getCorrespondingColorToTextBackgroundLeadLeadStatus));
            }
            // Runs the included binding's pending work on every pass, whatever this binding's own
            // bits say.
            executeBindingsOn(crmBottom);
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads that take no component use the default DataBindingComponent. Every inflate
            // path ends in a binding for crm_lead_single_item.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // When attachToRoot is true, the inflated view is added to root. When it is false,
            // root only supplies layout parameters.
            return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.crm_lead_single_item, root, attachToRoot, bindingComponent);
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent, so the root's layout parameters from the XML are not
            // applied and the view is not attached anywhere. bind then checks its tag.
            return bind(inflater.inflate(R.layout.crm_lead_single_item, null, false), bindingComponent);
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CrmLeadSingleItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // Only the root of this layout carries this tag. Any other view, or a root whose tag
            // has been changed, fails with a RuntimeException that shows the tag it found.
            if (!"layout/crm_lead_single_item_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new CrmLeadSingleItemBinding(bindingComponent, view);
        }
}
