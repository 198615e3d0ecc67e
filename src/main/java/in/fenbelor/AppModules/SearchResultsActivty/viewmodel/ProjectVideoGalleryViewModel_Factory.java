package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SquareYardInterface;

import javax.inject.Provider;

/**
 * Supplies ProjectVideoGalleryViewModel instances to Dagger: the factory keeps a Provider of
 * SquareYardInterface, and each get call obtains an API object from it and builds the view model
 * through newInstance.
 */
public final class ProjectVideoGalleryViewModel_Factory implements Factory<ProjectVideoGalleryViewModel> {
  private final Provider<SquareYardInterface> apiServiceProvider;

  public ProjectVideoGalleryViewModel_Factory(Provider<SquareYardInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProjectVideoGalleryViewModel get() {
    // A new view model is returned on every call, while the SquareYardInterface object may be the
    // same one if its provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ProjectVideoGalleryViewModel_Factory create(
      Provider<SquareYardInterface> apiServiceProvider) {
    return new ProjectVideoGalleryViewModel_Factory(apiServiceProvider);
  }

  public static ProjectVideoGalleryViewModel newInstance(SquareYardInterface apiService) {
    return new ProjectVideoGalleryViewModel(apiService);
  }
}
