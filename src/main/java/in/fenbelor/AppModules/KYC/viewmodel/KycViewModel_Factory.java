/*
 * Builds KycViewModel objects in two steps: the constructor receives a BeatsInterface from one
 * provider, then the appUtils field is set through KycViewModel_MembersInjector using the other
 * provider.
 */
package in.fenbelor.AppModules.KYC.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.BeatsInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class KycViewModel_Factory implements Factory<KycViewModel> {
  private final Provider<BeatsInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public KycViewModel_Factory(Provider<BeatsInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public KycViewModel get() {
    // Construction must come first because the field setter needs an existing instance; a caller
    // of newInstance alone gets a view model whose appUtils field this class has not set.
    KycViewModel instance = newInstance(apiServiceProvider.get());
    KycViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static KycViewModel_Factory create(Provider<BeatsInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new KycViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static KycViewModel newInstance(BeatsInterface apiService) {
    return new KycViewModel(apiService);
  }
}
