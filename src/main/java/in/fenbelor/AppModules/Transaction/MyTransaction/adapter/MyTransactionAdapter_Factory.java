/*
 * Builds MyTransactionAdapter objects for Dagger from three providers. Each get() call pulls an
 * activity, a transaction view model and a user data value, then passes them straight to the
 * adapter's constructor. The static create method only wraps the providers into a factory.
 * newInstance builds an adapter from values the caller already holds, with no providers involved.
 * Nothing is cached here, so whether values are reused depends only on the providers.
 */
package in.fenbelor.AppModules.Transaction.MyTransaction.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class MyTransactionAdapter_Factory implements Factory<MyTransactionAdapter> {
  /**
   * Queried once per get() call; the result becomes the adapter's first constructor argument.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MyTransactionViewModel> viewModelProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  public MyTransactionAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<MyTransactionViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MyTransactionAdapter get() {
    // Arguments are read in constructor order, activity, view model, then user data, and every
    // call yields a separate adapter.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userDataProvider.get());
  }

  public static MyTransactionAdapter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MyTransactionViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    // Storing the providers does not resolve any dependency; that waits until get() runs.
    return new MyTransactionAdapter_Factory(activityProvider, viewModelProvider, userDataProvider);
  }

  public static MyTransactionAdapter newInstance(AppCompatActivity activity,
      MyTransactionViewModel viewModel, VerifyOtpAndRegistrationResponse.UserData userData) {
    return new MyTransactionAdapter(activity, viewModel, userData);
  }
}
