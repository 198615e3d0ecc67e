/*
 * Fills the three dependency fields of an already constructed MyCoinsActivity. injectMembers pulls
 * one value from each stored Provider and writes it straight into the matching field, in a fixed
 * order: appUtils, then viewModelFactory, then viewModel. Each write is delegated to a public
 * static setter, which other code can also call on its own. The providers are only read and never
 * replaced, so one injector can serve any number of activities.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsActivity_MembersInjector implements MembersInjector<MyCoinsActivity> {
  /**
   * Each provider is queried again on every injectMembers call. Whether two activities end up
   * sharing one AppUtils depends on the provider, not on this class.
   */
  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  public MyCoinsActivity_MembersInjector(Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MyCoinsActivity> create(Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider) {
    return new MyCoinsActivity_MembersInjector(appUtilsProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyCoinsActivity instance) {
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity.appUtils")
  public static void injectAppUtils(MyCoinsActivity instance, AppUtils appUtils) {
    // Assigns with no null check, so a null from the provider leaves appUtils null. The field must
    // be visible within this package for the direct write to compile.
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity.viewModelFactory")
  public static void injectViewModelFactory(MyCoinsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity.viewModel")
  public static void injectViewModel(MyCoinsActivity instance, RewardsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
