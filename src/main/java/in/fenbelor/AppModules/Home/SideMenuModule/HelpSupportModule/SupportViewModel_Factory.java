/*
 * Supplies SupportViewModel instances. get reads the API interface from a held provider and passes
 * it to newInstance, which calls the view model's constructor. create is the static entry point
 * that wraps a provider in a new factory.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public SupportViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new SupportViewModel_Factory(apiServiceProvider);
  }

  // Usable without any provider when the API interface is already at hand. It adds no injection
  // beyond the constructor.
  public static SupportViewModel newInstance(SQCApiInterface apiService) {
    return new SupportViewModel(apiService);
  }
}
