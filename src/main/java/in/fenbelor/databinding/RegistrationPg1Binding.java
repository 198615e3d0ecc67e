/*
 * Binds a UserData to the registration page: fullName and email are two-way, and mobileNumber is
 * one-way, each on its own TextInputEditText. The other views are only exposed to callers.
 * setUserData registers the object as observed field 0 and sets bit 0x1L. After that, each
 * property change comes in through onFieldChange and onChangeUserData, which set one bit per
 * property: 0x4L for fullName, 0x8L for email and 0x10L for mobileNumber. invalidateAll sets
 * 0x20L. executeBindings reads and sets only the fields whose mask matches. Typing into the email
 * or full-name field fires an inverse listener that writes the text back into whichever UserData
 * is current. The vm variable is stored and returned, but the views never use it.
 */
package in.fenbelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;

public class RegistrationPg1Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These nine views are in slots 4 to 12. The three edit texts take slots 1 to 3 through their
    // own tags, which the constructor clears.
    sViewsWithIds.put(R.id.photoFrameLayout, 4);
    sViewsWithIds.put(R.id.iv1, 5);
    sViewsWithIds.put(R.id.regProfileImg, 6);
    sViewsWithIds.put(R.id.fullnameInputLayout, 7);
    sViewsWithIds.put(R.id.emailInputLayout, 8);
    sViewsWithIds.put(R.id.regCountryCodeSpinner, 9);
    sViewsWithIds.put(R.id.regMobileTextInput, 10);
    sViewsWithIds.put(R.id.locationsContainer, 11);
    sViewsWithIds.put(R.id.locationAutoComplete, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel mVm;
  @Nullable
  private in.fenbelor.AppModules.Registration.datamodel.UserData mUserData;
  /**
   * Runs when the user edits regInputEmail. It reads the field as a String and passes it to
   * setEmail on the current UserData, and it does nothing while no UserData is set.
   */
  private androidx.databinding.InverseBindingListener regInputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of mUserData.email
          //         is mUserData.setEmail((String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputEmail);
          // mUserData
          in.fenbelor.AppModules.Registration.datamodel.UserData mUserData = RegistrationPg1Binding.this.mUserData;
          // mUserData != null
          boolean mUserDataJavaLangObjectNull = false;



          mUserDataJavaLangObjectNull = (mUserData) != (null);
          if (mUserDataJavaLangObjectNull) {


              mUserData.setEmail(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * This is the same write-back as the email listener, for regInputFullName and setFullName.
   */
  private androidx.databinding.InverseBindingListener regInputFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of mUserData.fullName
          //         is mUserData.setFullName((String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regInputFullName);
          // mUserData
          in.fenbelor.AppModules.Registration.datamodel.UserData mUserData = RegistrationPg1Binding.this.mUserData;
          // mUserData != null
          boolean mUserDataJavaLangObjectNull = false;



          mUserDataJavaLangObjectNull = (mUserData) != (null);
          if (mUserDataJavaLangObjectNull) {


              mUserData.setFullName(((java.lang.String) callbackArg_0));
          }
      }
  };

  public RegistrationPg1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one observed-field slot, which is the index 0 that setUserData
    // registers.
    super(bindingComponent, root, 1);
    // There are 13 slots: the root is 0, full name, email and mobile number are 1 to 3, and the
    // entries in sViewsWithIds are 4 to 12.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.emailInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[8];
    this.fullnameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
    this.iv1 = (android.widget.ImageView) bindings[5];
    this.locationAutoComplete = (android.widget.AutoCompleteTextView) bindings[12];
    this.locationsContainer = (com.google.android.flexbox.FlexboxLayout) bindings[11];
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.photoFrameLayout = (android.widget.FrameLayout) bindings[4];
    this.regCountryCodeSpinner = (android.widget.Spinner) bindings[9];
    this.regInputEmail = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.regInputEmail.setTag(null);
    this.regInputFullName = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.regInputFullName.setTag(null);
    this.regInputMobileNumber = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.regInputMobileNumber.setTag(null);
    this.regMobileTextInput = (com.google.android.material.textfield.TextInputLayout) bindings[10];
    this.regProfileImg = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20L is part of every mask in executeBindings, so after this call the next pass sets
        // all three texts and also attaches both text watchers.
        mDirtyFlags = 0x20L;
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
    // 114: "vm" variable id
    if (114 == variableId) {
      // The cast throws ClassCastException if the value is of the wrong type, and the same applies
      // to the userData branch below.
      setVm((in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel) variable);
    }
    // 4: "userData" variable id
    else if (4 == variableId) {
      setUserData((in.fenbelor.AppModules.Registration.datamodel.UserData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel Vm) {
    // Only the field is updated. No dirty bit is set and no rebind is requested, so a new vm has
    // no effect on the views.
    this.mVm = Vm;
  }
  @Nullable
  public in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel getVm() {
    return mVm;
  }
  public void setUserData(@Nullable in.fenbelor.AppModules.Registration.datamodel.UserData UserData) {
    // updateRegistration moves observation in slot 0 from the previous UserData to this one, so
    // its property changes reach onFieldChange with localFieldId 0.
    updateRegistration(0, UserData);
    this.mUserData = UserData;
    synchronized(this) {
      // Bit 0x1L is part of all three field masks, so replacing the object reloads the full name,
      // email and mobile number together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public in.fenbelor.AppModules.Registration.datamodel.UserData getUserData() {
    return mUserData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so every other id falls through and returns false.
        return onChangeUserData((in.fenbelor.AppModules.Registration.datamodel.UserData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserData(in.fenbelor.AppModules.Registration.datamodel.UserData UserData, int fieldId) {
    // 0: whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          // A change reported as the whole object reloads all three fields, just as setUserData
          // does.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 142: fullName
    else if (fieldId == 142) {
      synchronized(this) {
          // Only regInputFullName is refreshed for this id, because 0x4L matches mask 0x25L alone.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 61: email
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // 6: mobileNumber
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other property id is ignored and returns false, so no rebind happens.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userDataEmail = null;
    java.lang.String userDataFullName = null;
    java.lang.String userDataMobileNumber = null;
    in.fenbelor.AppModules.Registration.datamodel.UserData userData = mUserData;

    // Mask 0x29L covers full refresh (0x20L), email (0x8L) and whole object (0x1L). For example,
    // an email change sets 0x8L, and 0x8L & 0x29L is not zero, so email is read, while 0x8L &
    // 0x25L is zero, so the full name is not read again.
    if ((dirtyFlags & 0x29L) != 0) {



        // When userData is null, each value stays null and is passed to setText as null.
        if (userData != null) {
          // read userData.email
          userDataEmail = userData.getEmail();
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {



        if (userData != null) {
          // read userData.fullName
          userDataFullName = userData.getFullName();
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {



        if (userData != null) {
          // read userData.mobileNumber
          userDataMobileNumber = userData.getMobileNumber();
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputEmail, userDataEmail);
    }
    // The watchers are attached only on a full refresh, not on a data change. They can stay in
    // place across setUserData because the listeners look up mUserData each time they fire.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputEmailandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputFullNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputFullName, userDataFullName);
    }
    // regInputMobileNumber has no inverse listener, so text the user types there is not written
    // back into UserData.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputMobileNumber, userDataMobileNumber);
    }
  }
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fullnameInputLayout;
  @NonNull
  public final android.widget.ImageView iv1;
  @NonNull
  public final android.widget.AutoCompleteTextView locationAutoComplete;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout locationsContainer;
  @NonNull
  public final android.widget.FrameLayout photoFrameLayout;
  @NonNull
  public final android.widget.Spinner regCountryCodeSpinner;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText regInputEmail;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText regInputFullName;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText regInputMobileNumber;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout regMobileTextInput;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView regProfileImg;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x20L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static RegistrationPg1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegistrationPg1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates registration_pg1 through DataBindingUtil with the given parent and attach flag.
    return (RegistrationPg1Binding)androidx.databinding.DataBindingUtil.<RegistrationPg1Binding>inflate(inflater, in.fenbelor.R.layout.registration_pg1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RegistrationPg1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegistrationPg1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and then passed to bind, so the tag check below still
    // runs.
    return bind(inflater.inflate(in.fenbelor.R.layout.registration_pg1, null, false), bindingComponent);
  }
  @NonNull
  public static RegistrationPg1Binding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegistrationPg1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from registration_pg1 and not yet bound has this tag, because the
    // constructor clears it.
    if (!"layout/registration_pg1_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RegistrationPg1Binding(bindingComponent, view);
  }
}
