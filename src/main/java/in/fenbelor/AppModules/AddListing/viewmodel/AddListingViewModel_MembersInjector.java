/*
 * Sets the appUtils field on an AddListingViewModel that already exists. injectMembers asks its
 * provider for a new value on every call, while the static injectAppUtils takes a value directly
 * so the factory can call it right after construction.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddListingViewModel_MembersInjector implements MembersInjector<AddListingViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public AddListingViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AddListingViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new AddListingViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(AddListingViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel.appUtils")
  public static void injectAppUtils(AddListingViewModel instance, AppUtils appUtils) {
    // A plain field write, so appUtils must be reachable from this package; a null argument is
    // stored unchanged.
    instance.appUtils = appUtils;
  }
}
