/*
 * Sets twelve fields of a HomeActivity from providers handed in at construction: eight fragments,
 * shared preferences, a view-model factory, a HomeViewModel and AppUtils. injectMembers walks the
 * providers in a fixed order, calling get() once on each and passing the result to a matching
 * static setter. Each setter writes one field directly, so those fields must be visible from this
 * package. The static setters can also be used alone to set a single field with a value obtained
 * elsewhere.
 */
package in.fenbelor.AppModules.Home.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment;
import in.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment;
import in.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment;
import in.fenbelor.AppModules.Home.ListingFragModule.view.ListingFragment;
import in.fenbelor.AppModules.Home.ListingFragModule.view.RealtorFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment;
import in.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment;
import in.fenbelor.AppModules.Home.viewmodel.HomeViewModel;
import in.fenbelor.AppModules.NewProjectsModule.view.NewProjectFragment;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are held rather than the objects they yield, so each injection asks for its values
   * at that moment; field order matches the constructor and create parameters.
   */
  private final Provider<DashboardFragment> dashboardFragmentProvider;

  private final Provider<ActivityFeedsFragment> activityFeedFragProvider;

  private final Provider<ListingFragment> listingFragmentProvider;

  private final Provider<RealtorFragment> realtorFragmentProvider;

  private final Provider<MyProfileFragment> profileFragmentProvider;

  private final Provider<NewProjectFragment> newProjectFragmentProvider;

  private final Provider<SideMenuFragment> sideMenuFragProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AllListingsFragment> allListingFragmentProvider;

  /**
   * Stores the twelve providers without checking them; a null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HomeActivity_MembersInjector(
      Provider<DashboardFragment> dashboardFragmentProvider,
      Provider<ActivityFeedsFragment> activityFeedFragProvider,
      Provider<ListingFragment> listingFragmentProvider,
      Provider<RealtorFragment> realtorFragmentProvider,
      Provider<MyProfileFragment> profileFragmentProvider,
      Provider<NewProjectFragment> newProjectFragmentProvider,
      Provider<SideMenuFragment> sideMenuFragProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AllListingsFragment> allListingFragmentProvider) {
    // Plain reference copies; building the injector does no other work and never calls get().
    this.dashboardFragmentProvider = dashboardFragmentProvider;
    this.activityFeedFragProvider = activityFeedFragProvider;
    this.listingFragmentProvider = listingFragmentProvider;
    this.realtorFragmentProvider = realtorFragmentProvider;
    this.profileFragmentProvider = profileFragmentProvider;
    this.newProjectFragmentProvider = newProjectFragmentProvider;
    this.sideMenuFragProvider = sideMenuFragProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.allListingFragmentProvider = allListingFragmentProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor; since all twelve
   * provided types differ, passing two arguments in swapped positions fails to compile.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DashboardFragment> dashboardFragmentProvider,
      Provider<ActivityFeedsFragment> activityFeedFragProvider,
      Provider<ListingFragment> listingFragmentProvider,
      Provider<RealtorFragment> realtorFragmentProvider,
      Provider<MyProfileFragment> profileFragmentProvider,
      Provider<NewProjectFragment> newProjectFragmentProvider,
      Provider<SideMenuFragment> sideMenuFragProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<AllListingsFragment> allListingFragmentProvider) {
    return new HomeActivity_MembersInjector(dashboardFragmentProvider, activityFeedFragProvider, listingFragmentProvider, realtorFragmentProvider, profileFragmentProvider, newProjectFragmentProvider, sideMenuFragProvider, sharedPreferencesProvider, viewModelFactoryProvider, viewModelProvider, appUtilsProvider, allListingFragmentProvider);
  }

  /**
   * Fields are set one after another in the order below; if any get() throws, fields set before it
   * stay set and later ones keep their previous values. instance is not checked, so a null
   * activity throws NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectDashboardFragment(instance, dashboardFragmentProvider.get());
    injectActivityFeedFrag(instance, activityFeedFragProvider.get());
    injectListingFragment(instance, listingFragmentProvider.get());
    injectRealtorFragment(instance, realtorFragmentProvider.get());
    injectProfileFragment(instance, profileFragmentProvider.get());
    injectNewProjectFragment(instance, newProjectFragmentProvider.get());
    injectSideMenuFrag(instance, sideMenuFragProvider.get());
    // The non-fragment values come next, and allListingFragment is set last even though it is a
    // fragment, so its value is obtained after the view model and AppUtils.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both viewModelFactory and viewModel are filled; the view model comes from its own provider,
    // not from the factory set on the line above.
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectAllListingFragment(instance, allListingFragmentProvider.get());
  }

  /**
   * Each setter below assigns one field with no null check, so a null value from a provider is
   * stored as is; the annotation names the exact field written.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.dashboardFragment")
  public static void injectDashboardFragment(HomeActivity instance,
      DashboardFragment dashboardFragment) {
    instance.dashboardFragment = dashboardFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.activityFeedFrag")
  public static void injectActivityFeedFrag(HomeActivity instance,
      ActivityFeedsFragment activityFeedFrag) {
    instance.activityFeedFrag = activityFeedFrag;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.listingFragment")
  public static void injectListingFragment(HomeActivity instance,
      ListingFragment listingFragment) {
    instance.listingFragment = listingFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.realtorFragment")
  public static void injectRealtorFragment(HomeActivity instance,
      RealtorFragment realtorFragment) {
    instance.realtorFragment = realtorFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.profileFragment")
  public static void injectProfileFragment(HomeActivity instance,
      MyProfileFragment profileFragment) {
    instance.profileFragment = profileFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.newProjectFragment")
  public static void injectNewProjectFragment(HomeActivity instance,
      NewProjectFragment newProjectFragment) {
    instance.newProjectFragment = newProjectFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.sideMenuFrag")
  public static void injectSideMenuFrag(HomeActivity instance, SideMenuFragment sideMenuFrag) {
    instance.sideMenuFrag = sideMenuFrag;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.sharedPreferences")
  public static void injectSharedPreferences(HomeActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.viewModelFactory")
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.viewModel")
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.appUtils")
  public static void injectAppUtils(HomeActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Last setter that injectMembers uses; calling it alone updates only this field and leaves the
   * other eleven untouched.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.view.HomeActivity.allListingFragment")
  public static void injectAllListingFragment(HomeActivity instance,
      AllListingsFragment allListingFragment) {
    instance.allListingFragment = allListingFragment;
  }
}
