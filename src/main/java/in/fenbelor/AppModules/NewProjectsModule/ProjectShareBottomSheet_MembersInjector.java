package in.fenbelor.AppModules.NewProjectsModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectShareBottomSheet_MembersInjector
    implements MembersInjector<ProjectShareBottomSheet> {
  private final Provider<AppUtils> appUtilsProvider;

  public ProjectShareBottomSheet_MembersInjector(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ProjectShareBottomSheet> create(
      Provider<AppUtils> appUtilsProvider) {
    return new ProjectShareBottomSheet_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ProjectShareBottomSheet instance) {
    // The provider is asked on every injection, so each bottom sheet gets whatever instance the
    // provider returns at that moment.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectShareBottomSheet.appUtils")
  public static void injectAppUtils(ProjectShareBottomSheet instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
