/*
 * Injects four fields into a RealtorConnectionListingFrag that already exists: viewModelFactory,
 * viewModel, importContactViewModel and appUtils. injectMembers asks each stored provider for one
 * value and passes it to the matching static setter. RealtorConnectionListingFrag_Factory calls
 * those same setters after constructing the fragment itself. Keeping the writes in these setters
 * means both paths assign identical fields.
 */
package in.fenbelor.AppModules.Home.AgentListModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel;
import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RealtorConnectionListingFrag_MembersInjector implements MembersInjector<RealtorConnectionListingFrag> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RealtorConnectionViewModel> viewModelProvider;

  private final Provider<ImportContactViewModel> importContactViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RealtorConnectionListingFrag_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RealtorConnectionViewModel> viewModelProvider,
      Provider<ImportContactViewModel> importContactViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.importContactViewModelProvider = importContactViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Only wraps the constructor; the injector it returns holds the four providers without asking
   * any of them.
   */
  public static MembersInjector<RealtorConnectionListingFrag> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RealtorConnectionViewModel> viewModelProvider,
      Provider<ImportContactViewModel> importContactViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RealtorConnectionListingFrag_MembersInjector(viewModelFactoryProvider, viewModelProvider, importContactViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(RealtorConnectionListingFrag instance) {
    // The setters run in a fixed order. A provider that throws stops the sequence, leaving earlier
    // fields assigned and later ones unchanged. Calling injectMembers again asks all four
    // providers again and overwrites every field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImportContactViewModel(instance, importContactViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag.viewModelFactory")
  public static void injectViewModelFactory(RealtorConnectionListingFrag instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag.viewModel")
  public static void injectViewModel(RealtorConnectionListingFrag instance,
      RealtorConnectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The InjectedFieldSignature string names the field this setter writes, here
   * importContactViewModel on the fragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag.importContactViewModel")
  public static void injectImportContactViewModel(RealtorConnectionListingFrag instance,
      ImportContactViewModel importContactViewModel) {
    instance.importContactViewModel = importContactViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag.appUtils")
  public static void injectAppUtils(RealtorConnectionListingFrag instance, AppUtils appUtils) {
    // Plain assignment without a null check, so a null AppUtils is stored as given.
    instance.appUtils = appUtils;
  }
}
