/*
 * Fills three fields of a ListingVerificationActivity that already exists: the ViewModelFactory,
 * the AppUtils and the ListingVerificationViewModel. injectMembers fetches each value from its
 * provider and assigns them in that order through the static setters, which other code can also
 * call one at a time. The activity is created elsewhere, and this class only writes into it, so
 * the fields hold nothing injected until injectMembers has run.
 */
package in.fenbelor.AppModules.listingVerification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ListingVerificationActivity_MembersInjector implements MembersInjector<ListingVerificationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ListingVerificationViewModel> modelProvider;

  public ListingVerificationActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ListingVerificationViewModel> modelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ListingVerificationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ListingVerificationViewModel> modelProvider) {
    return new ListingVerificationActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider);
  }

  @Override
  public void injectMembers(ListingVerificationActivity instance) {
    // All three providers are called on every injectMembers call. If one throws, the fields set
    // before it keep their new values and the later ones stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.listingVerification.ListingVerificationActivity.viewModelFactory")
  public static void injectViewModelFactory(ListingVerificationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.listingVerification.ListingVerificationActivity.appUtils")
  public static void injectAppUtils(ListingVerificationActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.listingVerification.ListingVerificationActivity.model")
  public static void injectModel(ListingVerificationActivity instance,
      ListingVerificationViewModel model) {
    // model comes straight from its own provider, not through viewModelFactory, so it may or may
    // not be the same object a factory lookup returns, depending on the provider's scope.
    instance.model = model;
  }
}
