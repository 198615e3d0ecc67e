/*
 * Creates a LeadTagFormBottomSheet with its no-argument constructor and fills its two fields,
 * appUtils first and then model, through the static setters of
 * LeadTagFormBottomSheet_MembersInjector.
 */
package in.fenbelor.AppModules.Transaction.AddTransaction.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadTagFormBottomSheet_Factory implements Factory<LeadTagFormBottomSheet> {
  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> modelProvider;

  public LeadTagFormBottomSheet_Factory(Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeadTagFormBottomSheet get() {
    // Each call to get builds a new sheet and reads both providers again.
    LeadTagFormBottomSheet instance = newInstance();
    LeadTagFormBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    LeadTagFormBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static LeadTagFormBottomSheet_Factory create(Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider) {
    return new LeadTagFormBottomSheet_Factory(appUtilsProvider, modelProvider);
  }

  /**
   * The returned sheet still has appUtils and model unset.
   */
  public static LeadTagFormBottomSheet newInstance() {
    return new LeadTagFormBottomSheet();
  }
}
