/*
 * Makes VASLeadTypeGenericBottomSheet injectable: the binding stores its subcomponent factory in
 * the class-keyed injector map, and dagger.android uses that factory to build a child injector for
 * each sheet instance it injects.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.vasmodule.VASLeadTypeGenericBottomSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeVASLeadTypeGenericBottomSheet$app_release.VASLeadTypeGenericBottomSheetSubcomponent.class)
public abstract class FragmentModule_ContributeVASLeadTypeGenericBottomSheet$app_release {
  private FragmentModule_ContributeVASLeadTypeGenericBottomSheet$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(VASLeadTypeGenericBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VASLeadTypeGenericBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface VASLeadTypeGenericBottomSheetSubcomponent extends AndroidInjector<VASLeadTypeGenericBottomSheet> {
    /**
     * Dagger writes the implementation; create receives the sheet instance, so each injection
     * builds a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VASLeadTypeGenericBottomSheet> {}
  }
}
