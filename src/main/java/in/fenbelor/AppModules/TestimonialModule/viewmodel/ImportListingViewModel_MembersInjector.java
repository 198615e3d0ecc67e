/*
 * Writes an AppUtils taken from a held provider into the appUtils field of an
 * ImportListingViewModel. ImportListingViewModel_Factory calls the static injectAppUtils itself
 * after construction, while injectMembers does the same lookup and assignment for an instance made
 * elsewhere.
 */
package in.fenbelor.AppModules.TestimonialModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ImportListingViewModel_MembersInjector implements MembersInjector<ImportListingViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public ImportListingViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ImportListingViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ImportListingViewModel_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ImportListingViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.TestimonialModule.viewmodel.ImportListingViewModel.appUtils")
  public static void injectAppUtils(ImportListingViewModel instance, AppUtils appUtils) {
    // This is a plain assignment with no checks, so whatever the provider returned is stored as
    // is.
    instance.appUtils = appUtils;
  }
}
