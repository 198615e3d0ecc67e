/*
 * Writes four dependencies into an existing NewProjectFullScreenFragment: a ViewModelFactory, a
 * NewProjectViewModel, a SharedViewModel and an AppUtils. The providers are given once, through
 * create or the constructor. Each injectMembers call then reads all four and passes the results to
 * the per-field static setters. Since the setters take plain values, a single field can also be
 * assigned without touching any provider.
 */
package in.fenbelor.AppModules.NewProjectsModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class NewProjectFullScreenFragment_MembersInjector implements MembersInjector<NewProjectFullScreenFragment> {
  /**
   * Held unchanged after construction. The same injector can be applied to many fragment
   * instances, and each call draws new values from the providers.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NewProjectViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public NewProjectFullScreenFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    // A null provider is stored as is and fails only when injectMembers calls get on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<NewProjectFullScreenFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new NewProjectFullScreenFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, sharedViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(NewProjectFullScreenFragment instance) {
    // Fields are set in this order: viewModelFactory, viewModel, sharedViewModel, appUtils. A
    // provider that throws leaves the fields after it untouched while earlier assignments stay.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFullScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(NewProjectFullScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFullScreenFragment.viewModel")
  public static void injectViewModel(NewProjectFullScreenFragment instance,
      NewProjectViewModel viewModel) {
    // viewModel is supplied by its own provider rather than built from viewModelFactory, so the
    // two fields are set independently here.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFullScreenFragment.sharedViewModel")
  public static void injectSharedViewModel(NewProjectFullScreenFragment instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFullScreenFragment.appUtils")
  public static void injectAppUtils(NewProjectFullScreenFragment instance, AppUtils appUtils) {
    // The annotated name above must match this fragment's appUtils field, which must not be
    // private for the direct write to compile.
    instance.appUtils = appUtils;
  }
}
