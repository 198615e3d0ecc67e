/*
 * Sets the single appUtils field on an EditPersonalDetailsViewModel that already exists, using one
 * AppUtils provider. injectMembers() delegates to the static injectAppUtils(), which
 * EditPersonalDetailsViewModel_Factory also calls after it constructs the view model.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EditPersonalDetailsViewModel_MembersInjector implements MembersInjector<EditPersonalDetailsViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public EditPersonalDetailsViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<EditPersonalDetailsViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new EditPersonalDetailsViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(EditPersonalDetailsViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly, so appUtils on the view model must stay non-private and in this
   * package; calling this again replaces the earlier value.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel.appUtils")
  public static void injectAppUtils(EditPersonalDetailsViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
