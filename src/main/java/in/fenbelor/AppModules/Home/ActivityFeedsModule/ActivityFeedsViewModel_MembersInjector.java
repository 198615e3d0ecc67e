/*
 * Sets the single appUtils field of an existing ActivityFeedsViewModel from a stored provider. The
 * static injectAppUtils is also what ActivityFeedsViewModel_Factory.get() calls right after
 * construction.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ActivityFeedsViewModel_MembersInjector implements MembersInjector<ActivityFeedsViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ActivityFeedsViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ActivityFeedsViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ActivityFeedsViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ActivityFeedsViewModel instance) {
    // One provider lookup per call. Repeated calls overwrite the field with whatever the provider
    // returns each time.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel.appUtils")
  public static void injectAppUtils(ActivityFeedsViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
