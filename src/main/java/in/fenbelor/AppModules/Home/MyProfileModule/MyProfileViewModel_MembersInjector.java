/*
 * Assigns the appUtils field of an existing MyProfileViewModel. It does so either through
 * injectMembers, with a value taken from the stored provider, or through the static
 * injectAppUtils, which MyProfileViewModel_Factory calls right after construction.
 */
package in.fenbelor.AppModules.Home.MyProfileModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyProfileViewModel_MembersInjector implements MembersInjector<MyProfileViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public MyProfileViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyProfileViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new MyProfileViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(MyProfileViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this class; calling the method a
   * second time simply replaces the previous AppUtils.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel.appUtils")
  public static void injectAppUtils(MyProfileViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
