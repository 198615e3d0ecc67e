/*
 * Builds a CallLogViewModel on request: get() takes an SQCApiInterface from the stored provider
 * and passes it to newInstance, which calls the view model's constructor.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class CallLogViewModel_Factory implements Factory<CallLogViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public CallLogViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CallLogViewModel get() {
    // The provider is asked again on every call, so each get() returns a new view model; whether
    // they share one service depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static CallLogViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new CallLogViewModel_Factory(apiServiceProvider);
  }

  public static CallLogViewModel newInstance(SQCApiInterface apiService) {
    return new CallLogViewModel(apiService);
  }
}
