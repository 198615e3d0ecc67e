/*
 * Produces HomeFragment instances: a no-argument construction, then viewModelFactory and then
 * viewModel are set through the static setters of HomeFragment_MembersInjector. Each provider is
 * read once per get() call.
 */
package in.fenbelor.AppModules.Home.HomeFragModule;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  public HomeFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HomeFragment get() {
    // Each get() builds a new fragment; only the provider results decide whether two fragments
    // share a HomeViewModel.
    HomeFragment instance = newInstance();
    HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    HomeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider) {
    return new HomeFragment_Factory(viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Returns a fragment with neither field set.
   */
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
}
