/*
 * Supplies NewProjectUnitsViewModel instances to Dagger: the factory holds a Provider of
 * SquareYardInterface, and each get call asks it for an API object and hands that to the
 * view-model constructor through newInstance.
 */
package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SquareYardInterface;

import javax.inject.Provider;

public final class NewProjectUnitsViewModel_Factory implements Factory<NewProjectUnitsViewModel> {
  private final Provider<SquareYardInterface> apiServiceProvider;

  public NewProjectUnitsViewModel_Factory(Provider<SquareYardInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewProjectUnitsViewModel get() {
    // Every call yields a new view model; the API object is shared only if its provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static NewProjectUnitsViewModel_Factory create(
      Provider<SquareYardInterface> apiServiceProvider) {
    return new NewProjectUnitsViewModel_Factory(apiServiceProvider);
  }

  public static NewProjectUnitsViewModel newInstance(SquareYardInterface apiService) {
    return new NewProjectUnitsViewModel(apiService);
  }
}
