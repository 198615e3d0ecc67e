package in.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectUnitsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class NewProjectsUnitsActivity_MembersInjector
    implements MembersInjector<NewProjectsUnitsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Yields the NewProjectUnitsViewModel that injectMembers places in the activity's viewModel
   * field, so the activity receives a ready view model as well as a factory.
   */
  private final Provider<NewProjectUnitsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public NewProjectsUnitsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectUnitsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<NewProjectsUnitsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectUnitsViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new NewProjectsUnitsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(NewProjectsUnitsActivity instance) {
    // The providers are asked in field order: factory, then view model, then AppUtils. If one
    // get() throws, the fields before it are already written and the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity.viewModelFactory")
  public static void injectViewModelFactory(NewProjectsUnitsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity.viewModel")
  public static void injectViewModel(NewProjectsUnitsActivity instance,
      NewProjectUnitsViewModel viewModel) {
    // Calling this again replaces the stored view model; nothing guards against overwriting.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity.appUtils")
  public static void injectAppUtils(NewProjectsUnitsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
