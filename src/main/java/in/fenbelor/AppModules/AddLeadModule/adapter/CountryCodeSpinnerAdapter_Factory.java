/*
 * Supplies CountryCodeSpinnerAdapter objects to Dagger: get reads the Application from the stored
 * provider and passes it to newInstance, which runs the adapter's constructor.
 */
package in.fenbelor.AppModules.AddLeadModule.adapter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeSpinnerAdapter_Factory implements Factory<CountryCodeSpinnerAdapter> {
  private final Provider<Application> applicationProvider;

  public CountryCodeSpinnerAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no earlier result, so each call builds a separate adapter and asks the provider for the
   * Application again.
   */
  @Override
  public CountryCodeSpinnerAdapter get() {
    return newInstance(applicationProvider.get());
  }

  public static CountryCodeSpinnerAdapter_Factory create(
      Provider<Application> applicationProvider) {
    return new CountryCodeSpinnerAdapter_Factory(applicationProvider);
  }

  public static CountryCodeSpinnerAdapter newInstance(Application application) {
    return new CountryCodeSpinnerAdapter(application);
  }
}
