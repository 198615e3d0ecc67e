/*
 * Supplies NewProjectViewModel instances to Dagger, wiring three API clients into each one. The
 * factory keeps a Provider for SquareYardInterface, SQCApiInterface and SquareYardGlobalInterface;
 * get pulls one object from each and passes all three to newInstance, which calls the view-model
 * constructor. create and newInstance are static entry points for building the factory or the view
 * model directly.
 */
package in.fenbelor.AppModules.SearchResultsActivty.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SquareYardGlobalInterface;
import in.fenbelor.Remote.SquareYardInterface;

import javax.inject.Provider;

public final class NewProjectViewModel_Factory implements Factory<NewProjectViewModel> {
  private final Provider<SquareYardInterface> apiServiceProvider;

  private final Provider<SQCApiInterface> apiInterfaceProvider;

  private final Provider<SquareYardGlobalInterface> squareYardGlobalInterfaceProvider;

  public NewProjectViewModel_Factory(Provider<SquareYardInterface> apiServiceProvider,
      Provider<SQCApiInterface> apiInterfaceProvider,
      Provider<SquareYardGlobalInterface> squareYardGlobalInterfaceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.squareYardGlobalInterfaceProvider = squareYardGlobalInterfaceProvider;
  }

  @Override
  public NewProjectViewModel get() {
    // The arguments are fetched in constructor order, and swapping any two would not compile
    // because their types differ. Each call builds a new view model, while the clients are shared
    // only if their providers are scoped.
    return newInstance(apiServiceProvider.get(), apiInterfaceProvider.get(), squareYardGlobalInterfaceProvider.get());
  }

  public static NewProjectViewModel_Factory create(Provider<SquareYardInterface> apiServiceProvider,
      Provider<SQCApiInterface> apiInterfaceProvider,
      Provider<SquareYardGlobalInterface> squareYardGlobalInterfaceProvider) {
    return new NewProjectViewModel_Factory(apiServiceProvider, apiInterfaceProvider, squareYardGlobalInterfaceProvider);
  }

  /**
   * Arguments pass straight through to the constructor without checks.
   */
  public static NewProjectViewModel newInstance(SquareYardInterface apiService,
      SQCApiInterface apiInterface, SquareYardGlobalInterface squareYardGlobalInterface) {
    return new NewProjectViewModel(apiService, apiInterface, squareYardGlobalInterface);
  }
}
