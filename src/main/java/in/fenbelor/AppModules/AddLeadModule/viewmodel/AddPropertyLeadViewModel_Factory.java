/*
 * Builds AddPropertyLeadViewModel objects in two steps: newInstance calls the constructor with the
 * API service, then get fills the appUtils field through the members injector's static helper.
 * Because of that order, appUtils is still unset while the constructor runs and can only be relied
 * on after get returns.
 */
package in.fenbelor.AppModules.AddLeadModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddPropertyLeadViewModel_Factory implements Factory<AddPropertyLeadViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddPropertyLeadViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddPropertyLeadViewModel get() {
    // Each call fetches an API service from its provider and builds a new view model; field
    // injection follows only after construction finishes.
    AddPropertyLeadViewModel instance = newInstance(apiServiceProvider.get());
    AddPropertyLeadViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddPropertyLeadViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddPropertyLeadViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static AddPropertyLeadViewModel newInstance(SQCApiInterface apiService) {
    return new AddPropertyLeadViewModel(apiService);
  }
}
