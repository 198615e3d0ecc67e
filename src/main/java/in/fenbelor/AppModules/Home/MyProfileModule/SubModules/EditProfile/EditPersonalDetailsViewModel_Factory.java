/*
 * Builds EditPersonalDetailsViewModel in two stages: the constructor receives the SQCApiInterface,
 * and appUtils is then set as a field through EditPersonalDetailsViewModel_MembersInjector. get()
 * runs both stages, while newInstance() covers only the constructor, so its result has no appUtils
 * until injectAppUtils() is called.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class EditPersonalDetailsViewModel_Factory implements Factory<EditPersonalDetailsViewModel> {
  private final Provider<SQCApiInterface> apiServiceProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public EditPersonalDetailsViewModel_Factory(Provider<SQCApiInterface> apiServiceProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public EditPersonalDetailsViewModel get() {
    EditPersonalDetailsViewModel instance = newInstance(apiServiceProvider.get());
    // Field injection runs after construction, so the view model's constructor cannot rely on
    // appUtils being present yet.
    EditPersonalDetailsViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static EditPersonalDetailsViewModel_Factory create(
      Provider<SQCApiInterface> apiServiceProvider, Provider<AppUtils> appUtilsProvider) {
    return new EditPersonalDetailsViewModel_Factory(apiServiceProvider, appUtilsProvider);
  }

  public static EditPersonalDetailsViewModel newInstance(SQCApiInterface apiService) {
    return new EditPersonalDetailsViewModel(apiService);
  }
}
