/*
 * Fills the appUtils field of an existing LeadViewModel. injectMembers takes one AppUtils from the
 * provider held since construction and passes it to the static injectAppUtils.
 * LeadViewModel_Factory also calls that method directly after building a view model.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadViewModel_MembersInjector implements MembersInjector<LeadViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public LeadViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<LeadViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new LeadViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(LeadViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel.appUtils")
  public static void injectAppUtils(LeadViewModel instance, AppUtils appUtils) {
    // A direct field write, so appUtils must be reachable from this package, and any earlier value
    // is replaced.
    instance.appUtils = appUtils;
  }
}
