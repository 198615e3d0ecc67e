/*
 * Fills the viewModelFactory, viewModel and appUtils fields of a UserActivity that already exists,
 * taking each value from its own provider. injectMembers() fetches each dependency and hands it to
 * a static setter. UserActivity_Factory reuses the same setters, so both paths write the fields in
 * the same way. The setters assign the activity's fields directly, so those fields must stay
 * non-private and in this package.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserActivitiesViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UserActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserActivitiesViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserActivitiesViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new UserActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Call this before the activity reads any of the three fields; until then they keep their Java
   * defaults. Each call fetches new values from the providers and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(UserActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity.viewModelFactory")
  public static void injectViewModelFactory(UserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity.viewModel")
  public static void injectViewModel(UserActivity instance, UserActivitiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity.appUtils")
  public static void injectAppUtils(UserActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
