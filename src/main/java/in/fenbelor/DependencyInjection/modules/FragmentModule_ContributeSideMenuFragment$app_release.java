/*
 * Registers SideMenuFragment with dagger.android: its subcomponent factory is bound into the
 * class-keyed injector map, and the subcomponent is a child of whichever component installs this
 * module.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeSideMenuFragment$app_release.SideMenuFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSideMenuFragment$app_release {
  private FragmentModule_ContributeSideMenuFragment$app_release() {}

  /**
   * The parameter is the factory Dagger implements for the nested interface; the binding only
   * retypes it as a wildcard map value.
   */
  @Binds
  @IntoMap
  @ClassKey(SideMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SideMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SideMenuFragment> {}
  }
}
