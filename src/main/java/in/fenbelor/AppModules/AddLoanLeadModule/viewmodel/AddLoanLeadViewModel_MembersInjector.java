/*
 * Sets the appUtils field on an AddLoanLeadViewModel that already exists. The value comes from the
 * provider when injectMembers runs, or straight from the caller through the static helper, which
 * the factory also uses.
 */
package in.fenbelor.AppModules.AddLoanLeadModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddLoanLeadViewModel_MembersInjector
    implements MembersInjector<AddLoanLeadViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public AddLoanLeadViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AddLoanLeadViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new AddLoanLeadViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(AddLoanLeadViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel.appUtils")
  public static void injectAppUtils(AddLoanLeadViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
