/*
 * Sets the AppUtils field of an existing ListingForApprovalFragment. The value comes from a
 * provider kept since construction, and the static setter is shared with
 * ListingForApprovalFragment_Factory.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingForApprovalFragment_MembersInjector implements MembersInjector<ListingForApprovalFragment> {
  private final Provider<AppUtils> appUtilsProvider;

  public ListingForApprovalFragment_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ListingForApprovalFragment> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ListingForApprovalFragment_MembersInjector(appUtilsProvider);
  }

  /**
   * Resolves the provider on each call, so injecting twice may store a different AppUtils object.
   */
  @Override
  public void injectMembers(ListingForApprovalFragment instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation names the field written below; a direct assignment, so the field must not be
   * private.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.ListingForApprovalFragment.appUtils")
  public static void injectAppUtils(ListingForApprovalFragment instance, AppUtils appUtils) {
    // Stores the value without any null check.
    instance.appUtils = appUtils;
  }
}
