/*
 * Creates a SideMenuViewModel by handing its constructor an SQCApiInterface taken from the held
 * provider, so the API dependency arrives through the constructor rather than through fields.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.view;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public SideMenuViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // Each call queries the provider and builds a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static SideMenuViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new SideMenuViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds the view model from an API instance the caller already holds, bypassing the provider.
   */
  public static SideMenuViewModel newInstance(SQCApiInterface apiService) {
    return new SideMenuViewModel(apiService);
  }
}
