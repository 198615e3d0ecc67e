/*
 * Sets the appUtils field on an existing ConnectedToViewModel. injectMembers gets the value from
 * its provider on each call, while the static injectAppUtils takes the value as an argument so the
 * factory can use it after construction.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedToViewModel_MembersInjector implements MembersInjector<ConnectedToViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ConnectedToViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ConnectedToViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new ConnectedToViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ConnectedToViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.viewmodel.ConnectedToViewModel.appUtils")
  public static void injectAppUtils(ConnectedToViewModel instance, AppUtils appUtils) {
    // Plain field write that replaces any previous value and accepts null without a check.
    instance.appUtils = appUtils;
  }
}
