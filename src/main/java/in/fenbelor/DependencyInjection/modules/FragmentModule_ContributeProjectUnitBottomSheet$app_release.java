/*
 * Makes ProjectUnitBottomSheet injectable through dagger.android by keying its subcomponent
 * factory on the bottom sheet's class in the shared injector map.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddListing.view.ProjectUnitBottomSheet;

/**
 * Declaring the subcomponent here makes Dagger build it as a child, so the sheet's dependencies
 * come from the parent component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeProjectUnitBottomSheet$app_release.ProjectUnitBottomSheetSubcomponent.class)
public abstract class FragmentModule_ContributeProjectUnitBottomSheet$app_release {
  private FragmentModule_ContributeProjectUnitBottomSheet$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProjectUnitBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProjectUnitBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface ProjectUnitBottomSheetSubcomponent extends AndroidInjector<ProjectUnitBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProjectUnitBottomSheet> {}
  }
}
