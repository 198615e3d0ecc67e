/*
 * Lets ActivityAddListing receive field injection: its class is the key under which this module
 * files a subcomponent factory in the map of injector factories that dagger.android consults per
 * activity.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddListing.view.ActivityAddListing;

@dagger.Module(subcomponents = AppViewModules_ContributeActivityAddListing.ActivityAddListingSubcomponent.class)
public abstract class AppViewModules_ContributeActivityAddListing {
  private AppViewModules_ContributeActivityAddListing() {}

  /**
   * Duplicate class keys in this map are rejected, so no other module may bind ActivityAddListing.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityAddListing.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAddListingSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityAddListingSubcomponent extends AndroidInjector<ActivityAddListing> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAddListing> {}
  }
}
