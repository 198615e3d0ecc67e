/*
 * Sets the appUtils field on a RealtorConnectionViewModel that already exists. injectMembers takes
 * the value from its own provider, while the static injectAppUtils takes a value from the caller;
 * the view model factory calls injectAppUtils after construction.
 */
package in.fenbelor.AppModules.Home.AgentListModule.ViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RealtorConnectionViewModel_MembersInjector implements MembersInjector<RealtorConnectionViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public RealtorConnectionViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RealtorConnectionViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new RealtorConnectionViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(RealtorConnectionViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel.appUtils")
  public static void injectAppUtils(RealtorConnectionViewModel instance, AppUtils appUtils) {
    // Writes the field directly with no null check, so a null value is stored as given and a
    // repeat call overwrites the earlier value.
    instance.appUtils = appUtils;
  }
}
