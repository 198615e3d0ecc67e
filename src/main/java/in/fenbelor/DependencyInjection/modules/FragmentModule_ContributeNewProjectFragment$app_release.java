/*
 * Registers the injector factory for NewProjectFragment in the class-keyed map that dagger.android
 * reads when such a fragment asks to be injected; the subcomponent below fills the fragment's
 * members.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNewProjectFragment$app_release.NewProjectFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewProjectFragment$app_release {
  /**
   * The private constructor keeps the module from being created. It has only abstract bindings, so
   * Dagger never needs an instance of it.
   */
  private FragmentModule_ContributeNewProjectFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NewProjectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewProjectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewProjectFragmentSubcomponent extends AndroidInjector<NewProjectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewProjectFragment> {}
  }
}
