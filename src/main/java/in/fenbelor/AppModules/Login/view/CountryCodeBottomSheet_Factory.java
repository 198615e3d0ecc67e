/*
 * Creates CountryCodeBottomSheet instances with the no-argument constructor, then fills
 * viewModelFactory and appUtils through CountryCodeBottomSheet_MembersInjector's static setters,
 * in that order. Only get() performs both steps. newInstance() returns a sheet with neither field
 * set, so callers that use it must assign the fields themselves.
 */
package in.fenbelor.AppModules.Login.view;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CountryCodeBottomSheet_Factory implements Factory<CountryCodeBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CountryCodeBottomSheet_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public CountryCodeBottomSheet get() {
    // The object has to exist before its fields can be assigned, so the constructor runs with both
    // fields still unset.
    CountryCodeBottomSheet instance = newInstance();
    CountryCodeBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the viewModelFactory provider above throws, this line is skipped and the partly built
    // sheet is never returned.
    CountryCodeBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static CountryCodeBottomSheet_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new CountryCodeBottomSheet_Factory(viewModelFactoryProvider, appUtilsProvider);
  }

  public static CountryCodeBottomSheet newInstance() {
    return new CountryCodeBottomSheet();
  }
}
