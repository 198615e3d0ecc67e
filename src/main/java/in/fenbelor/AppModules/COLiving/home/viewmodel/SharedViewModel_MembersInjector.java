/*
 * Writes the appUtils field into a SharedViewModel that is already constructed. injectMembers gets
 * the value from its provider on each call and defers to the static injectAppUtils, the same
 * method the factory uses after construction.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SharedViewModel_MembersInjector implements MembersInjector<SharedViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public SharedViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SharedViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new SharedViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(SharedViewModel instance) {
    // A fresh provider lookup per call means repeated injection may store a different AppUtils.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel.appUtils")
  public static void injectAppUtils(SharedViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
