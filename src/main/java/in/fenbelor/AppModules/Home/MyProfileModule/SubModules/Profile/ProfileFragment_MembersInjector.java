/*
 * Sets the four injected fields of an existing ProfileFragment. injectMembers takes one value from
 * each held Provider and passes it to a static setter. ProfileFragment_Factory calls these same
 * setters right after constructing a fragment, so both routes leave the fields in the same state.
 * The setters write the fields directly, which works only because the fields are reachable from
 * this package.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProfileFragmentViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileFragmentViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileFragmentViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each setter touches only its own field, so one can be called alone to replace a single
   * dependency without changing the others.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment.viewModel")
  public static void injectViewModel(ProfileFragment instance,
      ProfileFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment.appUtils")
  public static void injectAppUtils(ProfileFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Stores whatever SharedPreferences the provider gave, with no null check. The annotation string
   * names the exact field written.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment.preferences")
  public static void injectPreferences(ProfileFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
