/*
 * Supplies LeadDetailViewModel objects: get() asks the stored provider for an SQCApiInterface at
 * call time, so each call constructs a new view model, and newInstance lets code that already
 * holds an API service skip the provider.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class LeadDetailViewModel_Factory implements Factory<LeadDetailViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public LeadDetailViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeadDetailViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LeadDetailViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new LeadDetailViewModel_Factory(apiServiceProvider);
  }

  public static LeadDetailViewModel newInstance(SQCApiInterface apiService) {
    return new LeadDetailViewModel(apiService);
  }
}
