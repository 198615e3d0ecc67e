/*
 * Shows one RecentDeal in a row: its title goes into userName and its date into date, and each
 * TextView is hidden when its text is empty. setData stores the deal, sets dirty bit 0x1L and
 * requests a rebind, and invalidateAll sets bit 0x2L. executeBindings then tests both bits
 * together and applies text and visibility in a single step. The deal is never registered for
 * observation, so a change inside the same RecentDeal reaches the views only after another setData
 * or invalidateAll. frameCollaborationType and collaborationType are exposed to callers but get no
 * data.
 */
package in.fenbelor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;
import in.fenbelor.R;

public class RecentDealsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the two views that get no data are listed here, in slots 3 and 4. userName and date
    // fill slots 1 and 2 through their own tags, which the constructor then clears.
    sViewsWithIds.put(R.id.frameCollaborationType, 3);
    sViewsWithIds.put(R.id.collaborationType, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private VerifyOtpAndRegistrationResponse.RecentDeal mData;

  public RecentDealsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 5 slots are the root (0), userName (1), date (2), frameCollaborationType (3) and
    // collaborationType (4).
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.collaborationType = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.date = (android.widget.TextView) bindings[2];
    this.date.setTag(null);
    this.frameCollaborationType = (android.widget.FrameLayout) bindings[3];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userName = (android.widget.TextView) bindings[1];
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the bit for a full refresh. setData uses 0x1L, and executeBindings checks mask
        // 0x3L, so either bit updates both views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 81 is the binding id of the "data" variable
    if (81 == variableId) {
      // The cast throws ClassCastException if the value is not a RecentDeal.
      setData((VerifyOtpAndRegistrationResponse.RecentDeal) variable);
    }
    else {
      // An unknown id leaves the binding unchanged and reports false, so the caller can tell that
      // this layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable VerifyOtpAndRegistrationResponse.RecentDeal Data) {
    // Only the reference is stored, with no observer registered, so later edits inside the same
    // deal object do not set any dirty bit.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies anything that observes this binding that variable 81 has changed, and then
    // schedules the pass that actually updates the views.
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Nullable
  public VerifyOtpAndRegistrationResponse.RecentDeal getData() {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDealTitle = null;
    boolean dataDealTitleEmpty = false;
    java.lang.String dataDealDate = null;
    // The deal is read into a local once, so the whole pass works on a single object even if
    // setData runs during it.
    in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.RecentDeal data = mData;
    int datadealDate = 0;
    int datadealTitle = 0;
    boolean dataDealDateEmpty = false;

    // Runs when either the deal was replaced (0x1L) or everything was invalidated (0x2L).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null deal, the title and date stay null, and TextUtils.isEmpty treats null as
        // empty, so both views end up hidden.
        if (data != null) {
          // read data.dealTitle
          dataDealTitle = data.getDealTitle();
          // read data.dealDate
          dataDealDate = data.getDealDate();
        }


        // read TextUtils.isEmpty(data.dealTitle)
        dataDealTitleEmpty = android.text.TextUtils.isEmpty(dataDealTitle);
        // read TextUtils.isEmpty(data.dealDate)
        dataDealDateEmpty = android.text.TextUtils.isEmpty(dataDealDate);
        // Bits 0x20L and 0x10L record whether the title was empty or not, and bits 0x8L and 0x4L
        // do the same for the date. These bits live only in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDealTitleEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDealDateEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read TextUtils.isEmpty(data.dealTitle) ? View.GONE : View.VISIBLE
        datadealTitle = dataDealTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        // read TextUtils.isEmpty(data.dealDate) ? View.GONE : View.VISIBLE
        datadealDate = dataDealDateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The date text is still set when the view is hidden, so an empty or null date is written
      // into a GONE view.
      this.date.setVisibility(datadealDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDealDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataDealTitle);
      this.userName.setVisibility(datadealTitle);
    }
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView collaborationType;
  @NonNull
  public final android.widget.TextView date;
  @NonNull
  public final android.widget.FrameLayout frameCollaborationType;
  @NonNull
  public final android.widget.TextView userName;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static RecentDealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecentDealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates recent_deals through DataBindingUtil with the given parent and attach flag.
    return (RecentDealsBinding)androidx.databinding.DataBindingUtil.<RecentDealsBinding>inflate(inflater, in.fenbelor.R.layout.recent_deals, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RecentDealsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecentDealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and then handed to bind, so the tag check still applies.
    return bind(inflater.inflate(in.fenbelor.R.layout.recent_deals, null, false), bindingComponent);
  }
  @NonNull
  public static RecentDealsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecentDealsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from recent_deals and not yet bound carries this tag, because the
    // constructor clears it.
    if (!"layout/recent_deals_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecentDealsBinding(bindingComponent, view);
  }
}
