/*
 * Sets the three injectable fields of an InteractionFragment created elsewhere: injectMembers asks
 * the ViewModelFactory, AppUtils and CallHandller providers once each and stores the results. The
 * public static setters are also called directly by InteractionFragment_Factory right after it
 * constructs a fragment, so both paths assign the same fields in the same way. The fields are
 * written directly, so they must be visible from this package.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class InteractionFragment_MembersInjector implements MembersInjector<InteractionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The stored provider is kept and read only when injectMembers runs, not when the injector is
   * built.
   */
  private final Provider<CallHandller> callHandlerProvider;

  public InteractionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider, Provider<CallHandller> callHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  public static MembersInjector<InteractionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CallHandller> callHandlerProvider) {
    return new InteractionFragment_MembersInjector(viewModelFactoryProvider, appUtilsProvider, callHandlerProvider);
  }

  @Override
  public void injectMembers(InteractionFragment instance) {
    // Every call re-reads the providers and overwrites all three fields, replacing any values set
    // earlier on the same fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectCallHandler(instance, callHandlerProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment.viewModelFactory")
  public static void injectViewModelFactory(InteractionFragment instance,
      ViewModelFactory viewModelFactory) {
    // The value is stored exactly as passed, null included; no check is made here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment.appUtils")
  public static void injectAppUtils(InteractionFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment.callHandler")
  public static void injectCallHandler(InteractionFragment instance, CallHandller callHandler) {
    // The field written here must match the name given in the annotation above, because both
    // identify the same injection target.
    instance.callHandler = callHandler;
  }
}
