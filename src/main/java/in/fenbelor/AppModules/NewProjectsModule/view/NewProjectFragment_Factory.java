/*
 * Supplies NewProjectFragment objects that need no dependencies. create always returns one shared
 * factory, and both get and newInstance construct a new fragment on every call.
 */
package in.fenbelor.AppModules.NewProjectsModule.view;

import dagger.internal.Factory;

public final class NewProjectFragment_Factory implements Factory<NewProjectFragment> {
  @Override
  public NewProjectFragment get() {
    return newInstance();
  }

  public static NewProjectFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProjectFragment newInstance() {
    return new NewProjectFragment();
  }

  /**
   * The holder class is initialized, and INSTANCE built, only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final NewProjectFragment_Factory INSTANCE = new NewProjectFragment_Factory();
  }
}
