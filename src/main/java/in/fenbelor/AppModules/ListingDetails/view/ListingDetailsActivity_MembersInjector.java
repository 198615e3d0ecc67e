/*
 * Fills four fields of an existing ListingDetailsActivity: a ViewModelFactory, a
 * ListingDetailViewModel, an AppUtils and a HomeViewModel. injectMembers asks each stored provider
 * for a value in that fixed order and hands it to a matching static method. Each of those methods
 * does one plain field assignment. The static methods can also be called one at a time with ready
 * values. @InjectedFieldSignature on each one names the fully qualified field it writes.
 */
package in.fenbelor.AppModules.ListingDetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ListingDetailsActivity_MembersInjector implements MembersInjector<ListingDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ListingDetailViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public ListingDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<ListingDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new ListingDetailsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(ListingDetailsActivity instance) {
    // Each value is fetched just before its field is set. A provider that throws leaves the fields
    // after it unassigned, while the ones before it stay set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes straight from its own provider, not from the ViewModelFactory assigned
    // just above; the two fields are filled independently.
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(ListingDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly from another class in the same package, so
    // ListingDetailsActivity must not declare it private. Renaming it also requires changing the
    // annotation string above.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity.viewModel")
  public static void injectViewModel(ListingDetailsActivity instance,
      ListingDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity.appUtils")
  public static void injectAppUtils(ListingDetailsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity.homeViewModel")
  public static void injectHomeViewModel(ListingDetailsActivity instance,
      HomeViewModel homeViewModel) {
    // No check is made, so whatever the provider returned, null included, replaces the field's
    // current value.
    instance.homeViewModel = homeViewModel;
  }
}
