/*
 * Sets the appUtils field of an already built ListingDetailViewModel. injectMembers pulls one
 * value from the stored provider per call. The static injectAppUtils is also called by
 * ListingDetailViewModel_Factory right after construction, so both paths write the field the same
 * way.
 */
package in.fenbelor.AppModules.ListingDetails.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingDetailViewModel_MembersInjector implements MembersInjector<ListingDetailViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ListingDetailViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ListingDetailViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ListingDetailViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ListingDetailViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel.appUtils")
  public static void injectAppUtils(ListingDetailViewModel instance, AppUtils appUtils) {
    // A direct assignment from this class means the view model's appUtils field must be visible
    // within the package. Each call overwrites any earlier value.
    instance.appUtils = appUtils;
  }
}
