/*
 * Fills the three injectable fields of an existing UserFeedFragment from Providers held since
 * construction. injectMembers reads each Provider and hands the value to one static setter per
 * field. UserFeedFragment_Factory calls those same setters directly after it builds a fragment.
 * Every setter assigns the field directly, so those fields must not be private in
 * UserFeedFragment.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class UserFeedFragment_MembersInjector implements MembersInjector<UserFeedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserFeedViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UserFeedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserFeedViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<UserFeedFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserFeedViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    // Returns the injector as the MembersInjector interface, so callers only see injectMembers and
    // the public static setters.
    return new UserFeedFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(UserFeedFragment instance) {
    // Each Provider is read once per call, in the order viewModelFactory, viewModel, appUtils.
    // Calling this twice on the same fragment replaces the earlier values with fresh ones from the
    // Providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation string names the target field by its fully qualified path. Renaming or moving
   * that field means this string has to match the new name.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment.viewModelFactory")
  public static void injectViewModelFactory(UserFeedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment.viewModel")
  public static void injectViewModel(UserFeedFragment instance, UserFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment.appUtils")
  public static void injectAppUtils(UserFeedFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
