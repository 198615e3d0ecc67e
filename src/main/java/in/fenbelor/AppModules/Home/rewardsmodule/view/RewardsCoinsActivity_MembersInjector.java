/*
 * Fills the appUtils field of a RewardsCoinsActivity from a stored AppUtils provider, either
 * through injectMembers or by calling the static injectAppUtils directly with a value already in
 * hand.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RewardsCoinsActivity_MembersInjector implements MembersInjector<RewardsCoinsActivity> {
  private final Provider<AppUtils> appUtilsProvider;

  public RewardsCoinsActivity_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RewardsCoinsActivity> create(Provider<AppUtils> appUtilsProvider) {
    return new RewardsCoinsActivity_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(RewardsCoinsActivity instance) {
    // A fresh get() is made on every call and nothing is cached here, so injecting two activities
    // asks the provider twice.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.RewardsCoinsActivity.appUtils")
  public static void injectAppUtils(RewardsCoinsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
