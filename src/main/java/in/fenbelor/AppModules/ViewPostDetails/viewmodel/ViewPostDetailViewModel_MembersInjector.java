/*
 * Sets the appUtils field of a ViewPostDetailViewModel that already exists. injectMembers fetches
 * a fresh value from the provider on each call. The static injectAppUtils makes the same
 * assignment with a value the caller gives, and ViewPostDetailViewModel_Factory calls it right
 * after construction.
 */
package in.fenbelor.AppModules.ViewPostDetails.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewPostDetailViewModel_MembersInjector implements MembersInjector<ViewPostDetailViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ViewPostDetailViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ViewPostDetailViewModel> create(Provider<AppUtils> appUtilsProvider) {
    return new ViewPostDetailViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ViewPostDetailViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel.appUtils")
  public static void injectAppUtils(ViewPostDetailViewModel instance, AppUtils appUtils) {
    // This is a plain field write, so appUtils must stay visible within this package, and a null
    // argument is stored as it is.
    instance.appUtils = appUtils;
  }
}
