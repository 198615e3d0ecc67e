/*
 * Assigns the four injected fields of an existing MyProfileActivity. injectMembers reads one value
 * from each held provider and passes it to one static setter per field. MyProfileActivity_Factory
 * also calls these static setters right after construction. Each setter is a plain field write, so
 * the target fields must not be private.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again.
   */
  private final Provider<MyProfileFragment> profilefragmentProvider;

  private final Provider<MyProfileViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyProfileActivity_MembersInjector(
      Provider<MyProfileFragment> profilefragmentProvider,
      Provider<MyProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.profilefragmentProvider = profilefragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfileFragment> profilefragmentProvider,
      Provider<MyProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new MyProfileActivity_MembersInjector(profilefragmentProvider, viewModelProvider, viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // The setters do not read one another's fields, so this order matters only for what the
    // providers themselves do when called.
    injectProfilefragment(instance, profilefragmentProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the full path of the field this setter writes. It overwrites any
   * fragment already held, and a null argument is stored as given.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity.profilefragment")
  public static void injectProfilefragment(MyProfileActivity instance,
      MyProfileFragment profilefragment) {
    instance.profilefragment = profilefragment;
  }

  /**
   * The view model is stored exactly as the provider supplies it; it is not obtained through the
   * viewModelFactory that is injected alongside it.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity.viewModel")
  public static void injectViewModel(MyProfileActivity instance,
      MyProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(MyProfileActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity.appUtils")
  public static void injectAppUtils(MyProfileActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
