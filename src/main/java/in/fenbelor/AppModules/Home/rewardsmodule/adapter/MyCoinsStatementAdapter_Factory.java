/*
 * Supplies MyCoinsStatementAdapter objects through constructor injection. Each get() pulls a
 * RewardsViewModel, a user id, a current user name and a UserData from its Providers. It hands
 * them to newInstance, which calls the adapter's constructor in that same order. The factory holds
 * only the four Providers, so every adapter it makes is built from whatever they return at that
 * moment.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.adapter;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.UserData;

import javax.inject.Provider;

public final class MyCoinsStatementAdapter_Factory implements Factory<MyCoinsStatementAdapter> {
  private final Provider<RewardsViewModel> viewModelProvider;

  /**
   * The Integer is unboxed to int when it is passed to newInstance; a null value throws
   * NullPointerException there, before any adapter exists.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<UserData> userDataProvider;

  public MyCoinsStatementAdapter_Factory(Provider<RewardsViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<UserData> userDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MyCoinsStatementAdapter get() {
    return newInstance(viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static MyCoinsStatementAdapter_Factory create(
      Provider<RewardsViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider, Provider<UserData> userDataProvider) {
    return new MyCoinsStatementAdapter_Factory(viewModelProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  /**
   * Can be called without a factory when all four values are already at hand.
   */
  public static MyCoinsStatementAdapter newInstance(RewardsViewModel viewModel, int userId,
      String currentUserName, UserData userData) {
    return new MyCoinsStatementAdapter(viewModel, userId, currentUserName, userData);
  }
}
