/*
 * Fills the injectable fields of an existing LeaderboardView. injectMembers takes one value from
 * each provider and writes viewModelFactory, viewModel and appUtils in that order. The static
 * inject methods each make one plain field assignment, and LeaderboardView_Factory calls them
 * directly after constructing a view. A null from a provider is stored unchanged, and calling
 * injectMembers again replaces all three fields with fresh provider values.
 */
package in.fenbelor.AppModules.Home.leaderboardModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeaderboardView_MembersInjector implements MembersInjector<LeaderboardView> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LeaderboardViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LeaderboardView_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<LeaderboardView> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new LeaderboardView_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(LeaderboardView instance) {
    // If a provider throws partway through, fields written before it keep their new values and
    // later ones are left as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records which view field this method assigns.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView.viewModelFactory")
  public static void injectViewModelFactory(LeaderboardView instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView.viewModel")
  public static void injectViewModel(LeaderboardView instance, LeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView.appUtils")
  public static void injectAppUtils(LeaderboardView instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
