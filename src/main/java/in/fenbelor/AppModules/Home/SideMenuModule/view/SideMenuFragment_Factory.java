/*
 * Constructs a SideMenuFragment and fills four fields in sequence: the view model factory, a
 * HomeViewModel, a SideMenuViewModel and AppUtils. Each value comes from its own Provider and is
 * written through the static setters of SideMenuFragment_MembersInjector, so the two classes
 * assign the fields identically.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SideMenuFragment_Factory implements Factory<SideMenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<SideMenuViewModel> modelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SideMenuFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<SideMenuViewModel> modelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SideMenuFragment get() {
    // The fields are written only after construction, in the order below; a provider that throws
    // stops the fields after it from being set and no instance is returned.
    SideMenuFragment instance = newInstance();
    SideMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SideMenuFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment holds two view models of different types: viewModel gets the HomeViewModel, and
    // model gets the SideMenuViewModel.
    SideMenuFragment_MembersInjector.injectModel(instance, modelProvider.get());
    SideMenuFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static SideMenuFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<SideMenuViewModel> modelProvider, Provider<AppUtils> appUtilsProvider) {
    return new SideMenuFragment_Factory(viewModelFactoryProvider, viewModelProvider, modelProvider, appUtilsProvider);
  }

  /**
   * Returns a fragment with none of the four fields written by this class.
   */
  public static SideMenuFragment newInstance() {
    return new SideMenuFragment();
  }
}
