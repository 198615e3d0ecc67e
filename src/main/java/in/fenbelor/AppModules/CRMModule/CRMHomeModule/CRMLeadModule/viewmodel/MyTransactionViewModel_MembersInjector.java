/*
 * Injects AppUtils into an already constructed MyTransactionViewModel. injectMembers resolves the
 * provider on every call and delegates to the static injectAppUtils.
 * MyTransactionViewModel_Factory.get() calls that same method after construction, so both paths
 * set the field the same way.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyTransactionViewModel_MembersInjector implements MembersInjector<MyTransactionViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public MyTransactionViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyTransactionViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new MyTransactionViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(MyTransactionViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel.appUtils")
  public static void injectAppUtils(MyTransactionViewModel instance, AppUtils appUtils) {
    // A plain assignment: a null argument is stored as is, and a previous value is replaced.
    instance.appUtils = appUtils;
  }
}
