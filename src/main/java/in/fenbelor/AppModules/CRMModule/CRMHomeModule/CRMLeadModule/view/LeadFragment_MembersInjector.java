/*
 * Sets five fields on an existing LeadFragment: a ViewModelFactory, a LeadViewModel, an AppUtils,
 * a CallHandller and a SharedViewModel. injectMembers takes one value from each provider per call
 * and hands it to a static setter in that fixed order. The static setters are shared:
 * LeadFragment_Factory calls them after constructing a fragment, so changing a setter's signature
 * or the field it writes affects both paths.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadFragment_MembersInjector implements MembersInjector<LeadFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LeadViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CallHandller> callHandlerProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  /**
   * Providers are kept as given and are only queried inside injectMembers.
   */
  public LeadFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeadViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CallHandller> callHandlerProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.callHandlerProvider = callHandlerProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  /**
   * Static entry point that returns the injector typed as a MembersInjector, so callers do not
   * depend on the concrete class.
   */
  public static MembersInjector<LeadFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LeadViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider, Provider<CallHandller> callHandlerProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new LeadFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, callHandlerProvider, sharedViewModelProvider);
  }

  /**
   * If a provider throws midway, the fields set before it stay assigned and the rest keep their
   * prior values. Calling this again overwrites all five fields with new provider results.
   */
  @Override
  public void injectMembers(LeadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectCallHandler(instance, callHandlerProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  /**
   * Each setter writes its field directly and checks nothing, so a null argument becomes the field
   * value. The annotation records which field the setter targets.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment.viewModelFactory")
  public static void injectViewModelFactory(LeadFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment.viewModel")
  public static void injectViewModel(LeadFragment instance, LeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment.appUtils")
  public static void injectAppUtils(LeadFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment.callHandler")
  public static void injectCallHandler(LeadFragment instance, CallHandller callHandler) {
    instance.callHandler = callHandler;
  }

  /**
   * This is the last step of injectMembers, so the SharedViewModel is the final field assigned on
   * each pass.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment.sharedViewModel")
  public static void injectSharedViewModel(LeadFragment instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
