/*
 * Builds AddTeamMemberViewModel objects for Dagger. get() takes an SQCApiInterface from the held
 * provider and passes it to the constructor through newInstance.
 */
package in.fenbelor.AppModules.teammanagement.viewmodel;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class AddTeamMemberViewModel_Factory implements Factory<AddTeamMemberViewModel> {
  /**
   * This provider is read on every get() call rather than at construction, so the API service is
   * resolved only when a view model is built.
   */
  private final Provider<SQCApiInterface> apiServiceProvider;

  public AddTeamMemberViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddTeamMemberViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddTeamMemberViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider) {
    return new AddTeamMemberViewModel_Factory(apiServiceProvider);
  }

  public static AddTeamMemberViewModel newInstance(SQCApiInterface apiService) {
    return new AddTeamMemberViewModel(apiService);
  }
}
