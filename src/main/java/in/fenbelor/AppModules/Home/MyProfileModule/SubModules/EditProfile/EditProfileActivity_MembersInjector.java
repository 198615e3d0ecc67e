/*
 * Injects the viewModelFactory, viewModel and appUtils fields of an EditProfileActivity that was
 * created elsewhere. injectMembers() asks each provider for one value and passes it to the
 * matching static setter, in factory, view model, app utils order. Each setter writes the
 * activity's field directly, so those fields must be non-private and in this package.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public EditProfileActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EditProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EditProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new EditProfileActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * This must run before the activity touches any injected field; a second call fetches fresh
   * values and overwrites all three.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(EditProfileActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The activity receives both a ready view model and a ViewModelFactory. Nothing here links the
   * two, because each comes from its own provider.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity.viewModel")
  public static void injectViewModel(EditProfileActivity instance,
      EditProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity.appUtils")
  public static void injectAppUtils(EditProfileActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
