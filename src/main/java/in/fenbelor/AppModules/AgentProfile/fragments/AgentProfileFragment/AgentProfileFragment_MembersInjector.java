/*
 * Fills the three injectable fields of an AgentProfileFragment that was created elsewhere: the
 * view-model factory, the view model and AppUtils. injectMembers reads one value from each
 * provider and hands it to the matching static helper. AgentProfileFragment_Factory calls the same
 * helpers after constructing a fragment, so both routes set the fields in the same way.
 */
package in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AgentProfileFragment_MembersInjector
    implements MembersInjector<AgentProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AgentProfileFragmentViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AgentProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileFragmentViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<AgentProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileFragmentViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AgentProfileFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(AgentProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes, which lets Dagger
   * tie the method to that field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment.AgentProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(AgentProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment.AgentProfileFragment.viewModel")
  public static void injectViewModel(AgentProfileFragment instance,
      AgentProfileFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment.AgentProfileFragment.appUtils")
  public static void injectAppUtils(AgentProfileFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
