/*
 * Builds a FurnishingAddNewItemBottomSheet and fills four of its fields, acting as a Dagger
 * Factory. Each get call creates a new sheet through the no-argument constructor. It then takes
 * one value from each stored provider and passes it to the static methods of the sheet's
 * MembersInjector.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FurnishingAddNewItemBottomSheet_Factory implements Factory<FurnishingAddNewItemBottomSheet> {
  private final Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddListingViewModel> modelProvider;

  public FurnishingAddNewItemBottomSheet_Factory(
      Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider) {
    this.sizeSpinnerAdapterProvider = sizeSpinnerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call returns a new instance, because newInstance always uses new. All four fields are
   * set before the sheet is returned. If a provider throws, the half-filled sheet is dropped and
   * nothing is returned.
   */
  @Override
  public FurnishingAddNewItemBottomSheet get() {
    FurnishingAddNewItemBottomSheet instance = newInstance();
    FurnishingAddNewItemBottomSheet_MembersInjector.injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
    FurnishingAddNewItemBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FurnishingAddNewItemBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    FurnishingAddNewItemBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Keeps the same argument order as the constructor. Because the four types all differ, a
   * misplaced argument fails to compile.
   */
  public static FurnishingAddNewItemBottomSheet_Factory create(
      Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddListingViewModel> modelProvider) {
    return new FurnishingAddNewItemBottomSheet_Factory(sizeSpinnerAdapterProvider, viewModelFactoryProvider, appUtilsProvider, modelProvider);
  }

  /**
   * Returns a bare sheet with none of the four fields set; call get when those fields are needed.
   */
  public static FurnishingAddNewItemBottomSheet newInstance() {
    return new FurnishingAddNewItemBottomSheet();
  }
}
