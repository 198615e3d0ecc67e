/*
 * Supplies appUtils, the one injected field of DashboardViewModel. It is set either through
 * injectMembers on an existing instance or through the static injectAppUtils, which
 * DashboardViewModel_Factory calls right after construction.
 */
package in.fenbelor.AppModules.Home.HomeFragModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public DashboardViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<DashboardViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new DashboardViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // Reads the provider on every call, so repeated injection replaces the previous AppUtils.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.HomeFragModule.DashboardViewModel.appUtils")
  public static void injectAppUtils(DashboardViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
