/*
 * Creates ClientLeadAdapter objects. It fetches an activity, user data and a premiumMaster string
 * from their providers and hands them to the constructor, with no fields set afterwards.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule.adapters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class ClientLeadAdapter_Factory implements Factory<ClientLeadAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  private final Provider<String> premiumMasterProvider;

  public ClientLeadAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<String> premiumMasterProvider) {
    this.activityProvider = activityProvider;
    this.userDataProvider = userDataProvider;
    this.premiumMasterProvider = premiumMasterProvider;
  }

  @Override
  public ClientLeadAdapter get() {
    // Each get() re-queries all three providers and returns a new adapter.
    return newInstance(activityProvider.get(), userDataProvider.get(), premiumMasterProvider.get());
  }

  public static ClientLeadAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<String> premiumMasterProvider) {
    return new ClientLeadAdapter_Factory(activityProvider, userDataProvider, premiumMasterProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the three values.
   */
  public static ClientLeadAdapter newInstance(AppCompatActivity activity,
      VerifyOtpAndRegistrationResponse.UserData userData, String premiumMaster) {
    return new ClientLeadAdapter(activity, userData, premiumMaster);
  }
}
