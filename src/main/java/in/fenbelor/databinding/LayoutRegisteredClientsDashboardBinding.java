/*
 * Shows deal figures in a registered-clients dashboard panel. A DashboardResponseModel given to
 * setDashboardData, directly or through setVariable with id 15, is stored, marked dirty with bit
 * 0x1, and a rebind is requested. executeBindings later takes and clears the dirty bits under the
 * lock. It walks dashboardData.data.deal with a null check at each level, then writes the deal
 * count and three "₹ "-prefixed commission amounts into four text views. Instances come from the
 * static inflate and bind helpers, which accept only a root view carrying this layout's tag; the
 * other views are public fields for callers to drive themselves.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.R;

public class LayoutRegisteredClientsDashboardBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array the constructor reads. Slots 5 to 13 are views found only
   * by id. Slots 0 to 4 are the views whose tags the constructor clears, which includes every view
   * executeBindings writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.registeredClientIcon, 5);
    sViewsWithIds.put(R.id.registeredClientsHeading, 6);
    sViewsWithIds.put(R.id.reg_clients_arrow, 7);
    sViewsWithIds.put(R.id.reg_clients_view, 8);
    sViewsWithIds.put(R.id.reg_clients_expand_view, 9);
    sViewsWithIds.put(R.id.totalComsnIcon, 10);
    sViewsWithIds.put(R.id.comsnPayableIcon, 11);
    sViewsWithIds.put(R.id.comsnPaidIcon, 12);
    sViewsWithIds.put(R.id.disc_text, 13);
  }
  public final ImageView comsnPaidIcon;
  public final ImageView comsnPayableIcon;
  public final AppCompatTextView discText;
  @NonNull
  private final AppCompatTextView mboundView2;
  @NonNull
  private final AppCompatTextView mboundView3;
  @NonNull
  private final AppCompatTextView mboundView4;
  public final AppCompatImageView regClientsArrow;
  public final ConstraintLayout regClientsContainer;
  public final ConstraintLayout regClientsExpandView;
  public final View regClientsView;
  public final AppCompatTextView registeredClientCount;
  public final AppCompatImageView registeredClientIcon;
  public final AppCompatTextView registeredClientsHeading;
  public final ImageView totalComsnIcon;
  // variables
  @Nullable
  private DashboardResponseModel mDashboardData;
  /**
   * Bit 0x1 marks a changed dashboard model and bit 0x2 marks a full rebind. Starting at -1 sets
   * every bit, so nothing counts as clean before the first pass.
   */
  private long mDirtyFlags = -1L;

  public LayoutRegisteredClientsDashboardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 is the size of the slot array, one more than the highest slot, 13, registered in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.comsnPaidIcon = (ImageView) bindings[12];
    this.comsnPayableIcon = (ImageView) bindings[11];
    this.discText = (AppCompatTextView) bindings[13];
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.regClientsArrow = (AppCompatImageView) bindings[7];
    this.regClientsContainer = (ConstraintLayout) bindings[0];
    this.regClientsContainer.setTag(null);
    this.regClientsExpandView = (ConstraintLayout) bindings[9];
    this.regClientsView = (View) bindings[8];
    this.registeredClientCount = (AppCompatTextView) bindings[1];
    this.registeredClientCount.setTag(null);
    this.registeredClientIcon = (AppCompatImageView) bindings[5];
    this.registeredClientsHeading = (AppCompatTextView) bindings[6];
    this.totalComsnIcon = (ImageView) bindings[10];
    // Ties this binding to root so it can be found again from the view.
    setRootTag(root);
    // Schedules the first bind before any data is set. With a null model the views show "0" and "₹
    // 0.0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the bit. Since executeBindings tests the mask 0x3, a full rebind
        // and a data change do the same work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a change has been recorded but not yet written to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15 is accepted. Any other id returns false so the caller can tell the variable does
    // not belong to this layout. A non-null value of another type fails the cast with
    // ClassCastException.
    if (15 == variableId) {
      setDashboardData((DashboardResponseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed and makes the next pass show zero values. The bit is set under the same lock
   * that executeBindings uses to read and clear it.
   */
  public void setDashboardData(@Nullable DashboardResponseModel DashboardData) {
    this.mDashboardData = DashboardData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Nullable
  public DashboardResponseModel getDashboardData() {
    return this.mDashboardData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers no observable slots, so no field change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing together under the lock means a change arriving mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    double totalCommission = 0.0;
    int totalDeal = 0;
    double commissionPaid = 0.0;
    double commissionPayable = 0.0;
    String totalDealText = null;
    String totalCommissionText = null;
    String commissionPayableText = null;
    String commissionPaidText = null;
    DashboardResponseModel.Data.Deal deal = null;
    DashboardResponseModel dashboardData = this.mDashboardData;
    DashboardResponseModel.Data data = null;

    // Any set bit passes. For example 0x1 from setDashboardData gives 0x1 & 0x3 = 1, and 0x2 from
    // invalidateAll gives 2.
    if ((dirtyFlags & 0x3L) != 0) {

        // Each level is read only when the level above is non-null. If the model, its data or its
        // deal is null, the numbers keep their defaults of 0 and 0.0.
        if (dashboardData != null) {
            // read mDashboardData.data
            data = dashboardData.getData();
        }

        if (data != null) {
            // read mDashboardData.data.deal
            deal = data.getDeal();
        }

        if (deal != null) {
            // read mDashboardData.data.deal.totalDeal
            totalDeal = deal.getTotalDeal();
            // read mDashboardData.data.deal.commissionPayable
            commissionPayable = deal.getCommissionPayable();
            // read mDashboardData.data.deal.totalCommission
            totalCommission = deal.getTotalCommission();
            // read mDashboardData.data.deal.commissionPaid
            commissionPaid = deal.getCommissionPaid();
        }

        totalDealText = String.valueOf(totalDeal);
        // String.valueOf on a double uses Java's default formatting, so 1500 shows as "₹ 1500.0"
        // and ten million as "₹ 1.0E7".
        commissionPayableText = ("₹ ") + (String.valueOf(commissionPayable));
        totalCommissionText = ("₹ ") + (String.valueOf(totalCommission));
        commissionPaidText = ("₹ ") + (String.valueOf(commissionPaid));
    }
    // Writes all four views together, including the zero values produced when the model is null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, totalCommissionText);
        TextViewBindingAdapter.setText(this.mboundView3, commissionPayableText);
        TextViewBindingAdapter.setText(this.mboundView4, commissionPaidText);
        TextViewBindingAdapter.setText(this.registeredClientCount, totalDealText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): dashboardData
      flag 1 (0x2L): null
    flag mapping end*/

  @NonNull
  public static LayoutRegisteredClientsDashboardBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup root,
          boolean attachToRoot
        ) {
    // Uses the process-wide default binding component.
    return inflate(
          inflater,
          root,
          attachToRoot,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutRegisteredClientsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(
          inflater,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutRegisteredClientsDashboardBinding bind(@NonNull View view) {
    return bind(
          view,
          DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisteredClientsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutRegisteredClientsDashboardBinding)DataBindingUtil.<LayoutRegisteredClientsDashboardBinding>inflate(
      inflater, R.layout.layout_registered_clients_dashboard, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutRegisteredClientsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a hierarchy.
    return bind(inflater.inflate(R.layout.layout_registered_clients_dashboard, null, false), component);
  }
  @NonNull
  public static LayoutRegisteredClientsDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Rejects views inflated from another layout. A missing tag also fails, because equals on null
    // is false, and the RuntimeException reports the tag found.
    if ("layout/layout_registered_clients_dashboard_0".equals(view.getTag())) {
      return new LayoutRegisteredClientsDashboardBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
