/*
 * Maps UserFeedFragment to its subcomponent factory so dagger.android can find the right injector
 * by the fragment's class and fill its injected members.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment;

/**
 * The subcomponent names no modules of its own, so every dependency of UserFeedFragment has to
 * come from the component that installs this module.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeUserFeedFragment$app_release.UserFeedFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserFeedFragment$app_release {
  private FragmentModule_ContributeUserFeedFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UserFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserFeedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserFeedFragmentSubcomponent extends AndroidInjector<UserFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFeedFragment> {}
  }
}
