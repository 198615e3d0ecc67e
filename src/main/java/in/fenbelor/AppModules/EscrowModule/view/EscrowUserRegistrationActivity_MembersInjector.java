/*
 * Sets three fields on an existing EscrowUserRegistrationActivity: AppUtils, a ViewModelFactory
 * and an EscrowRegViewModel taken from the COLiving home package. injectMembers asks each provider
 * for one value per call, in that order, and hands it to the matching public static setter, so
 * callers with resolved values can fill one field alone. The setters assign directly and check
 * nothing, so null is stored and earlier values are overwritten.
 */
package in.fenbelor.AppModules.EscrowModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.EscrowRegViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EscrowUserRegistrationActivity_MembersInjector implements MembersInjector<EscrowUserRegistrationActivity> {
  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EscrowRegViewModel> escrowRegViewModelProvider;

  /**
   * The three providers are kept as given and not called here, so no value is created until
   * injectMembers runs.
   */
  public EscrowUserRegistrationActivity_MembersInjector(Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EscrowRegViewModel> escrowRegViewModelProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.escrowRegViewModelProvider = escrowRegViewModelProvider;
  }

  public static MembersInjector<EscrowUserRegistrationActivity> create(
      Provider<AppUtils> appUtilsProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EscrowRegViewModel> escrowRegViewModelProvider) {
    return new EscrowUserRegistrationActivity_MembersInjector(appUtilsProvider, viewModelFactoryProvider, escrowRegViewModelProvider);
  }

  @Override
  public void injectMembers(EscrowUserRegistrationActivity instance) {
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The escrow view model comes from its own provider rather than from the ViewModelFactory
    // injected one line earlier.
    injectEscrowRegViewModel(instance, escrowRegViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.EscrowModule.view.EscrowUserRegistrationActivity.appUtils")
  public static void injectAppUtils(EscrowUserRegistrationActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.EscrowModule.view.EscrowUserRegistrationActivity.viewModelFactory")
  public static void injectViewModelFactory(EscrowUserRegistrationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.EscrowModule.view.EscrowUserRegistrationActivity.escrowRegViewModel")
  public static void injectEscrowRegViewModel(EscrowUserRegistrationActivity instance,
      EscrowRegViewModel escrowRegViewModel) {
    instance.escrowRegViewModel = escrowRegViewModel;
  }
}
