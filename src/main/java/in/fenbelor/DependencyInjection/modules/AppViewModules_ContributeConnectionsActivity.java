/*
 * Hooks ConnectionsActivity into dagger.android by adding one entry to the class-keyed injector
 * map; the entry's value is the factory of ConnectionsActivitySubcomponent, which builds the
 * injector for that activity.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeConnectionsActivity.ConnectionsActivitySubcomponent.class)
public abstract class AppViewModules_ContributeConnectionsActivity {
  /**
   * Private constructor, because this module exists only for its binding declarations and is never
   * created.
   */
  private AppViewModules_ContributeConnectionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConnectionsActivitySubcomponent extends AndroidInjector<ConnectionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectionsActivity> {}
  }
}
