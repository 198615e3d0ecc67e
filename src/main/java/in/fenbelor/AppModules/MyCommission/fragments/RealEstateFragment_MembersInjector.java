/*
 * Assigns a RealEstateFragment's viewModelFactory and viewModel from two providers kept since
 * construction. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then fetches one value from each provider in turn and writes
 * it through the same static setters that RealEstateFragment_Factory calls.
 */
package in.fenbelor.AppModules.MyCommission.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class RealEstateFragment_MembersInjector implements MembersInjector<RealEstateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyCommissionViewModel> viewModelProvider;

  public RealEstateFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RealEstateFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    return new RealEstateFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RealEstateFragment instance) {
    // Calling injectMembers twice fetches again from both providers and overwrites the earlier
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The setter writes that field
   * directly, so the field cannot be private.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment.viewModelFactory")
  public static void injectViewModelFactory(RealEstateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment.viewModel")
  public static void injectViewModel(RealEstateFragment instance,
      MyCommissionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
