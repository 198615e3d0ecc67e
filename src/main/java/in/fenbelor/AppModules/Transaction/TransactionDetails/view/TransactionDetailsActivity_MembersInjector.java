/*
 * Assigns five dependencies to an existing TransactionDetailsActivity. They are the view model
 * factory, a ListingPreviewViewModel kept in the field named viewModel, the utility object, a
 * MyListingFragViewModel and a MyTransactionViewModel. injectMembers pulls one value per provider
 * and routes it through a static setter for each field. Other code that already holds the values
 * can call those setters directly. Nothing is cached or checked, so each pass replaces all five
 * fields with whatever the providers return at that moment.
 */
package in.fenbelor.AppModules.Transaction.TransactionDetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Despite its generic name, this supplies a ListingPreviewViewModel, not the transaction view
   * model, which has its own provider below.
   */
  private final Provider<ListingPreviewViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<MyListingFragViewModel> listingFragViewModelProvider;

  private final Provider<MyTransactionViewModel> myTransactionViewModelProvider;

  /**
   * Providers are only stored here; no dependency is resolved until injectMembers runs.
   */
  public TransactionDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingPreviewViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyListingFragViewModel> listingFragViewModelProvider,
      Provider<MyTransactionViewModel> myTransactionViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.listingFragViewModelProvider = listingFragViewModelProvider;
    this.myTransactionViewModelProvider = myTransactionViewModelProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingPreviewViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyListingFragViewModel> listingFragViewModelProvider,
      Provider<MyTransactionViewModel> myTransactionViewModelProvider) {
    // Argument order must match the constructor: factory, preview view model, utilities, listing
    // view model, then transaction view model.
    return new TransactionDetailsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, listingFragViewModelProvider, myTransactionViewModelProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // Five provider lookups happen on every call, one per field, in the same order as the
    // constructor parameters.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectListingFragViewModel(instance, listingFragViewModelProvider.get());
    injectMyTransactionViewModel(instance, myTransactionViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(TransactionDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the listing preview model into viewModel; the transaction model goes to the separate
   * myTransactionViewModel field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity.viewModel")
  public static void injectViewModel(TransactionDetailsActivity instance,
      ListingPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity.appUtils")
  public static void injectAppUtils(TransactionDetailsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity.listingFragViewModel")
  public static void injectListingFragViewModel(TransactionDetailsActivity instance,
      MyListingFragViewModel listingFragViewModel) {
    instance.listingFragViewModel = listingFragViewModel;
  }

  /**
   * Fills the field that holds the transaction view model for this activity, independent of the
   * viewModel field above.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity.myTransactionViewModel")
  public static void injectMyTransactionViewModel(TransactionDetailsActivity instance,
      MyTransactionViewModel myTransactionViewModel) {
    instance.myTransactionViewModel = myTransactionViewModel;
  }
}
