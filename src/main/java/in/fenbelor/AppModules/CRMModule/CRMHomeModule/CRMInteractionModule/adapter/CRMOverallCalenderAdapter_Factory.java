/*
 * Creates CRMOverallCalenderAdapter objects from three providers: an AppCompatActivity, an
 * InteractionViewModel and a VerifyOtpAndRegistrationResponse.UserData. get() takes one value from
 * each provider and hands them to newInstance, which calls the adapter's constructor in the same
 * order. create is the static way to wrap the providers. newInstance builds an adapter directly
 * from values the caller already has.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.InteractionViewModel;
import in.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse;

import javax.inject.Provider;

public final class CRMOverallCalenderAdapter_Factory implements Factory<CRMOverallCalenderAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<InteractionViewModel> viewModelProvider;

  private final Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider;

  public CRMOverallCalenderAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<InteractionViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public CRMOverallCalenderAdapter get() {
    // Every call reads all three providers again, so the adapter receives whatever view model
    // instance the view-model provider supplies at that moment, which may or may not be shared
    // with other screens.
    return newInstance(activityProvider.get(), viewModelProvider.get(), userDataProvider.get());
  }

  public static CRMOverallCalenderAdapter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<InteractionViewModel> viewModelProvider,
      Provider<VerifyOtpAndRegistrationResponse.UserData> userDataProvider) {
    return new CRMOverallCalenderAdapter_Factory(activityProvider, viewModelProvider, userDataProvider);
  }

  public static CRMOverallCalenderAdapter newInstance(AppCompatActivity activity,
      InteractionViewModel viewModel, VerifyOtpAndRegistrationResponse.UserData userData) {
    // The adapter gets the view model as a constructor argument, so it is set before any adapter
    // method can run.
    return new CRMOverallCalenderAdapter(activity, viewModel, userData);
  }
}
