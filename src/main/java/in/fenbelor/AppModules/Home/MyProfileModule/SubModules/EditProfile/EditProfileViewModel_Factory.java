/*
 * Constructs EditProfileViewModel for Dagger by passing one SQCApiInterface from the held provider
 * to its constructor. get() makes a new view model on each call, and newInstance() does the same
 * from a service that is already resolved. Unlike EditPersonalDetailsViewModel_Factory, no field
 * injection follows construction.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  public EditProfileViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new EditProfileViewModel_Factory(apiServiceProvider);
  }

  public static EditProfileViewModel newInstance(SQCApiInterface apiService) {
    return new EditProfileViewModel(apiService);
  }
}
