/*
 * Builds a fully populated CollaborationListActivitity for Dagger. It first creates the object
 * with its no-argument constructor. It then fills six fields by passing each provider's value to
 * the matching static setter of CollaborationListActivitity_MembersInjector. The six providers are
 * stored once and queried again on every get() call, so each call yields a new activity object.
 * Whether the injected values are new or reused depends on how each provider is bound. Fields are
 * set only after construction, so none of them is set while the constructor runs.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CollaborationListActivitity_Factory
    implements Factory<CollaborationListActivitity> {
  /**
   * Each provider field is read only inside get(), so nothing is fetched when the factory itself
   * is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CollaborationViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<MyListingFraagment> mylistingfragmentProvider;

  private final Provider<AllListingsFragment> allListingFraagmentProvider;

  public CollaborationListActivitity_Factory(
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
   * Values are fetched in the fixed order below, with one provider.get() per field per call. If
   * any provider throws, the exception escapes and the partly filled instance is dropped.
   */
  @Override
  public CollaborationListActivitity get() {
    CollaborationListActivitity instance = newInstance();
    CollaborationListActivitity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CollaborationListActivitity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CollaborationListActivitity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    CollaborationListActivitity_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    CollaborationListActivitity_MembersInjector.injectMylistingfragment(instance, mylistingfragmentProvider.get());
    CollaborationListActivitity_MembersInjector.injectAllListingFraagment(instance, allListingFraagmentProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its six providers, in the same order, to the constructor.
   */
  public static CollaborationListActivitity_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CollaborationViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<MyListingFraagment> mylistingfragmentProvider,
      Provider<AllListingsFragment> allListingFraagmentProvider) {
    return new CollaborationListActivitity_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider, mylistingfragmentProvider, allListingFraagmentProvider);
  }

  /**
   * Creates a bare activity with no fields set. A caller that skips get() must inject the fields
   * itself, for example through the members injector.
   */
  public static CollaborationListActivitity newInstance() {
    return new CollaborationListActivitity();
  }
}
