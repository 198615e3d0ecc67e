package in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectDocumentActivity_MembersInjector implements MembersInjector<ProjectDocumentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Source of the API service. It is asked again on every injectMembers call rather than resolved
   * when this injector is built.
   */
  private final Provider<SQCApiInterface> apiServiceProvider;

  public ProjectDocumentActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProjectDocumentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SQCApiInterface> apiServiceProvider) {
    return new ProjectDocumentActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ProjectDocumentActivity instance) {
    // The order is factory, then AppUtils, then API service; a failure in one provider leaves the
    // later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity.viewModelFactory")
  public static void injectViewModelFactory(ProjectDocumentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity.appUtils")
  public static void injectAppUtils(ProjectDocumentActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity.apiService")
  public static void injectApiService(ProjectDocumentActivity instance, SQCApiInterface apiService) {
    // Needs apiService to be reachable from this package. No check is made on the value, so a null
    // from the provider is stored.
    instance.apiService = apiService;
  }
}
