/*
 * Supplies LoanTypeAdapter objects for Dagger, handing the Application from its provider to the
 * adapter's constructor.
 */
package in.fenbelor.AppModules.AddLoanLeadModule.adapter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanTypeAdapter_Factory implements Factory<LoanTypeAdapter> {
  private final Provider<Application> applicationProvider;

  public LoanTypeAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoanTypeAdapter get() {
    // Every call asks the provider again and builds a new adapter; no instance is cached here.
    return newInstance(applicationProvider.get());
  }

  public static LoanTypeAdapter_Factory create(Provider<Application> applicationProvider) {
    return new LoanTypeAdapter_Factory(applicationProvider);
  }

  /**
   * Builds an adapter straight from an Application the caller already holds.
   */
  public static LoanTypeAdapter newInstance(Application application) {
    return new LoanTypeAdapter(application);
  }
}
