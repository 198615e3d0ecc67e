/*
 * Assigns the appUtils field of a SubmitLeadActivityViewModel from a held AppUtils provider.
 * SubmitLeadActivityViewModel_Factory calls the static injectAppUtils directly right after
 * construction, while injectMembers serves callers that already hold an instance.
 */
package in.fenbelor.AppModules.SubmitLeadModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SubmitLeadActivityViewModel_MembersInjector implements MembersInjector<SubmitLeadActivityViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public SubmitLeadActivityViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SubmitLeadActivityViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new SubmitLeadActivityViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(SubmitLeadActivityViewModel instance) {
    // Each call draws a fresh value from the provider and overwrites appUtils, so calling
    // injectMembers twice replaces the earlier value.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel.appUtils")
  public static void injectAppUtils(SubmitLeadActivityViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
