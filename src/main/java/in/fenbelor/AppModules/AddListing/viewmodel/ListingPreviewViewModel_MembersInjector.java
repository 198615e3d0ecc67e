/*
 * Sets the appUtils field on a ListingPreviewViewModel that has already been built. injectMembers
 * draws a value from the provider on each call, while the static injectAppUtils accepts the value
 * directly so the factory can call it after constructing the view model.
 */
package in.fenbelor.AppModules.AddListing.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingPreviewViewModel_MembersInjector implements MembersInjector<ListingPreviewViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ListingPreviewViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ListingPreviewViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ListingPreviewViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ListingPreviewViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel.appUtils")
  public static void injectAppUtils(ListingPreviewViewModel instance, AppUtils appUtils) {
    // Writes the field directly, with no null check, replacing whatever it held before.
    instance.appUtils = appUtils;
  }
}
