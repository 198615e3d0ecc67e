/*
 * Builds AgentProfileFragment objects for Dagger by calling the no-argument constructor. It then
 * fills the fragment's view-model factory, view model and AppUtils fields through the static
 * helpers of AgentProfileFragment_MembersInjector. Each provider is asked once per get, so a new
 * fragment receives whatever those providers return at that moment.
 */
package in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AgentProfileFragment_Factory implements Factory<AgentProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AgentProfileFragmentViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AgentProfileFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileFragmentViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AgentProfileFragment get() {
    // The fragment has no constructor dependencies; all three values arrive as field writes, in
    // the same order that injectMembers uses.
    AgentProfileFragment instance = newInstance();
    AgentProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AgentProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    AgentProfileFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AgentProfileFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileFragmentViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AgentProfileFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Returns a fragment that has not been injected; its fields stay unset until the inject helpers
   * run.
   */
  public static AgentProfileFragment newInstance() {
    return new AgentProfileFragment();
  }
}
