/*
 * Sets a LoanCommissionFragment's viewModelFactory and viewModel from providers held since
 * construction. injectMembers works on a fragment that already exists.
 * LoanCommissionFragment_Factory instead calls the static setters directly on a fragment it has
 * just built, so this injector's providers are not read on that path.
 */
package in.fenbelor.AppModules.MyCommission.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class LoanCommissionFragment_MembersInjector implements MembersInjector<LoanCommissionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyCommissionViewModel> viewModelProvider;

  public LoanCommissionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoanCommissionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider) {
    return new LoanCommissionFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoanCommissionFragment instance) {
    // The factory is fetched before the view model. If the second provider throws,
    // viewModelFactory stays assigned and viewModel keeps its earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.fragments.LoanCommissionFragment.viewModelFactory")
  public static void injectViewModelFactory(LoanCommissionFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment with no null check, so calling it again simply replaces the earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.fragments.LoanCommissionFragment.viewModel")
  public static void injectViewModel(LoanCommissionFragment instance,
      MyCommissionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
