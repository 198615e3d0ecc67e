/*
 * Writes the view model factory, the ImportContactViewModel and the AppUtils fields of an already
 * constructed ContactsFragment. injectMembers takes one value from each stored Provider and passes
 * it to a matching static setter. The setters are public and static, so ContactsFragment_Factory
 * calls them directly without holding an injector instance.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImportContactViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ContactsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The plain assignment below compiles
   * only while that field stays visible to this class, so it cannot become private in
   * ContactsFragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.ContactsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Receives the same view model type that SendInviteActivity_MembersInjector writes into the
   * activity; whether the two get one shared object depends on how the provider is bound.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.ContactsFragment.viewModel")
  public static void injectViewModel(ContactsFragment instance,
      ImportContactViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.ContactsFragment.appUtils")
  public static void injectAppUtils(ContactsFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
