/*
 * Wires ActivityListingPreview into dagger.android: the binding below puts a factory for
 * ActivityListingPreviewSubcomponent into the class-keyed injector map, and that subcomponent then
 * injects the activity's fields.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddListing.view.ActivityListingPreview;

@dagger.Module(subcomponents = AppViewModules_ContributeActivityListingPreview.ActivityListingPreviewSubcomponent.class)
public abstract class AppViewModules_ContributeActivityListingPreview {
  /**
   * Private constructor, because the module holds only abstract binding declarations and is never
   * instantiated.
   */
  private AppViewModules_ContributeActivityListingPreview() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityListingPreview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityListingPreviewSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityListingPreviewSubcomponent extends AndroidInjector<ActivityListingPreview> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityListingPreview> {}
  }
}
