/*
 * Injects four fields into an ImportListingFragment that already exists: its
 * ImportListingViewModel, ViewModelFactory, AppUtils and MyProfileViewModel. injectMembers()
 * fetches one value from each provider and passes it to a static setter.
 * ImportListingFragment_Factory calls the same setters in the same order, so both construction
 * paths leave the fragment in the same state. Each setter assigns the fragment's field directly,
 * so those fields must stay non-private and in this package.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.AppModules.TestimonialModule.viewmodel.ImportListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ImportListingFragment_MembersInjector implements MembersInjector<ImportListingFragment> {
  private final Provider<ImportListingViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<MyProfileViewModel> myProfileViewModelProvider;

  public ImportListingFragment_MembersInjector(
      Provider<ImportListingViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.myProfileViewModelProvider = myProfileViewModelProvider;
  }

  public static MembersInjector<ImportListingFragment> create(
      Provider<ImportListingViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<MyProfileViewModel> myProfileViewModelProvider) {
    return new ImportListingFragment_MembersInjector(viewModelProvider, viewModelFactoryProvider, appUtilsProvider, myProfileViewModelProvider);
  }

  /**
   * Run this before the fragment reads any of the four fields. The order is view model, factory,
   * app utils, then profile view model, and a repeat call replaces all four with freshly fetched
   * values.
   */
  @Override
  public void injectMembers(ImportListingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectMyProfileViewModel(instance, myProfileViewModelProvider.get());
  }

  /**
   * The field's declared type is ImportListingViewModel from the TestimonialModule viewmodel
   * package, not a class of this package. Changing that type means updating this setter, the
   * provider field and ImportListingFragment_Factory together.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment.viewModel")
  public static void injectViewModel(ImportListingFragment instance,
      ImportListingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment.viewModelFactory")
  public static void injectViewModelFactory(ImportListingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment.appUtils")
  public static void injectAppUtils(ImportListingFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Only this setter and its provider handle MyProfileViewModel; the fragment keeps it alongside
   * viewModel, not in place of it.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment.myProfileViewModel")
  public static void injectMyProfileViewModel(ImportListingFragment instance,
      MyProfileViewModel myProfileViewModel) {
    instance.myProfileViewModel = myProfileViewModel;
  }
}
