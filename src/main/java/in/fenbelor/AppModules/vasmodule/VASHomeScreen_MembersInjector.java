/*
 * Fills the two injectable fields of a VASHomeScreen that already exists. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly. The screen
 * is constructed elsewhere; this class only sets viewModelFactory and then vasViewModel.
 */
package in.fenbelor.AppModules.vasmodule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class VASHomeScreen_MembersInjector implements MembersInjector<VASHomeScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<VASViewModel> vasViewModelProvider;

  public VASHomeScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VASViewModel> vasViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vasViewModelProvider = vasViewModelProvider;
  }

  public static MembersInjector<VASHomeScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VASViewModel> vasViewModelProvider) {
    return new VASHomeScreen_MembersInjector(viewModelFactoryProvider, vasViewModelProvider);
  }

  @Override
  public void injectMembers(VASHomeScreen instance) {
    // Providers are queried only here, so each injectMembers call asks them again, and a second
    // call on the same screen overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVasViewModel(instance, vasViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VASHomeScreen.viewModelFactory")
  public static void injectViewModelFactory(VASHomeScreen instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the target field cannot be private. The static form lets
    // other code set the field without a provider.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.vasmodule.VASHomeScreen.vasViewModel")
  public static void injectVasViewModel(VASHomeScreen instance, VASViewModel vasViewModel) {
    instance.vasViewModel = vasViewModel;
  }
}
