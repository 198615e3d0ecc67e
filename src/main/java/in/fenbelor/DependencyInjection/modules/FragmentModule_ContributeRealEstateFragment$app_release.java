/*
 * Adds RealEstateFragment to the class-keyed map of injector factories that dagger.android
 * consults; the subcomponent below performs the actual member injection.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRealEstateFragment$app_release.RealEstateFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRealEstateFragment$app_release {
  private FragmentModule_ContributeRealEstateFragment$app_release() {}

  /**
   * If another module also binds the RealEstateFragment key into this map, Dagger rejects the
   * graph because the map key is duplicated.
   */
  @Binds
  @IntoMap
  @ClassKey(RealEstateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RealEstateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RealEstateFragmentSubcomponent extends AndroidInjector<RealEstateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealEstateFragment> {}
  }
}
