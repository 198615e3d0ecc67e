/*
 * Fills three fields of an EditPersonalDetailsActivity that already exists: the view-model
 * factory, the view model and the AppUtils helper. The injector keeps one Provider per field.
 * injectMembers takes one value from each Provider and passes it to a matching static setter,
 * which writes the field directly. The setters are static, so code that already holds the values
 * can call them without an injector.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EditPersonalDetailsActivity_MembersInjector
    implements MembersInjector<EditPersonalDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EditPersonalDetailsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Only stores the three Providers. No value is fetched from them until injectMembers runs, so
   * building the injector never touches the dependencies themselves.
   */
  public EditPersonalDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EditPersonalDetailsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<EditPersonalDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EditPersonalDetailsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new EditPersonalDetailsActivity_MembersInjector(
        viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(EditPersonalDetailsActivity instance) {
    // Fields are written in a fixed order: factory, then view model, then AppUtils. If one
    // Provider's get throws, the fields before it stay set and the later ones keep whatever they
    // held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation names, by full package and class path, the field this setter writes.
   */
  @InjectedFieldSignature(
      "in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(
      EditPersonalDetailsActivity instance, ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check, so a null argument leaves the field null. The field
    // must be visible from this package for the direct write to work.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity.viewModel")
  public static void injectViewModel(
      EditPersonalDetailsActivity instance, EditPersonalDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature(
      "in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity.appUtils")
  public static void injectAppUtils(EditPersonalDetailsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
