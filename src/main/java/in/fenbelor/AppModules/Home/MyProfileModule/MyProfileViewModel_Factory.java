/*
 * Builds a MyProfileViewModel for Dagger. The API service is passed to its constructor, and its
 * appUtils field is then set through MyProfileViewModel_MembersInjector, following the same steps
 * as the listing view model factory. Both providers are asked again on every get().
 */
package in.fenbelor.AppModules.Home.MyProfileModule;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyProfileViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // The API service is a constructor dependency while AppUtils is a field, so appUtils stays
    // unset until the next line runs; calling newInstance on its own skips that step.
    MyProfileViewModel instance = newInstance(apiServiceProvider.get());
    MyProfileViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyProfileViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new MyProfileViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static MyProfileViewModel newInstance(SQCApiInterface apiService) {
    return new MyProfileViewModel(apiService);
  }
}
