/*
 * Two-way binds an AttributeType to a labelled text input: the attribute's name fills a TextView
 * label, its typed value fills a TextInputEditText, and edits typed into that field are written
 * back through setTypedValue. setAttribute registers the object as observed field 0, so its change
 * notifications arrive in onFieldChange and become dirty bits. The bits are 0x1 for a new object
 * or field id 0, 0x2 for field id 99, and 0x4 for a full invalidate. executeBindings snapshots the
 * bits and refreshes only the views whose masks match. It attaches the inverse text listener only
 * on a full invalidate.
 */
package in.fenbelor.databinding;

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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType;
import in.fenbelor.R;

public class LayoutAddEditextCardBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The input layout has an id but no expression and lands in slot 3, after the root (0), the
    // label (1) and the edit text (2).
    sViewsWithIds.put(R.id.takeshiNumberInputLayout, 3);
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  public final TextInputLayout takeshiNumberInputLayout;

  @NonNull
  public final TextInputEditText takeshiNumberInputText;

  @NonNull
  public final LinearLayout takeshiNumberLayout;

  private long mDirtyFlags = -1L;

  @Nullable
  private AttributeType mAttribute;

  public LayoutAddEditextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.takeshiNumberInputLayout = (TextInputLayout) bindings[3];
    this.takeshiNumberInputText = (TextInputEditText) bindings[2];
    this.takeshiNumberInputText.setTag(null);
    this.takeshiNumberLayout = (LinearLayout) bindings[0];
    this.takeshiNumberLayout.setTag(null);
    setRootTag(root);
    // Starts with bit 0x4, the only bit whose pass attaches the text watcher, so the inverse
    // listener is in place after the first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (55 == variableId) {
      setAttribute((AttributeType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAttribute(@Nullable AttributeType Attribute) {
    // Registration comes first so the observer moves from any previous attribute to this one
    // before the field is replaced.
    updateRegistration(0, Attribute);
    this.mAttribute = Attribute;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Bit 0x1 refreshes both the label and the input text on the next pass.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Nullable
  public AttributeType getAttribute() {
    return mAttribute;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttribute((AttributeType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAttribute(AttributeType Attribute, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    in.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType attribute = mAttribute;
    java.lang.String attributeTypedValue = null;
    java.lang.String attributeName = null;

    // Mask 0x7 matches any bit, so every kind of change re-reads typedValue, while the name is
    // read only under mask 0x5.
    if ((dirtyFlags & 0x7L) != 0) {



        if (attribute != null) {
          // read attribute.typedValue
          attributeTypedValue = attribute.getTypedValue();
        }
        // Flags 0x2 after a field 99 change give 0x2 & 0x5 = 0, so the name stays null and the
        // label is left alone below; flags 0x1 give 0x1 & 0x5 = 0x1, and the name is read.
        if ((dirtyFlags & 0x5L) != 0) {

            if (attribute != null) {
              // read attribute.name
              attributeName = attribute.getName();
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, attributeName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.takeshiNumberInputText, attributeTypedValue);
    }
    // Only a full invalidate (0x4) attaches the watcher; setting the attribute or changing its
    // typed value never attaches it again.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.takeshiNumberInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, takeshiNumberInputTextandroidTextAttrChanged);
    }
  }
  /**
   * Runs from the text watcher attached above when the edit text changes; it reads the field's
   * current string and copies it into the current attribute.
   */
  @Nullable
  private InverseBindingListener takeshiNumberInputTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of attribute.typedValue
          //         is attribute.setTypedValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(takeshiNumberInputText);
          boolean attributeJavaLangObjectNull = false;
          AttributeType attribute = mAttribute;



          // With no attribute set, the typed text is not stored anywhere.
          attributeJavaLangObjectNull = (attribute) != (null);
          if (attributeJavaLangObjectNull) {




              attribute.setTypedValue(((java.lang.String) callbackArg_0));
          }
      }
  };

  @NonNull
  public static LayoutAddEditextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddEditextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAddEditextCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_add_editext_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAddEditextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddEditextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.layout_add_editext_card, null, false), bindingComponent);
  }

  @NonNull
  public static LayoutAddEditextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddEditextCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag is rejected with a RuntimeException naming the tag it
    // found.
    if (!"layout/layout_add_editext_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutAddEditextCardBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): attribute
      flag 1 (0x2L): attribute.typedValue
      flag 2 (0x4L): null
    flag mapping end*/
}
