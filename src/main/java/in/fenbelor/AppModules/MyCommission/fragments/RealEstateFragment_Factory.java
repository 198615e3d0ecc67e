/*
 * Builds RealEstateFragment instances. get calls the no-argument constructor, then assigns
 * viewModelFactory and viewModel through RealEstateFragment_MembersInjector's static setters,
 * taking one value from each provider per call.
 */
package in.fenbelor.AppModules.MyCommission.fragments;

import dagger.internal.Factory;

import in.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class RealEstateFragment_Factory implements Factory<RealEstateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyCommissionViewModel> viewModelProvider;

  public RealEstateFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RealEstateFragment get() {
    // A fresh fragment comes back from every get. Injection follows construction, so code in the
    // fragment's constructor runs before either injected value is in place.
    RealEstateFragment instance = newInstance();
    RealEstateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RealEstateFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static RealEstateFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    return new RealEstateFragment_Factory(viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Public, so callers can construct a fragment without injection and fill its fields later.
   */
  public static RealEstateFragment newInstance() {
    return new RealEstateFragment();
  }
}
