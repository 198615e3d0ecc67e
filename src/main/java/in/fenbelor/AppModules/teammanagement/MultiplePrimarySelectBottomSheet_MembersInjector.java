/*
 * Writes viewModelFactory, appUtils and model into a MultiplePrimarySelectBottomSheet that already
 * exists. injectMembers fetches a value from each of its three providers and assigns them in that
 * order. The static setters are shared with MultiplePrimarySelectBottomSheet_Factory, which calls
 * them itself after construction instead of going through injectMembers. Both paths write the same
 * three fields.
 */
package in.fenbelor.AppModules.teammanagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MultiplePrimarySelectBottomSheet_MembersInjector implements MembersInjector<MultiplePrimarySelectBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AddTeamMemberViewModel> modelProvider;

  public MultiplePrimarySelectBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddTeamMemberViewModel> modelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MultiplePrimarySelectBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AddTeamMemberViewModel> modelProvider) {
    return new MultiplePrimarySelectBottomSheet_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider);
  }

  @Override
  public void injectMembers(MultiplePrimarySelectBottomSheet instance) {
    // All three providers are called on every injectMembers call, so calling it twice on one sheet
    // replaces each field with whatever the providers return the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.MultiplePrimarySelectBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(MultiplePrimarySelectBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.MultiplePrimarySelectBottomSheet.appUtils")
  public static void injectAppUtils(MultiplePrimarySelectBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.MultiplePrimarySelectBottomSheet.model")
  public static void injectModel(MultiplePrimarySelectBottomSheet instance,
      AddTeamMemberViewModel model) {
    // model has the type AddTeamMemberViewModel, the same type the team member activities receive,
    // and whether they share one object depends on how its provider is scoped.
    instance.model = model;
  }
}
