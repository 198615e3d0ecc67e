package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

/**
 * Supplies ProjectCreativeViewModel instances to Dagger: a Provider of SQCApiInterface is stored,
 * and each get call takes an API object from it and creates the view model through newInstance.
 */
public final class ProjectCreativeViewModel_Factory implements Factory<ProjectCreativeViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ProjectCreativeViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProjectCreativeViewModel get() {
    // A new view model comes back every time; the API object may be reused if its provider is
    // scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ProjectCreativeViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new ProjectCreativeViewModel_Factory(apiServiceProvider);
  }

  public static ProjectCreativeViewModel newInstance(SQCApiInterface apiService) {
    return new ProjectCreativeViewModel(apiService);
  }
}
