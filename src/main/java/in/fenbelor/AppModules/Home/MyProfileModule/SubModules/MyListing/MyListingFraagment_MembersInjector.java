/*
 * Sets the four injected fields of an existing MyListingFraagment. injectMembers pulls one value
 * from each held Provider and hands it to a static setter. MyListingFraagment_Factory calls these
 * same setters right after it constructs a fragment, so both paths write the fields the same way.
 * Each setter assigns its field directly, which works only because the fields are reachable from
 * this package.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingFraagment_MembersInjector implements MembersInjector<MyListingFraagment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public MyListingFraagment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only stores the providers, and
   * nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MyListingFraagment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyListingFraagment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(MyListingFraagment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * Each static setter writes one field and does no null check, so a null from a provider is
   * stored as it is. The annotation string names the target field in full.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment.viewModelFactory")
  public static void injectViewModelFactory(MyListingFraagment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment.viewModel")
  public static void injectViewModel(MyListingFraagment instance,
      MyListingFragViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment.appUtils")
  public static void injectAppUtils(MyListingFraagment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment.homeViewModel")
  public static void injectHomeViewModel(MyListingFraagment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
