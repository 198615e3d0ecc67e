/*
 * Creates CRMInteractionAdapter objects from three providers: an AppCompatActivity, a
 * VerifyOtpAndRegistrationResponse.UserData and a BeatsMyLeadsFragContract. get() asks each
 * provider for a value and passes the three to newInstance, which calls the adapter's constructor
 * in that same order. create wraps the providers in a new factory. newInstance lets code build an
 * adapter from values it already holds.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class CRMInteractionAdapter_Factory implements Factory<CRMInteractionAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  private final Provider<BeatsMyLeadsFragContract> contractProvider;

  public CRMInteractionAdapter_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<BeatsMyLeadsFragContract> contractProvider) {
    this.activityProvider = activityProvider;
    this.userDataProvider = userDataProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public CRMInteractionAdapter get() {
    // The providers are read left to right on every call, so each get() yields a new adapter that
    // may share its activity, user data or contract with earlier ones, depending on how those
    // providers are scoped.
    return newInstance(activityProvider.get(), userDataProvider.get(), contractProvider.get());
  }

  public static CRMInteractionAdapter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<BeatsMyLeadsFragContract> contractProvider) {
    return new CRMInteractionAdapter_Factory(activityProvider, userDataProvider, contractProvider);
  }

  public static CRMInteractionAdapter newInstance(AppCompatActivity activity,
      VerifyOtpAndRegistrationResponse.UserData userData,
      BeatsMyLeadsFragContract contract) {
    // The argument order here must match the adapter's constructor; activity, user data and
    // contract have different types, so a mismatch would not compile.
    return new CRMInteractionAdapter(activity, userData, contract);
  }
}
