/*
 * Builds EscrowRegViewModel objects with an SQCApiInterface passed to the constructor, then
 * assigns appUtils through EscrowRegViewModel_MembersInjector.injectAppUtils using a value from
 * the second provider.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EscrowRegViewModel_Factory implements Factory<EscrowRegViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public EscrowRegViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public EscrowRegViewModel get() {
    // The providers are read in order, API service first and AppUtils second, each time get() is
    // called.
    EscrowRegViewModel instance = newInstance(apiServiceProvider.get());
    EscrowRegViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static EscrowRegViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new EscrowRegViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static EscrowRegViewModel newInstance(SQCApiInterface apiService) {
    return new EscrowRegViewModel(apiService);
  }
}
