/*
 * Builds a UserActivitiesViewModel through constructor injection for Dagger. get() takes one
 * SocialApiInterface and one SQCApiInterface from the held providers and passes them to the
 * constructor in that order. The static create() wraps the providers in a factory, and
 * newInstance() builds the view model from services that are already resolved.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;

import javax.inject.Provider;

public final class UserActivitiesViewModel_Factory implements Factory<UserActivitiesViewModel> {
  /**
   * Queried once on every get() call; the factory keeps no service of its own between calls.
   */
  private final Provider<SocialApiInterface> socialServiceProvider;

  private final Provider<SQCApiInterface> apiServiceProvider;

  public UserActivitiesViewModel_Factory(Provider<SocialApiInterface> socialServiceProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserActivitiesViewModel get() {
    return newInstance(socialServiceProvider.get(), apiServiceProvider.get());
  }

  public static UserActivitiesViewModel_Factory create(
      Provider<SocialApiInterface> socialServiceProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    return new UserActivitiesViewModel_Factory(socialServiceProvider, apiServiceProvider);
  }

  public static UserActivitiesViewModel newInstance(SocialApiInterface socialService,
      SQCApiInterface apiService) {
    return new UserActivitiesViewModel(socialService, apiService);
  }
}
