/*
 * Supplies TestimonialViewModel instances built entirely through the constructor from a
 * SocialApiInterface and an SQCApiInterface. get() does no field injection afterwards, so given
 * the same services, newInstance and get() produce equivalently set-up objects.
 */
package in.fenbelor.AppModules.TestimonialModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;

import javax.inject.Provider;

public final class TestimonialViewModel_Factory implements Factory<TestimonialViewModel> {
  private final Provider<SocialApiInterface> socialServiceProvider;

  private final Provider<SQCApiInterface> apiServiceProvider;

  public TestimonialViewModel_Factory(Provider<SocialApiInterface> socialServiceProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TestimonialViewModel get() {
    // The social service is fetched first and the API service second, matching the constructor's
    // parameter order. Every get() call builds a new view model.
    return newInstance(socialServiceProvider.get(), apiServiceProvider.get());
  }

  public static TestimonialViewModel_Factory create(
      Provider<SocialApiInterface> socialServiceProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    return new TestimonialViewModel_Factory(socialServiceProvider, apiServiceProvider);
  }

  public static TestimonialViewModel newInstance(SocialApiInterface socialService,
      SQCApiInterface apiService) {
    return new TestimonialViewModel(socialService, apiService);
  }
}
