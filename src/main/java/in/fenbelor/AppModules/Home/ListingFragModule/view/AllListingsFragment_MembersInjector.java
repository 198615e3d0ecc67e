/*
 * Writes dependencies into the fields of an AllListingsFragment that already exists, for objects
 * not built through AllListingsFragment_Factory. injectMembers() takes one value from each of the
 * seven providers held since construction and passes it to a matching static inject method, which
 * assigns the field directly. AllListingsFragment_Factory calls the same static methods, so both
 * paths set the fragment up identically. Every injectMembers call queries each provider again, so
 * calling it twice on one fragment can swap fields for new objects, depending on provider scope.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel;
import in.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AllListingsFragment_MembersInjector implements MembersInjector<AllListingsFragment> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> addListingViewModelProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<ShortlistPropFragViewModel> shortListViewModelProvider;

  public AllListingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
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

  /**
   * Returns a new injector per call, typed as the MembersInjector interface so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<AllListingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> addListingViewModelProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<ShortlistPropFragViewModel> shortListViewModelProvider) {
    return new AllListingsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, addListingViewModelProvider, citySpinnerAdapterProvider, homeModelProvider, shortListViewModelProvider);
  }

  /**
   * Order matches AllListingsFragment_Factory.get(): view model factory, listing view model,
   * utilities, add-listing view model, city spinner adapter, home view model, shortlist view
   * model.
   */
  @Override
  public void injectMembers(AllListingsFragment instance) {
    // Each line resolves its provider at the moment of the call, so a provider that throws stops
    // injection and leaves later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectAddListingViewModel(instance, addListingViewModelProvider.get());
    injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
    injectShortListViewModel(instance, shortListViewModelProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the direct assignment below compiles
   * only while that field stays visible to this package.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AllListingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the fragment's viewModel field to the ListingFragViewModel handed in, replacing any
   * earlier value.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.viewModel")
  public static void injectViewModel(AllListingsFragment instance, ListingFragViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static so AllListingsFragment_Factory can reuse it without building an injector.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.appUtils")
  public static void injectAppUtils(AllListingsFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Writes the AddListingViewModel field; nothing here ties its lifetime to the fragment, which is
   * up to the provider.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.addListingViewModel")
  public static void injectAddListingViewModel(AllListingsFragment instance,
      AddListingViewModel addListingViewModel) {
    instance.addListingViewModel = addListingViewModel;
  }

  /**
   * Writes the city spinner adapter field with the given object; whether fragments share that
   * adapter depends on the provider.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.citySpinnerAdapter")
  public static void injectCitySpinnerAdapter(AllListingsFragment instance,
      CitySpinnerAdapter citySpinnerAdapter) {
    instance.citySpinnerAdapter = citySpinnerAdapter;
  }

  /**
   * Field and parameter are named homeModel while the type is HomeViewModel; the annotation string
   * must keep the field name.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.homeModel")
  public static void injectHomeModel(AllListingsFragment instance, HomeViewModel homeModel) {
    instance.homeModel = homeModel;
  }

  /**
   * Last field set by injectMembers; after this call every injected field of the fragment has been
   * assigned once.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment.shortListViewModel")
  public static void injectShortListViewModel(AllListingsFragment instance,
      ShortlistPropFragViewModel shortListViewModel) {
    instance.shortListViewModel = shortListViewModel;
  }
}
