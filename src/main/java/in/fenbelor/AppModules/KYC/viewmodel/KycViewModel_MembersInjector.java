/*
 * Sets the appUtils field of a KycViewModel from a stored provider; KycViewModel_Factory calls the
 * static injectAppUtils right after construction, while injectMembers does the same for an
 * existing instance by calling get() on the provider.
 */
package in.fenbelor.AppModules.KYC.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class KycViewModel_MembersInjector implements MembersInjector<KycViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public KycViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<KycViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new KycViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(KycViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.KYC.viewmodel.KycViewModel.appUtils")
  public static void injectAppUtils(KycViewModel instance, AppUtils appUtils) {
    // Direct field write, so appUtils must be visible within this package; a null value is stored
    // without complaint.
    instance.appUtils = appUtils;
  }
}
