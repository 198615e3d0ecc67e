package in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectCreativeActivity_MembersInjector implements MembersInjector<ProjectCreativeActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProjectCreativeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ProjectCreativeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new ProjectCreativeActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ProjectCreativeActivity instance) {
    // The factory is written before AppUtils; if the first provider throws, appUtils is left
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectCreativeActivity.viewModelFactory")
  public static void injectViewModelFactory(ProjectCreativeActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check and no guard against overwriting, so a second
    // call replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectCreativeActivity.appUtils")
  public static void injectAppUtils(ProjectCreativeActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
