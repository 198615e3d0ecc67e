/*
 * Makes SharedViewModel instances from two providers: the SQCApiInterface goes into the
 * constructor, and the AppUtils value is written into the appUtils field right after by
 * SharedViewModel_MembersInjector.injectAppUtils.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SharedViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SharedViewModel get() {
    // The instance exists before appUtils is set, so the constructor cannot rely on that field.
    SharedViewModel instance = newInstance(apiServiceProvider.get());
    SharedViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static SharedViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SharedViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static SharedViewModel newInstance(SQCApiInterface apiService) {
    return new SharedViewModel(apiService);
  }
}
