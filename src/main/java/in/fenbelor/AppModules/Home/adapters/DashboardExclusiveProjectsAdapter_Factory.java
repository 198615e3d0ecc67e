/*
 * Supplies DashboardExclusiveProjectsAdapter objects, which need no dependencies. get builds a
 * fresh adapter with the no-argument constructor on each call. create always hands back one shared
 * factory object.
 */
package in.fenbelor.AppModules.Home.adapters;

import dagger.internal.Factory;

public final class DashboardExclusiveProjectsAdapter_Factory implements Factory<DashboardExclusiveProjectsAdapter> {
  @Override
  public DashboardExclusiveProjectsAdapter get() {
    return newInstance();
  }

  public static DashboardExclusiveProjectsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardExclusiveProjectsAdapter newInstance() {
    return new DashboardExclusiveProjectsAdapter();
  }

  /**
   * The holder class is loaded only when create first touches INSTANCE, so the shared factory is
   * built lazily and exactly once under class initialization.
   */
  private static final class InstanceHolder {
    private static final DashboardExclusiveProjectsAdapter_Factory INSTANCE = new DashboardExclusiveProjectsAdapter_Factory();
  }
}
