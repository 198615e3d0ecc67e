/*
 * Injects a ViewModelFactory, a NewProjectViewModel, a SharedViewModel and an AppUtils into an
 * existing NewProjectActivity. The injector keeps one provider per field. On each injectMembers
 * call it pulls a value from every provider and hands it to the static setter for that field. The
 * setters only assign, so tests or other callers can use them to place a chosen object straight
 * into one field.
 */
package in.fenbelor.AppModules.NewProjectsModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class NewProjectActivity_MembersInjector implements MembersInjector<NewProjectActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NewProjectViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Nothing is validated here. A null provider surfaces as an exception at the first injectMembers
   * call, not at construction.
   */
  public NewProjectActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<NewProjectActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new NewProjectActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, sharedViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(NewProjectActivity instance) {
    // Providers are queried one after another in this order. An exception from any of them stops
    // the method, and the fields not yet reached keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity.viewModelFactory")
  public static void injectViewModelFactory(NewProjectActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity.viewModel")
  public static void injectViewModel(NewProjectActivity instance, NewProjectViewModel viewModel) {
    // Plain assignment replaces any value the field already held, so calling injectMembers twice
    // on one activity swaps in fresh provider results.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity.sharedViewModel")
  public static void injectSharedViewModel(NewProjectActivity instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity.appUtils")
  public static void injectAppUtils(NewProjectActivity instance, AppUtils appUtils) {
    // The activity's appUtils field must remain reachable from this package for this direct write
    // to compile.
    instance.appUtils = appUtils;
  }
}
