/*
 * Builds AgentProfileViewModel objects for Dagger: the factory keeps a provider of the API
 * interface, and each get call takes a service from it and passes that service to the view model
 * constructor through newInstance.
 */
package in.fenbelor.AppModules.AgentProfile.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class AgentProfileViewModel_Factory implements Factory<AgentProfileViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public AgentProfileViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AgentProfileViewModel get() {
    // A new view model is built on every call; whether the API service inside it is shared depends
    // on the provider passed to the constructor.
    return newInstance(apiServiceProvider.get());
  }

  public static AgentProfileViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new AgentProfileViewModel_Factory(apiServiceProvider);
  }

  public static AgentProfileViewModel newInstance(SQCApiInterface apiService) {
    return new AgentProfileViewModel(apiService);
  }
}
