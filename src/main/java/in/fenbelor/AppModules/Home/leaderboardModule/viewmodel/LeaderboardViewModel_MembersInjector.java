/*
 * Sets the single injectable field appUtils on an existing LeaderboardViewModel. injectMembers
 * takes one value from the provider, and the static injectAppUtils does the assignment.
 * LeaderboardViewModel_Factory also calls it right after construction.
 */
package in.fenbelor.AppModules.Home.leaderboardModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeaderboardViewModel_MembersInjector implements MembersInjector<LeaderboardViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public LeaderboardViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<LeaderboardViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new LeaderboardViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(LeaderboardViewModel instance) {
    // A new provider value is fetched on every call, so injecting the same view model twice
    // overwrites appUtils.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel.appUtils")
  public static void injectAppUtils(LeaderboardViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
