/*
 * Builds a ListingFragment and fills two fields, a MyListingFraagment and an AppUtils. Each comes
 * from its own Provider on every get(), assigned through the static setters of
 * ListingFragment_MembersInjector.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingFragment_Factory implements Factory<ListingFragment> {
  /**
   * Field is named myListingFragmentProvider while its type is MyListingFraagment; both names must
   * stay in step with the injector.
   */
  private final Provider<MyListingFraagment> myListingFragmentProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ListingFragment_Factory(Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.myListingFragmentProvider = myListingFragmentProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ListingFragment get() {
    ListingFragment instance = newInstance();
    // The child fragment is requested from its provider and stored before AppUtils; each get()
    // asks again.
    ListingFragment_MembersInjector.injectMyListingFragment(instance, myListingFragmentProvider.get());
    ListingFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ListingFragment_Factory create(
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<AppUtils> appUtilsProvider) {
    // A new factory wrapping the two providers in this order.
    return new ListingFragment_Factory(myListingFragmentProvider, appUtilsProvider);
  }

  public static ListingFragment newInstance() {
    return new ListingFragment();
  }
}
