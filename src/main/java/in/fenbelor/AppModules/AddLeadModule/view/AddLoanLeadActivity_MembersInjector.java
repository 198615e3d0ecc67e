/*
 * Fills the four injectable fields of an AddLoanLeadActivity from Dagger providers. The providers
 * are captured once, through create or the constructor. injectMembers later resolves each one and
 * writes the result into the matching activity field through a static helper. The helpers assign
 * the fields directly, so the activity must already exist and those fields must be visible within
 * this package. The view model, utilities and both adapters come from AddLoanLeadModule packages,
 * while the activity itself lives in AddLeadModule.
 */
package in.fenbelor.AppModules.AddLeadModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddLoanLeadModule.adapter.CountrySpinnerAdapter;
import in.fenbelor.AppModules.AddLoanLeadModule.adapter.LoanTypeAdapter;
import in.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AddLoanLeadActivity_MembersInjector implements MembersInjector<AddLoanLeadActivity> {
  private final Provider<AddLoanLeadViewModel> viewModelProvider;

  private final Provider<AppUtils> apputilsProvider;

  private final Provider<CountrySpinnerAdapter> countrySpinnerAdapterProvider;

  private final Provider<LoanTypeAdapter> loanTypeAdapterProvider;

  public AddLoanLeadActivity_MembersInjector(
      Provider<AddLoanLeadViewModel> viewModelProvider,
      Provider<AppUtils> apputilsProvider,
      Provider<CountrySpinnerAdapter> countrySpinnerAdapterProvider,
      Provider<LoanTypeAdapter> loanTypeAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.apputilsProvider = apputilsProvider;
    this.countrySpinnerAdapterProvider = countrySpinnerAdapterProvider;
    this.loanTypeAdapterProvider = loanTypeAdapterProvider;
  }

  /**
   * Gives the same result as the public constructor; storing providers rather than values defers
   * resolving each dependency until injectMembers runs.
   */
  public static MembersInjector<AddLoanLeadActivity> create(
      Provider<AddLoanLeadViewModel> viewModelProvider, Provider<AppUtils> apputilsProvider,
      Provider<CountrySpinnerAdapter> countrySpinnerAdapterProvider,
      Provider<LoanTypeAdapter> loanTypeAdapterProvider) {
    return new AddLoanLeadActivity_MembersInjector(viewModelProvider, apputilsProvider, countrySpinnerAdapterProvider, loanTypeAdapterProvider);
  }

  /**
   * Resolves the providers one at a time in declaration order; if a provider throws, fields set
   * before it stay assigned and later ones keep their prior values.
   */
  @Override
  public void injectMembers(AddLoanLeadActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectApputils(instance, apputilsProvider.get());
    injectCountrySpinnerAdapter(instance, countrySpinnerAdapterProvider.get());
    injectLoanTypeAdapter(instance, loanTypeAdapterProvider.get());
  }

  /**
   * Static, so other injection code can set this one field without building the whole injector;
   * the annotation records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity.viewModel")
  public static void injectViewModel(AddLoanLeadActivity instance, AddLoanLeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity.apputils")
  public static void injectApputils(AddLoanLeadActivity instance, AppUtils apputils) {
    instance.apputils = apputils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity.countrySpinnerAdapter")
  public static void injectCountrySpinnerAdapter(AddLoanLeadActivity instance,
      CountrySpinnerAdapter countrySpinnerAdapter) {
    instance.countrySpinnerAdapter = countrySpinnerAdapter;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity.loanTypeAdapter")
  public static void injectLoanTypeAdapter(AddLoanLeadActivity instance,
      LoanTypeAdapter loanTypeAdapter) {
    instance.loanTypeAdapter = loanTypeAdapter;
  }
}
