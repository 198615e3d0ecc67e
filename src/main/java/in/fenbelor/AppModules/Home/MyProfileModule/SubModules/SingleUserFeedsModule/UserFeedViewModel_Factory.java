/*
 * Builds UserFeedViewModel objects for Dagger by passing a SocialApiInterface and an
 * SQCApiInterface to its constructor. get() resolves both Providers on every call, while
 * newInstance takes values the caller already has.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;

import javax.inject.Provider;

public final class UserFeedViewModel_Factory implements Factory<UserFeedViewModel> {
  private final Provider<SocialApiInterface> apiServiceProvider;

  private final Provider<SQCApiInterface> beatsServiceProvider;

  public UserFeedViewModel_Factory(Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> beatsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.beatsServiceProvider = beatsServiceProvider;
  }

  @Override
  public UserFeedViewModel get() {
    // The social API comes first and the SQC service second, matching the constructor's parameter
    // order. Each call builds a new view model rather than reusing an earlier one.
    return newInstance(apiServiceProvider.get(), beatsServiceProvider.get());
  }

  public static UserFeedViewModel_Factory create(
      Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> beatsServiceProvider) {
    return new UserFeedViewModel_Factory(apiServiceProvider, beatsServiceProvider);
  }

  public static UserFeedViewModel newInstance(SocialApiInterface apiService,
      SQCApiInterface beatsService) {
    return new UserFeedViewModel(apiService, beatsService);
  }
}
