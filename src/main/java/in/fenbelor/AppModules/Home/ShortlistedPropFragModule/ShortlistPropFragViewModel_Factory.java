/*
 * Builds ShortlistPropFragViewModel objects for Dagger using two kinds of injection. The API
 * service goes in through the constructor; AppUtils is then written into a field by
 * ShortlistPropFragViewModel_MembersInjector.injectAppUtils.
 */
package in.fenbelor.AppModules.Home.ShortlistedPropFragModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ShortlistPropFragViewModel_Factory implements Factory<ShortlistPropFragViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ShortlistPropFragViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ShortlistPropFragViewModel get() {
    ShortlistPropFragViewModel instance = newInstance(apiServiceProvider.get());
    // appUtils is assigned only after the constructor returns, so the constructor runs before this
    // dependency is set.
    ShortlistPropFragViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ShortlistPropFragViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ShortlistPropFragViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * newInstance alone yields a view model whose appUtils field has not been assigned by this
   * class.
   */
  public static ShortlistPropFragViewModel newInstance(SQCApiInterface apiService) {
    return new ShortlistPropFragViewModel(apiService);
  }
}
