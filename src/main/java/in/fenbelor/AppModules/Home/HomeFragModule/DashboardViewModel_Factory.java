/*
 * Creates DashboardViewModel in two steps. Three services go into the constructor, and then
 * AppUtils is written into a field through DashboardViewModel_MembersInjector.
 */
package in.fenbelor.AppModules.Home.HomeFragModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SquareYardInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SquareYardInterface> apiServiceProvider;

  private final Provider<SQCApiInterface> serviceProvider;

  private final Provider<NetManager> netManagerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public DashboardViewModel_Factory(Provider<SquareYardInterface> apiServiceProvider,
      Provider<SQCApiInterface> serviceProvider, Provider<NetManager> netManagerProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.serviceProvider = serviceProvider;
    this.netManagerProvider = netManagerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The constructor arguments are fetched and passed first, and appUtils is set only after the
    // constructor returns. Any code in the constructor therefore runs before this factory assigns
    // appUtils.
    DashboardViewModel instance = newInstance(apiServiceProvider.get(), serviceProvider.get(), netManagerProvider.get());
    DashboardViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(
      Provider<SquareYardInterface> apiServiceProvider, Provider<SQCApiInterface> serviceProvider,
      Provider<NetManager> netManagerProvider, Provider<AppUtils> appUtilsProvider) {
    return new DashboardViewModel_Factory(apiServiceProvider, serviceProvider, netManagerProvider, appUtilsProvider);
  }

  /**
   * Takes only the constructor dependencies. The result gets no appUtils from this method, so a
   * caller using it directly must inject that field separately.
   */
  public static DashboardViewModel newInstance(SquareYardInterface apiService,
      SQCApiInterface service, NetManager netManager) {
    return new DashboardViewModel(apiService, service, netManager);
  }
}
