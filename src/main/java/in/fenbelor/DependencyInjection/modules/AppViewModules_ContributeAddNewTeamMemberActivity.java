/*
 * Makes AddNewTeamMemberActivity injectable: this module maps the activity's class to the factory
 * of AddNewTeamMemberActivitySubcomponent, and dagger.android looks that factory up to build an
 * injector for each instance it injects.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.teammanagement.AddNewTeamMemberActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeAddNewTeamMemberActivity.AddNewTeamMemberActivitySubcomponent.class)
public abstract class AppViewModules_ContributeAddNewTeamMemberActivity {
  private AppViewModules_ContributeAddNewTeamMemberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddNewTeamMemberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddNewTeamMemberActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so all bindings come from the enclosing component.
   */
  @Subcomponent
  public interface AddNewTeamMemberActivitySubcomponent extends AndroidInjector<AddNewTeamMemberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddNewTeamMemberActivity> {}
  }
}
