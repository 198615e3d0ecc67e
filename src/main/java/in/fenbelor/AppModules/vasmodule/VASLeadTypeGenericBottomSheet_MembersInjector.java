/*
 * Sets the viewModelFactory and appUtils fields of a VASLeadTypeGenericBottomSheet that already
 * exists. injectMembers pulls one value from each provider and passes it to a static setter.
 * VASLeadTypeGenericBottomSheet_Factory calls the same setters right after constructing a sheet,
 * so both paths write the fields the same way.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class VASLeadTypeGenericBottomSheet_MembersInjector implements MembersInjector<VASLeadTypeGenericBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public VASLeadTypeGenericBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<VASLeadTypeGenericBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new VASLeadTypeGenericBottomSheet_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(VASLeadTypeGenericBottomSheet instance) {
    // The order is viewModelFactory, then appUtils. Each provider is asked once per call, and a
    // repeated call replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VASLeadTypeGenericBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(VASLeadTypeGenericBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain assignment with no null check, so a null passed by the caller is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VASLeadTypeGenericBottomSheet.appUtils")
  public static void injectAppUtils(VASLeadTypeGenericBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
