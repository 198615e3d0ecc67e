/*
 * Creates ConnectedToFragment instances for Dagger. It builds each fragment with its no-argument
 * constructor and then assigns four fields through ConnectedToFragment_MembersInjector: the
 * view-model factory, a ConnectedToViewModel, AppUtils and SharedPreferences. The stored Providers
 * are resolved only inside get(), never in the constructor.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.ConnectedToViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedToFragment_Factory implements Factory<ConnectedToFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConnectedToViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * SharedPreferences is the fourth dependency, after the view-model factory, the view model and
   * AppUtils. Its setter runs last in get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ConnectedToFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedToViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConnectedToFragment get() {
    // The fragment is built before any field is assigned, so code in its constructor cannot use
    // these dependencies yet. Each get() resolves all four Providers once and returns a separate
    // fragment.
    ConnectedToFragment instance = newInstance();
    ConnectedToFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ConnectedToFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ConnectedToFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ConnectedToFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ConnectedToFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedToViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConnectedToFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  public static ConnectedToFragment newInstance() {
    return new ConnectedToFragment();
  }
}
