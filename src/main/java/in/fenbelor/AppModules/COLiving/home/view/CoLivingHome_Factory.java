/*
 * Builds CoLivingHome objects in two steps. newInstance calls the no-argument constructor, and
 * then get fills four fields through the static setters of CoLivingHome_MembersInjector, using
 * values pulled from this factory's providers. Only get returns a fully injected object, because
 * it returns after all four setters have run. Calling newInstance alone gives an object whose
 * injected fields are still unset.
 */
package in.fenbelor.AppModules.COLiving.home.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingHome_Factory implements Factory<CoLivingHome> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CoLivingHomeViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  public CoLivingHome_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
  }

  @Override
  public CoLivingHome get() {
    // Construction has to come first because the setters write into an existing object, so the
    // constructor cannot use these fields: they are still unset while it runs.
    CoLivingHome instance = newInstance();
    // The injections run in a fixed order: factory, view model, utils, adapter. If a provider
    // throws, the object is never returned.
    CoLivingHome_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoLivingHome_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoLivingHome_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    CoLivingHome_MembersInjector.injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    return instance;
  }

  public static CoLivingHome_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider) {
    return new CoLivingHome_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, citySpinnerAdapterProvider);
  }

  public static CoLivingHome newInstance() {
    return new CoLivingHome();
  }
}
