/*
 * Builds LoanCommissionFragment instances. get runs the no-argument constructor, then fills
 * viewModelFactory and viewModel through the static setters of
 * LoanCommissionFragment_MembersInjector, taking one value from each provider per call.
 */
package in.fenbelor.AppModules.MyCommission.fragments;

import dagger.internal.Factory;

import in.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class LoanCommissionFragment_Factory implements Factory<LoanCommissionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyCommissionViewModel> viewModelProvider;

  public LoanCommissionFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoanCommissionFragment get() {
    // Every get call makes a new fragment. Because the fields are set after construction, the
    // fragment's constructor cannot yet see either injected value.
    LoanCommissionFragment instance = newInstance();
    LoanCommissionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoanCommissionFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static LoanCommissionFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    return new LoanCommissionFragment_Factory(viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Returns a bare fragment with no fields injected; get adds the injection afterwards.
   */
  public static LoanCommissionFragment newInstance() {
    return new LoanCommissionFragment();
  }
}
