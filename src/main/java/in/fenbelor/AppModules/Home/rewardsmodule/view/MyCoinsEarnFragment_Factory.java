/*
 * Builds a ready-to-use MyCoinsEarnFragment. get first creates the fragment with its no-argument
 * constructor, then fills viewModelFactory, viewModel and appUtils through the static setters of
 * MyCoinsEarnFragment_MembersInjector. Because both classes share those setters, the factory and
 * the injector write the fields the same way.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsEarnFragment_Factory implements Factory<MyCoinsEarnFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyCoinsEarnFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyCoinsEarnFragment get() {
    // The fragment has to exist before any field can be set. Each get call makes a new fragment,
    // while each injected value is whatever its provider returns at that moment.
    MyCoinsEarnFragment instance = newInstance();
    MyCoinsEarnFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyCoinsEarnFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyCoinsEarnFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyCoinsEarnFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsEarnFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Returns a bare fragment with none of its three fields set, so code that calls this directly
   * must inject them itself.
   */
  public static MyCoinsEarnFragment newInstance() {
    return new MyCoinsEarnFragment();
  }
}
