/*
 * Injects the appUtils field into a SYScoreViewModel that already exists. injectMembers pulls the
 * value from the provider on each call. injectAppUtils assigns a value the caller gives, and it is
 * what SYScoreViewModel_Factory calls after construction.
 */
package in.fenbelor.AppModules.syscore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SYScoreViewModel_MembersInjector implements MembersInjector<SYScoreViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public SYScoreViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SYScoreViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new SYScoreViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(SYScoreViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.syscore.SYScoreViewModel.appUtils")
  public static void injectAppUtils(SYScoreViewModel instance, AppUtils appUtils) {
    // This is a direct field write, so appUtils must stay visible within this package, and a null
    // value is stored without a check.
    instance.appUtils = appUtils;
  }
}
