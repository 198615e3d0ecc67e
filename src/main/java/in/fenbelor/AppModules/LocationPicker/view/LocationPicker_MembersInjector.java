/*
 * Fills the viewModelFactory and viewModel fields of an existing LocationPicker from two stored
 * providers. injectMembers fetches the factory first and the view model second, handing each to a
 * static method that performs one direct field assignment. Those static methods can also be called
 * alone with ready values. Both fields must be non-private in LocationPicker for the assignments
 * to compile.
 */
package in.fenbelor.AppModules.LocationPicker.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class LocationPicker_MembersInjector implements MembersInjector<LocationPicker> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocationPickerViewModel> viewModelProvider;

  public LocationPicker_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationPickerViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocationPicker> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationPickerViewModel> viewModelProvider) {
    return new LocationPicker_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LocationPicker instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model is taken from its own provider, not built through the viewModelFactory just
    // assigned. If the first provider throws, this line never runs.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.LocationPicker.view.LocationPicker.viewModelFactory")
  public static void injectViewModelFactory(LocationPicker instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.LocationPicker.view.LocationPicker.viewModel")
  public static void injectViewModel(LocationPicker instance,
      LocationPickerViewModel viewModel) {
    // Any earlier value of the field is replaced, and a null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
