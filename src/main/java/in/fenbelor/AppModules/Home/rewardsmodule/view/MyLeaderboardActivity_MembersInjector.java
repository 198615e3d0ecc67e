/*
 * Sets five fields on an existing MyLeaderboardActivity: three LeaderboardView instances for the
 * daily, monthly and weekly boards, plus viewModelFactory and viewModel. injectMembers reads each
 * provider once per call and passes the value to a public static setter that assigns the matching
 * field. The three views share one type, so the field each receives is decided only by which
 * provider supplies it.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView;
import in.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class MyLeaderboardActivity_MembersInjector implements MembersInjector<MyLeaderboardActivity> {
  /**
   * The three LeaderboardView providers are distinct objects of the same type. Which view lands in
   * which field is fixed by the constructor argument each was given.
   */
  private final Provider<LeaderboardView> dailyLeaderboardViewProvider;

  private final Provider<LeaderboardView> monthlyLeaderboardViewProvider;

  private final Provider<LeaderboardView> weeklyLeaderboardViewProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LeaderboardViewModel> viewModelProvider;

  /**
   * The first three parameters are all Provider of LeaderboardView. Passing them in the wrong
   * order still compiles but puts, for example, the weekly view into the daily field, so keep the
   * daily, monthly, weekly order intact.
   */
  public MyLeaderboardActivity_MembersInjector(
      Provider<LeaderboardView> dailyLeaderboardViewProvider,
      Provider<LeaderboardView> monthlyLeaderboardViewProvider,
      Provider<LeaderboardView> weeklyLeaderboardViewProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider) {
    this.dailyLeaderboardViewProvider = dailyLeaderboardViewProvider;
    this.monthlyLeaderboardViewProvider = monthlyLeaderboardViewProvider;
    this.weeklyLeaderboardViewProvider = weeklyLeaderboardViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards the arguments in the same positions to the constructor. Any caller must keep the
   * daily, monthly, weekly order here too.
   */
  public static MembersInjector<MyLeaderboardActivity> create(
      Provider<LeaderboardView> dailyLeaderboardViewProvider,
      Provider<LeaderboardView> monthlyLeaderboardViewProvider,
      Provider<LeaderboardView> weeklyLeaderboardViewProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeaderboardViewModel> viewModelProvider) {
    return new MyLeaderboardActivity_MembersInjector(dailyLeaderboardViewProvider, monthlyLeaderboardViewProvider, weeklyLeaderboardViewProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyLeaderboardActivity instance) {
    injectDailyLeaderboardView(instance, dailyLeaderboardViewProvider.get());
    injectMonthlyLeaderboardView(instance, monthlyLeaderboardViewProvider.get());
    injectWeeklyLeaderboardView(instance, weeklyLeaderboardViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity.dailyLeaderboardView")
  public static void injectDailyLeaderboardView(MyLeaderboardActivity instance,
      LeaderboardView dailyLeaderboardView) {
    // Assigned with no null check. If the daily provider yields null, dailyLeaderboardView becomes
    // null and the other two views are unaffected.
    instance.dailyLeaderboardView = dailyLeaderboardView;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity.monthlyLeaderboardView")
  public static void injectMonthlyLeaderboardView(MyLeaderboardActivity instance,
      LeaderboardView monthlyLeaderboardView) {
    // Each view field gets its own provider call, so the three fields need not hold the same
    // object unless the providers return one.
    instance.monthlyLeaderboardView = monthlyLeaderboardView;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity.weeklyLeaderboardView")
  public static void injectWeeklyLeaderboardView(MyLeaderboardActivity instance,
      LeaderboardView weeklyLeaderboardView) {
    instance.weeklyLeaderboardView = weeklyLeaderboardView;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity.viewModelFactory")
  public static void injectViewModelFactory(MyLeaderboardActivity instance,
      ViewModelFactory viewModelFactory) {
    // The factory and the view model are separate fields. Injecting one does not set the other.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity.viewModel")
  public static void injectViewModel(MyLeaderboardActivity instance,
      LeaderboardViewModel viewModel) {
    // The last write in injectMembers. It runs only if every earlier provider returned without
    // throwing.
    instance.viewModel = viewModel;
  }
}
