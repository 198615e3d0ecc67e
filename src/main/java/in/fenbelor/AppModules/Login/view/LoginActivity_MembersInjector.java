/*
 * Fills four fields of an existing LoginActivity: a ViewModelFactory, a LoginViewModel, an
 * AppUtils and a CountrySpinnerAdapter. injectMembers asks each stored provider for a value in
 * that order and passes it to a static method that assigns one field. The static methods can also
 * be used alone with ready values. @InjectedFieldSignature records the fully qualified field each
 * one writes.
 */
package in.fenbelor.AppModules.Login.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter;
import in.fenbelor.AppModules.Login.viewmodel.LoginViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.countryCodeSpinnerAdapterProvider = countryCodeSpinnerAdapterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, countryCodeSpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are fetched one at a time just before each assignment. A provider that throws leaves
    // every later field unassigned while the earlier ones stay set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The LoginViewModel comes from its own provider, independent of the viewModelFactory assigned
    // on the line above.
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    // The adapter is whatever this provider returns; this injector adds no setup of its own before
    // the assignment.
    injectCountryCodeSpinnerAdapter(instance, countryCodeSpinnerAdapterProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.LoginActivity.viewModelFactory")
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writing the field directly from this class requires LoginActivity to keep it non-private and
    // within the package. Renaming it also means updating the annotation string above.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.LoginActivity.viewModel")
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.LoginActivity.appUtils")
  public static void injectAppUtils(LoginActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Login.view.LoginActivity.countryCodeSpinnerAdapter")
  public static void injectCountryCodeSpinnerAdapter(LoginActivity instance,
      CountrySpinnerAdapter countryCodeSpinnerAdapter) {
    // The provider and the field share the name countryCodeSpinnerAdapter even though the type is
    // CountrySpinnerAdapter. The annotation string must match the field name, not the type.
    instance.countryCodeSpinnerAdapter = countryCodeSpinnerAdapter;
  }
}
