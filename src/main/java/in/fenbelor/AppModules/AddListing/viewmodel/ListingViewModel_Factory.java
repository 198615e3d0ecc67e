/*
 * Supplies ListingViewModel objects for Dagger, constructing each one from an API service taken
 * from the provider on every get call. Unlike the other view model factories here, it sets no
 * appUtils field, so the instance is complete once the constructor returns.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ListingViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ListingViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ListingViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new ListingViewModel_Factory(apiServiceProvider);
  }

  public static ListingViewModel newInstance(SQCApiInterface apiService) {
    return new ListingViewModel(apiService);
  }
}
