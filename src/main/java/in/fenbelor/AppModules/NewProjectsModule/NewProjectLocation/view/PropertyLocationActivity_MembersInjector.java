package in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.viewmodel.ProjectLocationViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PropertyLocationActivity_MembersInjector implements MembersInjector<PropertyLocationActivity> {
  /**
   * Kept as a provider rather than a value: each injectMembers call asks the providers again
   * instead of using one value fixed when this injector was built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProjectLocationViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PropertyLocationActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProjectLocationViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PropertyLocationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProjectLocationViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PropertyLocationActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Must run before the activity reads viewModelFactory, viewModel or appUtils; until then those
   * fields keep whatever they held before.
   */
  @Override
  public void injectMembers(PropertyLocationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity.viewModelFactory")
  public static void injectViewModelFactory(PropertyLocationActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment from another class in the same package, so it needs the
    // field to stay visible to that package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity.viewModel")
  public static void injectViewModel(PropertyLocationActivity instance,
      ProjectLocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity.appUtils")
  public static void injectAppUtils(PropertyLocationActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
