/*
 * Fills the injectable fields of a RegistrationActivity for Dagger. Five providers are stored at
 * construction; injectMembers takes one value from each and hands it to a matching static inject
 * method, which writes it straight into the activity's field. The static methods can also be
 * called alone to set a single field, and each InjectedFieldSignature annotation records the fully
 * qualified field its method writes.
 */
package in.fenbelor.AppModules.Registration.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter;
import in.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegistrationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.countryCodeSpinnerAdapterProvider = countryCodeSpinnerAdapterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * create only wraps the five providers, so no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegistrationActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, countryCodeSpinnerAdapterProvider, appUtilsProvider, sharedPreferencesProvider);
  }

  /**
   * Fields are set in a fixed order: view-model factory, view model, spinner adapter, app utils,
   * shared preferences. Each provider is queried once per call, so injecting the same activity
   * twice may give it new objects, depending on each provider's scope. The fields are assigned
   * directly, so they must be non-private and visible from this package.
   */
  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model is injected as a ready instance right after the factory, so the activity
    // receives both.
    injectViewModel(instance, viewModelProvider.get());
    injectCountryCodeSpinnerAdapter(instance, countryCodeSpinnerAdapterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Stores the value without a null check; passing null leaves the field null.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Registration.view.RegistrationActivity.viewModelFactory")
  public static void injectViewModelFactory(RegistrationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Registration.view.RegistrationActivity.viewModel")
  public static void injectViewModel(RegistrationActivity instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Registration.view.RegistrationActivity.countryCodeSpinnerAdapter")
  public static void injectCountryCodeSpinnerAdapter(RegistrationActivity instance,
      CountrySpinnerAdapter countryCodeSpinnerAdapter) {
    instance.countryCodeSpinnerAdapter = countryCodeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Registration.view.RegistrationActivity.appUtils")
  public static void injectAppUtils(RegistrationActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Registration.view.RegistrationActivity.sharedPreferences")
  public static void injectSharedPreferences(RegistrationActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
