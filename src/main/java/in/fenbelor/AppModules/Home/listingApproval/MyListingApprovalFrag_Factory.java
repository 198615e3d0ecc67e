/*
 * Builds MyListingApprovalFrag objects for Dagger through field injection. get() first creates the
 * fragment with its no-argument constructor. It then fills four fields by calling the static
 * setters of MyListingApprovalFrag_MembersInjector, passing one value drawn from each stored
 * Provider. The fragment is handed out only after all four fields have been set.
 */
package in.fenbelor.AppModules.Home.listingApproval;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingApprovalFrag_Factory implements Factory<MyListingApprovalFrag> {
  /**
   * Providers are kept instead of resolved values, so every get() call asks each one again;
   * whether that yields a new or a shared object depends on the Provider's own scope.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public MyListingApprovalFrag_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public MyListingApprovalFrag get() {
    // Fields are assigned in the fixed order viewModelFactory, viewModel, appUtils, homeViewModel.
    // If a Provider throws, get() fails and the partly filled fragment is never returned.
    MyListingApprovalFrag instance = newInstance();
    MyListingApprovalFrag_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyListingApprovalFrag_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyListingApprovalFrag_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    MyListingApprovalFrag_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    return instance;
  }

  public static MyListingApprovalFrag_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyListingApprovalFrag_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider);
  }

  /**
   * Creates a bare fragment with none of the four fields set; get() fills them immediately
   * afterwards.
   */
  public static MyListingApprovalFrag newInstance() {
    return new MyListingApprovalFrag();
  }
}
