/*
 * Builds ViewPostDetailViewModel objects in two steps. First, get() takes a SocialApiInterface and
 * an SQCApiInterface from its providers and passes them to the constructor through newInstance.
 * Then it writes the appUtils field through the static setter in
 * ViewPostDetailViewModel_MembersInjector. Every get() call asks each provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package in.fenbelor.AppModules.ViewPostDetails.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewPostDetailViewModel_Factory implements Factory<ViewPostDetailViewModel> {
  private final Provider<SocialApiInterface> apiServiceProvider;

  private final Provider<SQCApiInterface> sqcApiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ViewPostDetailViewModel_Factory(Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> sqcApiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sqcApiServiceProvider = sqcApiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ViewPostDetailViewModel get() {
    ViewPostDetailViewModel instance = newInstance(apiServiceProvider.get(), sqcApiServiceProvider.get());
    // Field injection happens only after the constructor returns, so appUtils has not been
    // injected yet while the constructor runs.
    ViewPostDetailViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no dependency is fetched until get() is called.
   */
  public static ViewPostDetailViewModel_Factory create(Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> sqcApiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ViewPostDetailViewModel_Factory(apiServiceProvider, sqcApiServiceProvider, appUtilsProvider);
  }

  /**
   * Builds the view model from services the caller already holds and does not touch appUtils,
   * which the caller has to supply through injectAppUtils.
   */
  public static ViewPostDetailViewModel newInstance(SocialApiInterface apiService,
      SQCApiInterface sqcApiService) {
    return new ViewPostDetailViewModel(apiService, sqcApiService);
  }
}
