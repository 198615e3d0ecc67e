/*
 * Builds a ContactsFragment by calling its no-argument constructor and then writing three of its
 * fields, taking one value from each held Provider. The field writes go through the static setters
 * of ContactsFragment_MembersInjector, so this class and the injector share one assignment path.
 * Every get call asks each provider again, so whether fragments share a value or get a fresh one
 * depends on how those providers are bound.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ContactsFragment_Factory implements Factory<ContactsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImportContactViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ContactsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ContactsFragment get() {
    // The fragment is constructed first because its dependencies arrive through fields rather than
    // constructor arguments, so the three setters below can only run on an existing instance.
    ContactsFragment instance = newInstance();
    ContactsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContactsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ContactsFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ContactsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ContactsFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * newInstance writes no fields; a caller that uses it directly must inject the fragment itself,
   * for example through ContactsFragment_MembersInjector.
   */
  public static ContactsFragment newInstance() {
    return new ContactsFragment();
  }
}
