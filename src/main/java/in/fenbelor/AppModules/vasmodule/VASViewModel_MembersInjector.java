/*
 * Writes the single injectable field, appUtils, of a VASViewModel. injectMembers takes the value
 * from the held provider, and VASViewModel_Factory reuses the static injectAppUtils right after
 * construction.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class VASViewModel_MembersInjector implements MembersInjector<VASViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public VASViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<VASViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new VASViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(VASViewModel instance) {
    // The provider is asked each time this runs, so injecting twice replaces the earlier AppUtils
    // with whatever the provider returns now.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VASViewModel.appUtils")
  public static void injectAppUtils(VASViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
