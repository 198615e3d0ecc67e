/*
 * Supplies CoLivingDetailsViewModel instances to Dagger: get() passes an SYOLInterface from one
 * provider to the constructor, then fills the appUtils field from the other provider through the
 * members injector's static helper.
 */
package in.fenbelor.AppModules.COLiving.home.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SYOLInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingDetailsViewModel_Factory implements Factory<CoLivingDetailsViewModel> {
  private final Provider<SYOLInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CoLivingDetailsViewModel_Factory(Provider<SYOLInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public CoLivingDetailsViewModel get() {
    // Each get() makes a new view model, and the field step has to follow construction because it
    // needs the instance.
    CoLivingDetailsViewModel instance = newInstance(apiServiceProvider.get());
    CoLivingDetailsViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static CoLivingDetailsViewModel_Factory create(
      Provider<SYOLInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new CoLivingDetailsViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Static, so the view model can be built without a factory; appUtils stays unset on this path.
   */
  public static CoLivingDetailsViewModel newInstance(SYOLInterface apiService) {
    return new CoLivingDetailsViewModel(apiService);
  }
}
