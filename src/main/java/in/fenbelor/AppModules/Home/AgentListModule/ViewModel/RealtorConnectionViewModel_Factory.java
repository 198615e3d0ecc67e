/*
 * Builds RealtorConnectionViewModel objects in two steps: the SQCApiInterface goes in through the
 * constructor, then the appUtils field is set through RealtorConnectionViewModel_MembersInjector.
 * create and the public constructor only store the two providers, and neither provider is asked
 * until get runs.
 */
package in.fenbelor.AppModules.Home.AgentListModule.ViewModel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RealtorConnectionViewModel_Factory implements Factory<RealtorConnectionViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RealtorConnectionViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RealtorConnectionViewModel get() {
    RealtorConnectionViewModel instance = newInstance(apiServiceProvider.get());
    // Field injection has to follow construction because it writes into the instance newInstance
    // just returned. The shared static setter keeps this path and injectMembers identical.
    RealtorConnectionViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static RealtorConnectionViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new RealtorConnectionViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static RealtorConnectionViewModel newInstance(SQCApiInterface apiService) {
    return new RealtorConnectionViewModel(apiService);
  }
}
