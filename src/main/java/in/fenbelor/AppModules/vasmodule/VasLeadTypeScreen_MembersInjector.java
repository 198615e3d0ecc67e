/*
 * Populates ten fields of a VasLeadTypeScreen that already exists: a ViewModelFactory, five view
 * models (VASViewModel, AddListingViewModel, AddPropertyLeadViewModel, AddLoanLeadViewModel and
 * SubmitLeadActivityViewModel), AppUtils, and three adapters. Each field has its own provider and
 * its own static setter. injectMembers walks them in a fixed order, pulling one value per provider
 * and writing it straight into the screen. Nothing is cached here, so every call queries all ten
 * providers again.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddLeadModule.adapter.CountryCodeSpinnerAdapter;
import in.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter;
import in.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.AddLoanLeadModule.adapter.LoanTypeAdapter;
import in.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel;
import in.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class VasLeadTypeScreen_MembersInjector implements MembersInjector<VasLeadTypeScreen> {
  /**
   * Each provider field is final and set once in the constructor, in the same order as the
   * parameters of the constructor and of create.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<VASViewModel> vasViewModelProvider;

  /**
   * These three names follow the screen's fields model, viewModel and vm, which hold an
   * AddListingViewModel, an AddPropertyLeadViewModel and a SubmitLeadActivityViewModel.
   */
  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<AddPropertyLeadViewModel> viewModelProvider;

  private final Provider<AddLoanLeadViewModel> loanLeadVMProvider;

  private final Provider<SubmitLeadActivityViewModel> vmProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider;

  private final Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider;

  private final Provider<LoanTypeAdapter> loanTypeAdapterProvider;

  /**
   * Every parameter has a distinct Provider type argument, so the compiler rejects a swapped pair.
   * No argument is checked for null.
   */
  public VasLeadTypeScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VASViewModel> vasViewModelProvider, Provider<AddListingViewModel> modelProvider,
      Provider<AddPropertyLeadViewModel> viewModelProvider,
      Provider<AddLoanLeadViewModel> loanLeadVMProvider,
      Provider<SubmitLeadActivityViewModel> vmProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<LoanTypeAdapter> loanTypeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vasViewModelProvider = vasViewModelProvider;
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
    this.loanLeadVMProvider = loanLeadVMProvider;
    this.vmProvider = vmProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.countryCodeSpinnerAdapterProvider = countryCodeSpinnerAdapterProvider;
    this.leadCitySpinnerAdapterProvider = leadCitySpinnerAdapterProvider;
    this.loanTypeAdapterProvider = loanTypeAdapterProvider;
  }

  /**
   * This static entry point returns the injector typed as MembersInjector and only forwards all
   * ten providers to the constructor.
   */
  public static MembersInjector<VasLeadTypeScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VASViewModel> vasViewModelProvider, Provider<AddListingViewModel> modelProvider,
      Provider<AddPropertyLeadViewModel> viewModelProvider,
      Provider<AddLoanLeadViewModel> loanLeadVMProvider,
      Provider<SubmitLeadActivityViewModel> vmProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CountryCodeSpinnerAdapter> countryCodeSpinnerAdapterProvider,
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<LoanTypeAdapter> loanTypeAdapterProvider) {
    return new VasLeadTypeScreen_MembersInjector(viewModelFactoryProvider, vasViewModelProvider, modelProvider, viewModelProvider, loanLeadVMProvider, vmProvider, appUtilsProvider, countryCodeSpinnerAdapterProvider, leadCitySpinnerAdapterProvider, loanTypeAdapterProvider);
  }

  @Override
  public void injectMembers(VasLeadTypeScreen instance) {
    // The order is the factory, the five view models, AppUtils, then the three adapters. Each
    // provider's get() runs just before its setter, so if one provider throws, the fields before
    // it are already written and the later ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVasViewModel(instance, vasViewModelProvider.get());
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLoanLeadVM(instance, loanLeadVMProvider.get());
    injectVm(instance, vmProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectCountryCodeSpinnerAdapter(instance, countryCodeSpinnerAdapterProvider.get());
    injectLeadCitySpinnerAdapter(instance, leadCitySpinnerAdapterProvider.get());
    injectLoanTypeAdapter(instance, loanTypeAdapterProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.viewModelFactory")
  public static void injectViewModelFactory(VasLeadTypeScreen instance,
      ViewModelFactory viewModelFactory) {
    // Each setter is a single direct assignment, so the screen's field must be visible within this
    // package. The annotation string names the field being written.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.vasViewModel")
  public static void injectVasViewModel(VasLeadTypeScreen instance, VASViewModel vasViewModel) {
    // Static setters can also be called on their own to set one dependency on a screen without
    // running the full injectMembers.
    instance.vasViewModel = vasViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.model")
  public static void injectModel(VasLeadTypeScreen instance, AddListingViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.viewModel")
  public static void injectViewModel(VasLeadTypeScreen instance,
      AddPropertyLeadViewModel viewModel) {
    // The field viewModel receives the AddPropertyLeadViewModel, which is separate from
    // vasViewModel and vm on the same screen.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.loanLeadVM")
  public static void injectLoanLeadVM(VasLeadTypeScreen instance, AddLoanLeadViewModel loanLeadVM) {
    // The AddLoanLeadViewModel sits in loanLeadVM next to the AddPropertyLeadViewModel in
    // viewModel, so the screen holds both kinds of lead view model at once.
    instance.loanLeadVM = loanLeadVM;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.vm")
  public static void injectVm(VasLeadTypeScreen instance, SubmitLeadActivityViewModel vm) {
    // vm holds the SubmitLeadActivityViewModel, the last of the five view models set in
    // injectMembers, and it is written just before AppUtils.
    instance.vm = vm;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.appUtils")
  public static void injectAppUtils(VasLeadTypeScreen instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.countryCodeSpinnerAdapter")
  public static void injectCountryCodeSpinnerAdapter(VasLeadTypeScreen instance,
      CountryCodeSpinnerAdapter countryCodeSpinnerAdapter) {
    // The three adapter setters follow the same pattern, and each replaces any adapter already
    // stored in its field.
    instance.countryCodeSpinnerAdapter = countryCodeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.leadCitySpinnerAdapter")
  public static void injectLeadCitySpinnerAdapter(VasLeadTypeScreen instance,
      LeadCitySpinnerAdapter leadCitySpinnerAdapter) {
    instance.leadCitySpinnerAdapter = leadCitySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VasLeadTypeScreen.loanTypeAdapter")
  public static void injectLoanTypeAdapter(VasLeadTypeScreen instance,
      LoanTypeAdapter loanTypeAdapter) {
    // This is the last field written by injectMembers; once it is set, all ten dependencies are in
    // place.
    instance.loanTypeAdapter = loanTypeAdapter;
  }
}
