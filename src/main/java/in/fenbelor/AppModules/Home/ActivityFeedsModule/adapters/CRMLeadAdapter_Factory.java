/*
 * Creates CRMLeadAdapter objects by pulling six values from providers and passing them straight to
 * the adapter's constructor, with no field-injection step afterwards. The six values are the
 * activity, the lead view model, the user data, a contract callback and two strings. Every get()
 * asks each provider again, so each adapter receives whatever the providers return at that moment.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule.adapters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class CRMLeadAdapter_Factory implements Factory<CRMLeadAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LeadViewModel> viewModelProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  private final Provider<BeatsMyLeadsFragContract> contractProvider;

  /**
   * Both string providers have the plain String type, so nothing in the types stops them from
   * being swapped. Only their argument position in get() and newInstance decides which value
   * becomes premiumMaster and which becomes templateData.
   */
  private final Provider<String> premiumMasterProvider;

  private final Provider<String> templateDataProvider;

  public CRMLeadAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LeadViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<BeatsMyLeadsFragContract> contractProvider,
      Provider<String> premiumMasterProvider, Provider<String> templateDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userDataProvider = userDataProvider;
    this.contractProvider = contractProvider;
    this.premiumMasterProvider = premiumMasterProvider;
    this.templateDataProvider = templateDataProvider;
  }

  @Override
  public CRMLeadAdapter get() {
    // Providers are called left to right, matching the constructor's parameter order. Each call
    // yields a new adapter.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userDataProvider.get(), contractProvider.get(), premiumMasterProvider.get(), templateDataProvider.get());
  }

  public static CRMLeadAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LeadViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider,
      Provider<BeatsMyLeadsFragContract> contractProvider,
      Provider<String> premiumMasterProvider, Provider<String> templateDataProvider) {
    return new CRMLeadAdapter_Factory(activityProvider, viewModelProvider, userDataProvider, contractProvider, premiumMasterProvider, templateDataProvider);
  }

  /**
   * Allows direct construction that bypasses the providers, for callers that already hold all six
   * values.
   */
  public static CRMLeadAdapter newInstance(AppCompatActivity activity, LeadViewModel viewModel,
      VerifyOtpAndRegistrationResponse.UserData userData, BeatsMyLeadsFragContract contract,
      String premiumMaster, String templateData) {
    return new CRMLeadAdapter(activity, viewModel, userData, contract, premiumMaster, templateData);
  }
}
