/*
 * Fills a NotificationsActivity's view-model factory and app utilities from two providers held
 * since construction. injectMembers takes one value from each provider per call and passes it to a
 * static setter, which writes straight into the activity's field. Each setter can also be called
 * alone to set one field.
 */
package in.fenbelor.AppModules.MoeEngageModules;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public NotificationsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new NotificationsActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Order matters only if a provider throws: a failure in the app-utils provider leaves
    // viewModelFactory already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MoeEngageModules.NotificationsActivity.viewModelFactory")
  public static void injectViewModelFactory(NotificationsActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field cannot be private, and a null value is stored without any
    // check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MoeEngageModules.NotificationsActivity.appUtils")
  public static void injectAppUtils(NotificationsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
