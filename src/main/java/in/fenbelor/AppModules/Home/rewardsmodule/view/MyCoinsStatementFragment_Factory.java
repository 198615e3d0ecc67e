/*
 * Produces MyCoinsStatementFragment instances on request. get builds each fragment with its
 * no-argument constructor, then sets viewModelFactory, viewModel and appUtils through the static
 * setters of MyCoinsStatementFragment_MembersInjector. Each provider is asked for a value on every
 * get call.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsStatementFragment_Factory implements Factory<MyCoinsStatementFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyCoinsStatementFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyCoinsStatementFragment get() {
    // The fragment is constructed before any setter runs, and a new fragment is returned on each
    // get.
    MyCoinsStatementFragment instance = newInstance();
    MyCoinsStatementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyCoinsStatementFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // appUtils is set last. If an earlier provider throws, the fragment is discarded without being
    // returned.
    MyCoinsStatementFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyCoinsStatementFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsStatementFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Creates the fragment without setting its three fields, which stay unset until a setter or
   * injectMembers runs.
   */
  public static MyCoinsStatementFragment newInstance() {
    return new MyCoinsStatementFragment();
  }
}
