/*
 * Fills viewModelFactory, viewModel and appUtils on an existing MyCoinsEarnFragment, taking one
 * value from each stored Provider per injectMembers call. Its public static setters are also what
 * MyCoinsEarnFragment_Factory uses after constructing a fragment. The injector therefore serves
 * two paths: a fragment created elsewhere and passed in, or one built by the factory.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsEarnFragment_MembersInjector implements MembersInjector<MyCoinsEarnFragment> {
  /**
   * Constructor and create take the providers in the order viewModelFactory, viewModel, appUtils,
   * matching MyCoinsEarnFragment_Factory. The three types differ, so a misordered argument fails
   * to compile rather than wiring the wrong value.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyCoinsEarnFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyCoinsEarnFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsEarnFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(MyCoinsEarnFragment instance) {
    // Injection runs in the order the providers are declared. A provider that throws leaves the
    // fields before it assigned and those after it untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsEarnFragment.viewModelFactory")
  public static void injectViewModelFactory(MyCoinsEarnFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check. A null from the provider is stored as is, and
    // calling injectMembers twice simply overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsEarnFragment.viewModel")
  public static void injectViewModel(MyCoinsEarnFragment instance, RewardsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsEarnFragment.appUtils")
  public static void injectAppUtils(MyCoinsEarnFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
