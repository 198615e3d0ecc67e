/*
 * Fills the injectable fields of an ActivityAddListing with Dagger. The injector is built with
 * fifteen Providers, one per field. injectMembers asks each provider for a value once and stores
 * it through a matching static inject method that assigns the activity's field directly. Because
 * providers are held rather than values, nothing is fetched until injectMembers runs, and calling
 * it again fetches fresh values from every provider. Values are stored in a fixed order: the view
 * model factory, utilities and view models first, then the spinner adapters, then the home view
 * model and the image tag adapter.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.AreaSizeRangeSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.adapters.PriceRangeAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityAddListing_MembersInjector implements MembersInjector<ActivityAddListing> {
  // Like every provider here, this one is read only inside injectMembers and never in the
  // constructor.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  // Supplies the value stored in the activity's model field through injectModel.
  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<LocationPickerViewModel> locationPickerViewModelProvider;

  // Despite its name, this provider yields GenericKeyValueSmallSpinnerAdapter, the same type as
  // the next two providers. The three are separate fields so that each activity field draws from
  // its own provider.
  private final Provider<GenericKeyValueSmallSpinnerAdapter> genericKeyValueSpinnerAdapterProvider;

  private final Provider<GenericKeyValueSmallSpinnerAdapter> budgetTypeKeyValueSpinnerAdapterProvider;

  private final Provider<GenericKeyValueSmallSpinnerAdapter> maintenanceTypeKeyValueSpinnerAdapterProvider;

  // The min and max area-size providers share one type, so only their position in the constructor
  // decides which activity field each one fills.
  private final Provider<AreaSizeRangeSpinnerAdapter> minAreaSizeRangeSpinnerAdapterProvider;

  // Yields GenericKeyValueSpinnerAdapter, the type also used for the image tag field, rather than
  // the small variant held by the three providers above.
  private final Provider<GenericKeyValueSpinnerAdapter> sizeSpinnerAdapterProvider;

  private final Provider<AreaSizeRangeSpinnerAdapter> maxAreaSizeRangeSpinnerAdapterProvider;

  // Same pairing as the area providers: the min and max price adapters come from two distinct
  // providers of PriceRangeAdapter.
  private final Provider<PriceRangeAdapter> minPriceRangeSpinnerAdapterProvider;

  private final Provider<PriceRangeAdapter> maxPriceRangeSpinnerAdapterProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  // Second provider of GenericKeyValueSpinnerAdapter, after sizeSpinnerAdapterProvider; it feeds
  // the field that injectMembers sets last.
  private final Provider<GenericKeyValueSpinnerAdapter> imageTagKeyValueSpinnerAdapterProvider;

  // Stores the providers without calling them, so building the injector creates no objects.
  // Arguments of equal type are matched only by position: swapping, say, the min and max price
  // providers still compiles but cross-wires the activity's fields.
  public ActivityAddListing_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider,
      Provider<LocationPickerViewModel> locationPickerViewModelProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> genericKeyValueSpinnerAdapterProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> budgetTypeKeyValueSpinnerAdapterProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> maintenanceTypeKeyValueSpinnerAdapterProvider,
      Provider<AreaSizeRangeSpinnerAdapter> minAreaSizeRangeSpinnerAdapterProvider,
      Provider<GenericKeyValueSpinnerAdapter> sizeSpinnerAdapterProvider,
      Provider<AreaSizeRangeSpinnerAdapter> maxAreaSizeRangeSpinnerAdapterProvider,
      Provider<PriceRangeAdapter> minPriceRangeSpinnerAdapterProvider,
      Provider<PriceRangeAdapter> maxPriceRangeSpinnerAdapterProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenericKeyValueSpinnerAdapter> imageTagKeyValueSpinnerAdapterProvider) {
    // Nothing here checks for null; a null provider would only fail later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
    this.locationPickerViewModelProvider = locationPickerViewModelProvider;
    this.genericKeyValueSpinnerAdapterProvider = genericKeyValueSpinnerAdapterProvider;
    this.budgetTypeKeyValueSpinnerAdapterProvider = budgetTypeKeyValueSpinnerAdapterProvider;
    this.maintenanceTypeKeyValueSpinnerAdapterProvider = maintenanceTypeKeyValueSpinnerAdapterProvider;
    this.minAreaSizeRangeSpinnerAdapterProvider = minAreaSizeRangeSpinnerAdapterProvider;
    this.sizeSpinnerAdapterProvider = sizeSpinnerAdapterProvider;
    this.maxAreaSizeRangeSpinnerAdapterProvider = maxAreaSizeRangeSpinnerAdapterProvider;
    this.minPriceRangeSpinnerAdapterProvider = minPriceRangeSpinnerAdapterProvider;
    this.maxPriceRangeSpinnerAdapterProvider = maxPriceRangeSpinnerAdapterProvider;
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.imageTagKeyValueSpinnerAdapterProvider = imageTagKeyValueSpinnerAdapterProvider;
  }

  // Forwards all fifteen providers unchanged, in the same order, to the constructor. It returns
  // the MembersInjector interface so callers need not name this class.
  public static MembersInjector<ActivityAddListing> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider,
      Provider<LocationPickerViewModel> locationPickerViewModelProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> genericKeyValueSpinnerAdapterProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> budgetTypeKeyValueSpinnerAdapterProvider,
      Provider<GenericKeyValueSmallSpinnerAdapter> maintenanceTypeKeyValueSpinnerAdapterProvider,
      Provider<AreaSizeRangeSpinnerAdapter> minAreaSizeRangeSpinnerAdapterProvider,
      Provider<GenericKeyValueSpinnerAdapter> sizeSpinnerAdapterProvider,
      Provider<AreaSizeRangeSpinnerAdapter> maxAreaSizeRangeSpinnerAdapterProvider,
      Provider<PriceRangeAdapter> minPriceRangeSpinnerAdapterProvider,
      Provider<PriceRangeAdapter> maxPriceRangeSpinnerAdapterProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenericKeyValueSpinnerAdapter> imageTagKeyValueSpinnerAdapterProvider) {
    return new ActivityAddListing_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider, locationPickerViewModelProvider, genericKeyValueSpinnerAdapterProvider, budgetTypeKeyValueSpinnerAdapterProvider, maintenanceTypeKeyValueSpinnerAdapterProvider, minAreaSizeRangeSpinnerAdapterProvider, sizeSpinnerAdapterProvider, maxAreaSizeRangeSpinnerAdapterProvider, minPriceRangeSpinnerAdapterProvider, maxPriceRangeSpinnerAdapterProvider, citySpinnerAdapterProvider, homeViewModelProvider, imageTagKeyValueSpinnerAdapterProvider);
  }

  // Each provider is asked once per call, in the order below. If any get() throws, fields set by
  // earlier lines stay set and later ones keep their previous values, so an activity can be left
  // partly injected. Values are stored as returned, without a null check.
  @Override
  public void injectMembers(ActivityAddListing instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
    injectLocationPickerViewModel(instance, locationPickerViewModelProvider.get());
    // Three providers of GenericKeyValueSmallSpinnerAdapter fill three different fields. Whether
    // the fields end up sharing one adapter depends only on what these providers return; with the
    // shown factory, each get() makes a new one.
    injectGenericKeyValueSpinnerAdapter(instance, genericKeyValueSpinnerAdapterProvider.get());
    injectBudgetTypeKeyValueSpinnerAdapter(instance, budgetTypeKeyValueSpinnerAdapterProvider.get());
    injectMaintenanceTypeKeyValueSpinnerAdapter(instance, maintenanceTypeKeyValueSpinnerAdapterProvider.get());
    // Min area is stored before the size adapter and max area after it. This is only the order of
    // assignment, since no value here depends on another.
    injectMinAreaSizeRangeSpinnerAdapter(instance, minAreaSizeRangeSpinnerAdapterProvider.get());
    injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
    injectMaxAreaSizeRangeSpinnerAdapter(instance, maxAreaSizeRangeSpinnerAdapterProvider.get());
    injectMinPriceRangeSpinnerAdapter(instance, minPriceRangeSpinnerAdapterProvider.get());
    injectMaxPriceRangeSpinnerAdapter(instance, maxPriceRangeSpinnerAdapterProvider.get());
    injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    // The home view model is fetched only after all earlier adapters, so any failure creating it
    // leaves those adapters already assigned.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectImageTagKeyValueSpinnerAdapter(instance, imageTagKeyValueSpinnerAdapterProvider.get());
  }

  // The annotation names the activity field this method writes. The method assigns that field
  // directly, so the field must be reachable from this package, not private.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.viewModelFactory")
  public static void injectViewModelFactory(ActivityAddListing instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites whatever the field held before, including a value from an earlier injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.appUtils")
  public static void injectAppUtils(ActivityAddListing instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.model")
  public static void injectModel(ActivityAddListing instance, AddListingViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.locationPickerViewModel")
  public static void injectLocationPickerViewModel(ActivityAddListing instance,
      LocationPickerViewModel locationPickerViewModel) {
    instance.locationPickerViewModel = locationPickerViewModel;
  }

  // The target field is named genericKeyValueSpinnerAdapter yet is typed
  // GenericKeyValueSmallSpinnerAdapter, matching this parameter rather than
  // GenericKeyValueSpinnerAdapter.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.genericKeyValueSpinnerAdapter")
  public static void injectGenericKeyValueSpinnerAdapter(ActivityAddListing instance,
      GenericKeyValueSmallSpinnerAdapter genericKeyValueSpinnerAdapter) {
    instance.genericKeyValueSpinnerAdapter = genericKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.budgetTypeKeyValueSpinnerAdapter")
  public static void injectBudgetTypeKeyValueSpinnerAdapter(ActivityAddListing instance,
      GenericKeyValueSmallSpinnerAdapter budgetTypeKeyValueSpinnerAdapter) {
    instance.budgetTypeKeyValueSpinnerAdapter = budgetTypeKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.maintenanceTypeKeyValueSpinnerAdapter")
  public static void injectMaintenanceTypeKeyValueSpinnerAdapter(ActivityAddListing instance,
      GenericKeyValueSmallSpinnerAdapter maintenanceTypeKeyValueSpinnerAdapter) {
    instance.maintenanceTypeKeyValueSpinnerAdapter = maintenanceTypeKeyValueSpinnerAdapter;
  }

  // Each static inject method can also be called on its own to set a single field, for example to
  // place a stub adapter into an activity without running the full injection.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.minAreaSizeRangeSpinnerAdapter")
  public static void injectMinAreaSizeRangeSpinnerAdapter(ActivityAddListing instance,
      AreaSizeRangeSpinnerAdapter minAreaSizeRangeSpinnerAdapter) {
    instance.minAreaSizeRangeSpinnerAdapter = minAreaSizeRangeSpinnerAdapter;
  }

  // The size field takes the regular GenericKeyValueSpinnerAdapter, so a small-variant adapter
  // cannot be passed here.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.sizeSpinnerAdapter")
  public static void injectSizeSpinnerAdapter(ActivityAddListing instance,
      GenericKeyValueSpinnerAdapter sizeSpinnerAdapter) {
    instance.sizeSpinnerAdapter = sizeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.maxAreaSizeRangeSpinnerAdapter")
  public static void injectMaxAreaSizeRangeSpinnerAdapter(ActivityAddListing instance,
      AreaSizeRangeSpinnerAdapter maxAreaSizeRangeSpinnerAdapter) {
    instance.maxAreaSizeRangeSpinnerAdapter = maxAreaSizeRangeSpinnerAdapter;
  }

  // The min and max price fields are written by separate methods. Passing the same adapter to both
  // is accepted, and both fields would then refer to one object.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.minPriceRangeSpinnerAdapter")
  public static void injectMinPriceRangeSpinnerAdapter(ActivityAddListing instance,
      PriceRangeAdapter minPriceRangeSpinnerAdapter) {
    instance.minPriceRangeSpinnerAdapter = minPriceRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.maxPriceRangeSpinnerAdapter")
  public static void injectMaxPriceRangeSpinnerAdapter(ActivityAddListing instance,
      PriceRangeAdapter maxPriceRangeSpinnerAdapter) {
    instance.maxPriceRangeSpinnerAdapter = maxPriceRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.citySpinnerAdapter")
  public static void injectCitySpinnerAdapter(ActivityAddListing instance,
      CitySpinnerAdapter citySpinnerAdapter) {
    instance.citySpinnerAdapter = citySpinnerAdapter;
  }

  // HomeViewModel is assigned after every spinner adapter except the image tag one.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.homeViewModel")
  public static void injectHomeViewModel(ActivityAddListing instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  // Writes the field that injectMembers fills last. It shares its type with sizeSpinnerAdapter but
  // comes from its own provider.
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityAddListing.imageTagKeyValueSpinnerAdapter")
  public static void injectImageTagKeyValueSpinnerAdapter(ActivityAddListing instance,
      GenericKeyValueSpinnerAdapter imageTagKeyValueSpinnerAdapter) {
    instance.imageTagKeyValueSpinnerAdapter = imageTagKeyValueSpinnerAdapter;
  }
}
