/*
 * Injects four dependencies into an existing CoLivingHome: a view model factory, a home view
 * model, AppUtils and a city spinner adapter. injectMembers takes one value from each stored
 * provider and assigns it through the matching static method. CoLivingHome_Factory calls these
 * same static methods right after constructing the object, so both paths set the fields in the
 * same way.
 */
package in.fenbelor.AppModules.COLiving.home.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingHome_MembersInjector implements MembersInjector<CoLivingHome> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CoLivingHomeViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  public CoLivingHome_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
  }

  public static MembersInjector<CoLivingHome> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider) {
    return new CoLivingHome_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, citySpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(CoLivingHome instance) {
    // The order is fixed: factory, view model, utils, adapter. If one provider throws, the fields
    // before it are already set and the later ones keep whatever values they had.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
  }

  /**
   * The annotation links this setter to the CoLivingHome.viewModelFactory field by its qualified
   * name.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.home.view.CoLivingHome.viewModelFactory")
  public static void injectViewModelFactory(CoLivingHome instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null from a provider is stored as
    // it is, and the field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.home.view.CoLivingHome.viewModel")
  public static void injectViewModel(CoLivingHome instance, CoLivingHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.home.view.CoLivingHome.appUtils")
  public static void injectAppUtils(CoLivingHome instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.home.view.CoLivingHome.citySpinnerAdapter")
  public static void injectCitySpinnerAdapter(CoLivingHome instance,
      CitySpinnerAdapter citySpinnerAdapter) {
    // Whether one adapter instance is shared across CoLivingHome objects depends only on the
    // provider that was given to the injector or factory.
    instance.citySpinnerAdapter = citySpinnerAdapter;
  }
}
