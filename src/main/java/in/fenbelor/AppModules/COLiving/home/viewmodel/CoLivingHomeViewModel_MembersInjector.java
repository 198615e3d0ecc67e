/*
 * Injects the appUtils field into an existing CoLivingHomeViewModel. The instance method pulls a
 * value from its provider per call and delegates to the static injectAppUtils, which
 * CoLivingHomeViewModel_Factory.get() also uses right after construction.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingHomeViewModel_MembersInjector
    implements MembersInjector<CoLivingHomeViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public CoLivingHomeViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CoLivingHomeViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new CoLivingHomeViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(CoLivingHomeViewModel instance) {
    // Overwrites any value the field already holds, so calling it twice assigns twice.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel.appUtils")
  public static void injectAppUtils(CoLivingHomeViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
