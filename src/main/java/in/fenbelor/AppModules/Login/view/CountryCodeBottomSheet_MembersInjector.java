/*
 * Assigns viewModelFactory and appUtils on a CountryCodeBottomSheet that already exists.
 * injectMembers fetches each value from its provider and calls the matching static setter, factory
 * first. CountryCodeBottomSheet_Factory calls the same static setters, so both classes write these
 * fields identically.
 */
package in.fenbelor.AppModules.Login.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CountryCodeBottomSheet_MembersInjector implements MembersInjector<CountryCodeBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CountryCodeBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CountryCodeBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new CountryCodeBottomSheet_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CountryCodeBottomSheet instance) {
    // A sheet built by CountryCodeBottomSheet_Factory already has both fields set. Running
    // injectMembers on it again replaces them with whatever the providers return now.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.CountryCodeBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(CountryCodeBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment from this package means the sheet's field cannot be private. A null
    // argument is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.CountryCodeBottomSheet.appUtils")
  public static void injectAppUtils(CountryCodeBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
