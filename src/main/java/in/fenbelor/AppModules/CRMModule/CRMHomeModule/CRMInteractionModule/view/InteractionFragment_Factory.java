/*
 * Supplies InteractionFragment instances. get() builds each one with the no-argument constructor,
 * then sets three fields through the static helpers of InteractionFragment_MembersInjector.
 * Because these fields are set after construction, they are still null while the fragment's
 * constructor runs.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class InteractionFragment_Factory implements Factory<InteractionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CallHandller> callHandlerProvider;

  public InteractionFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider, Provider<CallHandller> callHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public InteractionFragment get() {
    // newInstance alone performs no injection, so code that calls it directly must set the three
    // fields itself before using the fragment.
    InteractionFragment instance = newInstance();
    InteractionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InteractionFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    // These calls follow the same order as injectMembers. No assignment reads another field, so
    // the order only decides when each provider is asked.
    InteractionFragment_MembersInjector.injectCallHandler(instance, callHandlerProvider.get());
    return instance;
  }

  public static InteractionFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CallHandller> callHandlerProvider) {
    return new InteractionFragment_Factory(viewModelFactoryProvider, appUtilsProvider, callHandlerProvider);
  }

  /**
   * A no-argument constructor is required here, since every dependency arrives through field
   * assignment afterward.
   */
  public static InteractionFragment newInstance() {
    return new InteractionFragment();
  }
}
