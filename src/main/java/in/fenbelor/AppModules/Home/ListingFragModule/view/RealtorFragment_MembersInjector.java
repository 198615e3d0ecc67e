/*
 * Sets the AgentListingFrag field of an existing RealtorFragment. The value comes from a provider
 * held since construction, and the static setter is also used by RealtorFragment_Factory.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag;

import javax.inject.Provider;

public final class RealtorFragment_MembersInjector implements MembersInjector<RealtorFragment> {
  private final Provider<AgentListingFrag> agentAllListingFragProvider;

  public RealtorFragment_MembersInjector(
      Provider<AgentListingFrag> agentAllListingFragProvider) {
    this.agentAllListingFragProvider = agentAllListingFragProvider;
  }

  public static MembersInjector<RealtorFragment> create(
      Provider<AgentListingFrag> agentAllListingFragProvider) {
    return new RealtorFragment_MembersInjector(agentAllListingFragProvider);
  }

  /**
   * Resolves the provider on every call, so injecting twice may store a different AgentListingFrag
   * object.
   */
  @Override
  public void injectMembers(RealtorFragment instance) {
    injectAgentAllListingFrag(instance, agentAllListingFragProvider.get());
  }

  /**
   * The annotation names the target field; the assignment below needs that field visible from this
   * package.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.RealtorFragment.agentAllListingFrag")
  public static void injectAgentAllListingFrag(RealtorFragment instance,
      AgentListingFrag agentAllListingFrag) {
    // Stored as given, with no null check.
    instance.agentAllListingFrag = agentAllListingFrag;
  }
}
