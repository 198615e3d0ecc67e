/*
 * Creates a MyCoinsRedeemFragment and sets five fields on it: citySpinnerAdapter,
 * viewModelFactory, viewModel, sharedViewModel and appUtils. The fields are set one after another
 * through the static setters of MyCoinsRedeemFragment_MembersInjector. The five providers are held
 * for the factory's lifetime, and every get call asks each of them for a value again.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsRedeemFragment_Factory implements Factory<MyCoinsRedeemFragment> {
  /**
   * The adapter provider comes from the AddListing module. This fragment reuses CitySpinnerAdapter
   * rather than having an adapter of its own.
   */
  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyCoinsRedeemFragment_Factory(Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyCoinsRedeemFragment get() {
    // A fresh fragment is created on each get. The five setters follow in declaration order, so a
    // throwing provider leaves the fragment partly filled and it is never returned.
    MyCoinsRedeemFragment instance = newInstance();
    MyCoinsRedeemFragment_MembersInjector.injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    MyCoinsRedeemFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyCoinsRedeemFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyCoinsRedeemFragment_MembersInjector.injectSharedViewModel(instance, sharedViewModelProvider.get());
    // appUtils is set last. Any failure in an earlier provider means this line is never reached.
    MyCoinsRedeemFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyCoinsRedeemFragment_Factory create(
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsRedeemFragment_Factory(citySpinnerAdapterProvider, viewModelFactoryProvider, viewModelProvider, sharedViewModelProvider, appUtilsProvider);
  }

  /**
   * The no-argument constructor sets none of the five fields. A fragment made only through this
   * method needs separate injection before use.
   */
  public static MyCoinsRedeemFragment newInstance() {
    return new MyCoinsRedeemFragment();
  }
}
