/*
 * Supplies MostPopularListingFragment objects, which need no injected fields. get() only
 * constructs a new fragment, and create() returns one shared factory instead of building a new
 * one.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

public final class MostPopularListingFragment_Factory implements Factory<MostPopularListingFragment> {
  @Override
  public MostPopularListingFragment get() {
    return newInstance();
  }

  public static MostPopularListingFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MostPopularListingFragment newInstance() {
    return new MostPopularListingFragment();
  }

  /**
   * Holder class is loaded on the first create() call, so the shared factory is built lazily; the
   * JVM's class initialisation makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final MostPopularListingFragment_Factory INSTANCE = new MostPopularListingFragment_Factory();
  }
}
