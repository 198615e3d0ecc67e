/*
 * Sets the single AppUtils field on an existing MyListingFragViewModel. Its static injectAppUtils
 * is also what MyListingFragViewModel_Factory calls after constructing the view model, so both
 * paths assign that field the same way.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingFragViewModel_MembersInjector implements MembersInjector<MyListingFragViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public MyListingFragViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyListingFragViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new MyListingFragViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(MyListingFragViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel.appUtils")
  public static void injectAppUtils(MyListingFragViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
