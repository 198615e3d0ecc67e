/*
 * Builds a SubmitLeadActivityViewModel in two steps. First the constructor takes the
 * SQCApiInterface and CapitalInterface services, then the AppUtils field is set through
 * SubmitLeadActivityViewModel_MembersInjector. get() runs both steps on every call, while
 * newInstance performs only the first, so a caller using newInstance alone gets a view model whose
 * appUtils has not been injected.
 */
package in.fenbelor.AppModules.SubmitLeadModule.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.CapitalInterface;
import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SubmitLeadActivityViewModel_Factory implements Factory<SubmitLeadActivityViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<CapitalInterface> apiCapitalProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SubmitLeadActivityViewModel_Factory(
      Provider<SQCApiInterface> apiServiceProvider,
      Provider<CapitalInterface> apiCapitalProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiCapitalProvider = apiCapitalProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SubmitLeadActivityViewModel get() {
    // The instance exists before appUtils is assigned, so the view model's constructor cannot rely
    // on appUtils.
    SubmitLeadActivityViewModel instance = newInstance(apiServiceProvider.get(), apiCapitalProvider.get());
    // This reuses the members injector's static helper rather than repeating the field assignment
    // here.
    SubmitLeadActivityViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static SubmitLeadActivityViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider,
      Provider<CapitalInterface> apiCapitalProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SubmitLeadActivityViewModel_Factory(apiServiceProvider, apiCapitalProvider, appUtilsProvider);
  }

  public static SubmitLeadActivityViewModel newInstance(SQCApiInterface apiService,
      CapitalInterface apiCapital) {
    return new SubmitLeadActivityViewModel(apiService, apiCapital);
  }
}
