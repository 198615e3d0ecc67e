/*
 * Builds LeaderboardView objects. get runs the no-argument constructor, then sets the
 * viewModelFactory, viewModel and appUtils fields through the static methods of
 * LeaderboardView_MembersInjector. The view gets its dependencies only after construction, one
 * value per provider per call. The write order here puts viewModelFactory first, matching
 * LeaderboardView_MembersInjector.injectMembers.
 */
package in.fenbelor.AppModules.Home.leaderboardModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LeaderboardView_Factory implements Factory<LeaderboardView> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LeaderboardViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LeaderboardView_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public LeaderboardView get() {
    // Until the three inject calls below run, the view's injected fields are unset.
    LeaderboardView instance = newInstance();
    LeaderboardView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LeaderboardView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    LeaderboardView_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static LeaderboardView_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new LeaderboardView_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Constructs the view without injection, so a direct caller must set the three fields itself.
   */
  public static LeaderboardView newInstance() {
    return new LeaderboardView();
  }
}
