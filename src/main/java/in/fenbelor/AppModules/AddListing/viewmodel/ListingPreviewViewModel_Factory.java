/*
 * Supplies ListingPreviewViewModel objects for Dagger. On each get it constructs the view model
 * from the API service provider and then sets appUtils through the members injector, so every
 * returned instance gets its own calls to both providers.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingPreviewViewModel_Factory implements Factory<ListingPreviewViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ListingPreviewViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ListingPreviewViewModel get() {
    ListingPreviewViewModel instance = newInstance(apiServiceProvider.get());
    // appUtils is assigned only after the constructor has finished, so it is unset for the whole
    // of ListingPreviewViewModel's constructor.
    ListingPreviewViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ListingPreviewViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ListingPreviewViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Constructs an instance directly from an API service; the caller must set appUtils itself if it
   * needs it.
   */
  public static ListingPreviewViewModel newInstance(SQCApiInterface apiService) {
    return new ListingPreviewViewModel(apiService);
  }
}
