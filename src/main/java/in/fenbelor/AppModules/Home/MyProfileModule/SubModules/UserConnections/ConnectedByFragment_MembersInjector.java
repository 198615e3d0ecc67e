/*
 * Injects four fields into an already constructed ConnectedByFragment. Those fields are the
 * view-model factory, a ConnectedByViewModel from the AddListing viewmodel package, AppUtils and
 * SharedPreferences. injectMembers pulls one value from each Provider and passes it to a matching
 * static setter. The same setters are called directly by ConnectedByFragment_Factory after it
 * builds a fragment. Because the setters write the fields directly from another class, those
 * fields must be reachable from this package and cannot be private.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ConnectedByFragment_MembersInjector implements MembersInjector<ConnectedByFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConnectedByViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ConnectedByFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedByViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Hides the concrete class behind the MembersInjector interface. Callers then use injectMembers
   * on a fragment they already constructed, for example one the Android framework recreated.
   */
  public static MembersInjector<ConnectedByFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectedByViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConnectedByFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ConnectedByFragment instance) {
    // The Providers are read in the fixed order viewModelFactory, viewModel, appUtils,
    // preferences, once each per call. A second call on the same fragment overwrites all four
    // fields with newly obtained values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation holds the fully qualified name of the field this setter writes. It must stay in
   * step with the field's actual name and package.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectedByFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment.viewModel")
  public static void injectViewModel(ConnectedByFragment instance,
      ConnectedByViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment.appUtils")
  public static void injectAppUtils(ConnectedByFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The SharedPreferences instance is stored as is. Whatever Provider was bound decides which
   * preferences file the fragment reads and writes.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment.preferences")
  public static void injectPreferences(ConnectedByFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
