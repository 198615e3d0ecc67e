/*
 * Creates CitySpinnerAdapter objects for Dagger by fetching the Application from the stored
 * Provider on each get() and passing it to the adapter's constructor, so every call yields a new
 * adapter.
 */
package in.fenbelor.AppModules.AddListing.adapters;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CitySpinnerAdapter_Factory implements Factory<CitySpinnerAdapter> {
  private final Provider<Application> applicationProvider;

  public CitySpinnerAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CitySpinnerAdapter get() {
    return newInstance(applicationProvider.get());
  }

  // Wraps the provider without calling it; newInstance below skips the provider and takes an
  // Application directly.
  public static CitySpinnerAdapter_Factory create(Provider<Application> applicationProvider) {
    return new CitySpinnerAdapter_Factory(applicationProvider);
  }

  public static CitySpinnerAdapter newInstance(Application application) {
    return new CitySpinnerAdapter(application);
  }
}
