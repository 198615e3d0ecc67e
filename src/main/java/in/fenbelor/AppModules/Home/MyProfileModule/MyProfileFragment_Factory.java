/*
 * Creates MyProfileFragment instances for Dagger. Each fragment is built with its no-argument
 * constructor, and then ten fields are filled one after another from ten providers: its view model
 * factory, its own view model and the home view model, AppUtils, and six child fragments. The
 * providers are handed over once, through the constructor or create, and are reused by every later
 * get(). Whether the child fragments and view models are shared between fragments depends on the
 * bindings behind the providers, not on this class.
 */
package in.fenbelor.AppModules.Home.MyProfileModule;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment;
import in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyProfileFragment_Factory implements Factory<MyProfileFragment> {
  /**
   * Providers are stored rather than values, so each get() can obtain fresh objects wherever a
   * binding is unscoped.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyProfileViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ProfileFragment> profileFragmentProvider;

  private final Provider<MyListingFraagment> myListingFragmentProvider;

  private final Provider<UserFeedFragment> userFeedFragmentProvider;

  private final Provider<TestimonialFragment> testTimonialFragmentProvider;

  private final Provider<ImportListingFragment> importListingFragmentProvider;

  private final Provider<ProfileDocumentsFragment> profileDocumentsFragmentProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Nothing is requested from the providers here. Values are fetched only when get() runs, so
   * building the factory does not create any of the objects it will later inject.
   */
  public MyProfileFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<UserFeedFragment> userFeedFragmentProvider,
      Provider<TestimonialFragment> testTimonialFragmentProvider,
      Provider<ImportListingFragment> importListingFragmentProvider,
      Provider<ProfileDocumentsFragment> profileDocumentsFragmentProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.profileFragmentProvider = profileFragmentProvider;
    this.myListingFragmentProvider = myListingFragmentProvider;
    this.userFeedFragmentProvider = userFeedFragmentProvider;
    this.testTimonialFragmentProvider = testTimonialFragmentProvider;
    this.importListingFragmentProvider = importListingFragmentProvider;
    this.profileDocumentsFragmentProvider = profileDocumentsFragmentProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public MyProfileFragment get() {
    // The fragment is created bare because its constructor takes no dependencies. Every field
    // below is assigned only after construction, so none of them is available inside the
    // constructor.
    MyProfileFragment instance = newInstance();
    // Fields are set in the same order as in MyProfileFragment_MembersInjector.injectMembers. Each
    // provider's get() runs just before its assignment, so a provider that throws leaves this
    // fragment partly filled and no instance is returned.
    MyProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyProfileFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    // Each child-fragment provider supplies the object stored on the parent; if a child's binding
    // is unscoped, every parent built here gets its own child.
    MyProfileFragment_MembersInjector.injectProfileFragment(instance, profileFragmentProvider.get());
    MyProfileFragment_MembersInjector.injectMyListingFragment(instance, myListingFragmentProvider.get());
    MyProfileFragment_MembersInjector.injectUserFeedFragment(instance, userFeedFragmentProvider.get());
    MyProfileFragment_MembersInjector.injectTestTimonialFragment(instance, testTimonialFragmentProvider.get());
    MyProfileFragment_MembersInjector.injectImportListingFragment(instance, importListingFragmentProvider.get());
    MyProfileFragment_MembersInjector.injectProfileDocumentsFragment(instance, profileDocumentsFragmentProvider.get());
    // HomeViewModel comes straight from its own provider and not through the viewModelFactory
    // field, so it reflects whatever binding the graph holds for that type.
    MyProfileFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    return instance;
  }

  public static MyProfileFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<UserFeedFragment> userFeedFragmentProvider,
      Provider<TestimonialFragment> testTimonialFragmentProvider,
      Provider<ImportListingFragment> importListingFragmentProvider,
      Provider<ProfileDocumentsFragment> profileDocumentsFragmentProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyProfileFragment_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, profileFragmentProvider, myListingFragmentProvider, userFeedFragmentProvider, testTimonialFragmentProvider, importListingFragmentProvider, profileDocumentsFragmentProvider, homeViewModelProvider);
  }

  /**
   * Returns a fragment with none of the ten fields set; callers must run the injector, or set the
   * fields themselves, before using it.
   */
  public static MyProfileFragment newInstance() {
    return new MyProfileFragment();
  }
}
