/*
 * Enables injection of CoLivingDetailsActivity: this module puts the factory of
 * CoLivingDetailsActivitySubcomponent into dagger.android's map of injector factories, keyed by
 * the activity class, where it is found when the activity is injected.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCoLivingDetailsActivity.CoLivingDetailsActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCoLivingDetailsActivity {
  private AppViewModules_ContributeCoLivingDetailsActivity() {}

  /**
   * Only the factory interface is bound; Dagger supplies its implementation from the subcomponent
   * declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(CoLivingDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoLivingDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CoLivingDetailsActivitySubcomponent extends AndroidInjector<CoLivingDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoLivingDetailsActivity> {}
  }
}
