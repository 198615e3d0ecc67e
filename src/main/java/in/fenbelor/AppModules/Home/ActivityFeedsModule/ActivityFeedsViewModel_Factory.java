/*
 * Builds ActivityFeedsViewModel objects in two steps. First the SocialApiInterface and
 * SQCApiInterface services go in through the constructor. Then AppUtils is set as a field through
 * ActivityFeedsViewModel_MembersInjector.injectAppUtils.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Remote.SocialApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ActivityFeedsViewModel_Factory implements Factory<ActivityFeedsViewModel> {
  private final Provider<SocialApiInterface> apiServiceProvider;

  private final Provider<SQCApiInterface> beatsServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ActivityFeedsViewModel_Factory(Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> beatsServiceProvider, Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.beatsServiceProvider = beatsServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ActivityFeedsViewModel get() {
    // Constructor arguments come first, so the view model's constructor runs while appUtils is
    // still unassigned. Code that needs appUtils must run after get() returns.
    ActivityFeedsViewModel instance = newInstance(apiServiceProvider.get(), beatsServiceProvider.get());
    ActivityFeedsViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ActivityFeedsViewModel_Factory create(
      Provider<SocialApiInterface> apiServiceProvider,
      Provider<SQCApiInterface> beatsServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ActivityFeedsViewModel_Factory(apiServiceProvider, beatsServiceProvider, appUtilsProvider);
  }

  /**
   * Skips the field step, so appUtils keeps its default until something injects it separately.
   */
  public static ActivityFeedsViewModel newInstance(SocialApiInterface apiService,
      SQCApiInterface beatsService) {
    return new ActivityFeedsViewModel(apiService, beatsService);
  }
}
