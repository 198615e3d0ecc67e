/*
 * Registers CRMEditLeadActivity with dagger.android: one map entry, keyed by the activity's class,
 * points to the factory of CRMEditLeadActivitySubcomponent, which creates the injector for that
 * activity.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCRMEditLeadActivity.CRMEditLeadActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCRMEditLeadActivity {
  private AppViewModules_ContributeCRMEditLeadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CRMEditLeadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CRMEditLeadActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so every dependency it injects must be bound in an ancestor component.
   */
  @Subcomponent
  public interface CRMEditLeadActivitySubcomponent extends AndroidInjector<CRMEditLeadActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CRMEditLeadActivity> {}
  }
}
