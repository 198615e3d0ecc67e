/*
 * Supplies UserFeedFragment instances to Dagger. It builds each one with the no-argument
 * constructor and then fills its view-model factory, view model and AppUtils fields through the
 * static setters of UserFeedFragment_MembersInjector. This factory and that injector share those
 * setters, so both paths set the fields the same way.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class UserFeedFragment_Factory implements Factory<UserFeedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserFeedViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UserFeedFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserFeedViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public UserFeedFragment get() {
    // The fragment is built first and the fields are assigned afterward. Its constructor therefore
    // still sees all three fields as unset. Each call to get() reads every Provider once and
    // returns a new fragment.
    UserFeedFragment instance = newInstance();
    UserFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UserFeedFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    UserFeedFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static UserFeedFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserFeedViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new UserFeedFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  public static UserFeedFragment newInstance() {
    return new UserFeedFragment();
  }
}
