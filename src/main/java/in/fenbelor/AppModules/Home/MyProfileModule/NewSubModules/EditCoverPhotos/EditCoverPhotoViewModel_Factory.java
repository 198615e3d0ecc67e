/*
 * Supplies EditCoverPhotoViewModel objects by passing the API service from its provider straight
 * into the constructor. No field is set afterwards, so the constructor receives everything that is
 * injected.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class EditCoverPhotoViewModel_Factory
    implements Factory<EditCoverPhotoViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public EditCoverPhotoViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call constructs a new view model and queries the provider once.
   */
  @Override
  public EditCoverPhotoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static EditCoverPhotoViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new EditCoverPhotoViewModel_Factory(apiServiceProvider);
  }

  public static EditCoverPhotoViewModel newInstance(SQCApiInterface apiService) {
    return new EditCoverPhotoViewModel(apiService);
  }
}
