/*
 * Sets the four dependency fields of an existing MyListingApprovalFrag. injectMembers pulls one
 * value from each stored Provider and passes it to a public static setter for that field.
 * MyListingApprovalFrag_Factory.get() calls the same static setters in the same order, so both
 * paths assign the fields identically. Each setter writes directly to a field of the fragment,
 * which requires those fields to be accessible from this package.
 */
package in.fenbelor.AppModules.Home.listingApproval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingApprovalFrag_MembersInjector implements MembersInjector<MyListingApprovalFrag> {
  /**
   * Held unresolved; get() is called once per injectMembers call, at the moment of injection
   * rather than when the injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public MyListingApprovalFrag_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  /**
   * Takes the Providers in the same order as the constructor: viewModelFactory, viewModel,
   * appUtils, homeViewModel.
   */
  public static MembersInjector<MyListingApprovalFrag> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyListingApprovalFrag_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(MyListingApprovalFrag instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag.viewModelFactory")
  public static void injectViewModelFactory(MyListingApprovalFrag instance,
      ViewModelFactory viewModelFactory) {
    // The value is not checked, so a null from the Provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag.viewModel")
  public static void injectViewModel(MyListingApprovalFrag instance,
      MyListingFragViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag.appUtils")
  public static void injectAppUtils(MyListingApprovalFrag instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag.homeViewModel")
  public static void injectHomeViewModel(MyListingApprovalFrag instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
