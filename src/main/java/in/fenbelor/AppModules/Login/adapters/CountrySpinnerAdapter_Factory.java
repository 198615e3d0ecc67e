/*
 * Builds CountrySpinnerAdapter objects from the Android Application. get() pulls the Application
 * from its provider on every call and passes it to the constructor. newInstance() accepts an
 * Application directly, and create() only wraps the provider.
 */
package in.fenbelor.AppModules.Login.adapters;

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
    return newInstance(applicationProvider.get());
  }

  public static CountrySpinnerAdapter_Factory create(Provider<Application> applicationProvider) {
    return new CountrySpinnerAdapter_Factory(applicationProvider);
  }

  public static CountrySpinnerAdapter newInstance(Application application) {
    return new CountrySpinnerAdapter(application);
  }
}
