/*
 * Wires CoLivingActivity into dagger.android: the module maps the activity's class to the factory
 * of CoLivingActivitySubcomponent, and that factory yields the injector applied to each instance.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.COLiving.view.CoLivingActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCoLivingActivity.CoLivingActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCoLivingActivity {
  private AppViewModules_ContributeCoLivingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CoLivingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoLivingActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own and so takes its bindings from the parent component.
   */
  @Subcomponent
  public interface CoLivingActivitySubcomponent extends AndroidInjector<CoLivingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoLivingActivity> {}
  }
}
