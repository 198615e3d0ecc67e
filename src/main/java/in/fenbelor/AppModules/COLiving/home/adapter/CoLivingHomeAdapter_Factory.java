/*
 * Builds CoLivingHomeAdapter objects from five providers: the host activity, the home view model,
 * a user id, the current user's name and user data. Each get call draws one value from every
 * provider, in constructor order, and passes them to newInstance, which calls the adapter
 * constructor.
 */
package in.fenbelor.AppModules.COLiving.home.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.UserData;

import javax.inject.Provider;

public final class CoLivingHomeAdapter_Factory implements Factory<CoLivingHomeAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<CoLivingHomeViewModel> viewModelProvider;

  /**
   * The id is provided boxed as an Integer, but the adapter constructor takes a primitive int.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<String> currentUserNameProvider;

  private final Provider<UserData> userDataProvider;

  public CoLivingHomeAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider, Provider<UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.currentUserNameProvider = currentUserNameProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public CoLivingHomeAdapter get() {
    // userIdProvider.get() is unboxed when it is passed to newInstance, so a provider that yields
    // null throws a NullPointerException here before any adapter is built.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userIdProvider.get(), currentUserNameProvider.get(), userDataProvider.get());
  }

  public static CoLivingHomeAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<CoLivingHomeViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<String> currentUserNameProvider, Provider<UserData> userDataProvider) {
    return new CoLivingHomeAdapter_Factory(activityProvider, viewModelProvider, userIdProvider, currentUserNameProvider, userDataProvider);
  }

  /**
   * This can also be called directly, without providers, for example newInstance(activity,
   * viewModel, 7, name, data).
   */
  public static CoLivingHomeAdapter newInstance(AppCompatActivity activity,
      CoLivingHomeViewModel viewModel, int userId, String currentUserName, UserData userData) {
    return new CoLivingHomeAdapter(activity, viewModel, userId, currentUserName, userData);
  }
}
