/*
 * Sets the single injectable field, appUtils, on an existing AddPropertyLeadViewModel from a
 * stored provider.
 */
package in.fenbelor.AppModules.AddLeadModule.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddPropertyLeadViewModel_MembersInjector implements MembersInjector<AddPropertyLeadViewModel> {
  private final Provider<AppUtils> appUtilsProvider;

  public AddPropertyLeadViewModel_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AddPropertyLeadViewModel> create(
      Provider<AppUtils> appUtilsProvider) {
    return new AddPropertyLeadViewModel_MembersInjector(appUtilsProvider);
  }

  /**
   * Used when a view model already exists; the factory instead calls injectAppUtils directly after
   * constructing one, so both paths end with the same field assignment.
   */
  @Override
  public void injectMembers(AddPropertyLeadViewModel instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so appUtils must stay visible within this package.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel.appUtils")
  public static void injectAppUtils(AddPropertyLeadViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
