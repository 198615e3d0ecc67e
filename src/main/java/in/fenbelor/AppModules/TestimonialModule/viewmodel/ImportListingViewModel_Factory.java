/*
 * Creates ImportListingViewModel objects. The constructor receives the SQCApiInterface service,
 * and appUtils is filled in afterwards by ImportListingViewModel_MembersInjector. get() performs
 * construction and field injection together, whereas the static newInstance leaves appUtils
 * uninjected.
 */
package in.fenbelor.AppModules.TestimonialModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ImportListingViewModel_Factory implements Factory<ImportListingViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ImportListingViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ImportListingViewModel get() {
    // The object must exist before its field can be assigned. As a result, code running inside the
    // constructor sees appUtils not yet injected.
    ImportListingViewModel instance = newInstance(apiServiceProvider.get());
    ImportListingViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ImportListingViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ImportListingViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static ImportListingViewModel newInstance(SQCApiInterface apiService) {
    return new ImportListingViewModel(apiService);
  }
}
