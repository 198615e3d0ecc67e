/*
 * Fills the fields of an ActivityDubaiAddListing from fifteen Provider objects, following Dagger's
 * MembersInjector contract. The providers are captured once, through the constructor or create,
 * and kept in final fields. Each injectMembers call then asks every provider for a value and
 * passes it to a matching static inject method, which writes one field of the target. The static
 * methods can also be called on their own to set a single field. Several providers share a type,
 * so the only thing tying each of them to its field is its position in the constructor's parameter
 * list.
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

public final class ActivityDubaiAddListing_MembersInjector implements MembersInjector<ActivityDubaiAddListing> {
  /**
   * The providers are only read inside injectMembers, never at construction, so each injectMembers
   * call triggers a fresh get on every one of them.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Supplies the activity's model field directly, separately from viewModelFactoryProvider; the
   * activity receives both the factory and this ready-made AddListingViewModel.
   */
  private final Provider<AddListingViewModel> modelProvider;

  private final Provider<LocationPickerViewModel> locationPickerViewModelProvider;

  /**
   * This is one of three providers of GenericKeyValueSmallSpinnerAdapter, and each feeds a
   * different field. Whether they hand out separate objects or one shared object depends on how
   * the providers were bound, not on this class.
   */
  private final Provider<GenericKeyValueSmallSpinnerAdapter> genericKeyValueSpinnerAdapterProvider;

  private final Provider<GenericKeyValueSmallSpinnerAdapter> budgetTypeKeyValueSpinnerAdapterProvider;

  private final Provider<GenericKeyValueSmallSpinnerAdapter> maintenanceTypeKeyValueSpinnerAdapterProvider;

  /**
   * Paired with maxAreaSizeRangeSpinnerAdapterProvider, which has the same
   * AreaSizeRangeSpinnerAdapter type; the min and max fields each take the value from their own
   * provider.
   */
  private final Provider<AreaSizeRangeSpinnerAdapter> minAreaSizeRangeSpinnerAdapterProvider;

  /**
   * Shares the GenericKeyValueSpinnerAdapter type with imageTagKeyValueSpinnerAdapterProvider;
   * only the field name and the constructor position keep the two apart.
   */
  private final Provider<GenericKeyValueSpinnerAdapter> sizeSpinnerAdapterProvider;

  private final Provider<AreaSizeRangeSpinnerAdapter> maxAreaSizeRangeSpinnerAdapterProvider;

  /**
   * The min and max price providers are both of type PriceRangeAdapter, so swapping them would
   * raise no compile error. Constructor order alone decides which adapter lands in which field.
   */
  private final Provider<PriceRangeAdapter> minPriceRangeSpinnerAdapterProvider;

  private final Provider<PriceRangeAdapter> maxPriceRangeSpinnerAdapterProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<GenericKeyValueSpinnerAdapter> imageTagKeyValueSpinnerAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * Arguments of the same type are matched only by position: passing the budget-type provider
   * where the maintenance-type one belongs still compiles, but it fills the wrong field.
   */
  public ActivityDubaiAddListing_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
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
    // Nothing is checked for null here. A null Provider only shows up later, as a
    // NullPointerException when injectMembers calls get on it.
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

  /**
   * Forwards all fifteen providers to the constructor in the same order. It returns the result as
   * the MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<ActivityDubaiAddListing> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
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
    return new ActivityDubaiAddListing_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider, locationPickerViewModelProvider, genericKeyValueSpinnerAdapterProvider, budgetTypeKeyValueSpinnerAdapterProvider, maintenanceTypeKeyValueSpinnerAdapterProvider, minAreaSizeRangeSpinnerAdapterProvider, sizeSpinnerAdapterProvider, maxAreaSizeRangeSpinnerAdapterProvider, minPriceRangeSpinnerAdapterProvider, maxPriceRangeSpinnerAdapterProvider, citySpinnerAdapterProvider, homeViewModelProvider, imageTagKeyValueSpinnerAdapterProvider);
  }

  /**
   * Calls get once on each provider, in the listed order, and stores each result in the matching
   * field of the given activity. If any get throws, the fields set by earlier lines keep their new
   * values and the later fields stay untouched. A null instance fails at the first field write,
   * after viewModelFactoryProvider.get has already run.
   */
  @Override
  public void injectMembers(ActivityDubaiAddListing instance) {
    // Each line writes a different field and reads none, so no field value depends on another. The
    // order only fixes the sequence in which the providers are called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
    injectLocationPickerViewModel(instance, locationPickerViewModelProvider.get());
    // These three lines fill three fields typed GenericKeyValueSmallSpinnerAdapter, each from its
    // own provider. For example, the budget-type field never receives the value from
    // genericKeyValueSpinnerAdapterProvider.
    injectGenericKeyValueSpinnerAdapter(instance, genericKeyValueSpinnerAdapterProvider.get());
    injectBudgetTypeKeyValueSpinnerAdapter(instance, budgetTypeKeyValueSpinnerAdapterProvider.get());
    injectMaintenanceTypeKeyValueSpinnerAdapter(instance, maintenanceTypeKeyValueSpinnerAdapterProvider.get());
    // The min and max area fields are filled on separate lines, with the size adapter in between.
    // The lines are independent, so reordering them changes only the order of the provider calls.
    injectMinAreaSizeRangeSpinnerAdapter(instance, minAreaSizeRangeSpinnerAdapterProvider.get());
    injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
    injectMaxAreaSizeRangeSpinnerAdapter(instance, maxAreaSizeRangeSpinnerAdapterProvider.get());
    injectMinPriceRangeSpinnerAdapter(instance, minPriceRangeSpinnerAdapterProvider.get());
    injectMaxPriceRangeSpinnerAdapter(instance, maxPriceRangeSpinnerAdapterProvider.get());
    injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    // HomeViewModel comes from another module's viewmodel package, yet it is injected here like
    // every other field, from its own provider.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectImageTagKeyValueSpinnerAdapter(instance, imageTagKeyValueSpinnerAdapterProvider.get());
  }

  /**
   * Assigns straight to the activity's field, so that field must be visible from this package; the
   * annotation names the exact field this method targets. The method can be called on its own to
   * set only this field, and it accepts any value, including null.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.viewModelFactory")
  public static void injectViewModelFactory(ActivityDubaiAddListing instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.appUtils")
  public static void injectAppUtils(ActivityDubaiAddListing instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The parameter is the object handed in, not one built here. Calling this method after
   * injectMembers replaces the model that injectMembers set.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.model")
  public static void injectModel(ActivityDubaiAddListing instance, AddListingViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.locationPickerViewModel")
  public static void injectLocationPickerViewModel(ActivityDubaiAddListing instance,
      LocationPickerViewModel locationPickerViewModel) {
    instance.locationPickerViewModel = locationPickerViewModel;
  }

  /**
   * The field is named genericKeyValueSpinnerAdapter but takes a
   * GenericKeyValueSmallSpinnerAdapter. By contrast, the sizeSpinnerAdapter and
   * imageTagKeyValueSpinnerAdapter fields take GenericKeyValueSpinnerAdapter.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.genericKeyValueSpinnerAdapter")
  public static void injectGenericKeyValueSpinnerAdapter(ActivityDubaiAddListing instance,
      GenericKeyValueSmallSpinnerAdapter genericKeyValueSpinnerAdapter) {
    instance.genericKeyValueSpinnerAdapter = genericKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.budgetTypeKeyValueSpinnerAdapter")
  public static void injectBudgetTypeKeyValueSpinnerAdapter(ActivityDubaiAddListing instance,
      GenericKeyValueSmallSpinnerAdapter budgetTypeKeyValueSpinnerAdapter) {
    instance.budgetTypeKeyValueSpinnerAdapter = budgetTypeKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.maintenanceTypeKeyValueSpinnerAdapter")
  public static void injectMaintenanceTypeKeyValueSpinnerAdapter(ActivityDubaiAddListing instance,
      GenericKeyValueSmallSpinnerAdapter maintenanceTypeKeyValueSpinnerAdapter) {
    instance.maintenanceTypeKeyValueSpinnerAdapter = maintenanceTypeKeyValueSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.minAreaSizeRangeSpinnerAdapter")
  public static void injectMinAreaSizeRangeSpinnerAdapter(ActivityDubaiAddListing instance,
      AreaSizeRangeSpinnerAdapter minAreaSizeRangeSpinnerAdapter) {
    instance.minAreaSizeRangeSpinnerAdapter = minAreaSizeRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.sizeSpinnerAdapter")
  public static void injectSizeSpinnerAdapter(ActivityDubaiAddListing instance,
      GenericKeyValueSpinnerAdapter sizeSpinnerAdapter) {
    instance.sizeSpinnerAdapter = sizeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.maxAreaSizeRangeSpinnerAdapter")
  public static void injectMaxAreaSizeRangeSpinnerAdapter(ActivityDubaiAddListing instance,
      AreaSizeRangeSpinnerAdapter maxAreaSizeRangeSpinnerAdapter) {
    instance.maxAreaSizeRangeSpinnerAdapter = maxAreaSizeRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.minPriceRangeSpinnerAdapter")
  public static void injectMinPriceRangeSpinnerAdapter(ActivityDubaiAddListing instance,
      PriceRangeAdapter minPriceRangeSpinnerAdapter) {
    instance.minPriceRangeSpinnerAdapter = minPriceRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.maxPriceRangeSpinnerAdapter")
  public static void injectMaxPriceRangeSpinnerAdapter(ActivityDubaiAddListing instance,
      PriceRangeAdapter maxPriceRangeSpinnerAdapter) {
    instance.maxPriceRangeSpinnerAdapter = maxPriceRangeSpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.citySpinnerAdapter")
  public static void injectCitySpinnerAdapter(ActivityDubaiAddListing instance,
      CitySpinnerAdapter citySpinnerAdapter) {
    instance.citySpinnerAdapter = citySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.homeViewModel")
  public static void injectHomeViewModel(ActivityDubaiAddListing instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  /**
   * This is the last field written by injectMembers. Like every inject method, it overwrites the
   * field's previous value, so running injectMembers twice replaces all fifteen fields with new
   * provider results.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing.imageTagKeyValueSpinnerAdapter")
  public static void injectImageTagKeyValueSpinnerAdapter(ActivityDubaiAddListing instance,
      GenericKeyValueSpinnerAdapter imageTagKeyValueSpinnerAdapter) {
    instance.imageTagKeyValueSpinnerAdapter = imageTagKeyValueSpinnerAdapter;
  }
}
