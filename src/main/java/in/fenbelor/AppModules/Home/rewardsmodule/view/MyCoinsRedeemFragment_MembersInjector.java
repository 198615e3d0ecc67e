/*
 * Sets the five dependency fields of an existing MyCoinsRedeemFragment: citySpinnerAdapter,
 * viewModelFactory, viewModel, sharedViewModel and appUtils. injectMembers calls each provider
 * once and hands the result to a public static setter that assigns the field directly.
 * MyCoinsRedeemFragment_Factory reuses the same setters after constructing a fragment, so a field
 * written by either path is set identically.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter;
import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsRedeemFragment_MembersInjector implements MembersInjector<MyCoinsRedeemFragment> {
  /**
   * One provider is held per field. The providers stay fixed after construction and are queried on
   * every injectMembers call.
   */
  private final Provider<CitySpinnerAdapter> citySpinnerAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Parameter order, adapter then factory then both view models then appUtils, is the same in the
   * constructor, create and MyCoinsRedeemFragment_Factory. All five types are distinct, so a swap
   * would fail to compile.
   */
  public MyCoinsRedeemFragment_MembersInjector(
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.citySpinnerAdapterProvider = citySpinnerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyCoinsRedeemFragment> create(
      Provider<CitySpinnerAdapter> citySpinnerAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsRedeemFragment_MembersInjector(citySpinnerAdapterProvider, viewModelFactoryProvider, viewModelProvider, sharedViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(MyCoinsRedeemFragment instance) {
    // Assignment follows declaration order. If a provider's get throws, the earlier fields are
    // already written and the later ones keep their previous values.
    injectCitySpinnerAdapter(instance, citySpinnerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment.citySpinnerAdapter")
  public static void injectCitySpinnerAdapter(MyCoinsRedeemFragment instance,
      CitySpinnerAdapter citySpinnerAdapter) {
    // No null check is made, so a null adapter from the provider is stored as is. The direct write
    // needs the field to be accessible from this package.
    instance.citySpinnerAdapter = citySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment.viewModelFactory")
  public static void injectViewModelFactory(MyCoinsRedeemFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment.viewModel")
  public static void injectViewModel(MyCoinsRedeemFragment instance, RewardsViewModel viewModel) {
    // This field holds the RewardsViewModel, which is a separate field from the SharedViewModel
    // set by the next setter.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment.sharedViewModel")
  public static void injectSharedViewModel(MyCoinsRedeemFragment instance,
      SharedViewModel sharedViewModel) {
    // The SharedViewModel field is written independently of viewModel. The two are separate types
    // from separate providers.
    instance.sharedViewModel = sharedViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment.appUtils")
  public static void injectAppUtils(MyCoinsRedeemFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
