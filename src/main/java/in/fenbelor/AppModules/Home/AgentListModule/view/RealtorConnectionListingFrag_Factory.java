/*
 * Creates RealtorConnectionListingFrag with its no-argument constructor, then fills four fields
 * through the static setters in RealtorConnectionListingFrag_MembersInjector: viewModelFactory,
 * viewModel, importContactViewModel and appUtils. As a result, the fragment receives an
 * ImportContactViewModel from another package alongside its own RealtorConnectionViewModel.
 * Providers are stored on construction and only queried inside get.
 */
package in.fenbelor.AppModules.Home.AgentListModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel;
import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RealtorConnectionListingFrag_Factory implements Factory<RealtorConnectionListingFrag> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RealtorConnectionViewModel> viewModelProvider;

  private final Provider<ImportContactViewModel> importContactViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RealtorConnectionListingFrag_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RealtorConnectionViewModel> viewModelProvider,
      Provider<ImportContactViewModel> importContactViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.importContactViewModelProvider = importContactViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RealtorConnectionListingFrag get() {
    // Construction comes first because the setters need an existing instance to write into. The
    // four fields are then set in the same order that injectMembers uses.
    RealtorConnectionListingFrag instance = newInstance();
    RealtorConnectionListingFrag_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RealtorConnectionListingFrag_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The ImportContactViewModel is taken directly from its provider, not obtained through
    // viewModelFactory. The fragment keeps whatever instance that provider returns.
    RealtorConnectionListingFrag_MembersInjector.injectImportContactViewModel(instance, importContactViewModelProvider.get());
    RealtorConnectionListingFrag_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static RealtorConnectionListingFrag_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RealtorConnectionViewModel> viewModelProvider,
      Provider<ImportContactViewModel> importContactViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RealtorConnectionListingFrag_Factory(viewModelFactoryProvider, viewModelProvider, importContactViewModelProvider, appUtilsProvider);
  }

  public static RealtorConnectionListingFrag newInstance() {
    return new RealtorConnectionListingFrag();
  }
}
