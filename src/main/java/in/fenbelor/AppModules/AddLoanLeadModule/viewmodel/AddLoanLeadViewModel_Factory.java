/*
 * Builds AddLoanLeadViewModel objects for Dagger. The API service goes in through the constructor.
 * AppUtils is then written into the new instance's field by the members injector's static helper.
 * Each call to get pulls new values from both providers, so any scoping is decided by those
 * providers.
 */
package in.fenbelor.AppModules.AddLoanLeadModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.CapitalInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddLoanLeadViewModel_Factory implements Factory<AddLoanLeadViewModel> {
  private final Provider<CapitalInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddLoanLeadViewModel_Factory(Provider<CapitalInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddLoanLeadViewModel get() {
    // Constructor injection has to come first, because the field can only be set once an instance
    // exists.
    AddLoanLeadViewModel instance = newInstance(apiServiceProvider.get());
    AddLoanLeadViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddLoanLeadViewModel_Factory create(
      Provider<CapitalInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new AddLoanLeadViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static AddLoanLeadViewModel newInstance(CapitalInterface apiService) {
    return new AddLoanLeadViewModel(apiService);
  }
}
