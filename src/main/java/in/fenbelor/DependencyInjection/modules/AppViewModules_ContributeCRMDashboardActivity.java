/*
 * Enables field injection for CRMDashboardActivity by mapping its class to the factory of
 * CRMDashboardActivitySubcomponent; dagger.android reads this map to pick the right injector for
 * the activity it is given.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.CRMModule.CRMDashboard.view.CRMDashboardActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCRMDashboardActivity.CRMDashboardActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCRMDashboardActivity {
  private AppViewModules_ContributeCRMDashboardActivity() {}

  /**
   * Typed as AndroidInjector.Factory<?> so entries for different activities can share the one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CRMDashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CRMDashboardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CRMDashboardActivitySubcomponent extends AndroidInjector<CRMDashboardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CRMDashboardActivity> {}
  }
}
