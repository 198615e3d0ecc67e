/*
 * Builds a RecentDealsActivity with its no-argument constructor, then fills its three injected
 * fields through the static setters of RecentDealsActivity_MembersInjector. create and the
 * constructor only store the Providers. Each call to get makes a new instance and takes one value
 * from every Provider.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals;

import dagger.internal.Factory;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RecentDealsActivity_Factory implements Factory<RecentDealsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RecentDealsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RecentDealsActivity_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RecentDealsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RecentDealsActivity get() {
    // The fields are written only after the constructor returns, so the constructor sees
    // viewModelFactory, viewModel and appUtils not yet injected.
    RecentDealsActivity instance = newInstance();
    RecentDealsActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    RecentDealsActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RecentDealsActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    // The returned instance has all three fields set, in the order factory, view model, AppUtils.
    return instance;
  }

  public static RecentDealsActivity_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RecentDealsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RecentDealsActivity_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  public static RecentDealsActivity newInstance() {
    return new RecentDealsActivity();
  }
}
