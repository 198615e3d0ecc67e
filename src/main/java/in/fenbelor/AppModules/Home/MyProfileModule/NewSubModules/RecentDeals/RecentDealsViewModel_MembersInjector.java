/*
 * Writes the AppUtils field into a RecentDealsViewModel that already exists. injectMembers takes
 * one value from the stored Provider. The static injectAppUtils does the plain write, and
 * RecentDealsViewModel_Factory also calls it after construction.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RecentDealsViewModel_MembersInjector
    implements MembersInjector<RecentDealsViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public RecentDealsViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RecentDealsViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new RecentDealsViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(RecentDealsViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsViewModel.appUtils")
  public static void injectAppUtils(RecentDealsViewModel instance, AppUtils appUtils) {
    // No null check, so a null argument is stored as is. A second call replaces the earlier value.
    instance.appUtils = appUtils;
  }
}
