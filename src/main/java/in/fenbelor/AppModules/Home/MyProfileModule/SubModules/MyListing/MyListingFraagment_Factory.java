/*
 * Builds a MyListingFraagment by calling its no-argument constructor and then filling four fields
 * through the static setters of MyListingFraagment_MembersInjector. Each field's value comes from
 * its own Provider. The four providers are stored at construction, so each get call asks every one
 * of them again for a value.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyListingFraagment_Factory implements Factory<MyListingFraagment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyListingFragViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public MyListingFraagment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public MyListingFraagment get() {
    // Fields are set only after the constructor returns, so the fragment's constructor cannot rely
    // on any of the four injected values.
    MyListingFraagment instance = newInstance();
    // Providers are asked in a fixed order: factory, view model, utilities, home view model. The
    // values go through the same four setters that injectMembers uses.
    MyListingFraagment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyListingFraagment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyListingFraagment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    MyListingFraagment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    return instance;
  }

  public static MyListingFraagment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyListingFragViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyListingFraagment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider);
  }

  public static MyListingFraagment newInstance() {
    return new MyListingFraagment();
  }
}
