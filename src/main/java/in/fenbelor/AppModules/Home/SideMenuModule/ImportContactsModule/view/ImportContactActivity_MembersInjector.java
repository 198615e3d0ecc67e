/*
 * Sets the AppUtils field of an ImportContactActivity. injectMembers pulls one AppUtils from the
 * provider given at construction and hands it to the static injectAppUtils, which assigns the
 * field directly. That direct access from this package requires the field to be non-private.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ImportContactActivity_MembersInjector implements MembersInjector<ImportContactActivity> {
  private final Provider<AppUtils> appUtilsProvider;

  public ImportContactActivity_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ImportContactActivity> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ImportContactActivity_MembersInjector(appUtilsProvider);
  }

  // Nothing here checks for an earlier value, so a second call overwrites appUtils with a fresh
  // provider lookup.
  @Override
  public void injectMembers(ImportContactActivity instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity.appUtils")
  public static void injectAppUtils(ImportContactActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
