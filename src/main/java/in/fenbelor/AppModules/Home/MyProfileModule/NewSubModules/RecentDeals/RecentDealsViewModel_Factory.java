/*
 * Builds a RecentDealsViewModel in two steps. The API service is passed to the constructor, then
 * AppUtils is written into a field through RecentDealsViewModel_MembersInjector. Each get takes
 * one value from both Providers.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RecentDealsViewModel_Factory implements Factory<RecentDealsViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RecentDealsViewModel_Factory(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RecentDealsViewModel get() {
    // appUtils is set only after newInstance returns, so the view model's constructor cannot use
    // it. Only the API service is available there.
    RecentDealsViewModel instance = newInstance(apiServiceProvider.get());
    RecentDealsViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static RecentDealsViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new RecentDealsViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static RecentDealsViewModel newInstance(SQCApiInterface apiService) {
    return new RecentDealsViewModel(apiService);
  }
}
