/*
 * Supplies AddListingViewModel objects for Dagger by calling both providers on every get: the API
 * service goes into the constructor, and AppUtils is then set on the finished object through the
 * members injector.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddListingViewModel_Factory implements Factory<AddListingViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddListingViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddListingViewModel get() {
    AddListingViewModel instance = newInstance(apiServiceProvider.get());
    // This assignment happens after construction, so appUtils is still unset while the
    // AddListingViewModel constructor runs.
    AddListingViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddListingViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new AddListingViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Builds a view model from an API service the caller already holds; appUtils is left unset here.
   */
  public static AddListingViewModel newInstance(SQCApiInterface apiService) {
    return new AddListingViewModel(apiService);
  }
}
