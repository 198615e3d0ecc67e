/*
 * Fills the viewModelFactory, viewModel and appUtils fields of a MyTransactionsActivity that was
 * built elsewhere, as Android does when it creates activities itself. injectMembers reads one
 * value from each provider and hands it to the matching static setter. Those setters are public
 * and static so that the activity's factory can reuse them without a provider. Each setter assigns
 * the field directly, so those fields must be visible from this package.
 */
package in.fenbelor.AppModules.Transaction.MyTransaction.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyTransactionsActivity_MembersInjector implements MembersInjector<MyTransactionsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyTransactionViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyTransactionsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyTransactionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns a new injector on every call; the providers are stored but not queried.
   */
  public static MembersInjector<MyTransactionsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyTransactionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyTransactionsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Every call overwrites all three fields with fresh provider values, so running it twice on one
   * activity replaces whatever the first run stored.
   */
  @Override
  public void injectMembers(MyTransactionsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity.viewModelFactory")
  public static void injectViewModelFactory(MyTransactionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity.viewModel")
  public static void injectViewModel(MyTransactionsActivity instance,
      MyTransactionViewModel viewModel) {
    // Plain assignment, so the value is stored exactly as given, null included.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity.appUtils")
  public static void injectAppUtils(MyTransactionsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
