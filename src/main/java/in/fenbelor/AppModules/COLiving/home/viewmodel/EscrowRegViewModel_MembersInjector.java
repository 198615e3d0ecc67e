/*
 * Sets appUtils on an EscrowRegViewModel after it has been constructed. injectMembers obtains the
 * value from the stored provider and passes it to the static helper, which also serves the
 * factory, so the field assignment lives in one place.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EscrowRegViewModel_MembersInjector
    implements MembersInjector<EscrowRegViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public EscrowRegViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<EscrowRegViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new EscrowRegViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(EscrowRegViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.COLiving.home.viewmodel.EscrowRegViewModel.appUtils")
  public static void injectAppUtils(EscrowRegViewModel instance, AppUtils appUtils) {
    // This assignment needs at least package access to the field.
    instance.appUtils = appUtils;
  }
}
