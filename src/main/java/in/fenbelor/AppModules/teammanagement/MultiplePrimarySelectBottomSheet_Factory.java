/*
 * Builds MultiplePrimarySelectBottomSheet instances. newInstance calls the no-argument
 * constructor, and get() then writes viewModelFactory, appUtils and model through the static
 * setters of MultiplePrimarySelectBottomSheet_MembersInjector. A sheet from get() therefore has
 * all three fields injected, while one from newInstance alone has none of them set by injection.
 */
package in.fenbelor.AppModules.teammanagement;

import dagger.internal.Factory;

import in.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MultiplePrimarySelectBottomSheet_Factory implements Factory<MultiplePrimarySelectBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddTeamMemberViewModel> modelProvider;

  public MultiplePrimarySelectBottomSheet_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddTeamMemberViewModel> modelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MultiplePrimarySelectBottomSheet get() {
    // The sheet takes no constructor arguments, so every dependency arrives by field injection
    // after construction, and none of them is injected yet inside the constructor.
    MultiplePrimarySelectBottomSheet instance = newInstance();
    MultiplePrimarySelectBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MultiplePrimarySelectBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    MultiplePrimarySelectBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MultiplePrimarySelectBottomSheet_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddTeamMemberViewModel> modelProvider) {
    return new MultiplePrimarySelectBottomSheet_Factory(viewModelFactoryProvider, appUtilsProvider, modelProvider);
  }

  public static MultiplePrimarySelectBottomSheet newInstance() {
    return new MultiplePrimarySelectBottomSheet();
  }
}
