/*
 * Registers AddPropertyLeadActivity in dagger.android's injector map: the key is the activity
 * class and the value is the factory of AddPropertyLeadActivitySubcomponent, which creates the
 * injector that fills the activity's fields.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeAddPropertyLeadActivity.AddPropertyLeadActivitySubcomponent.class)
public abstract class AppViewModules_ContributeAddPropertyLeadActivity {
  private AppViewModules_ContributeAddPropertyLeadActivity() {}

  /**
   * A class key may appear only once in this map, so this must stay the single binding for
   * AddPropertyLeadActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(AddPropertyLeadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPropertyLeadActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddPropertyLeadActivitySubcomponent extends AndroidInjector<AddPropertyLeadActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPropertyLeadActivity> {}
  }
}
