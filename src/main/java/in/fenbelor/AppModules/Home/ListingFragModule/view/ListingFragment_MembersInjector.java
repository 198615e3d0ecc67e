/*
 * Writes the two dependency fields of an existing ListingFragment from providers held since
 * construction. injectMembers() resolves the MyListingFraagment provider first and then the
 * AppUtils provider, passing each result to a static setter. ListingFragment_Factory calls the
 * same setters, so both paths assign the fields alike.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingFragment_MembersInjector implements MembersInjector<ListingFragment> {
  private final Provider<MyListingFraagment> myListingFragmentProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ListingFragment_MembersInjector(Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.myListingFragmentProvider = myListingFragmentProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ListingFragment> create(
      Provider<MyListingFraagment> myListingFragmentProvider, Provider<AppUtils> appUtilsProvider) {
    return new ListingFragment_MembersInjector(myListingFragmentProvider, appUtilsProvider);
  }

  /**
   * Each call resolves both providers again, so a second call can replace the stored fragment with
   * a different object.
   */
  @Override
  public void injectMembers(ListingFragment instance) {
    // If this provider throws, appUtils is left unassigned.
    injectMyListingFragment(instance, myListingFragmentProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the field written below; the parameter type is MyListingFraagment while
   * the field is named myListingFragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.ListingFragment.myListingFragment")
  public static void injectMyListingFragment(ListingFragment instance,
      MyListingFraagment myListingFragment) {
    instance.myListingFragment = myListingFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.ListingFragment.appUtils")
  public static void injectAppUtils(ListingFragment instance, AppUtils appUtils) {
    // Assigns AppUtils directly with no null check.
    instance.appUtils = appUtils;
  }
}
