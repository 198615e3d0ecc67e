/*
 * Fills the five injectable fields of an ActivityFeedsFragment that was created elsewhere.
 * injectMembers pulls one value from each stored provider and writes it through a static setter
 * per field. ActivityFeedsFragment_Factory.get() uses the same static setters, so both paths set
 * the same fields in the same order. The setters assign the fragment's fields directly, so those
 * fields must be visible from this package and so cannot be private.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ActivityFeedsFragment_MembersInjector implements MembersInjector<ActivityFeedsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<ActivityFeedsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public ActivityFeedsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeModelProvider = homeModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  /**
   * Returns the MembersInjector interface type and otherwise matches the constructor. No provider
   * is called until injectMembers runs.
   */
  public static MembersInjector<ActivityFeedsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new ActivityFeedsFragment_MembersInjector(viewModelFactoryProvider,
        homeModelProvider, viewModelProvider, appUtilsProvider, sharedViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityFeedsFragment instance) {
    // Each call fetches fresh values from the providers. Calling injectMembers twice on one
    // fragment can therefore replace earlier objects when a provider is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. The body is a bare
   * assignment with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment.viewModelFactory")
  public static void injectViewModelFactory(ActivityFeedsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment.homeModel")
  public static void injectHomeModel(ActivityFeedsFragment instance, HomeViewModel homeModel) {
    instance.homeModel = homeModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment.viewModel")
  public static void injectViewModel(ActivityFeedsFragment instance,
      ActivityFeedsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, this one overwrites whatever the field held before. Calling it later
   * replaces the AppUtils the fragment was built with.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment.appUtils")
  public static void injectAppUtils(ActivityFeedsFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment.sharedViewModel")
  public static void injectSharedViewModel(ActivityFeedsFragment instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
