/*
 * Fills the six dependency fields of an AddTransactionActivity that already exists, taking each
 * value from its own Provider. The constructor and the static create method only store the six
 * providers, and nothing is fetched until injectMembers runs. That method asks each provider for a
 * value and hands it to the matching static setter. The setters are public and static, so other
 * code can assign a single field without building an injector. They write the activity's fields
 * directly, which compiles only while those fields are not private.
 */
package in.fenbelor.AppModules.Transaction.AddTransaction.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddTransactionActivity_MembersInjector implements MembersInjector<AddTransactionActivity> {
  /**
   * Providers are held rather than read here, so each one is asked for a value on every
   * injectMembers call, not once when the injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * viewModelProvider and modelProvider both feed view-model fields, but of different types:
   * LeadViewModel goes to viewModel and AddListingViewModel goes to model. Swapping the two
   * constructor arguments would therefore not compile.
   */
  private final Provider<LeadViewModel> viewModelProvider;

  private final Provider<GenericKeyValueSpinnerAdapter> genericKeyValueSpinnerAdapterProvider;

  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<LocationPickerViewModel> locationPickerViewModelProvider;

  public AddTransactionActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<LeadViewModel> viewModelProvider,
      Provider<GenericKeyValueSpinnerAdapter> genericKeyValueSpinnerAdapterProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LocationPickerViewModel> locationPickerViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelProvider = viewModelProvider;
    this.genericKeyValueSpinnerAdapterProvider = genericKeyValueSpinnerAdapterProvider;
    this.modelProvider = modelProvider;
    this.locationPickerViewModelProvider = locationPickerViewModelProvider;
  }

  /**
   * Same as calling the constructor directly; arguments go in the same order, with the
   * LeadViewModel provider third and the AddListingViewModel provider fifth.
   */
  public static MembersInjector<AddTransactionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<LeadViewModel> viewModelProvider,
      Provider<GenericKeyValueSpinnerAdapter> genericKeyValueSpinnerAdapterProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LocationPickerViewModel> locationPickerViewModelProvider) {
    return new AddTransactionActivity_MembersInjector(
        viewModelFactoryProvider, appUtilsProvider, viewModelProvider, genericKeyValueSpinnerAdapterProvider, modelProvider, locationPickerViewModelProvider);
  }

  @Override
  public void injectMembers(AddTransactionActivity instance) {
    // Fields are filled one at a time in this order, and each provider is read just before its
    // setter runs. If a get call throws, the fields before it stay assigned and the rest keep
    // whatever values they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGenericKeyValueSpinnerAdapter(instance, genericKeyValueSpinnerAdapterProvider.get());
    injectModel(instance, modelProvider.get());
    injectLocationPickerViewModel(instance, locationPickerViewModelProvider.get());
  }

  /**
   * The annotation carries the fully qualified name of the activity field that this setter
   * assigns.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.viewModelFactory")
  public static void injectViewModelFactory(AddTransactionActivity instance,
      ViewModelFactory viewModelFactory) {
    // There is no null check, so whatever value is passed, null included, replaces the current
    // field value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.appUtils")
  public static void injectAppUtils(AddTransactionActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.viewModel")
  public static void injectViewModel(AddTransactionActivity instance, LeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.genericKeyValueSpinnerAdapter")
  public static void injectGenericKeyValueSpinnerAdapter(AddTransactionActivity instance,
      GenericKeyValueSpinnerAdapter genericKeyValueSpinnerAdapter) {
    instance.genericKeyValueSpinnerAdapter = genericKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.model")
  public static void injectModel(AddTransactionActivity instance, AddListingViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity.locationPickerViewModel")
  public static void injectLocationPickerViewModel(AddTransactionActivity instance,
      LocationPickerViewModel locationPickerViewModel) {
    instance.locationPickerViewModel = locationPickerViewModel;
  }
}
