/*
 * Fills the ten injectable fields of an existing MyProfileFragment from providers passed in once
 * at construction: the view model factory, two view models, AppUtils and six child fragments.
 * injectMembers fetches a value from each provider and assigns it through a dedicated static
 * method per field. MyProfileFragment_Factory calls those same static methods one by one after it
 * constructs the fragment, so creation and later injection set the fields identically. Nothing
 * here checks for null values, and a repeat call simply overwrites every field.
 */
package in.fenbelor.AppModules.Home.MyProfileModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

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

/**
 * Implements Dagger's MembersInjector, which is used when the instance is created elsewhere and
 * only its fields need filling.
 */
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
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
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public MyProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<MyProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<UserFeedFragment> userFeedFragmentProvider,
      Provider<TestimonialFragment> testTimonialFragmentProvider,
      Provider<ImportListingFragment> importListingFragmentProvider,
      Provider<ProfileDocumentsFragment> profileDocumentsFragmentProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new MyProfileFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, profileFragmentProvider, myListingFragmentProvider, userFeedFragmentProvider, testTimonialFragmentProvider, importListingFragmentProvider, profileDocumentsFragmentProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The order of assignment is fixed and matches the factory. A provider that throws stops
    // injection midway, leaving the earlier fields set and the later ones at their previous
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    // Every call requests each child fragment again, so injecting the same parent twice can
    // replace its children with new objects when their bindings are unscoped.
    injectProfileFragment(instance, profileFragmentProvider.get());
    injectMyListingFragment(instance, myListingFragmentProvider.get());
    injectUserFeedFragment(instance, userFeedFragmentProvider.get());
    injectTestTimonialFragment(instance, testTimonialFragmentProvider.get());
    injectImportListingFragment(instance, importListingFragmentProvider.get());
    injectProfileDocumentsFragment(instance, profileDocumentsFragmentProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * Each static inject method names its target field in the annotation and writes that field
   * directly, which requires the field on MyProfileFragment to be non-private. The factory calls
   * these methods instead of injectMembers.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(MyProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the MyProfileViewModel exactly as given, independent of the viewModelFactory field set
   * above, so the fragment ends up holding both.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.viewModel")
  public static void injectViewModel(MyProfileFragment instance, MyProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.appUtils")
  public static void injectAppUtils(MyProfileFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * This setter and the five fragment setters that follow it only store the reference; they do not
   * attach or show the child fragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.profileFragment")
  public static void injectProfileFragment(MyProfileFragment instance,
      ProfileFragment profileFragment) {
    instance.profileFragment = profileFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.myListingFragment")
  public static void injectMyListingFragment(MyProfileFragment instance,
      MyListingFraagment myListingFragment) {
    instance.myListingFragment = myListingFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.userFeedFragment")
  public static void injectUserFeedFragment(MyProfileFragment instance,
      UserFeedFragment userFeedFragment) {
    instance.userFeedFragment = userFeedFragment;
  }

  /**
   * The method and the field keep the testTimonial spelling, and the annotation string has to name
   * the field exactly as it is declared on MyProfileFragment.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.testTimonialFragment")
  public static void injectTestTimonialFragment(MyProfileFragment instance,
      TestimonialFragment testTimonialFragment) {
    instance.testTimonialFragment = testTimonialFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.importListingFragment")
  public static void injectImportListingFragment(MyProfileFragment instance,
      ImportListingFragment importListingFragment) {
    instance.importListingFragment = importListingFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.profileDocumentsFragment")
  public static void injectProfileDocumentsFragment(MyProfileFragment instance,
      ProfileDocumentsFragment profileDocumentsFragment) {
    instance.profileDocumentsFragment = profileDocumentsFragment;
  }

  /**
   * This is the last field written by both injectMembers and the factory.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment.homeViewModel")
  public static void injectHomeViewModel(MyProfileFragment instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
