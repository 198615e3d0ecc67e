/*
 * Builds LeadViewModel objects as a Dagger Factory. get() pulls an SQCApiInterface from its
 * provider to construct the view model, then sets its appUtils field through
 * LeadViewModel_MembersInjector. The two providers are stored at construction, so every get() asks
 * them again and returns a new instance.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadViewModel_Factory implements Factory<LeadViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LeadViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public LeadViewModel get() {
    // Construction has to come first because field injection needs an existing instance to write
    // into.
    LeadViewModel instance = newInstance(apiServiceProvider.get());
    LeadViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static LeadViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new LeadViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static LeadViewModel newInstance(SQCApiInterface apiService) {
    return new LeadViewModel(apiService);
  }
}
