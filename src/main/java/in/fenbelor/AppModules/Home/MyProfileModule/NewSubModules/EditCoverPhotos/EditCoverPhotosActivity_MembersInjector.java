/*
 * Fills three fields of an existing EditCoverPhotosActivity. injectMembers asks each stored
 * provider for a value and hands it to a static setter that assigns the field directly. The
 * activity exists before any field is set, so the fields are unset while its constructor runs and
 * hold values only after injectMembers returns.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EditCoverPhotosActivity_MembersInjector
    implements MembersInjector<EditCoverPhotosActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<EditCoverPhotoViewModel> viewModelProvider;

  public EditCoverPhotosActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<EditCoverPhotoViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditCoverPhotosActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<EditCoverPhotoViewModel> viewModelProvider) {
    return new EditCoverPhotosActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider, viewModelProvider);
  }

  /**
   * The order is factory, utils, then view model. If a provider throws, fields already written
   * keep their values and the rest stay unset.
   */
  @Override
  public void injectMembers(EditCoverPhotosActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field named in the annotation. That field must be visible to this package, and a
   * rename has to be mirrored here.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity.viewModelFactory")
  public static void injectViewModelFactory(EditCoverPhotosActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity.appUtils")
  public static void injectAppUtils(EditCoverPhotosActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Plain assignment, so a null from the provider is stored unchanged.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity.viewModel")
  public static void injectViewModel(EditCoverPhotosActivity instance,
      EditCoverPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
