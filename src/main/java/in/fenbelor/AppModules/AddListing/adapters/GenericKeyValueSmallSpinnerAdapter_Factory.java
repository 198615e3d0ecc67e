/*
 * Supplies GenericKeyValueSmallSpinnerAdapter objects for Dagger; the factory holds no state, so
 * create() hands out one shared instance while each get() builds a new adapter.
 */
package in.fenbelor.AppModules.AddListing.adapters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenericKeyValueSmallSpinnerAdapter_Factory implements Factory<GenericKeyValueSmallSpinnerAdapter> {
  @Override
  public GenericKeyValueSmallSpinnerAdapter get() {
    return newInstance();
  }

  public static GenericKeyValueSmallSpinnerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericKeyValueSmallSpinnerAdapter newInstance() {
    return new GenericKeyValueSmallSpinnerAdapter();
  }

  // INSTANCE is built on first access to this holder class, which happens on the first create()
  // call.
  private static final class InstanceHolder {
    private static final GenericKeyValueSmallSpinnerAdapter_Factory INSTANCE = new GenericKeyValueSmallSpinnerAdapter_Factory();
  }
}
