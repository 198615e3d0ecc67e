/*
 * Binds a cover photo tile, where a single nullable Boolean, isSelected, decides whether the image
 * at slot 1 is visible or gone. setIsSelected stores the value, sets a dirty bit and requests a
 * rebind. executeBindings then takes the bits, unboxes the value with null counted as false and
 * applies the visibility. The static inflate and bind methods build the binding and reject any
 * view not tagged as the tile layout's root.
 */
package in.fenbelor.databinding;

import androidx.databinding.ViewDataBinding;

import com.payu.upisdk.R;

public class CustomCoverphotoTileBinding extends ViewDataBinding {

        @androidx.annotation.Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

        @androidx.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            // R.id.imageView resolves through the imported R class. The layout ids below name
            // in.fenbelor.R in full.
            sViewsWithIds.put(R.id.imageView, 2);
        }
        // views
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatImageView imageView;
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout mboundView0;
        @androidx.annotation.NonNull
        private final android.widget.ImageView mboundView1;
        // variables
        @androidx.annotation.Nullable
        private java.lang.Boolean mIsSelected;

        /**
         * Every bit is set at first, and the constructor's invalidateAll leaves only 0x2. Bit 0x1
         * means isSelected was set, and 0x2 means a full invalidation.
         */
        private long mDirtyFlags = -1L;
public CustomCoverphotoTileBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // The 0 means this layout observes no fields, which is why onFieldChange always
            // returns false.
            super(bindingComponent, root, 0);
            // Fills 3 slots: the root at 0, the selection image at 1 and imageView at 2.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.ImageView) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 falls inside the 0x3 mask, so the first pass applies visibility even
                    // before setIsSelected runs. That pass hides the image because isSelected is
                    // still null.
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
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            boolean variableSet = true;
            // Only id 53 belongs to this layout. Other ids return false, and a value that is not a
            // Boolean fails the cast.
            if (53 == variableId) {
                setIsSelected((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setIsSelected(@androidx.annotation.Nullable java.lang.Boolean IsSelected) {
            this.mIsSelected = IsSelected;
            synchronized(this) {
                // Bit 0x1 is read through the 0x3 mask in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(53);
            super.requestRebind();
        }
        @androidx.annotation.Nullable
        public java.lang.Boolean getIsSelected() {
            return mIsSelected;
        }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized(this) {
                    // Taking and clearing the bits under the lock means a setIsSelected call made
                    // during this pass schedules a new pass instead of being lost.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                java.lang.Boolean isSelected = mIsSelected;
                boolean isSelectedDynamicUtilSafeUnboxIsSelected = false;
                int isSelectedMboundView1AndroidViewVISIBLEIsSelectedMboundView1AndroidViewGONE = 0;


                // 0x3 covers both 0x1 and 0x2, so either a new value or a full invalidation
                // recomputes the visibility.
                if ((dirtyFlags & 0x3L) != 0) {


                        // safeUnbox turns a null Boolean into false. Null and false both end in
                        // GONE, and only true gives VISIBLE.
                        isSelectedDynamicUtilSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(isSelectedDynamicUtilSafeUnboxIsSelected) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                        // shown when selected, gone otherwise
                        isSelectedMboundView1AndroidViewVISIBLEIsSelectedMboundView1AndroidViewGONE = ((isSelectedDynamicUtilSafeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // GONE also removes the image from layout, so it takes up no space while the tile
                // is not selected.
                this.mboundView1.setVisibility(isSelectedMboundView1AndroidViewVISIBLEIsSelectedMboundView1AndroidViewGONE);
            }
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // Names in.fenbelor.R in full, because the bare R in this file is the imported class.
            return androidx.databinding.DataBindingUtil.inflate(inflater, in.fenbelor.R.layout.custom_coverphoto_tile, root, attachToRoot, bindingComponent);
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent, so the root's XML layout parameters are not applied before
            // bind checks the tag.
            return bind(inflater.inflate(in.fenbelor.R.layout.custom_coverphoto_tile, null, false), bindingComponent);
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding bind(@androidx.annotation.NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @androidx.annotation.NonNull
        public static CustomCoverphotoTileBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
            // Only the root of custom_coverphoto_tile carries this tag. Any other view throws a
            // RuntimeException that shows the tag found.
            if (!"layout/custom_coverphoto_tile_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new CustomCoverphotoTileBinding(bindingComponent, view);
        }
}
