/*
 * Creates FeedAdapter objects from an activity, the ActivityFeedsViewModel, a user id, the current
 * user's name and user data. All five are fetched on each get() and passed to the constructor in
 * that order.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule.adapters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class FeedAdapter_Factory implements Factory<FeedAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityFeedsViewModel> viewModelProvider;

  /**
   * The provider yields a boxed Integer, but newInstance takes an int. The value is unboxed at the
   * call in get(), so a provider returning null would throw NullPointerException there.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  public FeedAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public FeedAdapter get() {
    // Example: a user-id provider yielding Integer 42 reaches the adapter as the primitive int 42.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static FeedAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityFeedsViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    return new FeedAdapter_Factory(activityProvider, viewModelProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  /**
   * Because the id parameter is an int rather than an Integer, a caller using this method directly
   * cannot pass a null id.
   */
  public static FeedAdapter newInstance(AppCompatActivity activity, ActivityFeedsViewModel model,
      int userId, String currentUserName, VerifyOtpAndRegistrationResponse.UserData userData) {
    return new FeedAdapter(activity, model, userId, currentUserName, userData);
  }
}
