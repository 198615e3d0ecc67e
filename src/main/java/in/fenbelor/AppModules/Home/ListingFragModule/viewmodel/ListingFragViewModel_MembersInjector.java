/*
 * Sets the appUtils field of a ListingFragViewModel in one of two ways: through injectMembers on
 * an existing object, or directly through the static injectAppUtils, which the view model factory
 * also calls. Both paths write the same field in the same way.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingFragViewModel_MembersInjector implements MembersInjector<ListingFragViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ListingFragViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ListingFragViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ListingFragViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ListingFragViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the full name of the target field. The assignment reaches that field
   * from this class directly, so making the field private would stop this line compiling.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel.appUtils")
  public static void injectAppUtils(ListingFragViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
