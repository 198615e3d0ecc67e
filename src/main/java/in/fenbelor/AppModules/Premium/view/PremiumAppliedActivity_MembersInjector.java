/*
 * Injects a PremiumAppliedActivity with a ViewModelFactory, an AppUtils and a PremiumViewModel,
 * each taken from a provider kept by the constructor. create is a static shortcut for the
 * constructor and takes its arguments in the same order. injectMembers pulls the three values in
 * field order and writes them through static setters. Each setter touches only one field and can
 * be reused on its own.
 */
package in.fenbelor.AppModules.Premium.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class PremiumAppliedActivity_MembersInjector implements MembersInjector<PremiumAppliedActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<PremiumViewModel> premiumViewModelProvider;

  public PremiumAppliedActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<PremiumViewModel> premiumViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.premiumViewModelProvider = premiumViewModelProvider;
  }

  public static MembersInjector<PremiumAppliedActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<PremiumViewModel> premiumViewModelProvider) {
    return new PremiumAppliedActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider, premiumViewModelProvider);
  }

  @Override
  public void injectMembers(PremiumAppliedActivity instance) {
    // The order here is factory, AppUtils, view model, which differs from the other activity
    // injectors. If one get() throws, the fields earlier in this sequence stay set and the later
    // ones keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPremiumViewModel(instance, premiumViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumAppliedActivity.viewModelFactory")
  public static void injectViewModelFactory(PremiumAppliedActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumAppliedActivity.appUtils")
  public static void injectAppUtils(PremiumAppliedActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Premium.view.PremiumAppliedActivity.premiumViewModel")
  public static void injectPremiumViewModel(PremiumAppliedActivity instance,
      PremiumViewModel premiumViewModel) {
    // This is a plain field write with no null check, so the field must not be private.
    instance.premiumViewModel = premiumViewModel;
  }
}
