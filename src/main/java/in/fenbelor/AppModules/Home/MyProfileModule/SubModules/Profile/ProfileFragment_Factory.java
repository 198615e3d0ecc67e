/*
 * Builds a ProfileFragment by calling its no-argument constructor and then filling its four
 * injected fields from the held providers. It does this through the static setters of
 * ProfileFragment_MembersInjector. Each get call asks all four providers again.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProfileFragmentViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProfileFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileFragmentViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProfileFragment get() {
    // The fragment's constructor runs before any field is set, so it cannot read the view model,
    // utilities or preferences.
    ProfileFragment instance = newInstance();
    ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model is taken directly from its provider here, not obtained through the
    // ViewModelFactory injected on the line before.
    ProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ProfileFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ProfileFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ProfileFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileFragmentViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ProfileFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  /**
   * Bare construction: a fragment made this way has none of the four fields set.
   */
  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }
}
