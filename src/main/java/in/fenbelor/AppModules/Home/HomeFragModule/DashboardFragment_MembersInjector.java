/*
 * Sets the injectable fields of an already created DashboardFragment. injectMembers pulls one
 * value from each of five providers and hands it to a static setter that writes the matching field
 * directly. DashboardFragment_Factory calls the same static setters, so both paths write the same
 * fields in the same way. The fields are written directly, so they must be visible within this
 * package, and making any of them private breaks these assignments.
 */
package in.fenbelor.AppModules.Home.HomeFragModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<MyProfileViewModel> myProfileViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The providers are stored unresolved; no value is fetched until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardViewModel> viewModelProvider, Provider<HomeViewModel> homeModelProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeModelProvider = homeModelProvider;
    this.myProfileViewModelProvider = myProfileViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardViewModel> viewModelProvider, Provider<HomeViewModel> homeModelProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, homeModelProvider, myProfileViewModelProvider, appUtilsProvider);
  }

  /**
   * Each call fetches from every provider in the order ViewModelFactory, DashboardViewModel,
   * HomeViewModel, MyProfileViewModel, AppUtils, overwriting whatever the fields held before.
   * Calling it twice on the same fragment replaces all five values.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
    injectMyProfileViewModel(instance, myProfileViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Renaming the field in
   * DashboardFragment means updating both this string and the assignment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment.viewModel")
  public static void injectViewModel(DashboardFragment instance, DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment.homeModel")
  public static void injectHomeModel(DashboardFragment instance, HomeViewModel homeModel) {
    instance.homeModel = homeModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment.myProfileViewModel")
  public static void injectMyProfileViewModel(DashboardFragment instance,
      MyProfileViewModel myProfileViewModel) {
    instance.myProfileViewModel = myProfileViewModel;
  }

  /**
   * This is the last setter in the injection order, so appUtils is set only after the three view
   * model fields.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment.appUtils")
  public static void injectAppUtils(DashboardFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
