/*
 * Supplies LeadCitySpinnerAdapter objects to Dagger the same way: get asks the provider for the
 * Application, and newInstance passes it straight to the adapter's constructor.
 */
package in.fenbelor.AppModules.AddLeadModule.adapter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadCitySpinnerAdapter_Factory implements Factory<LeadCitySpinnerAdapter> {
  private final Provider<Application> applicationProvider;

  public LeadCitySpinnerAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeadCitySpinnerAdapter get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only wraps the provider; no adapter is built until get is called.
   */
  public static LeadCitySpinnerAdapter_Factory create(Provider<Application> applicationProvider) {
    return new LeadCitySpinnerAdapter_Factory(applicationProvider);
  }

  public static LeadCitySpinnerAdapter newInstance(Application application) {
    return new LeadCitySpinnerAdapter(application);
  }
}
