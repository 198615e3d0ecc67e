/*
 * Fills the viewModelFactory, viewModel and appUtils fields of an AgentListingFrag that has
 * already been constructed elsewhere. injectMembers fetches one value from each stored provider
 * and hands it to the matching static setter. AgentListingFrag_Factory calls the same setters
 * directly after it constructs the fragment.
 */
package in.fenbelor.AppModules.Home.AgentListModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

/**
 * create and the constructor are interchangeable ways to build this injector; both only keep the
 * three providers.
 */
public final class AgentListingFrag_MembersInjector implements MembersInjector<AgentListingFrag> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AgentListingViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AgentListingFrag_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentListingViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AgentListingFrag> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentListingViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new AgentListingFrag_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(AgentListingFrag instance) {
    // The order is viewModelFactory, viewModel, then appUtils. If a provider throws, fields set
    // earlier stay set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag.viewModelFactory")
  public static void injectViewModelFactory(AgentListingFrag instance,
      ViewModelFactory viewModelFactory) {
    // Each setter is a plain field assignment, so injecting twice replaces the previous value and
    // a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag.viewModel")
  public static void injectViewModel(AgentListingFrag instance, AgentListingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag.appUtils")
  public static void injectAppUtils(AgentListingFrag instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
