/*
 * Supplies the injector factory for AgentProfileActivity: the module binds
 * AgentProfileActivitySubcomponent.Factory into the map of AndroidInjector factories under the
 * activity's class key, which is how dagger.android finds it.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeAgentProfileActivity.AgentProfileActivitySubcomponent.class)
public abstract class AppViewModules_ContributeAgentProfileActivity {
  private AppViewModules_ContributeAgentProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AgentProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentProfileActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so it relies wholly on bindings inherited from its parent component.
   */
  @Subcomponent
  public interface AgentProfileActivitySubcomponent extends AndroidInjector<AgentProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentProfileActivity> {}
  }
}
