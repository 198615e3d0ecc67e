/*
 * Enables injection for ActivityDubaiAddListing by contributing one map entry: the key is that
 * activity's class and the value is the factory for ActivityDubaiAddListingSubcomponent, which
 * builds an injector for one activity instance.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing;

@dagger.Module(subcomponents = AppViewModules_ContributeActivityDubaiAddListing.ActivityDubaiAddListingSubcomponent.class)
public abstract class AppViewModules_ContributeActivityDubaiAddListing {
  private AppViewModules_ContributeActivityDubaiAddListing() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityDubaiAddListing.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDubaiAddListingSubcomponent.Factory builder);

  /**
   * Declares no modules, so it draws every binding the activity needs from its parent component.
   */
  @Subcomponent
  public interface ActivityDubaiAddListingSubcomponent extends AndroidInjector<ActivityDubaiAddListing> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDubaiAddListing> {}
  }
}
