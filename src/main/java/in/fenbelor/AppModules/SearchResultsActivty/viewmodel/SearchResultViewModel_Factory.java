/*
 * Supplies SearchResultViewModel instances to Dagger: a Provider of SQCApiInterface is held, and
 * every get call fetches an API object from it and hands it to the view-model constructor through
 * newInstance.
 */
package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public SearchResultViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Each call builds a new view model; whether the API object is shared depends on the
    // provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new SearchResultViewModel_Factory(apiServiceProvider);
  }

  public static SearchResultViewModel newInstance(SQCApiInterface apiService) {
    return new SearchResultViewModel(apiService);
  }
}
