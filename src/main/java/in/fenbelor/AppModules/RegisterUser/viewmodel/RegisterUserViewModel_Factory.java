/*
 * Supplies RegisterUserViewModel instances to Dagger: the factory keeps a Provider of
 * SQCApiInterface, and every get call takes an API object from it and passes it to the view-model
 * constructor through newInstance.
 */
package in.fenbelor.AppModules.RegisterUser.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class RegisterUserViewModel_Factory implements Factory<RegisterUserViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public RegisterUserViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterUserViewModel get() {
    // A new view model is built on each call; whether the API object is shared depends on the
    // provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static RegisterUserViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new RegisterUserViewModel_Factory(apiServiceProvider);
  }

  public static RegisterUserViewModel newInstance(SQCApiInterface apiService) {
    return new RegisterUserViewModel(apiService);
  }
}
