/*
 * Builds FAQViewModel objects for Dagger by passing the API interface from a held provider into
 * the view model's constructor. get does the provider lookup, and newInstance does the
 * construction.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.FAQModule.ViewModel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public FAQViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Every call constructs a new view model object, and this factory keeps no instance between
  // calls.
  @Override
  public FAQViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new FAQViewModel_Factory(apiServiceProvider);
  }

  public static FAQViewModel newInstance(SQCApiInterface apiService) {
    return new FAQViewModel(apiService);
  }
}
