/*
 * Fills the injectable fields of a CRMEditLeadActivity that already exists. injectMembers reads
 * each of its five providers once and writes each result into the matching field through a public
 * static helper. It must run after the activity is constructed and before any of these fields is
 * read, because until then they hold their defaults. Two providers have the same
 * CountrySpinnerAdapter type, one for the main country-code field and one for the alternate one,
 * and only their position in create and the constructor tells them apart.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadEditViewModel;
import in.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CRMEditLeadActivity_MembersInjector implements MembersInjector<CRMEditLeadActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<LeadEditViewModel> modelProvider;

  private final Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider;

  /**
   * This has the same type as countryCodeSpinnerAdapterProvider, so the compiler will not catch
   * swapped arguments in create or the constructor; a swap would cross the main and alternate
   * spinner adapters.
   */
  private final Provider<CountrySpinnerAdapter> alternatecountryCodeSpinnerAdapterProvider;

  public CRMEditLeadActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<LeadEditViewModel> modelProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<CountrySpinnerAdapter> alternatecountryCodeSpinnerAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
    this.countryCodeSpinnerAdapterProvider = countryCodeSpinnerAdapterProvider;
    this.alternatecountryCodeSpinnerAdapterProvider = alternatecountryCodeSpinnerAdapterProvider;
  }

  public static MembersInjector<CRMEditLeadActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<LeadEditViewModel> modelProvider,
      Provider<CountrySpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<CountrySpinnerAdapter> alternatecountryCodeSpinnerAdapterProvider) {
    return new CRMEditLeadActivity_MembersInjector(
        viewModelFactoryProvider,
        appUtilsProvider,
        modelProvider,
        countryCodeSpinnerAdapterProvider,
        alternatecountryCodeSpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(CRMEditLeadActivity instance) {
    // Each provider is read once per call, in field order; calling injectMembers again overwrites
    // every field with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
    injectCountryCodeSpinnerAdapter(instance, countryCodeSpinnerAdapterProvider.get());
    // The two spinner fields are filled by separate get() calls, so they hold distinct adapters
    // only if their providers return different objects.
    injectAlternatecountryCodeSpinnerAdapter(instance, alternatecountryCodeSpinnerAdapterProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. The assignment below is a
   * direct field write, so the field must stay visible from this package and cannot be private.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity.viewModelFactory")
  public static void injectViewModelFactory(CRMEditLeadActivity instance,
      ViewModelFactory viewModelFactory) {
    // The value is stored as passed, null included; nothing here checks it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity.appUtils")
  public static void injectAppUtils(CRMEditLeadActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity.model")
  public static void injectModel(CRMEditLeadActivity instance, LeadEditViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity.countryCodeSpinnerAdapter")
  public static void injectCountryCodeSpinnerAdapter(CRMEditLeadActivity instance,
      CountrySpinnerAdapter countryCodeSpinnerAdapter) {
    instance.countryCodeSpinnerAdapter = countryCodeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity.alternatecountryCodeSpinnerAdapter")
  public static void injectAlternatecountryCodeSpinnerAdapter(CRMEditLeadActivity instance,
      CountrySpinnerAdapter alternatecountryCodeSpinnerAdapter) {
    instance.alternatecountryCodeSpinnerAdapter = alternatecountryCodeSpinnerAdapter;
  }
}
