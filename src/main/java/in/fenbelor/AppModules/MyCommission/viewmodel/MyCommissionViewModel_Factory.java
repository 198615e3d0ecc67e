/*
 * Builds MyCommissionViewModel instances by taking an SQCApiInterface from the held provider and
 * passing it to the view model's constructor. get() goes through newInstance, and callers that
 * already hold an API service can call newInstance themselves.
 */
package in.fenbelor.AppModules.MyCommission.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

/**
 * Holds only the provider, not the service itself, so each get() call asks the provider again.
 */
public final class MyCommissionViewModel_Factory implements Factory<MyCommissionViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public MyCommissionViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyCommissionViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyCommissionViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new MyCommissionViewModel_Factory(apiServiceProvider);
  }

  public static MyCommissionViewModel newInstance(SQCApiInterface apiService) {
    return new MyCommissionViewModel(apiService);
  }
}
