/*
 * Sets four fields on an existing ExclusiveProjectActivity: a ViewModelFactory, a
 * NewProjectViewModel, a SharedViewModel and an AppUtils. Each comes from its own provider, passed
 * to create or the constructor. injectMembers asks each provider for one value and writes it
 * through the matching static method. Because those methods take a ready value, a caller can also
 * set a single field without going through the providers.
 */
package in.fenbelor.AppModules.NewProjectsModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ExclusiveProjectActivity_MembersInjector implements MembersInjector<ExclusiveProjectActivity> {
  /**
   * Kept for the injector's whole life and read again on every injectMembers call, so one injector
   * can serve many activity instances.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NewProjectViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ExclusiveProjectActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    // Providers are stored unchecked. A null one fails only later, when injectMembers calls get on
    // it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ExclusiveProjectActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ExclusiveProjectActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, sharedViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ExclusiveProjectActivity instance) {
    // Fields are filled in a fixed order: viewModelFactory, viewModel, sharedViewModel, appUtils.
    // If a provider throws, the fields after it stay unset while the earlier ones keep their new
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.ExclusiveProjectActivity.viewModelFactory")
  public static void injectViewModelFactory(ExclusiveProjectActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.ExclusiveProjectActivity.viewModel")
  public static void injectViewModel(ExclusiveProjectActivity instance,
      NewProjectViewModel viewModel) {
    // viewModel comes from its own provider, not from viewModelFactory, so the two fields are
    // filled independently and nothing here ties them together.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.ExclusiveProjectActivity.sharedViewModel")
  public static void injectSharedViewModel(ExclusiveProjectActivity instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.ExclusiveProjectActivity.appUtils")
  public static void injectAppUtils(ExclusiveProjectActivity instance, AppUtils appUtils) {
    // The string in the annotation names the field this method writes. That field must exist under
    // that name and be visible to this package.
    instance.appUtils = appUtils;
  }
}
