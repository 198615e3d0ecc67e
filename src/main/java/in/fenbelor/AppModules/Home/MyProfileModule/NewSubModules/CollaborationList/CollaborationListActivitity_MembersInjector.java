/*
 * Fills the six dependency fields of an existing CollaborationListActivitity. injectMembers pulls
 * one value from each stored provider and passes it to a static setter that writes straight into
 * the activity's field. CollaborationListActivitity_Factory calls the same static setters, so both
 * paths write the same fields in the same order. Because the setters assign fields directly from
 * this package, those fields cannot be private in the activity. Renaming or moving any of them
 * means updating the matching setter and its annotation.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CollaborationListActivitity_MembersInjector
    implements MembersInjector<CollaborationListActivitity> {
  /**
   * The providers are stored here and queried only in injectMembers, so each injection call
   * fetches values from them again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CollaborationViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<MyListingFraagment> mylistingfragmentProvider;

  private final Provider<AllListingsFragment> allListingFraagmentProvider;

  public CollaborationListActivitity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CollaborationViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<MyListingFraagment> mylistingfragmentProvider,
      Provider<AllListingsFragment> allListingFraagmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.mylistingfragmentProvider = mylistingfragmentProvider;
    this.allListingFraagmentProvider = allListingFraagmentProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; its parameter order matches the
   * constructor.
   */
  public static MembersInjector<CollaborationListActivitity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CollaborationViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<MyListingFraagment> mylistingfragmentProvider,
      Provider<AllListingsFragment> allListingFraagmentProvider) {
    return new CollaborationListActivitity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider, mylistingfragmentProvider, allListingFraagmentProvider);
  }

  /**
   * Fields are assigned in this order: factory, view model, utils, home view model, then the two
   * fragments. A provider that throws stops the run, so earlier fields keep their new values and
   * later ones stay unset.
   */
  @Override
  public void injectMembers(CollaborationListActivitity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectMylistingfragment(instance, mylistingfragmentProvider.get());
    injectAllListingFraagment(instance, allListingFraagmentProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, and it must
   * stay in step with the activity's field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.viewModelFactory")
  public static void injectViewModelFactory(CollaborationListActivitity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.viewModel")
  public static void injectViewModel(CollaborationListActivitity instance,
      CollaborationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.appUtils")
  public static void injectAppUtils(CollaborationListActivitity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.homeViewModel")
  public static void injectHomeViewModel(CollaborationListActivitity instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  /**
   * Sets mylistingfragment to the MyListingFraagment value supplied. The field name keeps its
   * lowercase spelling, and the annotation must match it exactly.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.mylistingfragment")
  public static void injectMylistingfragment(CollaborationListActivitity instance,
      MyListingFraagment mylistingfragment) {
    instance.mylistingfragment = mylistingfragment;
  }

  /**
   * This is the last setter called by both injectMembers and the factory.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity.allListingFraagment")
  public static void injectAllListingFraagment(CollaborationListActivitity instance,
      AllListingsFragment allListingFraagment) {
    instance.allListingFraagment = allListingFraagment;
  }
}
