/*
 * Fills the view-model factory, view model and AppUtils fields of a RecentDealsActivity.
 * injectMembers serves an instance that was made elsewhere: it takes one value from each stored
 * Provider and hands it to a static setter. RecentDealsActivity_Factory calls the same static
 * setters right after it constructs an instance, so the two paths write the fields the same way.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RecentDealsActivity_MembersInjector implements MembersInjector<RecentDealsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RecentDealsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Stores the Providers without calling them. Values are fetched only inside injectMembers, once
   * per call.
   */
  public RecentDealsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RecentDealsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RecentDealsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RecentDealsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RecentDealsActivity_MembersInjector(
        viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(RecentDealsActivity instance) {
    // The order is factory, view model, AppUtils. A Provider that throws leaves the earlier fields
    // written and the later ones unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity.viewModelFactory")
  public static void injectViewModelFactory(
      RecentDealsActivity instance, ViewModelFactory viewModelFactory) {
    // Direct assignment with no null check. Calling it again on the same instance replaces the
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity.viewModel")
  public static void injectViewModel(
      RecentDealsActivity instance, RecentDealsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity.appUtils")
  public static void injectAppUtils(RecentDealsActivity instance, AppUtils appUtils) {
    // The AppUtils reference is stored as given, including null.
    instance.appUtils = appUtils;
  }
}
