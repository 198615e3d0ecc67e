/*
 * Enables field injection for EditCoverPhotosActivity: the module binds the factory of
 * EditCoverPhotosActivitySubcomponent into dagger.android's map of injector factories, keyed by
 * the activity's class, and that factory creates the injector for each instance.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeEditCoverPhotosActivity.EditCoverPhotosActivitySubcomponent.class)
public abstract class AppViewModules_ContributeEditCoverPhotosActivity {
  private AppViewModules_ContributeEditCoverPhotosActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditCoverPhotosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditCoverPhotosActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so it injects the activity using bindings from the parent component.
   */
  @Subcomponent
  public interface EditCoverPhotosActivitySubcomponent extends AndroidInjector<EditCoverPhotosActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCoverPhotosActivity> {}
  }
}
