/*
 * Builds DashboardFragment instances for Dagger. The fragment is made through its no-argument
 * constructor, and then five fields are filled from providers by reusing the static setters of
 * DashboardFragment_MembersInjector. The providers are fixed at construction and each is read once
 * per get() call, so their bindings decide whether fragments share a view model.
 */
package in.fenbelor.AppModules.Home.HomeFragModule;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class DashboardFragment_Factory implements Factory<DashboardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<MyProfileViewModel> myProfileViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public DashboardFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardViewModel> viewModelProvider, Provider<HomeViewModel> homeModelProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeModelProvider = homeModelProvider;
    this.myProfileViewModelProvider = myProfileViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public DashboardFragment get() {
    // The fragment has to exist before any field can be set, so construction comes first and the
    // five inject calls follow in a fixed order. If a provider throws part way, the half-filled
    // instance is never returned.
    DashboardFragment instance = newInstance();
    DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DashboardFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DashboardFragment_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    DashboardFragment_MembersInjector.injectMyProfileViewModel(instance, myProfileViewModelProvider.get());
    DashboardFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static DashboardFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DashboardViewModel> viewModelProvider, Provider<HomeViewModel> homeModelProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new DashboardFragment_Factory(viewModelFactoryProvider, viewModelProvider, homeModelProvider, myProfileViewModelProvider, appUtilsProvider);
  }

  /**
   * Plain construction with no fields set, for callers that inject the members themselves.
   */
  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }
}
