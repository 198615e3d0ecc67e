/*
 * Creates AreaSizeRangeSpinnerAdapter objects for Dagger: get() asks the stored Provider for the
 * Application and passes it to the adapter's constructor, so each call returns a new adapter.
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
public final class AreaSizeRangeSpinnerAdapter_Factory implements Factory<AreaSizeRangeSpinnerAdapter> {
  // Read on every get() rather than in the constructor, so the Application is fetched only when an
  // adapter is actually requested.
  private final Provider<Application> applicationProvider;

  public AreaSizeRangeSpinnerAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AreaSizeRangeSpinnerAdapter get() {
    return newInstance(applicationProvider.get());
  }

  public static AreaSizeRangeSpinnerAdapter_Factory create(
      Provider<Application> applicationProvider) {
    return new AreaSizeRangeSpinnerAdapter_Factory(applicationProvider);
  }

  public static AreaSizeRangeSpinnerAdapter newInstance(Application application) {
    return new AreaSizeRangeSpinnerAdapter(application);
  }
}
