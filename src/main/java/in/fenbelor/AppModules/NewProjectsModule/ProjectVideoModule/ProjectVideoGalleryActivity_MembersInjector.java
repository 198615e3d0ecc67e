/*
 * Fills the viewModelFactory and appUtils fields of a ProjectVideoGalleryActivity that already
 * exists, using two providers held from construction. A caller builds the injector with create,
 * then calls injectMembers for each activity instance. The two static inject methods can also set
 * one field from a value the caller already holds.
 */
package in.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectVideoGalleryActivity_MembersInjector implements MembersInjector<ProjectVideoGalleryActivity> {
  /**
   * None of the providers is read until injectMembers runs, and whatever they yield is stored with
   * no null check.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProjectVideoGalleryActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ProjectVideoGalleryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ProjectVideoGalleryActivity_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ProjectVideoGalleryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.ProjectVideoGalleryActivity.viewModelFactory")
  public static void injectViewModelFactory(ProjectVideoGalleryActivity instance,
      ViewModelFactory viewModelFactory) {
    // The write reaches the field directly from this package, so the activity's field must stay
    // non-private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.ProjectVideoGalleryActivity.appUtils")
  public static void injectAppUtils(ProjectVideoGalleryActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
