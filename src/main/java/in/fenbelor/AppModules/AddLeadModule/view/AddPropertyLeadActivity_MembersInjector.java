/*
 * Fills six fields of an AddPropertyLeadActivity from Dagger providers: a view-model factory, two
 * view models, two spinner adapters and utilities. The providers are stored at construction.
 * injectMembers resolves each one and passes the value to a static helper that assigns the
 * matching field. Nothing is checked or transformed along the way, so whatever a provider returns
 * lands in the field as is, null included. Injection has to finish before the activity reads any
 * of these fields.
 */
package in.fenbelor.AppModules.AddLeadModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddLeadModule.adapter.CountryCodeSpinnerAdapter;
import in.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter;
import in.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddPropertyLeadActivity_MembersInjector implements MembersInjector<AddPropertyLeadActivity> {
  /**
   * The view model field is filled from its own provider rather than produced by this factory, so
   * the two are obtained independently.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AddPropertyLeadViewModel> viewModelProvider;

  private final Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider;

  private final Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Listing view model from another module, injected alongside the lead view model and written to
   * the field named model.
   */
  private final Provider<AddListingViewModel> modelProvider;

  public AddPropertyLeadActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddPropertyLeadViewModel> viewModelProvider,
      Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.countryCodeSpinnerAdapterProvider = countryCodeSpinnerAdapterProvider;
    this.leadCitySpinnerAdapterProvider = leadCitySpinnerAdapterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order; it
   * resolves none of them.
   */
  public static MembersInjector<AddPropertyLeadActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddPropertyLeadViewModel> viewModelProvider,
      Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
    return new AddPropertyLeadActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, countryCodeSpinnerAdapterProvider, leadCitySpinnerAdapterProvider, appUtilsProvider, modelProvider);
  }

  /**
   * Calls each provider once per injection, in declaration order, so unscoped providers give a
   * second injection fresh objects rather than the earlier ones.
   */
  @Override
  public void injectMembers(AddPropertyLeadActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCountryCodeSpinnerAdapter(instance, countryCodeSpinnerAdapterProvider.get());
    injectLeadCitySpinnerAdapter(instance, leadCitySpinnerAdapterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Each helper writes one field directly and is public, so other injection code can set that
   * field alone; the annotation names the field it targets.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.viewModelFactory")
  public static void injectViewModelFactory(AddPropertyLeadActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.viewModel")
  public static void injectViewModel(AddPropertyLeadActivity instance,
      AddPropertyLeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.countryCodeSpinnerAdapter")
  public static void injectCountryCodeSpinnerAdapter(AddPropertyLeadActivity instance,
      CountryCodeSpinnerAdapter countryCodeSpinnerAdapter) {
    instance.countryCodeSpinnerAdapter = countryCodeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.leadCitySpinnerAdapter")
  public static void injectLeadCitySpinnerAdapter(AddPropertyLeadActivity instance,
      LeadCitySpinnerAdapter leadCitySpinnerAdapter) {
    instance.leadCitySpinnerAdapter = leadCitySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.appUtils")
  public static void injectAppUtils(AddPropertyLeadActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Sets the field named model, which holds the AddListingViewModel, not the lead view model set
   * by injectViewModel.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity.model")
  public static void injectModel(AddPropertyLeadActivity instance, AddListingViewModel model) {
    instance.model = model;
  }
}
