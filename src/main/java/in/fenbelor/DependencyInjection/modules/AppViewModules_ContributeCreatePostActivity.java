/*
 * Supplies dagger.android with the injector factory for CreatePostActivity: the module files
 * CreatePostActivitySubcomponent.Factory in the AndroidInjector.Factory map under the activity
 * class, so injecting that activity goes through this subcomponent.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.CreatePost.view.CreatePostActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeCreatePostActivity.CreatePostActivitySubcomponent.class)
public abstract class AppViewModules_ContributeCreatePostActivity {
  private AppViewModules_ContributeCreatePostActivity() {}

  /**
   * The class key must be unique across the map, so no other module may also bind
   * CreatePostActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePostActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostActivity> {}
  }
}
