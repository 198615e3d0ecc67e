/*
 * Sets the appUtils field of a StartPayment object from a Provider kept since construction.
 * injectMembers fetches one value and passes it to the static injectAppUtils, which any caller can
 * also use directly with its own AppUtils.
 */
package in.fenbelor.AppModules.PaymetGateway.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class StartPayment_MembersInjector implements MembersInjector<StartPayment> {
  private final Provider<AppUtils> appUtilsProvider;

  public StartPayment_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<StartPayment> create(Provider<AppUtils> appUtilsProvider) {
    return new StartPayment_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(StartPayment instance) {
    // get() runs again on every call, so injecting two objects asks the provider twice; whether
    // the same AppUtils comes back is up to the provider.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.PaymetGateway.view.StartPayment.appUtils")
  public static void injectAppUtils(StartPayment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
