/*
 * Supplies ConnectedToViewModel objects for Dagger. get first constructs the view model with an
 * API service from its provider, then sets appUtils through the members injector, calling each
 * provider once per returned instance.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedToViewModel_Factory implements Factory<ConnectedToViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ConnectedToViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ConnectedToViewModel get() {
    ConnectedToViewModel instance = newInstance(apiServiceProvider.get());
    // The order is fixed: construction first, then field injection. Code in the
    // ConnectedToViewModel constructor therefore sees appUtils unset.
    ConnectedToViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ConnectedToViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ConnectedToViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Builds an instance from an API service the caller already holds; appUtils is not set by this
   * path.
   */
  public static ConnectedToViewModel newInstance(SQCApiInterface apiService) {
    return new ConnectedToViewModel(apiService);
  }
}
