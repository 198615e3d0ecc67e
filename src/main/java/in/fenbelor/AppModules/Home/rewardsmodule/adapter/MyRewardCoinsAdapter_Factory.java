/*
 * Supplies MyRewardCoinsAdapter objects through constructor injection. It differs from the two
 * coin adapter factories beside it only in taking a SharedViewModel instead of a RewardsViewModel.
 * get() reads the four Providers and hands their values, in constructor order, to newInstance. No
 * fields are injected afterwards.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.adapter;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.UserData;

import javax.inject.Provider;

public final class MyRewardCoinsAdapter_Factory implements Factory<MyRewardCoinsAdapter> {
  private final Provider<SharedViewModel> viewModelProvider;

  /**
   * Because the value is unboxed for the int parameter of newInstance, a null Integer ends get()
   * with a NullPointerException.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<UserData> userDataProvider;

  public MyRewardCoinsAdapter_Factory(Provider<SharedViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<UserData> userDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MyRewardCoinsAdapter get() {
    // Each call queries every Provider again, so two adapters from one factory may receive
    // different objects when a Provider is unscoped.
    return newInstance(viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static MyRewardCoinsAdapter_Factory create(Provider<SharedViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<UserData> userDataProvider) {
    return new MyRewardCoinsAdapter_Factory(viewModelProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  public static MyRewardCoinsAdapter newInstance(SharedViewModel viewModel, int userId,
      String currentUserName, UserData userData) {
    return new MyRewardCoinsAdapter(viewModel, userId, currentUserName, userData);
  }
}
