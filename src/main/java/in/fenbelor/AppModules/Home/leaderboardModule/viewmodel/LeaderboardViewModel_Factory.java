/*
 * Builds LeaderboardViewModel in two steps. The constructor receives the API service from
 * apiServiceProvider. Then the appUtils field is set through LeaderboardViewModel_MembersInjector.
 * Each get call produces a new view model with fresh values from both providers.
 */
package in.fenbelor.AppModules.Home.leaderboardModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LeaderboardViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // appUtils is assigned only after the constructor returns, so the constructor cannot rely on
    // the injected value.
    LeaderboardViewModel instance = newInstance(apiServiceProvider.get());
    LeaderboardViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static LeaderboardViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new LeaderboardViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Performs only the constructor step; appUtils is not set by this method.
   */
  public static LeaderboardViewModel newInstance(SQCApiInterface apiService) {
    return new LeaderboardViewModel(apiService);
  }
}
