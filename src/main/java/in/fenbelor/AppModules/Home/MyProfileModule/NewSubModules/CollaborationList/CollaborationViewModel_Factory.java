/*
 * Creates CollaborationViewModel in two steps. The API service goes in through the constructor,
 * and appUtils is then written through CollaborationViewModel_MembersInjector. Because that field
 * is set only after construction, the view model's constructor runs while appUtils is still unset.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CollaborationViewModel_Factory
    implements Factory<CollaborationViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CollaborationViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Each call builds a new view model and queries both providers once.
   */
  @Override
  public CollaborationViewModel get() {
    CollaborationViewModel instance = newInstance(apiServiceProvider.get());
    CollaborationViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static CollaborationViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new CollaborationViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  /**
   * Returns an instance whose appUtils has not been set yet.
   */
  public static CollaborationViewModel newInstance(SQCApiInterface apiService) {
    return new CollaborationViewModel(apiService);
  }
}
