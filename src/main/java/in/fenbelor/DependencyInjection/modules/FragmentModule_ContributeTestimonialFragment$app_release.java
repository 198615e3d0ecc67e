/*
 * Supplies the injector factory for TestimonialFragment to the class-keyed map that dagger.android
 * reads when the fragment requests injection.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeTestimonialFragment$app_release.TestimonialFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTestimonialFragment$app_release {
  private FragmentModule_ContributeTestimonialFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TestimonialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestimonialFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent names no modules, so whatever TestimonialFragment injects must be bound in
   * the installing component or its ancestors.
   */
  @Subcomponent
  public interface TestimonialFragmentSubcomponent extends AndroidInjector<TestimonialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestimonialFragment> {}
  }
}
