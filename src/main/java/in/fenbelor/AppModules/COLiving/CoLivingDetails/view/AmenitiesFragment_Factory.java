/*
 * Creates AmenitiesFragment instances, which need no dependencies; create always returns one
 * shared factory, while every get or newInstance call constructs a new fragment.
 */
package in.fenbelor.AppModules.COLiving.CoLivingDetails.view;

import dagger.internal.Factory;

public final class AmenitiesFragment_Factory implements Factory<AmenitiesFragment> {
  @Override
  public AmenitiesFragment get() {
    return newInstance();
  }

  public static AmenitiesFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmenitiesFragment newInstance() {
    return new AmenitiesFragment();
  }

  /**
   * The holder class builds the shared factory lazily, only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AmenitiesFragment_Factory INSTANCE = new AmenitiesFragment_Factory();
  }
}
