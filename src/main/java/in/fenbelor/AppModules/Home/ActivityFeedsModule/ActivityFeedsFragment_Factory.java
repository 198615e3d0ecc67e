/*
 * Builds ActivityFeedsFragment objects for Dagger. get() calls the no-argument constructor and
 * then fills five fields, passing each provider's value to a static setter of
 * ActivityFeedsFragment_MembersInjector. The five providers are stored at construction and queried
 * again on every get(). Whether two fragments share a dependency therefore depends on how each
 * provider is scoped.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ActivityFeedsFragment_Factory implements Factory<ActivityFeedsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<ActivityFeedsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public ActivityFeedsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeModelProvider = homeModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  @Override
  public ActivityFeedsFragment get() {
    ActivityFeedsFragment instance = newInstance();
    // Fields are set only after the constructor returns, so the fragment's constructor cannot rely
    // on any of these five. If a provider throws partway through, the half-filled instance is
    // never returned.
    ActivityFeedsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActivityFeedsFragment_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    ActivityFeedsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ActivityFeedsFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ActivityFeedsFragment_MembersInjector.injectSharedViewModel(instance, sharedViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to the constructor. It stores the providers without calling any
   * of them.
   */
  public static ActivityFeedsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new ActivityFeedsFragment_Factory(viewModelFactoryProvider, homeModelProvider, viewModelProvider, appUtilsProvider, sharedViewModelProvider);
  }

  /**
   * Plain construction with no injection. A caller that uses only this must set the five fields
   * itself, for example through ActivityFeedsFragment_MembersInjector.
   */
  public static ActivityFeedsFragment newInstance() {
    return new ActivityFeedsFragment();
  }
}
