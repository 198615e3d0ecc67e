/*
 * Creates LeadEditViewModel through Dagger's Factory contract: the constructor only stores the
 * provider, and no API service is fetched until get() runs, which then hands that service to
 * newInstance for a fresh LeadEditViewModel per call.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class LeadEditViewModel_Factory implements Factory<LeadEditViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public LeadEditViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeadEditViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LeadEditViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new LeadEditViewModel_Factory(apiServiceProvider);
  }

  public static LeadEditViewModel newInstance(SQCApiInterface apiService) {
    return new LeadEditViewModel(apiService);
  }
}
