/*
 * Fills the two injected fields of an already-built ProfileDocumentsFragment. injectMembers pulls
 * one value from each provider and hands it to the matching static setter.
 * ProfileDocumentsFragment_Factory calls those same static setters right after constructing the
 * fragment, so both paths assign the fields the same way.
 */
package in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProfileDocumentsFragment_MembersInjector
    implements MembersInjector<ProfileDocumentsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProfileDocumentsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ProfileDocumentsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ProfileDocumentsFragment_MembersInjector(viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileDocumentsFragment instance) {
    // The order is viewModelFactory, then appUtils, matching
    // ProfileDocumentsFragment_Factory.get(). Each call asks the providers again rather than
    // reusing earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the full path of the field this setter writes. The setter assigns the
   * field directly, so the field must not be private. A repeat call overwrites the previous value.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileDocumentsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment.appUtils")
  public static void injectAppUtils(ProfileDocumentsFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
