/*
 * Builds LocationPickerViewModel objects whose one dependency, a GoogleApiInterface, goes to the
 * constructor; no field is set afterward. get() asks the provider for the service on every call.
 * create() wraps a provider in a new factory, and newInstance() takes the service directly.
 */
package in.fenbelor.AppModules.LocationPicker.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.GoogleApiInterface;

import javax.inject.Provider;

public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
  private final Provider<GoogleApiInterface> googleApiServiceProvider;

  public LocationPickerViewModel_Factory(Provider<GoogleApiInterface> googleApiServiceProvider) {
    this.googleApiServiceProvider = googleApiServiceProvider;
  }

  @Override
  public LocationPickerViewModel get() {
    // The service is requested per call, so whether instances share one service depends on how the
    // provider is bound.
    return newInstance(googleApiServiceProvider.get());
  }

  public static LocationPickerViewModel_Factory create(
      Provider<GoogleApiInterface> googleApiServiceProvider) {
    return new LocationPickerViewModel_Factory(googleApiServiceProvider);
  }

  public static LocationPickerViewModel newInstance(GoogleApiInterface googleApiService) {
    return new LocationPickerViewModel(googleApiService);
  }
}
