/*
 * Produces RewardsViewModel instances: newInstance calls the constructor with an SQCApiInterface,
 * and get() then completes the object by setting appUtils through
 * RewardsViewModel_MembersInjector.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  /**
   * Read on every get() call, so each view model gets whatever this provider returns at that time.
   */
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RewardsViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RewardsViewModel get() {
    // If a provider throws, no instance is returned and the field step never runs.
    RewardsViewModel instance = newInstance(apiServiceProvider.get());
    RewardsViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static RewardsViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RewardsViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static RewardsViewModel newInstance(SQCApiInterface apiService) {
    return new RewardsViewModel(apiService);
  }
}
