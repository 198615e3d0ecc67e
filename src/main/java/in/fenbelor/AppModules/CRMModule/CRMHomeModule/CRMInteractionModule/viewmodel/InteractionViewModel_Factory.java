/*
 * Builds InteractionViewModel instances for Dagger by pulling an SQCApiInterface from a held
 * provider on each get() call and passing it to the view model's constructor. The static create
 * and newInstance methods let callers build either the factory or the view model directly.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class InteractionViewModel_Factory implements Factory<InteractionViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public InteractionViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InteractionViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static InteractionViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new InteractionViewModel_Factory(apiServiceProvider);
  }

  public static InteractionViewModel newInstance(SQCApiInterface apiService) {
    return new InteractionViewModel(apiService);
  }
}
