/*
 * Writes three fields of a SendInviteActivity that is passed in already built: AppUtils, the view
 * model factory and an ImportContactViewModel, each taken from its own Provider. Only field
 * injection is offered, so the activity's constructor plays no part in supplying these values. The
 * order differs from the contacts fragment: AppUtils is written first here.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SendInviteActivity_MembersInjector implements MembersInjector<SendInviteActivity> {
  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImportContactViewModel> viewModelProvider;

  public SendInviteActivity_MembersInjector(Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SendInviteActivity> create(
      Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider) {
    return new SendInviteActivity_MembersInjector(appUtilsProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SendInviteActivity instance) {
    injectAppUtils(instance, appUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The direct assignment requires appUtils to remain non-private in SendInviteActivity; the
   * annotation names that field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity.appUtils")
  public static void injectAppUtils(SendInviteActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The factory written here is a separate field from the view model below; both are filled from
   * their own providers.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity.viewModelFactory")
  public static void injectViewModelFactory(SendInviteActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same ImportContactViewModel type that ContactsFragment receives; sharing one object
   * between the two depends on the provider binding.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity.viewModel")
  public static void injectViewModel(SendInviteActivity instance,
      ImportContactViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
