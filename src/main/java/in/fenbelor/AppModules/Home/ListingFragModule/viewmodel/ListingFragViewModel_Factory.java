/*
 * Builds a ListingFragViewModel for Dagger in two stages. The API service is passed to its
 * constructor, and AppUtils is then written into its appUtils field through the static helper on
 * ListingFragViewModel_MembersInjector. Each get() asks both providers again, so whether instances
 * are shared depends on their bindings.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingFragViewModel_Factory implements Factory<ListingFragViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ListingFragViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ListingFragViewModel get() {
    // Construction has to come first because the field write needs an instance; a caller that uses
    // newInstance alone gets a view model whose appUtils field is still unset.
    ListingFragViewModel instance = newInstance(apiServiceProvider.get());
    ListingFragViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ListingFragViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ListingFragViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static ListingFragViewModel newInstance(SQCApiInterface apiService) {
    return new ListingFragViewModel(apiService);
  }
}
