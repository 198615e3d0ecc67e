/*
 * Builds a SingleUserFeedAdapter for Dagger from six Providers that supply the activity, the feed
 * view model, a user id, the current user's name, an agent-feed flag and the logged-in user's
 * data. The constructor only stores the Providers, and nothing is resolved until get() runs. get()
 * then reads every Provider once and passes the values to newInstance, so each call builds a new
 * adapter.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class SingleUserFeedAdapter_Factory implements Factory<SingleUserFeedAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UserFeedViewModel> viewModelProvider;

  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<Boolean> isAgentFeedProvider;

  /**
   * The element type is the nested UserData class of the login response model, and it reaches the
   * adapter's last constructor argument unchanged.
   */
  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  public SingleUserFeedAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UserFeedViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider, Provider<Boolean> isAgentFeedProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.isAgentFeedProvider = isAgentFeedProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public SingleUserFeedAdapter get() {
    // The Providers are read left to right, and Integer and Boolean are unboxed into int and
    // boolean. If userIdProvider or isAgentFeedProvider yields null, the call throws
    // NullPointerException before any adapter exists.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), isAgentFeedProvider.get(), userDataProvider.get());
  }

  public static SingleUserFeedAdapter_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<UserFeedViewModel> viewModelProvider,
      Provider<Integer> userIdProvider, Provider<String> currentUserNameProvider,
      Provider<Boolean> isAgentFeedProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    return new SingleUserFeedAdapter_Factory(activityProvider, viewModelProvider, userIdProvider, currentUserNameProvider, isAgentFeedProvider, userDataProvider);
  }

  /**
   * Skips the Providers entirely and calls the adapter constructor with values the caller already
   * holds, in the same argument order that get() uses.
   */
  public static SingleUserFeedAdapter newInstance(AppCompatActivity activity,
      UserFeedViewModel viewModel, int userId, String currentUserName, boolean isAgentFeed,
      VerifyOtpAndRegistrationResponse.UserData userData) {
    return new SingleUserFeedAdapter(activity, viewModel, userId, currentUserName, isAgentFeed, userData);
  }
}
