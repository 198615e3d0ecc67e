package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

/**
 * Supplies ProjectDocumentViewModel instances to Dagger: the stored SQCApiInterface provider is
 * asked for an API object on every get call, and newInstance passes it to the view-model
 * constructor.
 */
public final class ProjectDocumentViewModel_Factory implements Factory<ProjectDocumentViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ProjectDocumentViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProjectDocumentViewModel get() {
    // Each call creates a separate view model; the API object is shared only when its provider is
    // scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ProjectDocumentViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new ProjectDocumentViewModel_Factory(apiServiceProvider);
  }

  public static ProjectDocumentViewModel newInstance(SQCApiInterface apiService) {
    return new ProjectDocumentViewModel(apiService);
  }
}
