/*
 * Creates BaseLifecycleAwareObserver instances for dependency injection: get asks the provider for
 * a view model on every call and passes it to newInstance, which wraps it in a new observer.
 */
package in.fenbelor.Base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseLifecycleAwareObserver_Factory<P> implements Factory<BaseLifecycleAwareObserver<P>> {
  private final Provider<P> viewModelProvider;

  public BaseLifecycleAwareObserver_Factory(Provider<P> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BaseLifecycleAwareObserver<P> get() {
    return newInstance(viewModelProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is resolved until get runs.
   */
  public static <P> BaseLifecycleAwareObserver_Factory<P> create(Provider<P> viewModelProvider) {
    return new BaseLifecycleAwareObserver_Factory<P>(viewModelProvider);
  }

  public static <P> BaseLifecycleAwareObserver<P> newInstance(P viewModel) {
    return new BaseLifecycleAwareObserver<P>(viewModel);
  }
}
