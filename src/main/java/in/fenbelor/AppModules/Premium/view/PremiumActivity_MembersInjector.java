/*
 * Fills the viewModelFactory, viewModel and appUtils fields of a PremiumActivity from three
 * providers kept since construction. injectMembers asks each provider once, in that order, and
 * passes the values through static setters that assign the fields directly. The view model comes
 * straight from its provider here and is not built through the injected factory.
 */
package in.fenbelor.AppModules.Premium.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PremiumViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PremiumActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PremiumViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PremiumViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new PremiumActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // Each call to injectMembers calls get() again, so injecting the same activity a second time
    // replaces all three fields with whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivity.viewModelFactory")
  public static void injectViewModelFactory(PremiumActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivity.viewModel")
  public static void injectViewModel(PremiumActivity instance, PremiumViewModel viewModel) {
    // A null from the provider is stored without any check.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumActivity.appUtils")
  public static void injectAppUtils(PremiumActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
