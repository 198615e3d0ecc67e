/*
 * Supplies dagger.android with the injector factory for MyProfileFragment: the factory goes into a
 * class-keyed map, and the matching subcomponent becomes a child of whatever component installs
 * this module.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeMyProfileFragment$app_release.MyProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMyProfileFragment$app_release {
  private FragmentModule_ContributeMyProfileFragment$app_release() {}

  /**
   * The map key is the exact class, so only MyProfileFragment itself finds this factory; a
   * subclass does not.
   */
  @Binds
  @IntoMap
  @ClassKey(MyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileFragment> {}
  }
}
