/*
 * Implements Dagger's MembersInjector for SplashActivity. injectMembers fetches one AppUtils from
 * the provider held since construction and writes it into the activity's appUtils field through
 * the static helper.
 */
package in.fenbelor.AppModules.Splash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppUtils> appUtilsProvider;

  public SplashActivity_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppUtils> appUtilsProvider) {
    return new SplashActivity_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider again. Whether the same AppUtils object comes back depends on
    // how that provider is scoped, not on this class.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Splash.SplashActivity.appUtils")
  public static void injectAppUtils(SplashActivity instance, AppUtils appUtils) {
    // This is a direct field write, so appUtils must be a non-private field reachable from this
    // package.
    instance.appUtils = appUtils;
  }
}
