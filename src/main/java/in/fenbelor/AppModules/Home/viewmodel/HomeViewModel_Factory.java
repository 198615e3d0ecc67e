/*
 * Builds HomeViewModel objects: each get() asks the stored SQCApiInterface provider for a service
 * and hands it to the constructor through newInstance, a new view model every time; newInstance
 * can also be called directly when a service is already at hand.
 */
package in.fenbelor.AppModules.Home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public HomeViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new HomeViewModel_Factory(apiServiceProvider);
  }

  public static HomeViewModel newInstance(SQCApiInterface apiService) {
    return new HomeViewModel(apiService);
  }
}
