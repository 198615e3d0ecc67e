/*
 * Supplies RegistrationViewModel instances to Dagger: the factory holds a Provider of
 * SQCApiInterface, and each get call fetches an API object from it and builds the view model
 * through newInstance.
 */
package in.fenbelor.AppModules.Registration.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public RegistrationViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // A fresh view model results from every call; the API object may be shared if its provider is
    // scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new RegistrationViewModel_Factory(apiServiceProvider);
  }

  public static RegistrationViewModel newInstance(SQCApiInterface apiService) {
    return new RegistrationViewModel(apiService);
  }
}
