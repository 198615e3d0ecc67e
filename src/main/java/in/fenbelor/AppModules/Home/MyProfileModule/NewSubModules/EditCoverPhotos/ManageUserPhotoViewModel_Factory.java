/*
 * Supplies ManageUserPhotoViewModel objects by passing the API service from its provider into the
 * constructor. There is no field injection afterwards, so the object is complete once the
 * constructor returns.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class ManageUserPhotoViewModel_Factory
    implements Factory<ManageUserPhotoViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ManageUserPhotoViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call makes a new view model and asks the provider once for the service.
   */
  @Override
  public ManageUserPhotoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ManageUserPhotoViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new ManageUserPhotoViewModel_Factory(apiServiceProvider);
  }

  public static ManageUserPhotoViewModel newInstance(SQCApiInterface apiService) {
    return new ManageUserPhotoViewModel(apiService);
  }
}
