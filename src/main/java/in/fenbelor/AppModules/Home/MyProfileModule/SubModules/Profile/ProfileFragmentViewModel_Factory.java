/*
 * Builds a ProfileFragmentViewModel by passing two services, the SQC API and the social API,
 * straight into its constructor. Unlike the MyListing view model, nothing is set on it after
 * construction, so there is no members step.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;

import javax.inject.Provider;

public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<SocialApiInterface> socialServiceProvider;

  public ProfileFragmentViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<SocialApiInterface> socialServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public ProfileFragmentViewModel get() {
    // Asks the API provider before the social provider, and each get call asks both providers
    // again.
    return newInstance(apiServiceProvider.get(), socialServiceProvider.get());
  }

  public static ProfileFragmentViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider,
      Provider<SocialApiInterface> socialServiceProvider) {
    return new ProfileFragmentViewModel_Factory(apiServiceProvider, socialServiceProvider);
  }

  public static ProfileFragmentViewModel newInstance(SQCApiInterface apiService,
      SocialApiInterface socialService) {
    return new ProfileFragmentViewModel(apiService, socialService);
  }
}
