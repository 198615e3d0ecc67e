/*
 * Maps ProfileFragment to its subcomponent factory so dagger.android can inject the fragment
 * through a child of the component that installs this module.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeProfileFragment$app_release {
  private FragmentModule_ContributeProfileFragment$app_release() {}

  /**
   * The method needs no body: Dagger uses the subcomponent factory itself as the map value, typed
   * only as a wildcard factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
