/*
 * Creates UserActivity objects for Dagger by calling the no-argument constructor and then filling
 * three fields through the static setters of UserActivity_MembersInjector. Each get() returns a
 * new activity and queries every provider once, so calls share nothing unless a provider itself
 * returns a shared object.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class UserActivity_Factory implements Factory<UserActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserActivitiesViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UserActivity_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserActivitiesViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public UserActivity get() {
    // The object must exist before the setters run, because the activity takes no constructor
    // arguments. The injections follow the same factory, view model, app utils order as
    // UserActivity_MembersInjector.injectMembers.
    UserActivity instance = newInstance();
    UserActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UserActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    UserActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static UserActivity_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserActivitiesViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new UserActivity_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  public static UserActivity newInstance() {
    return new UserActivity();
  }
}
