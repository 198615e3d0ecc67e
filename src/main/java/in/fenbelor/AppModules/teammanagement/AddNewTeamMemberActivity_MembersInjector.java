/*
 * Fills three fields of an AddNewTeamMemberActivity that has already been constructed:
 * viewModelFactory, addTeamMemberViewModel and appUtils. injectMembers gets one value from each
 * provider and writes them in that order through the static inject methods, which can also be
 * called separately. Nothing here creates the activity, so its fields hold nothing injected until
 * injectMembers is called on it.
 */
package in.fenbelor.AppModules.teammanagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddNewTeamMemberActivity_MembersInjector implements MembersInjector<AddNewTeamMemberActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddNewTeamMemberActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addTeamMemberViewModelProvider = addTeamMemberViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AddNewTeamMemberActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddNewTeamMemberActivity_MembersInjector(viewModelFactoryProvider, addTeamMemberViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(AddNewTeamMemberActivity instance) {
    // Each provider is called once per injectMembers call. If one throws, the fields written
    // before it keep their new values and the later ones are not written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAddTeamMemberViewModel(instance, addTeamMemberViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.AddNewTeamMemberActivity.viewModelFactory")
  public static void injectViewModelFactory(AddNewTeamMemberActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.AddNewTeamMemberActivity.addTeamMemberViewModel")
  public static void injectAddTeamMemberViewModel(AddNewTeamMemberActivity instance,
      AddTeamMemberViewModel addTeamMemberViewModel) {
    // addTeamMemberViewModel comes from its own provider rather than from viewModelFactory, so it
    // and a view model obtained through the factory may be different objects, depending on
    // provider scoping.
    instance.addTeamMemberViewModel = addTeamMemberViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.AddNewTeamMemberActivity.appUtils")
  public static void injectAppUtils(AddNewTeamMemberActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
