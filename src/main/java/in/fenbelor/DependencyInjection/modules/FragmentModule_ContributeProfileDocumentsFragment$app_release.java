/*
 * Lets dagger.android inject ProfileDocumentsFragment: a binding places this fragment's
 * subcomponent factory in the class-keyed injector map, and the subcomponent, a child of the
 * installing component, fills the fragment's injected members.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeProfileDocumentsFragment$app_release.ProfileDocumentsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeProfileDocumentsFragment$app_release {
  private FragmentModule_ContributeProfileDocumentsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileDocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileDocumentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileDocumentsFragmentSubcomponent extends AndroidInjector<ProfileDocumentsFragment> {
    /**
     * Dagger implements this factory; its create call takes the fragment instance and returns the
     * injector that fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileDocumentsFragment> {}
  }
}
