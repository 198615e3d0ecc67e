/*
 * Assigns the appUtils field of an existing RewardsViewModel. Both injectMembers and the factory's
 * get() go through the static injectAppUtils, the first with a provider value fetched per call,
 * the second with one it fetches itself.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RewardsViewModel_MembersInjector implements MembersInjector<RewardsViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public RewardsViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RewardsViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new RewardsViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(RewardsViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel.appUtils")
  public static void injectAppUtils(RewardsViewModel instance, AppUtils appUtils) {
    // Plain field assignment; a null argument is stored as is.
    instance.appUtils = appUtils;
  }
}
