/*
 * Writes the single injected field, appUtils, of an existing ShortlistPropFragViewModel.
 * injectMembers gets the value from the held provider and passes it to the static setter that
 * ShortlistPropFragViewModel_Factory also calls after construction.
 */
package in.fenbelor.AppModules.Home.ShortlistedPropFragModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ShortlistPropFragViewModel_MembersInjector
    implements MembersInjector<ShortlistPropFragViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ShortlistPropFragViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ShortlistPropFragViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ShortlistPropFragViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ShortlistPropFragViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The setter assigns the field directly, so appUtils must not be private. A repeat call replaces
   * the previous value.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel.appUtils")
  public static void injectAppUtils(ShortlistPropFragViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
