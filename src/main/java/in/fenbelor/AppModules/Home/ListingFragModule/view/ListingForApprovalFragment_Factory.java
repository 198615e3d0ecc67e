/*
 * Creates a ListingForApprovalFragment through newInstance(). get() then sets its single AppUtils
 * field from the held Provider, through ListingForApprovalFragment_MembersInjector.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingForApprovalFragment_Factory implements Factory<ListingForApprovalFragment> {
  private final Provider<AppUtils> appUtilsProvider;

  public ListingForApprovalFragment_Factory(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ListingForApprovalFragment get() {
    ListingForApprovalFragment instance = newInstance();
    // One provider lookup per get(); the returned object may be shared across fragments depending
    // on provider scope.
    ListingForApprovalFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ListingForApprovalFragment_Factory create(
      Provider<AppUtils> appUtilsProvider) {
    // Returns a new factory each call.
    return new ListingForApprovalFragment_Factory(appUtilsProvider);
  }

  public static ListingForApprovalFragment newInstance() {
    return new ListingForApprovalFragment();
  }
}
