/*
 * Writes three fields of an existing SupportActivity: the view model factory, a SupportViewModel
 * and AppUtils, each taken from its own Provider. injectMembers calls the three public static
 * setters in that order, and the setters can also be called one by one to fill a single field.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.SupportViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SupportViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SupportActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SupportActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The direct assignment requires viewModelFactory to remain non-private in SupportActivity; the
   * annotation names that field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SupportActivity.viewModelFactory")
  public static void injectViewModelFactory(SupportActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The view model comes straight from the provider here and is assigned to the field; the factory
   * written above is held in a separate field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SupportActivity.viewModel")
  public static void injectViewModel(SupportActivity instance, SupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SupportActivity.appUtils")
  public static void injectAppUtils(SupportActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
