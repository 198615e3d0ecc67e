/*
 * Builds ready-to-use AllListingsFragment objects. get() constructs a fragment through
 * newInstance() and then fills seven fields, each from its own Provider. It does this by calling
 * the static setters of AllListingsFragment_MembersInjector, so the factory and the injector write
 * fields the same way. The providers are fixed at construction and queried again on every get().
 * Whether two fragments share a view model therefore depends on each Provider's scope, not on this
 * class.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel;
import in.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AllListingsFragment_Factory implements Factory<AllListingsFragment> {
  /**
   * Each Provider field supplies exactly one injected field of the fragment; all seven are
   * assigned once in the constructor and never replaced.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> addListingViewModelProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<ShortlistPropFragViewModel> shortListViewModelProvider;

  public AllListingsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> addListingViewModelProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ShortlistPropFragViewModel> shortListViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.addListingViewModelProvider = addListingViewModelProvider;
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
    this.homeModelProvider = homeModelProvider;
    this.shortListViewModelProvider = shortListViewModelProvider;
  }

  @Override
  public AllListingsFragment get() {
    // The fragment is created first with no dependencies passed to its constructor, so every
    // dependency arrives later through field assignment.
    AllListingsFragment instance = newInstance();
    // Fields are filled in a fixed order, one Provider.get() per field; if any provider throws,
    // the exception leaves get() and the partly filled fragment is never returned.
    AllListingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AllListingsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    AllListingsFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    AllListingsFragment_MembersInjector.injectAddListingViewModel(instance, addListingViewModelProvider.get());
    AllListingsFragment_MembersInjector.injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    AllListingsFragment_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    AllListingsFragment_MembersInjector.injectShortListViewModel(instance, shortListViewModelProvider.get());
    // At this point all seven fields have been assigned, though any of them may be null if a
    // provider returned null.
    return instance;
  }

  public static AllListingsFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingFragViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> addListingViewModelProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ShortlistPropFragViewModel> shortListViewModelProvider) {
    // Each call builds a new factory around the given providers, unlike
    // MostPopularListingFragment_Factory, which hands back one shared instance.
    return new AllListingsFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, addListingViewModelProvider, citySpinnerAdapterProvider, homeModelProvider, shortListViewModelProvider);
  }

  /**
   * Builds the fragment without injection; its injected fields keep their default values until
   * get() or the members injector assigns them.
   */
  public static AllListingsFragment newInstance() {
    return new AllListingsFragment();
  }
}
