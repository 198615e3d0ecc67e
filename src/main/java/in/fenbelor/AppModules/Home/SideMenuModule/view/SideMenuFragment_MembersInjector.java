/*
 * Writes four fields of an existing SideMenuFragment: viewModelFactory, viewModel of type
 * HomeViewModel, model of type SideMenuViewModel, and appUtils. injectMembers draws one value from
 * each stored Provider and passes it to a static setter. SideMenuFragment_Factory reuses those
 * setters after construction, so any change to a setter affects both paths.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<SideMenuViewModel> modelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SideMenuFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<SideMenuViewModel> modelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<SideMenuViewModel> modelProvider, Provider<AppUtils> appUtilsProvider) {
    return new SideMenuFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, modelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectModel(instance, modelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which needs viewModelFactory to stay non-private in
   * SideMenuFragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(SideMenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the HomeViewModel into the field named viewModel; the side menu's own view model goes
   * into model below instead.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment.viewModel")
  public static void injectViewModel(SideMenuFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * model carries the SideMenuViewModel; keep the name apart from viewModel when editing either
   * setter, since the types differ.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment.model")
  public static void injectModel(SideMenuFragment instance, SideMenuViewModel model) {
    instance.model = model;
  }

  /**
   * Last of the four writes, so it is skipped if any earlier provider throws.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment.appUtils")
  public static void injectAppUtils(SideMenuFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
