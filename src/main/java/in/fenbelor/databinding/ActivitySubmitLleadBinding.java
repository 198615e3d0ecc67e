/*
 * Binds the submit-lead screen layout to a SubmitLeadDataModel and colours two tab-like buttons
 * from the model's propertySelected and loanSelected flags. The constructor resolves every view
 * once through mapBindings and then calls invalidateAll. setData and observed model changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. mDirtyFlags is read and written inside
 * synchronized(this) blocks, and the static inflate and bind helpers are the entry points, with
 * bind rejecting any root that lacks the expected layout tag.
 */
package in.fenbelor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.fenbelor.AppModules.SubmitLeadModule.datamodels.SubmitLeadDataModel;
import in.fenbelor.R;

@SuppressWarnings("all")
public class ActivitySubmitLleadBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id with no binding expression to its slot in the bindings array; slots 0 to 4
    // are absent because those views are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitLeadToolbar, 5);
    sViewsWithIds.put(R.id.addLeadButton, 6);
    sViewsWithIds.put(R.id.viewFlipper, 7);
    sViewsWithIds.put(R.id.pullToRefreshProperty, 8);
    sViewsWithIds.put(R.id.leadsContainer, 9);
    sViewsWithIds.put(R.id.emptyLeadsContainer, 10);
    sViewsWithIds.put(R.id.pullToRefreshLoanLead, 11);
    sViewsWithIds.put(R.id.loanLeadRecyclerView, 12);
    sViewsWithIds.put(R.id.noResultsTextView, 13);
    sViewsWithIds.put(R.id.submitLeadProgressBar, 14);
  }

  @NonNull
  public final Button addLeadButton;

  @NonNull
  public final LinearLayout emptyLeadsContainer;

  @NonNull
  public final LinearLayout leadsContainer;

  @NonNull
  public final FrameLayout loanLeadButton;

  @NonNull
  public final RecyclerView loanLeadRecyclerView;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  public final TextView noResultsTextView;

  @NonNull
  public final FrameLayout propertyLeadButton;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshLoanLead;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshProperty;

  @NonNull
  public final ProgressBar submitLeadProgressBar;

  @Nullable
  public final View submitLeadToolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Bit 0x1 means a new model was set, 0x2 propertySelected changed, 0x4 loanSelected changed and
   * 0x8 a full invalidate. Starting at -1 sets every bit, so hasPendingBindings is true even
   * before the constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private SubmitLeadDataModel mData;

  public ActivitySubmitLleadBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 declares one observed slot, which is the model that setData registers at local id 0.
    super(bindingComponent, root, 1);
    // Returns one entry for each slot from 0 to 14, filled either from the id table or from a
    // view's binding tag.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.addLeadButton = (Button) bindings[6];
    this.emptyLeadsContainer = (LinearLayout) bindings[10];
    this.leadsContainer = (LinearLayout) bindings[9];
    this.loanLeadButton = (FrameLayout) bindings[3];
    // Tags on bound views serve only the lookup above, so they are cleared here; the root gets its
    // own tag back through setRootTag.
    this.loanLeadButton.setTag(null);
    this.loanLeadRecyclerView = (RecyclerView) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.noResultsTextView = (TextView) bindings[13];
    this.propertyLeadButton = (FrameLayout) bindings[1];
    this.propertyLeadButton.setTag(null);
    this.pullToRefreshLoanLead = (SwipeRefreshLayout) bindings[11];
    this.pullToRefreshProperty = (SwipeRefreshLayout) bindings[8];
    this.submitLeadProgressBar = (ProgressBar) bindings[14];
    this.submitLeadToolbar = (View) bindings[5];
    this.viewFlipper = (ViewFlipper) bindings[7];
    setRootTag(root);
    // Marks everything dirty so the first pass paints the views even if setData is never called,
    // in which case the null-model defaults apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone falls inside both the 0xb and 0xd masks, so
        // every bound view is recomputed.
        mDirtyFlags = 0x8L;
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
    // Only variable id 81 is accepted, the same id that setData announces; any other id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (81 == variableId) {
      setData((SubmitLeadDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable SubmitLeadDataModel Data) {
    // Moves the observer from the old model to the new one at local id 0, so later property
    // changes on Data arrive in onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    // Schedules a pass rather than running executeBindings here, so several setter calls in a row
    // can share one pass.
    super.requestRebind();
  }

  @Nullable
  public SubmitLeadDataModel getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((SubmitLeadDataModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a model property id into a dirty bit and returns true. Any other field id returns false
   * and leaves the flags untouched.
   */
  private boolean onChangeData(SubmitLeadDataModel Data, int fieldId) {
    // whole model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // propertySelected changed
    else if (fieldId == 139) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // loanSelected changed
    else if (fieldId == 93) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a change that lands while the views are updating
      // sets fresh bits for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    int mboundView2TextColor = 0;
    int mboundView4TextColor = 0;
    boolean dataLoanSelected = false;
    SubmitLeadDataModel data = mData;
    boolean dataPropertySelected = false;
    Drawable loanLeadButtonAndroidGreyRectLoanLeadButtonAndroidDrawableRoundedRightWhiteRect = null;
    Drawable propertyLeadButtonAndroidGreyRectPropertyLeadButtonAndroidDrawableRoundedLeftWhiteRect = null;

    // 0xf covers all four input bits. Inside, 0xb (0x1|0x2|0x8) gates the property side and 0xd
    // (0x1|0x4|0x8) gates the loan side. Example: a loanSelected change leaves dirtyFlags at 0x4,
    // and 0x4 & 0xb is 0, so only the loan button and its label are recomputed.
    if ((dirtyFlags & 0xfL) != 0) {



        // A null model reads as not selected, which gives black text on the white left rectangle.
        if ((dirtyFlags & 0xbL) != 0) {
            // read data.propertySelected
            dataPropertySelected = (data != null) ? data.getPropertySelected() : false;
        if((dirtyFlags & 0xbL) != 0) {
            // Bits 0x40 to 0x800 record the branch taken; the colour and drawable below are still
            // chosen directly from dataPropertySelected.
            if(dataPropertySelected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }


            // read data.propertySelected ? @color/white : @color/black
            mboundView2TextColor = dataPropertySelected ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.black));
            // read data.propertySelected ? @drawable/rounded_left_grey_rect : @drawable/rounded_left_white_rect
            propertyLeadButtonAndroidGreyRectPropertyLeadButtonAndroidDrawableRoundedLeftWhiteRect = dataPropertySelected ? (getDrawableFromResource(propertyLeadButton, R.drawable.rounded_left_grey_rect)) : (getDrawableFromResource(propertyLeadButton, R.drawable.rounded_left_white_rect));
        }

        // The loan side mirrors the property side. A null or unselected model gives black text on
        // the white right rectangle, and a selected loan gives white text on the grey right
        // rectangle.
        if ((dirtyFlags & 0xdL) != 0) {


            // read data.loanSelected
            dataLoanSelected = (data != null) ? data.getLoanSelected() : false;
        if((dirtyFlags & 0xdL) != 0) {
            if(dataLoanSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }


            // read data.loanSelected ? @color/white : @color/black
            mboundView4TextColor = dataLoanSelected ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.black));
            // read data.loanSelected ? @drawable/rounded_right_grey_rect : @drawable/rounded_right_white_rect
            loanLeadButtonAndroidGreyRectLoanLeadButtonAndroidDrawableRoundedRightWhiteRect = dataLoanSelected ? (getDrawableFromResource(loanLeadButton, R.drawable.rounded_right_grey_rect)) : (getDrawableFromResource(loanLeadButton, R.drawable.rounded_right_white_rect));
        }
    }
    // Views are set only when their mask matched, so an unchanged side keeps the background and
    // colour it already had.
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapter.setBackground(this.loanLeadButton, loanLeadButtonAndroidGreyRectLoanLeadButtonAndroidDrawableRoundedRightWhiteRect);
        this.mboundView4.setTextColor(mboundView4TextColor);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.mboundView2.setTextColor(mboundView2TextColor);
        ViewBindingAdapter.setBackground(this.propertyLeadButton, propertyLeadButtonAndroidGreyRectPropertyLeadButtonAndroidDrawableRoundedLeftWhiteRect);
    }
  }
  @NonNull
  public static ActivitySubmitLleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form attaches the inflated view to root
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySubmitLleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySubmitLleadBinding)DataBindingUtil.<ActivitySubmitLleadBinding>inflate(inflater, R.layout.activity_submit_llead, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySubmitLleadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySubmitLleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check applies on this path
    // too.
    return bind(inflater.inflate(R.layout.activity_submit_llead, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySubmitLleadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySubmitLleadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root's tag identifies a view inflated from activity_submit_llead. Any other view,
    // including one with no tag, is rejected with a RuntimeException before the constructor's
    // casts run.
    if (!"layout/activity_submit_llead_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySubmitLleadBinding(bindingComponent, view);
  }
}
