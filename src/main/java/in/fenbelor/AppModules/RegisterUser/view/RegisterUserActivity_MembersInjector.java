/*
 * Fills the viewModelFactory, viewModel and appUtils fields of a RegisterUserActivity from three
 * providers passed to the constructor or to create. injectMembers asks each provider once per call
 * and hands each result to a static setter that assigns the field directly. The setters are
 * public, so code that builds the activity some other way can set one field at a time.
 */
package in.fenbelor.AppModules.RegisterUser.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class RegisterUserActivity_MembersInjector implements MembersInjector<RegisterUserActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RegisterUserViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public RegisterUserActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RegisterUserViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<RegisterUserActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RegisterUserViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new RegisterUserActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterUserActivity instance) {
    // Order is factory, view model, AppUtils. Values come from get() at the moment of injection,
    // so any work the providers do happens here, and an exception from one of them stops the
    // assignments that follow.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity.viewModelFactory")
  public static void injectViewModelFactory(RegisterUserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity.viewModel")
  public static void injectViewModel(RegisterUserActivity instance,
      RegisterUserViewModel viewModel) {
    // Stored as received, and nothing checks it against the factory field set just before.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity.appUtils")
  public static void injectAppUtils(RegisterUserActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
