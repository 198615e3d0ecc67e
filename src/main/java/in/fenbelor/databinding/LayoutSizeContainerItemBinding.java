/*
 * Two-way binds the text of a size input field to an AttributeType's typedValue. setAttribute
 * registers the attribute in observable slot 0, so its property changes reach onChangeAttribute
 * and set dirty bits. executeBindings then copies typedValue into the edit text. In the other
 * direction, the text watcher attached on a full rebind calls the inverse listener, which writes
 * edited text back into typedValue. A list given to setEnteries is only stored.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.AddListing.model.ListingMasterData;
import in.fenbelor.R;

import java.util.List;

public class LayoutSizeContainerItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.size_spinner, 2);
    sViewsWithIds.put(R.id.radio_btn, 3);
    sViewsWithIds.put(R.id.size_close_icon, 4);
  }
  public final RadioButton radioBtn;
  public final AppCompatImageView sizeCloseIcon;
  public final AppCompatEditText sizeInoutLayout;
  @NonNull
  private final LinearLayout mboundView0;
  public final AppCompatSpinner sizeSpinner;
  // variables
  @Nullable
  private List mEnteries;
  @Nullable
  private ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType mAttribute;
  // Inverse Binding Event Handlers
  private InverseBindingListener sizeInoutLayoutandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Writes the edited text back to attribute.typedValue
          String textString = TextViewBindingAdapter.getTextString(sizeInoutLayout);
          ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;
          boolean attributeNotNull = false;

          attributeNotNull = (attribute) != (null);
          if (attributeNotNull) {
              attribute.setTypedValue(textString);
          }
      }
  };
  /**
   * Bits: 0x1 is a replaced or fully changed attribute, 0x2 the entries list, 0x4 a typedValue
   * change, and 0x8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public LayoutSizeContainerItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the number of observable slots. It is what makes updateRegistration(0, ...) valid.
    super(bindingComponent, root, 1);
    // 5 slots, one more than the highest slot, 4, in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioBtn = (RadioButton) bindings[3];
    this.sizeCloseIcon = (AppCompatImageView) bindings[4];
    this.sizeInoutLayout = (AppCompatEditText) bindings[1];
    this.sizeInoutLayout.setTag(null);
    this.sizeSpinner = (AppCompatSpinner) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 82 and 55 select the two variables; any other id returns false. A value of the wrong
    // type fails the cast.
    if (82 == variableId) {
      setEnteries((List) variable);
    }
    else if (55 == variableId) {
      setAttribute((ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the list: no dirty bit is set and no rebind is requested.
   */
  public void setEnteries(@Nullable List enteries) {
    this.mEnteries = enteries;
  }
  @Nullable
  public List getEnteries() {
    return this.mEnteries;
  }

  public void setAttribute(@Nullable ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType Attribute) {
    // Moves the change listener to the new attribute, so edits to a replaced attribute stop
    // dirtying this binding. Null just unregisters.
    updateRegistration(0, Attribute);
    this.mAttribute = Attribute;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Nullable
  public ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType getAttribute() {
    return this.mAttribute;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttribute((ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAttribute(ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType Attribute, int fieldId) {
    // fieldId 0 reports a change to every property and sets 0x1. Id 99 sets 0x4. Any other id
    // returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 99) {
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
        mDirtyFlags = 0;
    }
    ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;
    String attributeTypedValue = null;
    // 0xd is 0x1 | 0x4 | 0x8, which leaves out the entries bit. If only setEnteries had run, 0x2 &
    // 0xd = 0 and the text is not touched.
    if ((dirtyFlags & 0xdL) != 0) {

            if (attribute != null) {
                // read attribute.typedValue
                attributeTypedValue = attribute.getTypedValue();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With no attribute the field is set to null text.
        TextViewBindingAdapter.setText(this.sizeInoutLayout, attributeTypedValue);
    }
    // The watcher is attached only on a full rebind, such as the one the constructor requests
    // through invalidateAll. Ordinary attribute changes do not attach it again.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.sizeInoutLayout, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sizeInoutLayoutandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): attribute
      flag 1 (0x2L): enteries
      flag 2 (0x4L): attribute.typedValue
      flag 3 (0x8L): null
    flag mapping end*/

  @NonNull
  public static LayoutSizeContainerItemBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup root,
          boolean attachToRoot
        ) {
    return inflate(
          inflater,
          root,
          attachToRoot,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutSizeContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(
          inflater,
          DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutSizeContainerItemBinding bind(@NonNull View view) {
    return bind(
          view,
          DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSizeContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutSizeContainerItemBinding)DataBindingUtil.<LayoutSizeContainerItemBinding>inflate(
      inflater, R.layout.layout_size_container_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutSizeContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return bind(inflater.inflate(R.layout.layout_size_container_item, null, false), component);
  }
  @NonNull
  public static LayoutSizeContainerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The tag check keeps views from another layout from being bound here. A mismatched or null
    // tag throws.
    if ("layout/layout_size_container_item_0".equals(view.getTag())) {
      return new LayoutSizeContainerItemBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }

}
