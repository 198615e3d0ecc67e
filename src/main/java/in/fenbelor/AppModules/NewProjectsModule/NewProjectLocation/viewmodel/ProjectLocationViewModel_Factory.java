package in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.GoogleApiInterface;

import javax.inject.Provider;

public final class ProjectLocationViewModel_Factory implements Factory<ProjectLocationViewModel> {
  private final Provider<GoogleApiInterface> googleApiServiceProvider;

  public ProjectLocationViewModel_Factory(Provider<GoogleApiInterface> googleApiServiceProvider) {
    this.googleApiServiceProvider = googleApiServiceProvider;
  }

  @Override
  public ProjectLocationViewModel get() {
    // A new view model is built on every call, and each one wraps whatever api instance the
    // provider hands out at that time.
    return newInstance(googleApiServiceProvider.get());
  }

  public static ProjectLocationViewModel_Factory create(
      Provider<GoogleApiInterface> googleApiServiceProvider) {
    return new ProjectLocationViewModel_Factory(googleApiServiceProvider);
  }

  /**
   * Static, so a caller already holding an api instance can build the view model without going
   * through a provider.
   */
  public static ProjectLocationViewModel newInstance(GoogleApiInterface googleApiService) {
    return new ProjectLocationViewModel(googleApiService);
  }
}
