/*
 * Creates CoLivingHomeViewModel instances on request: the constructor receives an SYOLInterface
 * from the first provider, and the appUtils field is set afterwards from the second provider by
 * the matching members injector's static method.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SYOLInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingHomeViewModel_Factory implements Factory<CoLivingHomeViewModel> {
  private final Provider<SYOLInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CoLivingHomeViewModel_Factory(Provider<SYOLInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public CoLivingHomeViewModel get() {
    // Construction comes first since field injection needs the object; both providers are read on
    // every get(), not cached here.
    CoLivingHomeViewModel instance = newInstance(apiServiceProvider.get());
    CoLivingHomeViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static CoLivingHomeViewModel_Factory create(Provider<SYOLInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new CoLivingHomeViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Constructor-only path; callers using it must set appUtils themselves.
   */
  public static CoLivingHomeViewModel newInstance(SYOLInterface apiService) {
    return new CoLivingHomeViewModel(apiService);
  }
}
