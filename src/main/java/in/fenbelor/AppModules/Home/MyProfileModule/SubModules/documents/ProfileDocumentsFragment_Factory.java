/*
 * Builds ProfileDocumentsFragment instances for Dagger. get() creates the fragment with its
 * no-argument constructor, then fills its viewModelFactory and appUtils fields through the static
 * setters of ProfileDocumentsFragment_MembersInjector. Each get() call asks both providers for a
 * value and returns a new fragment.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProfileDocumentsFragment_Factory
    implements Factory<ProfileDocumentsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProfileDocumentsFragment_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ProfileDocumentsFragment get() {
    ProfileDocumentsFragment instance = newInstance();
    // Fields are assigned only after the constructor returns, so the constructor runs before
    // either dependency is set. viewModelFactory is set before appUtils.
    ProfileDocumentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProfileDocumentsFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ProfileDocumentsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ProfileDocumentsFragment_Factory(viewModelFactoryProvider, appUtilsProvider);
  }

  /**
   * Returns a bare fragment with neither field assigned; a caller using it directly must run the
   * setters or injectMembers itself.
   */
  public static ProfileDocumentsFragment newInstance() {
    return new ProfileDocumentsFragment();
  }
}
