/*
 * Builds a PremiumViewModel in two steps: the constructor receives the API service, then AppUtils
 * is written into the new object's field through PremiumViewModel_MembersInjector. Each get()
 * creates a new instance with new.
 */
package in.fenbelor.AppModules.Premium.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PremiumViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PremiumViewModel get() {
    PremiumViewModel instance = newInstance(apiServiceProvider.get());
    // This runs after construction, so appUtils is still null while the PremiumViewModel
    // constructor executes and cannot be used there.
    PremiumViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static PremiumViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PremiumViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static PremiumViewModel newInstance(SQCApiInterface apiService) {
    return new PremiumViewModel(apiService);
  }
}
