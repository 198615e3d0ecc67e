/*
 * Creates ListingVerificationViewModel objects by handing the SQCApiInterface from its provider to
 * the constructor, with no field injection afterwards. get() asks the provider on every call,
 * while the static newInstance lets a caller pass the service directly.
 */
package in.fenbelor.AppModules.listingVerification;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ListingVerificationViewModel_Factory implements Factory<ListingVerificationViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ListingVerificationViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ListingVerificationViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ListingVerificationViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider) {
    return new ListingVerificationViewModel_Factory(apiServiceProvider);
  }

  public static ListingVerificationViewModel newInstance(SQCApiInterface apiService) {
    return new ListingVerificationViewModel(apiService);
  }
}
