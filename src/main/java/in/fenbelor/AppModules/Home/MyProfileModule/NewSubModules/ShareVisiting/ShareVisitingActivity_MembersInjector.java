/*
 * Fills two fields of an existing ShareVisitingActivity: the view-model factory and the AppUtils
 * helper. No view model field is written here. injectMembers takes one value from each stored
 * Provider and passes it to a static setter, which writes the field directly; those setters can
 * also be called alone.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ShareVisitingActivity_MembersInjector
    implements MembersInjector<ShareVisitingActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Only keeps the two Providers; nothing is fetched until injectMembers runs.
   */
  public ShareVisitingActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ShareVisitingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new ShareVisitingActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ShareVisitingActivity instance) {
    // The factory is written before AppUtils. If the factory Provider throws, appUtils keeps its
    // previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting.ShareVisitingActivity.viewModelFactory")
  public static void injectViewModelFactory(
      ShareVisitingActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting.ShareVisitingActivity.appUtils")
  public static void injectAppUtils(ShareVisitingActivity instance, AppUtils appUtils) {
    // Plain assignment with no null check. The field must be visible from this package for the
    // direct write to work.
    instance.appUtils = appUtils;
  }
}
