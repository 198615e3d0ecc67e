/*
 * Writes the four dependency fields of an existing FullScreenClaimedDialog. injectMembers takes
 * one value from each stored Provider and passes it to a matching public static setter.
 * FullScreenClaimedDialog_Factory.get() calls the same setters in the same order, so a dialog
 * built by the factory and a dialog injected later receive the same kinds of field values. The
 * setters assign the dialog's fields directly, so those fields must be accessible from this
 * package.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FullScreenClaimedDialog_MembersInjector implements MembersInjector<FullScreenClaimedDialog> {
  /**
   * Kept as Providers so that each injectMembers call fetches its values at that time, instead of
   * reusing values fetched when the injector was built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedViewModel> viewModelProvider;

  private final Provider<LeadViewModel> leadViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public FullScreenClaimedDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel> viewModelProvider,
      Provider<LeadViewModel> leadViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.leadViewModelProvider = leadViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * The Provider arguments must come in the order viewModelFactory, viewModel, leadViewModel,
   * appUtils, matching the constructor.
   */
  public static MembersInjector<FullScreenClaimedDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel> viewModelProvider,
      Provider<LeadViewModel> leadViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new FullScreenClaimedDialog_MembersInjector(viewModelFactoryProvider, viewModelProvider, leadViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(FullScreenClaimedDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLeadViewModel(instance, leadViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog.viewModelFactory")
  public static void injectViewModelFactory(FullScreenClaimedDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records the fully qualified name of the field written below.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog.viewModel")
  public static void injectViewModel(FullScreenClaimedDialog instance,
      SharedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog.leadViewModel")
  public static void injectLeadViewModel(FullScreenClaimedDialog instance,
      LeadViewModel leadViewModel) {
    // The value is stored without checks, so a null LeadViewModel from the Provider is kept as
    // null.
    instance.leadViewModel = leadViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog.appUtils")
  public static void injectAppUtils(FullScreenClaimedDialog instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
