/*
 * Supplies ConnectedByViewModel objects for Dagger. Each get call builds the instance from the API
 * service provider, then sets appUtils through the members injector, so both providers are queried
 * once per instance.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedByViewModel_Factory implements Factory<ConnectedByViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ConnectedByViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ConnectedByViewModel get() {
    ConnectedByViewModel instance = newInstance(apiServiceProvider.get());
    // The field is filled only after the constructor returns, so ConnectedByViewModel cannot use
    // appUtils while it is being constructed.
    ConnectedByViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ConnectedByViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ConnectedByViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Builds an instance from a given API service without touching appUtils.
   */
  public static ConnectedByViewModel newInstance(SQCApiInterface apiService) {
    return new ConnectedByViewModel(apiService);
  }
}
