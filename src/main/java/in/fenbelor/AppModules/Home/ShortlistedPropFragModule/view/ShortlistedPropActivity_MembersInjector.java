/*
 * Fills the five injectable fields of a ShortlistedPropActivity from providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on an activity instance. That method pulls one value from each provider and hands
 * it to the matching static setter, which writes the field directly. The static setters can also
 * be called on their own to assign a single field. Because each assignment is plain field access
 * from this package, the target fields cannot be private.
 */
package in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel;
import in.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ShortlistedPropActivity_MembersInjector implements MembersInjector<ShortlistedPropActivity> {
  // Providers are kept rather than their values, so each injectMembers call makes a new lookup.
  // Whether that lookup yields a new or a shared object depends on the provider.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ShortlistPropFragViewModel> viewModelProvider;

  private final Provider<MyListingFragViewModel> listingViewModelProvider;

  private final Provider<HomeViewModel> homeModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ShortlistedPropActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ShortlistPropFragViewModel> viewModelProvider,
      Provider<MyListingFragViewModel> listingViewModelProvider,
      Provider<HomeViewModel> homeModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.listingViewModelProvider = listingViewModelProvider;
    this.homeModelProvider = homeModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ShortlistedPropActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ShortlistPropFragViewModel> viewModelProvider,
      Provider<MyListingFragViewModel> listingViewModelProvider,
      Provider<HomeViewModel> homeModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new ShortlistedPropActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, listingViewModelProvider, homeModelProvider, appUtilsProvider);
  }

  // Fields are set in a fixed order: factory, shortlist model, listing model, home model, then
  // utils. No setter reads another field, so the order does not change the result. Every provider
  // is queried on every call, and a provider that throws leaves the fields before it already
  // assigned.
  @Override
  public void injectMembers(ShortlistedPropActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectListingViewModel(instance, listingViewModelProvider.get());
    injectHomeModel(instance, homeModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  // The annotation names the fully qualified field this setter writes. Renaming that field in the
  // activity means this string and the assignment below must change together.
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity.viewModelFactory")
  public static void injectViewModelFactory(ShortlistedPropActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity.viewModel")
  public static void injectViewModel(ShortlistedPropActivity instance,
      ShortlistPropFragViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity.listingViewModel")
  public static void injectListingViewModel(ShortlistedPropActivity instance,
      MyListingFragViewModel listingViewModel) {
    instance.listingViewModel = listingViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity.homeModel")
  public static void injectHomeModel(ShortlistedPropActivity instance, HomeViewModel homeModel) {
    instance.homeModel = homeModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity.appUtils")
  public static void injectAppUtils(ShortlistedPropActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
