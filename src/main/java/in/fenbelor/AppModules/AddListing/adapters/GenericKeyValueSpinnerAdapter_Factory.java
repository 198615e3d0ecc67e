/*
 * Supplies GenericKeyValueSpinnerAdapter objects for Dagger; the adapter takes no constructor
 * arguments, so the factory needs no fields, and each get() returns a freshly built adapter.
 */
package in.fenbelor.AppModules.AddListing.adapters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenericKeyValueSpinnerAdapter_Factory implements Factory<GenericKeyValueSpinnerAdapter> {
  @Override
  public GenericKeyValueSpinnerAdapter get() {
    return newInstance();
  }

  // Every call returns the same holder instance, which works because the factory keeps no state.
  public static GenericKeyValueSpinnerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericKeyValueSpinnerAdapter newInstance() {
    return new GenericKeyValueSpinnerAdapter();
  }

  private static final class InstanceHolder {
    private static final GenericKeyValueSpinnerAdapter_Factory INSTANCE = new GenericKeyValueSpinnerAdapter_Factory();
  }
}
