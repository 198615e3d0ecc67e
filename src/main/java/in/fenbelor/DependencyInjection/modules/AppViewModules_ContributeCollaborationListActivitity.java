/*
 * Makes CollaborationListActivitity injectable: its class is the map key under which this module
 * binds the factory of CollaborationListActivititySubcomponent, and dagger.android uses that
 * factory to build an injector for each instance it handles.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity;

@dagger.Module(subcomponents = AppViewModules_ContributeCollaborationListActivitity.CollaborationListActivititySubcomponent.class)
public abstract class AppViewModules_ContributeCollaborationListActivitity {
  private AppViewModules_ContributeCollaborationListActivitity() {}

  @Binds
  @IntoMap
  @ClassKey(CollaborationListActivitity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollaborationListActivititySubcomponent.Factory builder);

  /**
   * Declares no modules, so every binding it needs must already exist in its parent component.
   */
  @Subcomponent
  public interface CollaborationListActivititySubcomponent extends AndroidInjector<CollaborationListActivitity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollaborationListActivitity> {}
  }
}
