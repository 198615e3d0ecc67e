/*
 * Makes AgentProfileFragmentViewModel through its no-argument constructor; with no dependencies to
 * hold, one shared factory serves every caller.
 */
package in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment;

import dagger.internal.Factory;

public final class AgentProfileFragmentViewModel_Factory implements Factory<AgentProfileFragmentViewModel> {
  @Override
  public AgentProfileFragmentViewModel get() {
    return newInstance();
  }

  public static AgentProfileFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentProfileFragmentViewModel newInstance() {
    return new AgentProfileFragmentViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AgentProfileFragmentViewModel_Factory INSTANCE = new AgentProfileFragmentViewModel_Factory();
  }
}
