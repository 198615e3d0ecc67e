/*
 * Fills four fields of an already constructed CRMLeadDetails with values taken from providers: a
 * ViewModelFactory, an AppUtils, a LeadDetailViewModel and a SharedViewModel. injectMembers reads
 * each provider once per call and routes the value through a matching static setter, in that fixed
 * order. The static setters assign the fields directly, so the target fields must be visible to
 * code in this package, and other injection code can call the setters one at a time.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadDetailViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CRMLeadDetails_MembersInjector implements MembersInjector<CRMLeadDetails> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<LeadDetailViewModel> modelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  /**
   * Only stores the four providers; none is queried until injectMembers runs.
   */
  public CRMLeadDetails_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider, Provider<LeadDetailViewModel> modelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<CRMLeadDetails> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<LeadDetailViewModel> modelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new CRMLeadDetails_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider, sharedViewModelProvider);
  }

  /**
   * Each call fetches new values from every provider, so injecting the same instance twice
   * replaces all four fields with whatever the providers return at that moment. A provider that
   * throws leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(CRMLeadDetails instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever value is passed ends up in the field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails.viewModelFactory")
  public static void injectViewModelFactory(CRMLeadDetails instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails.appUtils")
  public static void injectAppUtils(CRMLeadDetails instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails.model")
  public static void injectModel(CRMLeadDetails instance, LeadDetailViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails.sharedViewModel")
  public static void injectSharedViewModel(CRMLeadDetails instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
