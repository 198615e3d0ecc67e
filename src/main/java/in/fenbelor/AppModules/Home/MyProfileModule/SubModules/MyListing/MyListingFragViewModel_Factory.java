/*
 * Makes a MyListingFragViewModel in two steps. The API service goes in through the constructor,
 * and then AppUtils is set as a field by MyListingFragViewModel_MembersInjector.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingFragViewModel_Factory implements Factory<MyListingFragViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyListingFragViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyListingFragViewModel get() {
    // AppUtils is assigned only after the constructor returns, so code inside the constructor
    // cannot use it; only apiService is available there.
    MyListingFragViewModel instance = newInstance(apiServiceProvider.get());
    MyListingFragViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyListingFragViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyListingFragViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Skips the field step, so a view model built here has no appUtils until injectAppUtils is
   * called.
   */
  public static MyListingFragViewModel newInstance(SQCApiInterface apiService) {
    return new MyListingFragViewModel(apiService);
  }
}
