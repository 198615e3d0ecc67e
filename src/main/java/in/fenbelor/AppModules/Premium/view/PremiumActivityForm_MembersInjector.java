/*
 * Sets three fields of a PremiumActivityForm from providers given at construction: the city
 * spinner adapter, the PremiumViewModel and AppUtils. The constructor and create build the same
 * injector. injectMembers takes one value from each provider and passes it to a matching static
 * setter. Each setter writes a single field directly, so those fields must be reachable from this
 * package, and a caller can use any setter on its own, for example to put a test double in place.
 */
package in.fenbelor.AppModules.Premium.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddLeadModule.adapter.LeadCitySpinnerAdapter;
import in.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PremiumActivityForm_MembersInjector implements MembersInjector<PremiumActivityForm> {
  private final Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider;

  private final Provider<PremiumViewModel> premiumViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PremiumActivityForm_MembersInjector(
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<PremiumViewModel> premiumViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.leadCitySpinnerAdapterProvider = leadCitySpinnerAdapterProvider;
    this.premiumViewModelProvider = premiumViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PremiumActivityForm> create(
      Provider<LeadCitySpinnerAdapter> leadCitySpinnerAdapterProvider,
      Provider<PremiumViewModel> premiumViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PremiumActivityForm_MembersInjector(leadCitySpinnerAdapterProvider, premiumViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(PremiumActivityForm instance) {
    // Order is adapter, view model, AppUtils, and each get() runs at injection time, so if a
    // provider throws, the fields before it are already set and the rest keep their old values.
    injectLeadCitySpinnerAdapter(instance, leadCitySpinnerAdapterProvider.get());
    injectPremiumViewModel(instance, premiumViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivityForm.leadCitySpinnerAdapter")
  public static void injectLeadCitySpinnerAdapter(PremiumActivityForm instance,
      LeadCitySpinnerAdapter leadCitySpinnerAdapter) {
    // There is no null check, so a null from the provider is stored as it is.
    instance.leadCitySpinnerAdapter = leadCitySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivityForm.premiumViewModel")
  public static void injectPremiumViewModel(PremiumActivityForm instance,
      PremiumViewModel premiumViewModel) {
    instance.premiumViewModel = premiumViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivityForm.appUtils")
  public static void injectAppUtils(PremiumActivityForm instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
