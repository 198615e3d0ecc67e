/*
 * Creates VASViewModel objects in two steps. The SQCApiInterface and CapitalInterface services go
 * into the constructor through newInstance, then appUtils is set as a field through
 * VASViewModel_MembersInjector. All three providers are queried on each get() call.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.internal.Factory;

import in.fenbelor.Remote.CapitalInterface;
import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class VASViewModel_Factory implements Factory<VASViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<CapitalInterface> apiCapitalServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public VASViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<CapitalInterface> apiCapitalServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiCapitalServiceProvider = apiCapitalServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public VASViewModel get() {
    // appUtils is assigned only after the constructor returns, so any code running inside the
    // VASViewModel constructor sees that field unset.
    VASViewModel instance = newInstance(apiServiceProvider.get(), apiCapitalServiceProvider.get());
    VASViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static VASViewModel_Factory create(Provider<SQCApiInterface> apiServiceProvider,
      Provider<CapitalInterface> apiCapitalServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new VASViewModel_Factory(apiServiceProvider, apiCapitalServiceProvider, appUtilsProvider);
  }

  /**
   * Because this is static, callers that already hold the two services can build a view model
   * without providers. The result still lacks appUtils until it is injected.
   */
  public static VASViewModel newInstance(SQCApiInterface apiService,
      CapitalInterface apiCapitalService) {
    return new VASViewModel(apiService, apiCapitalService);
  }
}
