/*
 * Sets the appUtils field on a ConnectedByViewModel that has already been constructed.
 * injectMembers pulls the value from the provider, and the static injectAppUtils lets the factory
 * assign a value it has already fetched.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedByViewModel_MembersInjector implements MembersInjector<ConnectedByViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ConnectedByViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ConnectedByViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new ConnectedByViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ConnectedByViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel.appUtils")
  public static void injectAppUtils(ConnectedByViewModel instance, AppUtils appUtils) {
    // Direct assignment with no check: a null AppUtils is stored as is, and any earlier value is
    // overwritten.
    instance.appUtils = appUtils;
  }
}
