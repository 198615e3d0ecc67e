/*
 * Makes CRMHomeActivity injectable by adding its subcomponent factory to the class-keyed
 * AndroidInjector.Factory map; an injection call for that activity looks up its class there and
 * builds a CRMHomeActivitySubcomponent.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCRMHomeActivity.CRMHomeActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCRMHomeActivity {
  /**
   * Private constructor, because the module is only read for its binding declarations.
   */
  private AppViewModules_ContributeCRMHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CRMHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CRMHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CRMHomeActivitySubcomponent extends AndroidInjector<CRMHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CRMHomeActivity> {}
  }
}
