/*
 * Holds the views of the loan commission layout and writes four commission figures from one
 * MyCommissionResponse into four text views. The constructor maps the inflated tree into a fixed
 * array and casts each slot into a field. setData stores the response, sets a dirty bit and asks
 * for a rebind. executeBindings later reads and clears those bits under the instance lock and,
 * when either of the low two bits is set, formats and sets the four texts. The static inflate and
 * bind helpers all end in the constructor, either through DataBindingUtil or directly after the
 * root's layout tag is checked.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.fenbelor.AppModules.MyCommission.model.MyCommissionResponse;
import in.fenbelor.R;

public class FragmentLoanBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array for views that have an id but no bound
   * expression. Slot 0 is the root and slots 1 to 5 are the tagged views, so these ids start at 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loanContainer, 6);
    sViewsWithIds.put(R.id.totalCommIc, 7);
    sViewsWithIds.put(R.id.commissionPayableIC, 8);
    sViewsWithIds.put(R.id.commissionPaidIC, 9);
    sViewsWithIds.put(R.id.balanceCommissionIC, 10);
    sViewsWithIds.put(R.id.summaryLayout, 11);
    sViewsWithIds.put(R.id.brokerwiseLoanDetails, 12);
  }

  // views
  @NonNull
  public final AppCompatImageView balanceCommissionIC;

  @NonNull
  public final TextView balanceCommissionValueTV;

  @NonNull
  public final LinearLayout brokerwiseLoanDetails;

  @NonNull
  public final AppCompatImageView commissionPaidIC;

  @NonNull
  public final TextView commissionPaidValueTV;

  @NonNull
  public final AppCompatImageView commissionPayableIC;

  @NonNull
  public final TextView commissionPayableValueTV;

  @NonNull
  public final LinearLayout loanContainer;

  @NonNull
  public final ShimmerFrameLayout loanShimmer;

  // variables
  @Nullable
  private MyCommissionResponse mData;

  @NonNull
  public final AppCompatImageView totalCommIc;

  @NonNull
  public final TextView totalCommissionValueTV;

  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final LinearLayout summaryLayout;

  // Stale state flags tracking
  private long mDirtyFlags=-1L;

  /**
   * Passing 0 to super means no observable fields are watched, which is why onFieldChange has no
   * cases.
   */
  public FragmentLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array length 13 is one past the highest slot used (12); each slot holds the view found
    // by its tag or by the id mapping above.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.balanceCommissionIC = (AppCompatImageView) bindings[10];
    this.balanceCommissionValueTV = (TextView) bindings[5];
    // Clearing the tag removes the marker that mapBindings used to locate this view; the same is
    // done for every tagged view below.
    this.balanceCommissionValueTV.setTag(null);
    this.brokerwiseLoanDetails = (LinearLayout) bindings[12];
    this.commissionPaidIC = (AppCompatImageView) bindings[9];
    this.commissionPaidValueTV = (TextView) bindings[4];
    this.commissionPaidValueTV.setTag(null);
    this.commissionPayableIC = (AppCompatImageView) bindings[8];
    this.commissionPayableValueTV = (TextView) bindings[3];
    this.commissionPayableValueTV.setTag(null);
    this.loanContainer = (LinearLayout) bindings[6];
    this.loanShimmer = (ShimmerFrameLayout) bindings[1];
    this.loanShimmer.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.summaryLayout = (LinearLayout) bindings[11];
    this.totalCommIc = (AppCompatImageView) bindings[7];
    this.totalCommissionValueTV = (TextView) bindings[2];
    this.totalCommissionValueTV.setTag(null);
    // Storing this binding on the root lets the library find it from the view later; invalidateAll
    // then forces a first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "everything" bit and 0x1 the data bit, so the 0x3 mask in executeBindings
        // matches either. The field starts at -1L, becomes 0x2 here, and turns into 0x3 if setData
        // runs before the pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 81 is accepted, the same id that setData announces; any other id returns false and
    // leaves the binding unchanged.
    if (81 == variableId) {
      setData((MyCommissionResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed and clears all four texts on the next pass. notifyPropertyChanged informs
   * listeners on this binding, and requestRebind schedules executeBindings instead of running it
   * at once.
   */
  public void setData(@Nullable MyCommissionResponse Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Nullable
  public MyCommissionResponse getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setData that arrives during this pass sets a
    // fresh bit and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object dataMcfCommissionPayable = null;
    java.lang.String dataMcfBalanceCommissionJavaLangObjectNullJavaLangString = null;
    java.lang.Object dataMcfPaidCommission = null;
    java.lang.String dataMcfPaidCommissionJavaLangObjectNullJavaLangString = null;
    java.lang.Double dataMcfBalanceCommission = null;
    double dataMcfTotalCommissionSafeUnboxDataMcfTotalCommission = 0.0;
    double dataMcfBalanceCommissionSafeUnboxDataMcfBalanceCommission = 0.0;
    java.lang.Double dataMcfTotalCommission = null;
    java.lang.String dataMcfBalanceCommissionJavaLangObjectNull = null;
    java.lang.String dataMcfTotalCommissionJavaLangObjectNullJavaLangString = null;
    java.lang.String dataMcfCommissionPayableJavaLangObjectNullJavaLangString = null;

    MyCommissionResponse data = mData;
    if ((dirtyFlags & 0x3L) != 0) {


      // When data is null, all four getters are skipped. The payable and paid values are typed
      // Object, so String.valueOf gives the text "null" for them. Balance and total pass through
      // safeUnbox first, so null becomes 0.0 and shows as "0.0".
      if (data != null) {
        // read data.mcfCommissionPayable
        dataMcfCommissionPayable = data.getMcfCommissionPayable();
        // read data.mcfPaidCommission
        dataMcfPaidCommission = data.getMcfPaidCommission();
        // read data.mcfBalanceCommission
        dataMcfBalanceCommission = data.getMcfBalanceCommission();
        // read data.mcfTotalCommission
        dataMcfTotalCommission = data.getMcfTotalCommission();
      }


      // read String.valueOf(data.mcfCommissionPayable)
      dataMcfCommissionPayableJavaLangObjectNullJavaLangString = String.valueOf(dataMcfCommissionPayable);
      // read String.valueOf(data.mcfPaidCommission)
      dataMcfPaidCommissionJavaLangObjectNullJavaLangString = String.valueOf(dataMcfPaidCommission);
      // read safeUnbox(data.mcfBalanceCommission)
      dataMcfBalanceCommissionSafeUnboxDataMcfBalanceCommission = androidx.databinding.ViewDataBinding.safeUnbox(dataMcfBalanceCommission);
      // read safeUnbox(data.mcfTotalCommission)
      dataMcfTotalCommissionSafeUnboxDataMcfTotalCommission = androidx.databinding.ViewDataBinding.safeUnbox(dataMcfTotalCommission);


      // read String.valueOf(safeUnbox(data.mcfBalanceCommission))
      dataMcfBalanceCommissionJavaLangObjectNull = String.valueOf(dataMcfBalanceCommissionSafeUnboxDataMcfBalanceCommission);
      // read String.valueOf(safeUnbox(data.mcfTotalCommission))
      dataMcfTotalCommissionJavaLangObjectNullJavaLangString = String.valueOf(dataMcfTotalCommissionSafeUnboxDataMcfTotalCommission);
    }
    // The same mask as above, so the texts are written only after setData or invalidateAll, not on
    // other rebinds.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceCommissionValueTV, dataMcfBalanceCommissionJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionPaidValueTV, dataMcfPaidCommissionJavaLangObjectNullJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionPayableValueTV, dataMcfCommissionPayableJavaLangObjectNullJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCommissionValueTV, dataMcfTotalCommissionJavaLangObjectNullJavaLangString);
    }
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds this binding through the constructor. The
    // cast holds because the layout id is fixed to fragment_loan.
    return (FragmentLoanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_loan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container, then checks it through bind.
    return bind(inflater.inflate(R.layout.fragment_loan, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that is not the root of this layout. For example, a view with no tag throws
    // with the message ending in "null".
    if (!"layout/fragment_loan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentLoanBinding(bindingComponent, view);
  }
}
