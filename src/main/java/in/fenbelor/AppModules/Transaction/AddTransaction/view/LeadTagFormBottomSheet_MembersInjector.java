/*
 * Assigns appUtils and model on a LeadTagFormBottomSheet that already exists, reading each from
 * its Provider every time injectMembers runs. LeadTagFormBottomSheet_Factory calls the same static
 * setters, so the field assignments are kept in one place.
 */
package in.fenbelor.AppModules.Transaction.AddTransaction.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeadTagFormBottomSheet_MembersInjector implements MembersInjector<LeadTagFormBottomSheet> {
  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> modelProvider;

  /**
   * Stores the providers only; nothing is read from them until injectMembers runs.
   */
  public LeadTagFormBottomSheet_MembersInjector(Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LeadTagFormBottomSheet> create(
      Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
    return new LeadTagFormBottomSheet_MembersInjector(appUtilsProvider, modelProvider);
  }

  @Override
  public void injectMembers(LeadTagFormBottomSheet instance) {
    // appUtils is set before model, so if the model provider throws, appUtils stays assigned.
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.LeadTagFormBottomSheet.appUtils")
  public static void injectAppUtils(LeadTagFormBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Writes the field directly with no null check, so a null from the provider replaces any
   * existing model.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.AddTransaction.view.LeadTagFormBottomSheet.model")
  public static void injectModel(LeadTagFormBottomSheet instance, AddListingViewModel model) {
    instance.model = model;
  }
}
