/*
 * Builds MyLeaderboardAdapter from four providers: an activity, a user id, the current user's name
 * and the user data. get reads each provider once per call and passes the values straight to the
 * adapter constructor through newInstance. Nothing is injected afterwards, so every dependency
 * arrives through the constructor.
 */
package in.fenbelor.AppModules.Home.leaderboardModule.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class MyLeaderboardAdapter_Factory implements Factory<MyLeaderboardAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The provider yields a boxed Integer, but newInstance takes an int. The value is unboxed at the
   * call in get, so a null from this provider throws NullPointerException there.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  public MyLeaderboardAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public MyLeaderboardAdapter get() {
    // Providers are read left to right in argument order, and each call builds a new adapter.
    return newInstance(activityProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static MyLeaderboardAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    return new MyLeaderboardAdapter_Factory(activityProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  public static MyLeaderboardAdapter newInstance(AppCompatActivity activity, int userId,
      String currentUserName, VerifyOtpAndRegistrationResponse.UserData userData) {
    return new MyLeaderboardAdapter(activity, userId, currentUserName, userData);
  }
}
