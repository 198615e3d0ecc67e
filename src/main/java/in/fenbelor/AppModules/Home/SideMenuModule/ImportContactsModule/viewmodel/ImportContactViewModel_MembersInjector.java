/*
 * Fills the AppUtils field of an ImportContactViewModel in one of two ways. One is injectMembers
 * with the held provider. The other is the static injectAppUtils, which
 * ImportContactViewModel_Factory calls right after constructing the view model.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ImportContactViewModel_MembersInjector implements MembersInjector<ImportContactViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ImportContactViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ImportContactViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ImportContactViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ImportContactViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  // Writes the field by direct access from this package, so appUtils in the view model must stay
  // non-private. The annotation names that exact field.
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel.appUtils")
  public static void injectAppUtils(ImportContactViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
