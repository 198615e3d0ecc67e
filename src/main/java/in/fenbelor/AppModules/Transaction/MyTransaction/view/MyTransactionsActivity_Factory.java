/*
 * Creates MyTransactionsActivity objects in two steps. It first calls the no-argument constructor,
 * then fills three fields through the static setters on MyTransactionsActivity_MembersInjector.
 * get() is the only path here that both constructs and injects. newInstance alone returns an
 * activity whose view model factory, view model and utility fields have not been assigned. Each
 * get() call asks every provider again and returns a separate activity.
 */
package in.fenbelor.AppModules.Transaction.MyTransaction.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyTransactionsActivity_Factory implements Factory<MyTransactionsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyTransactionViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyTransactionsActivity_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyTransactionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyTransactionsActivity get() {
    // The object must exist before fields can be assigned, so construction comes first and the
    // three setters follow in the same order that injectMembers uses.
    MyTransactionsActivity instance = newInstance();
    MyTransactionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyTransactionsActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyTransactionsActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyTransactionsActivity_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyTransactionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    // Only keeps the providers; no provider is queried until get() is called.
    return new MyTransactionsActivity_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  public static MyTransactionsActivity newInstance() {
    return new MyTransactionsActivity();
  }
}
