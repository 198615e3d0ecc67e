/*
 * Builds a ready-to-use LeadFragment: get() calls the no-argument constructor and then sets five
 * fields through the static setters of LeadFragment_MembersInjector, pulling each value from its
 * provider at that moment. Construction and field filling thus happen in one step rather than
 * through a separate injectMembers call.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadFragment_Factory implements Factory<LeadFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LeadViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CallHandller> callHandlerProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  /**
   * The five providers are stored unqueried; their values are fetched on each get() call.
   */
  public LeadFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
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
   * Fields are set in the order view model factory, view model, AppUtils, CallHandller,
   * SharedViewModel, matching LeadFragment_MembersInjector.injectMembers. If any provider throws,
   * the half-filled fragment is dropped and not returned.
   */
  @Override
  public LeadFragment get() {
    LeadFragment instance = newInstance();
    LeadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LeadFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    LeadFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    LeadFragment_MembersInjector.injectCallHandler(instance, callHandlerProvider.get());
    LeadFragment_MembersInjector.injectSharedViewModel(instance, sharedViewModelProvider.get());
    return instance;
  }

  public static LeadFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeadViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CallHandller> callHandlerProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new LeadFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, callHandlerProvider, sharedViewModelProvider);
  }

  /**
   * Returns a fragment with no injected fields; callers using this directly must fill the fields
   * themselves, for example via LeadFragment_MembersInjector.
   */
  public static LeadFragment newInstance() {
    return new LeadFragment();
  }
}
