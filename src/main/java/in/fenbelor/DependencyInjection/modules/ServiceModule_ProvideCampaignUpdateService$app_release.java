/*
 * Registers the injector factory for CampaignUpdateService in the class-keyed map that
 * dagger.android reads, so the service receives its injected members from a child subcomponent.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Services.CampaignUpdateService;

@dagger.Module(subcomponents = ServiceModule_ProvideCampaignUpdateService$app_release.CampaignUpdateServiceSubcomponent.class)
public abstract class ServiceModule_ProvideCampaignUpdateService$app_release {
  private ServiceModule_ProvideCampaignUpdateService$app_release() {}

  /**
   * The key is the exact service class; a subclass of CampaignUpdateService would not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignUpdateService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignUpdateServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CampaignUpdateServiceSubcomponent extends AndroidInjector<CampaignUpdateService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignUpdateService> {}
  }
}
