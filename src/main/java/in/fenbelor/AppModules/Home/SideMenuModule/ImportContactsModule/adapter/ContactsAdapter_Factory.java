/*
 * Creates ContactsAdapter objects from two providers, one for an AppCompatActivity and one for an
 * ImportContactViewModel. get looks both up and passes them to newInstance, which calls the
 * adapter's two-argument constructor. create wraps the pair of providers in a new factory.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ImportContactViewModel> viewModelProvider;

  public ContactsAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ImportContactViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // The activity is looked up before the view model, because Java evaluates arguments left to
  // right. If the first lookup throws, the second is never made and no adapter is built.
  @Override
  public ContactsAdapter get() {
    return newInstance(activityProvider.get(), viewModelProvider.get());
  }

  public static ContactsAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ImportContactViewModel> viewModelProvider) {
    return new ContactsAdapter_Factory(activityProvider, viewModelProvider);
  }

  public static ContactsAdapter newInstance(AppCompatActivity activity,
      ImportContactViewModel viewModel) {
    return new ContactsAdapter(activity, viewModel);
  }
}
