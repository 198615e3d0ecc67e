/*
 * Creates AgentListingFrag through its no-argument constructor, then fills three fields,
 * viewModelFactory, viewModel and appUtils, from the providers handed in at construction. The
 * field writes reuse the static setters of AgentListingFrag_MembersInjector, so both creation
 * paths set the same fields. Nothing is fetched from a provider until get is called.
 */
package in.fenbelor.AppModules.Home.AgentListModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AgentListingFrag_Factory implements Factory<AgentListingFrag> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AgentListingViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AgentListingFrag_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentListingViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AgentListingFrag get() {
    // The fragment is built empty first. The three setter calls below then fill its fields in
    // order, each asking its provider once per get.
    AgentListingFrag instance = newInstance();
    AgentListingFrag_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AgentListingFrag_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    AgentListingFrag_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AgentListingFrag_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentListingViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new AgentListingFrag_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  public static AgentListingFrag newInstance() {
    return new AgentListingFrag();
  }
}
