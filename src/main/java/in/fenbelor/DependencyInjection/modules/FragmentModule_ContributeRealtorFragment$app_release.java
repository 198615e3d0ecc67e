/*
 * Lets dagger.android inject RealtorFragment by putting its subcomponent factory into the
 * class-keyed injector map under RealtorFragment's class.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.ListingFragModule.view.RealtorFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRealtorFragment$app_release.RealtorFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRealtorFragment$app_release {
  /**
   * No instance of this module is ever needed because its only binding is abstract; the private
   * constructor keeps anyone from making one.
   */
  private FragmentModule_ContributeRealtorFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(RealtorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RealtorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RealtorFragmentSubcomponent extends AndroidInjector<RealtorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealtorFragment> {}
  }
}
