/*
 * Supplies MyCoinsEarnAdapter objects for Dagger through constructor injection. get() reads one
 * value from each of four Providers and passes them, in order, to the adapter's four-argument
 * constructor via newInstance. Nothing is set on the adapter after construction, and the factory
 * keeps no state besides the Providers.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.adapter;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.UserData;

import javax.inject.Provider;

public final class MyCoinsEarnAdapter_Factory implements Factory<MyCoinsEarnAdapter> {
  private final Provider<RewardsViewModel> viewModelProvider;

  /**
   * Boxed because Provider needs an object type. newInstance takes a primitive int, so a null from
   * this Provider makes get() throw NullPointerException when the value is unboxed.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<UserData> userDataProvider;

  public MyCoinsEarnAdapter_Factory(Provider<RewardsViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<UserData> userDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MyCoinsEarnAdapter get() {
    // Arguments are evaluated left to right, so on every call the Providers are queried in the
    // order viewModel, userId, currentUserName, userData.
    return newInstance(viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static MyCoinsEarnAdapter_Factory create(Provider<RewardsViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<UserData> userDataProvider) {
    return new MyCoinsEarnAdapter_Factory(viewModelProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  public static MyCoinsEarnAdapter newInstance(RewardsViewModel viewModel, int userId,
      String currentUserName, UserData userData) {
    return new MyCoinsEarnAdapter(viewModel, userId, currentUserName, userData);
  }
}
