/*
 * Produces a ready VASLeadTypeGenericBottomSheet. get() builds it with the no-argument
 * constructor, then fills its viewModelFactory and appUtils fields by reusing the static setters
 * of VASLeadTypeGenericBottomSheet_MembersInjector. Both providers are asked for a value on every
 * get() call.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class VASLeadTypeGenericBottomSheet_Factory implements Factory<VASLeadTypeGenericBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public VASLeadTypeGenericBottomSheet_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public VASLeadTypeGenericBottomSheet get() {
    // Both fields are still unset when the constructor returns, so nothing in the sheet's
    // constructor can use viewModelFactory or appUtils. They are assigned only in the next two
    // lines.
    VASLeadTypeGenericBottomSheet instance = newInstance();
    VASLeadTypeGenericBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VASLeadTypeGenericBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static VASLeadTypeGenericBottomSheet_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new VASLeadTypeGenericBottomSheet_Factory(viewModelFactoryProvider, appUtilsProvider);
  }

  public static VASLeadTypeGenericBottomSheet newInstance() {
    return new VASLeadTypeGenericBottomSheet();
  }
}
