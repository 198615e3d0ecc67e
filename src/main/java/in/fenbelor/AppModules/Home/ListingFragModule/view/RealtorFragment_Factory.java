/*
 * Builds a RealtorFragment and sets its one AgentListingFrag field. The value comes from a held
 * Provider on each get(), assigned through RealtorFragment_MembersInjector.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag;

import javax.inject.Provider;

public final class RealtorFragment_Factory implements Factory<RealtorFragment> {
  /**
   * Field is named agentAllListingFragProvider while its type is AgentListingFrag; the injector
   * uses the same name.
   */
  private final Provider<AgentListingFrag> agentAllListingFragProvider;

  public RealtorFragment_Factory(Provider<AgentListingFrag> agentAllListingFragProvider) {
    this.agentAllListingFragProvider = agentAllListingFragProvider;
  }

  @Override
  public RealtorFragment get() {
    // The fragment is built first, then its nested fragment is fetched and stored.
    RealtorFragment instance = newInstance();
    RealtorFragment_MembersInjector.injectAgentAllListingFrag(instance, agentAllListingFragProvider.get());
    return instance;
  }

  public static RealtorFragment_Factory create(
      Provider<AgentListingFrag> agentAllListingFragProvider) {
    // Each call returns a new factory around the given provider.
    return new RealtorFragment_Factory(agentAllListingFragProvider);
  }

  public static RealtorFragment newInstance() {
    return new RealtorFragment();
  }
}
