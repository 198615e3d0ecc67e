/*
 * Creates PriceRangeAdapter objects for Dagger: get() takes the Application from the stored
 * Provider and passes it to the adapter's constructor, producing a new adapter on every call.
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
public final class PriceRangeAdapter_Factory implements Factory<PriceRangeAdapter> {
  // Held as a Provider and only queried inside get(), so constructing the factory fetches nothing.
  private final Provider<Application> applicationProvider;

  public PriceRangeAdapter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriceRangeAdapter get() {
    return newInstance(applicationProvider.get());
  }

  public static PriceRangeAdapter_Factory create(Provider<Application> applicationProvider) {
    return new PriceRangeAdapter_Factory(applicationProvider);
  }

  public static PriceRangeAdapter newInstance(Application application) {
    return new PriceRangeAdapter(application);
  }
}
