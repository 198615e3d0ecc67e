/*
 * Builds a ClientLeadDetailsBottomSheet and fills its four dependency fields. get creates the
 * sheet with its no-argument constructor and then calls the static setters of
 * ClientLeadDetailsBottomSheet_MembersInjector. Field assignment therefore lives in one place for
 * both this factory and that injector.
 */
package in.fenbelor.AppModules.Transaction.AddTransaction.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ClientLeadDetailsBottomSheet_Factory implements Factory<ClientLeadDetailsBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<LeadViewModel> viewModelProvider;

  public ClientLeadDetailsBottomSheet_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LeadViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ClientLeadDetailsBottomSheet get() {
    // newInstance gives a bare sheet whose fields stay unset until the four setters below run. If
    // any provider throws partway, the sheet is left only partly filled.
    ClientLeadDetailsBottomSheet instance = newInstance();
    // Every call to get reads all four providers again, so each sheet receives whatever values
    // they return at that moment.
    ClientLeadDetailsBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ClientLeadDetailsBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ClientLeadDetailsBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
    ClientLeadDetailsBottomSheet_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static ClientLeadDetailsBottomSheet_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider, Provider<LeadViewModel> viewModelProvider) {
    return new ClientLeadDetailsBottomSheet_Factory(viewModelFactoryProvider, appUtilsProvider, modelProvider, viewModelProvider);
  }

  /**
   * The four dependency fields are unset on the returned sheet; get, or a members injector, fills
   * them.
   */
  public static ClientLeadDetailsBottomSheet newInstance() {
    return new ClientLeadDetailsBottomSheet();
  }
}
