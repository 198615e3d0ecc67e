/*
 * Produces SYScoreViewModel objects in two steps: the constructor receives the SQCApiInterface,
 * and then appUtils is written as a field through SYScoreViewModel_MembersInjector. Both providers
 * are asked again on each get() call.
 */
package in.fenbelor.AppModules.syscore;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SYScoreViewModel_Factory implements Factory<SYScoreViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SYScoreViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SYScoreViewModel get() {
    SYScoreViewModel instance = newInstance(apiServiceProvider.get());
    // Runs after the constructor returns, so appUtils is not yet injected during construction;
    // calling newInstance alone skips this step entirely.
    SYScoreViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static SYScoreViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SYScoreViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static SYScoreViewModel newInstance(SQCApiInterface apiService) {
    return new SYScoreViewModel(apiService);
  }
}
