/*
 * Supplies ProfileDocumentsViewModel objects for Dagger by passing the API service from its
 * provider into the view model's constructor. Unlike the fragment and activity classes, nothing is
 * injected into fields afterwards.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class ProfileDocumentsViewModel_Factory
    implements Factory<ProfileDocumentsViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ProfileDocumentsViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileDocumentsViewModel get() {
    // The provider is asked on every get(), so each view model receives whatever the provider
    // yields at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileDocumentsViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new ProfileDocumentsViewModel_Factory(apiServiceProvider);
  }

  public static ProfileDocumentsViewModel newInstance(SQCApiInterface apiService) {
    return new ProfileDocumentsViewModel(apiService);
  }
}
