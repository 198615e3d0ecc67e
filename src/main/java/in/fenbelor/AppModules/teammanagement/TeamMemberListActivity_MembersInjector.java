/*
 * Fills four fields of a TeamMemberListActivity that already exists: the AddTeamMemberViewModel,
 * the ViewModelFactory, the AppUtils and a GenericKeyValueSpinnerAdapter stored as
 * userNameListAdapter. injectMembers calls each provider once and assigns the results in that
 * order through static setters, which can also be called one at a time. The activity is created
 * elsewhere, so its fields hold nothing injected until injectMembers runs on it.
 */
package in.fenbelor.AppModules.teammanagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter;
import in.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TeamMemberListActivity_MembersInjector implements MembersInjector<TeamMemberListActivity> {
  private final Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The adapter arrives by injection instead of being created by the activity, so how it is built
   * and whether it is shared are decided by whatever binds this provider.
   */
  private final Provider<GenericKeyValueSpinnerAdapter> userNameListAdapterProvider;

  public TeamMemberListActivity_MembersInjector(
      Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<GenericKeyValueSpinnerAdapter> userNameListAdapterProvider) {
    this.addTeamMemberViewModelProvider = addTeamMemberViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.userNameListAdapterProvider = userNameListAdapterProvider;
  }

  public static MembersInjector<TeamMemberListActivity> create(
      Provider<AddTeamMemberViewModel> addTeamMemberViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<GenericKeyValueSpinnerAdapter> userNameListAdapterProvider) {
    return new TeamMemberListActivity_MembersInjector(addTeamMemberViewModelProvider, viewModelFactoryProvider, appUtilsProvider, userNameListAdapterProvider);
  }

  @Override
  public void injectMembers(TeamMemberListActivity instance) {
    // If a provider throws, the fields assigned before it keep their new values and the rest are
    // left as they were, so the activity can end up partly injected.
    injectAddTeamMemberViewModel(instance, addTeamMemberViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectUserNameListAdapter(instance, userNameListAdapterProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.TeamMemberListActivity.addTeamMemberViewModel")
  public static void injectAddTeamMemberViewModel(TeamMemberListActivity instance,
      AddTeamMemberViewModel addTeamMemberViewModel) {
    instance.addTeamMemberViewModel = addTeamMemberViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.TeamMemberListActivity.viewModelFactory")
  public static void injectViewModelFactory(TeamMemberListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.TeamMemberListActivity.appUtils")
  public static void injectAppUtils(TeamMemberListActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.teammanagement.TeamMemberListActivity.userNameListAdapter")
  public static void injectUserNameListAdapter(TeamMemberListActivity instance,
      GenericKeyValueSpinnerAdapter userNameListAdapter) {
    // This is a direct field write, so userNameListAdapter must stay visible within this package,
    // and a null adapter from the provider is stored without a check.
    instance.userNameListAdapter = userNameListAdapter;
  }
}
