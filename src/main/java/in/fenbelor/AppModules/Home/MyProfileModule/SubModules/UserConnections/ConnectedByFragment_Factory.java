/*
 * Creates ConnectedByFragment instances for Dagger. Each fragment comes from its no-argument
 * constructor, and four fields are then set through ConnectedByFragment_MembersInjector: the
 * view-model factory, a ConnectedByViewModel, AppUtils and SharedPreferences. The Providers are
 * stored in the constructor and read only when get() runs.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedByFragment_Factory implements Factory<ConnectedByFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConnectedByViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * This is the only dependency here beyond the three used by the user-feed fragment. It is
   * delivered as an Android SharedPreferences handle.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ConnectedByFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedByViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConnectedByFragment get() {
    // Fields are assigned only after construction finishes, so the fragment's constructor runs
    // with all four still unset. Each get() call reads every Provider once, in the order shown,
    // and returns a new fragment.
    ConnectedByFragment instance = newInstance();
    ConnectedByFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ConnectedByFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ConnectedByFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ConnectedByFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ConnectedByFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedByViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConnectedByFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  public static ConnectedByFragment newInstance() {
    return new ConnectedByFragment();
  }
}
