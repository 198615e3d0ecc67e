/*
 * Creates MyProfileActivity instances for Dagger. get() builds the activity with its no-argument
 * constructor, then sets four fields through MyProfileActivity_MembersInjector's static setters:
 * the profile fragment, the view model, the view model factory and AppUtils. The four providers
 * are held from construction and asked once each per get() call.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyProfileActivity_Factory implements Factory<MyProfileActivity> {
  private final Provider<MyProfileFragment> profilefragmentProvider;

  private final Provider<MyProfileViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyProfileActivity_Factory(
      Provider<MyProfileFragment> profilefragmentProvider,
      Provider<MyProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.profilefragmentProvider = profilefragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public MyProfileActivity get() {
    MyProfileActivity instance = newInstance();
    // The setting order is fragment, view model, view model factory, AppUtils. This mirrors
    // injectMembers in the members injector, so both ways of building an activity leave it with
    // the same fields assigned.
    MyProfileActivity_MembersInjector.injectProfilefragment(instance, profilefragmentProvider.get());
    MyProfileActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyProfileActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static MyProfileActivity_Factory create(
      Provider<MyProfileFragment> profilefragmentProvider,
      Provider<MyProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new MyProfileActivity_Factory(profilefragmentProvider, viewModelProvider, viewModelFactoryProvider, appUtilsProvider);
  }

  /**
   * Returns an activity with none of the four fields set; callers using it directly must run the
   * setters or injectMembers themselves.
   */
  public static MyProfileActivity newInstance() {
    return new MyProfileActivity();
  }
}
