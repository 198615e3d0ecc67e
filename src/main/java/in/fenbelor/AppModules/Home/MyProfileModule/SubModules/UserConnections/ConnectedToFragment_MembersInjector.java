/*
 * Assigns four fields on an existing ConnectedToFragment: the view-model factory, a
 * ConnectedToViewModel from the AddListing viewmodel package, AppUtils and SharedPreferences.
 * Values come from Providers captured at construction. injectMembers reads each Provider and hands
 * the value to a static setter for that field. ConnectedToFragment_Factory uses the same static
 * setters right after constructing a fragment. The setters write the fields directly, so those
 * fields must not be private in ConnectedToFragment.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.ConnectedToViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedToFragment_MembersInjector implements MembersInjector<ConnectedToFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConnectedToViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ConnectedToFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedToViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Exposes only the MembersInjector interface. The caller supplies an already constructed
   * fragment to injectMembers instead of having this class build one.
   */
  public static MembersInjector<ConnectedToFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedToViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConnectedToFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ConnectedToFragment instance) {
    // The four Providers are read once per call, in the order viewModelFactory, viewModel,
    // appUtils, preferences. Calling this again on the same fragment replaces every field with new
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. If that field is renamed
   * or moved, this string must be updated to match.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectedToFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment.viewModel")
  public static void injectViewModel(ConnectedToFragment instance,
      ConnectedToViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment.appUtils")
  public static void injectAppUtils(ConnectedToFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The preferences object is assigned unchanged. The fragment therefore shares whatever
   * SharedPreferences instance the bound Provider returns.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment.preferences")
  public static void injectPreferences(ConnectedToFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
