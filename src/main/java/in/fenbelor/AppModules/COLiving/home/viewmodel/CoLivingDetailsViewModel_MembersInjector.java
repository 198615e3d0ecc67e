/*
 * Fills the appUtils field of an already built CoLivingDetailsViewModel. injectMembers reads a
 * value from the provider on each call and hands it to the static injectAppUtils, which the
 * factory also calls after construction, so both paths assign the field the same way.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingDetailsViewModel_MembersInjector
    implements MembersInjector<CoLivingDetailsViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public CoLivingDetailsViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CoLivingDetailsViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new CoLivingDetailsViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(CoLivingDetailsViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingDetailsViewModel.appUtils")
  public static void injectAppUtils(CoLivingDetailsViewModel instance, AppUtils appUtils) {
    // A direct write from another class, so the field cannot be private in the view model.
    instance.appUtils = appUtils;
  }
}
