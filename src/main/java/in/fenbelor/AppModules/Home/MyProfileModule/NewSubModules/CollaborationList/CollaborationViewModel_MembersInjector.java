/*
 * Sets the single appUtils field of an already built CollaborationViewModel, taking the value from
 * the stored provider each time injectMembers runs.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CollaborationViewModel_MembersInjector
    implements MembersInjector<CollaborationViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public CollaborationViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CollaborationViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new CollaborationViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(CollaborationViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * This is a direct field write, so the field must not be private, and the annotation must name
   * that field. The factory calls this same setter right after construction.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationViewModel.appUtils")
  public static void injectAppUtils(CollaborationViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
