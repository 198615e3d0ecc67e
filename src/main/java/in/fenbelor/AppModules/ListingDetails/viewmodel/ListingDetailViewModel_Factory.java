/*
 * Produces ListingDetailViewModel instances in two steps. First the SQCApiInterface goes to the
 * constructor, then AppUtils is set as a field through ListingDetailViewModel_MembersInjector.
 * create() wraps the two providers. newInstance() performs only the constructor step and leaves
 * appUtils unset.
 */
package in.fenbelor.AppModules.ListingDetails.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingDetailViewModel_Factory implements Factory<ListingDetailViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ListingDetailViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ListingDetailViewModel get() {
    ListingDetailViewModel instance = newInstance(apiServiceProvider.get());
    // appUtils is assigned only after the constructor returns, so code running inside the
    // constructor sees the field still unset.
    ListingDetailViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ListingDetailViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ListingDetailViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static ListingDetailViewModel newInstance(SQCApiInterface apiService) {
    return new ListingDetailViewModel(apiService);
  }
}
