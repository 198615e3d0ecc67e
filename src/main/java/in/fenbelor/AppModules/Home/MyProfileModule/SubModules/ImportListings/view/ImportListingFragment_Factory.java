/*
 * Creates ImportListingFragment objects for Dagger. The fragment has a no-argument constructor, so
 * get() builds it and then sets four fields through the static setters of
 * ImportListingFragment_MembersInjector. Those fields are two separate view models, an
 * ImportListingViewModel and a MyProfileViewModel, plus a ViewModelFactory and AppUtils. Every
 * get() yields a new fragment and queries each of the four providers once.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.AppModules.TestimonialModule.viewmodel.ImportListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ImportListingFragment_Factory implements Factory<ImportListingFragment> {
  private final Provider<ImportListingViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Supplies a MyProfileViewModel, a second view model type held next to the import one. Whether
   * it is the same object that other consumers get depends on how this provider is bound.
   */
  private final Provider<MyProfileViewModel> myProfileViewModelProvider;

  public ImportListingFragment_Factory(Provider<ImportListingViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.myProfileViewModelProvider = myProfileViewModelProvider;
  }

  @Override
  public ImportListingFragment get() {
    // Construction comes first because all four dependencies go in as fields, not as constructor
    // arguments.
    ImportListingFragment instance = newInstance();
    ImportListingFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ImportListingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ImportListingFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    ImportListingFragment_MembersInjector.injectMyProfileViewModel(instance, myProfileViewModelProvider.get());
    return instance;
  }

  public static ImportListingFragment_Factory create(
      Provider<ImportListingViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider) {
    return new ImportListingFragment_Factory(viewModelProvider, viewModelFactoryProvider, appUtilsProvider, myProfileViewModelProvider);
  }

  public static ImportListingFragment newInstance() {
    return new ImportListingFragment();
  }
}
