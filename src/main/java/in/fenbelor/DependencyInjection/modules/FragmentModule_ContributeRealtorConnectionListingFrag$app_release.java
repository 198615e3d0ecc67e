/*
 * Registers the injector for RealtorConnectionListingFrag: the binding stores this class's
 * subcomponent factory in the map dagger.android searches by the fragment's runtime class, and the
 * subcomponent is created as a child of the installing component.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag;

@dagger.Module(subcomponents = FragmentModule_ContributeRealtorConnectionListingFrag$app_release.RealtorConnectionListingFragSubcomponent.class)
public abstract class FragmentModule_ContributeRealtorConnectionListingFrag$app_release {
  private FragmentModule_ContributeRealtorConnectionListingFrag$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(RealtorConnectionListingFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RealtorConnectionListingFragSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent one inject method for
   * RealtorConnectionListingFrag, and the nested factory is how it gets built.
   */
  @Subcomponent
  public interface RealtorConnectionListingFragSubcomponent extends AndroidInjector<RealtorConnectionListingFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealtorConnectionListingFrag> {}
  }
}
