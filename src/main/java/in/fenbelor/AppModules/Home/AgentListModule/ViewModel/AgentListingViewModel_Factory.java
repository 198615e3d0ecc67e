/*
 * Builds AgentListingViewModel objects for Dagger. get pulls an SQCApiInterface from the held
 * provider and passes it to the constructor through newInstance.
 */
package in.fenbelor.AppModules.Home.AgentListModule.ViewModel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class AgentListingViewModel_Factory implements Factory<AgentListingViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public AgentListingViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AgentListingViewModel get() {
    // The provider is asked on every call, so each get returns a new view model built around
    // whatever the provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static AgentListingViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new AgentListingViewModel_Factory(apiServiceProvider);
  }

  public static AgentListingViewModel newInstance(SQCApiInterface apiService) {
    return new AgentListingViewModel(apiService);
  }
}
