/*
 * Fills the view model factory, utils and view model fields of an existing
 * ManageUserPhotosActivity. Each injectMembers call asks the three stored providers for values and
 * passes them to static setters that assign the fields directly. This requires those fields to be
 * reachable from this package. The fields are empty until injectMembers has run on the instance.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ManageUserPhotosActivity_MembersInjector
    implements MembersInjector<ManageUserPhotosActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ManageUserPhotoViewModel> viewModelProvider;

  /**
   * The parameter order decides which provider feeds which field, and create forwards its
   * arguments in the same order.
   */
  public ManageUserPhotosActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ManageUserPhotoViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManageUserPhotosActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ManageUserPhotoViewModel> viewModelProvider) {
    return new ManageUserPhotosActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider, viewModelProvider);
  }

  /**
   * Fields are written in this fixed order. An exception from a later provider leaves earlier
   * fields set and later ones unset.
   */
  @Override
  public void injectMembers(ManageUserPhotosActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity.viewModelFactory")
  public static void injectViewModelFactory(ManageUserPhotosActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity.appUtils")
  public static void injectAppUtils(ManageUserPhotosActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The annotation names the field this setter writes. There is no null check, so whatever the
   * provider returns is stored.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity.viewModel")
  public static void injectViewModel(ManageUserPhotosActivity instance,
      ManageUserPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
