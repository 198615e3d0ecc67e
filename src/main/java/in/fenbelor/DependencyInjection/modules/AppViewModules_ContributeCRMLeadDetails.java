/*
 * Contributes CRMLeadDetails to dagger.android's injector map, binding its class key to the
 * factory of CRMLeadDetailsSubcomponent, which builds the injector used to fill that class's
 * injected fields.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails;

@dagger.Module(subcomponents = AppViewModules_ContributeCRMLeadDetails.CRMLeadDetailsSubcomponent.class)
public abstract class AppViewModules_ContributeCRMLeadDetails {
  private AppViewModules_ContributeCRMLeadDetails() {}

  /**
   * Any second binding under the CRMLeadDetails class key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CRMLeadDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CRMLeadDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface CRMLeadDetailsSubcomponent extends AndroidInjector<CRMLeadDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CRMLeadDetails> {}
  }
}
