/*
 * Sets the appUtils field of a PremiumViewModel that has already been built. The factory in this
 * package calls the static injectAppUtils right after construction, while injectMembers serves an
 * object made some other way.
 */
package in.fenbelor.AppModules.Premium.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PremiumViewModel_MembersInjector implements MembersInjector<PremiumViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public PremiumViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PremiumViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new PremiumViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(PremiumViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel.appUtils")
  public static void injectAppUtils(PremiumViewModel instance, AppUtils appUtils) {
    // This is a direct field write, so appUtils must stay non-private, and no null check takes
    // place.
    instance.appUtils = appUtils;
  }
}
