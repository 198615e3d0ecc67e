/*
 * Assigns four dependency fields on a ClientLeadDetailsBottomSheet that already exists, reading
 * each value from its own Provider when injectMembers runs.
 * ClientLeadDetailsBottomSheet_Factory.get also calls the static setters here. So this class
 * serves two cases: injecting a sheet created elsewhere, and filling one that the factory has just
 * built.
 */
package in.fenbelor.AppModules.Transaction.AddTransaction.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ClientLeadDetailsBottomSheet_MembersInjector implements MembersInjector<ClientLeadDetailsBottomSheet> {
  /**
   * Providers are stored at construction but not read; each injectMembers call reads every one of
   * them again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<LeadViewModel> viewModelProvider;

  public ClientLeadDetailsBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LeadViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClientLeadDetailsBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LeadViewModel> viewModelProvider) {
    return new ClientLeadDetailsBottomSheet_MembersInjector(
        viewModelFactoryProvider, appUtilsProvider, modelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ClientLeadDetailsBottomSheet instance) {
    // The order matches the factory's get: factory, utilities, model, then viewModel. A provider
    // that throws leaves the later fields unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the factory can set the field without an injector instance. It writes the
   * sheet's field directly, so that field cannot be private.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.ClientLeadDetailsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(ClientLeadDetailsBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.ClientLeadDetailsBottomSheet.appUtils")
  public static void injectAppUtils(ClientLeadDetailsBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.ClientLeadDetailsBottomSheet.model")
  public static void injectModel(ClientLeadDetailsBottomSheet instance, AddListingViewModel model) {
    instance.model = model;
  }

  /**
   * model and viewModel are separate fields: AddListingViewModel goes to model and LeadViewModel
   * goes to viewModel. Their differing types keep the two setters from being mixed up.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.ClientLeadDetailsBottomSheet.viewModel")
  public static void injectViewModel(ClientLeadDetailsBottomSheet instance,
      LeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
