/*
 * Creates MyTransactionViewModel objects with the same two steps as the lead factory. get() builds
 * one from the current SQCApiInterface, then sets its appUtils field via
 * MyTransactionViewModel_MembersInjector. The constructor and create() only store the providers,
 * so nothing is resolved until get() runs.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyTransactionViewModel_Factory implements Factory<MyTransactionViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyTransactionViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyTransactionViewModel get() {
    MyTransactionViewModel instance = newInstance(apiServiceProvider.get());
    MyTransactionViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyTransactionViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new MyTransactionViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Static, so a caller that already holds an SQCApiInterface can construct the view model without
   * a provider. Injecting appUtils is then up to that caller, as get() does.
   */
  public static MyTransactionViewModel newInstance(SQCApiInterface apiService) {
    return new MyTransactionViewModel(apiService);
  }
}
