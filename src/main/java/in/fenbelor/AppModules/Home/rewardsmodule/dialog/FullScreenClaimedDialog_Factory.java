/*
 * Builds FullScreenClaimedDialog objects for Dagger through field injection. get() creates the
 * dialog with its no-argument constructor. It then sets four fields through the static setters of
 * FullScreenClaimedDialog_MembersInjector, each with a value from a stored Provider. The dialog
 * receives two view models of different types, a SharedViewModel and a LeadViewModel, along with a
 * ViewModelFactory and AppUtils.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.dialog;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FullScreenClaimedDialog_Factory implements Factory<FullScreenClaimedDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedViewModel> viewModelProvider;

  private final Provider<LeadViewModel> leadViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public FullScreenClaimedDialog_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel> viewModelProvider,
      Provider<LeadViewModel> leadViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.leadViewModelProvider = leadViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public FullScreenClaimedDialog get() {
    // The setters run in the order viewModelFactory, viewModel, leadViewModel, appUtils. If a
    // Provider throws, get() stops and the partly filled dialog is not returned.
    FullScreenClaimedDialog instance = newInstance();
    FullScreenClaimedDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FullScreenClaimedDialog_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    FullScreenClaimedDialog_MembersInjector.injectLeadViewModel(instance, leadViewModelProvider.get());
    FullScreenClaimedDialog_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static FullScreenClaimedDialog_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel> viewModelProvider,
      Provider<LeadViewModel> leadViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new FullScreenClaimedDialog_Factory(viewModelFactoryProvider, viewModelProvider, leadViewModelProvider, appUtilsProvider);
  }

  /**
   * Yields a dialog with none of the four fields set; get() fills them straight afterwards.
   */
  public static FullScreenClaimedDialog newInstance() {
    return new FullScreenClaimedDialog();
  }
}
