/*
 * Supplies CountrySpinnerAdapter objects for Dagger, passing the Application from its provider
 * into the adapter's constructor.
 */
package in.fenbelor.AppModules.AddLoanLeadModule.adapter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySpinnerAdapter_Factory implements Factory<CountrySpinnerAdapter> {
  private final Provider<Application> applicationProvider;

  public CountrySpinnerAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountrySpinnerAdapter get() {
    // Each call builds a new adapter; the factory keeps no instance between calls.
    return newInstance(applicationProvider.get());
  }

  public static CountrySpinnerAdapter_Factory create(Provider<Application> applicationProvider) {
    return new CountrySpinnerAdapter_Factory(applicationProvider);
  }

  /**
   * Builds an adapter when the caller already holds the Application, without going through a
   * provider.
   */
  public static CountrySpinnerAdapter newInstance(Application application) {
    return new CountrySpinnerAdapter(application);
  }
}
