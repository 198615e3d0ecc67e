/*
 * Produces ImportContactViewModel instances in two steps. First the constructor receives the API
 * interface, then the AppUtils field is filled through
 * ImportContactViewModel_MembersInjector.injectAppUtils. Both dependencies come from providers
 * held by this factory and are looked up on every get call.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportContactViewModel_Factory implements Factory<ImportContactViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ImportContactViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  // The field is set only after construction returns, so the view model's constructor runs with
  // appUtils not yet assigned by this path.
  @Override
  public ImportContactViewModel get() {
    ImportContactViewModel instance = newInstance(apiServiceProvider.get());
    ImportContactViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ImportContactViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new ImportContactViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  // Calls only the constructor, so a view model made here alone gets no AppUtils from injection.
  public static ImportContactViewModel newInstance(SQCApiInterface apiService) {
    return new ImportContactViewModel(apiService);
  }
}
