/*
 * Fills seven fields of an AgentProfileActivity the caller already holds: a view-model factory, an
 * AgentProfileViewModel, AppUtils, and four fragment objects for profile, listings, user feed and
 * testimonials. The constructor and create only keep the providers. injectMembers then asks each
 * provider once, in declaration order, and passes the value to a static helper that assigns one
 * field. The helpers are public and static, so other code can set a single field without building
 * this injector.
 */
package in.fenbelor.AppModules.AgentProfile.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AgentProfile.viewmodel.AgentProfileViewModel;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment;
import in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class AgentProfileActivity_MembersInjector
    implements MembersInjector<AgentProfileActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AgentProfileViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Supplies the activity's agentProfileFragment field; Dagger matches the binding by the type
   * ProfileFragment, not by the field name, so the object is the profile fragment from the
   * MyProfile submodule.
   */
  private final Provider<ProfileFragment> agentProfileFragmentProvider;

  private final Provider<MyListingFraagment> myListingFragmentProvider;

  private final Provider<UserFeedFragment> userFeedFragmentProvider;

  private final Provider<TestimonialFragment> testTimonialFragmentProvider;

  /**
   * Keeping providers rather than values means no dependency, including any of the four fragments,
   * is created until injectMembers runs.
   */
  public AgentProfileActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ProfileFragment> agentProfileFragmentProvider,
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<UserFeedFragment> userFeedFragmentProvider,
      Provider<TestimonialFragment> testTimonialFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.agentProfileFragmentProvider = agentProfileFragmentProvider;
    this.myListingFragmentProvider = myListingFragmentProvider;
    this.userFeedFragmentProvider = userFeedFragmentProvider;
    this.testTimonialFragmentProvider = testTimonialFragmentProvider;
  }

  public static MembersInjector<AgentProfileActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AgentProfileViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ProfileFragment> agentProfileFragmentProvider,
      Provider<MyListingFraagment> myListingFragmentProvider,
      Provider<UserFeedFragment> userFeedFragmentProvider,
      Provider<TestimonialFragment> testTimonialFragmentProvider) {
    return new AgentProfileActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider,
        appUtilsProvider, agentProfileFragmentProvider, myListingFragmentProvider,
        userFeedFragmentProvider, testTimonialFragmentProvider);
  }

  @Override
  public void injectMembers(AgentProfileActivity instance) {
    // The view-model objects and AppUtils are set before the fragments; if any provider throws,
    // the fields after it keep whatever values they had before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectAgentProfileFragment(instance, agentProfileFragmentProvider.get());
    injectMyListingFragment(instance, myListingFragmentProvider.get());
    injectUserFeedFragment(instance, userFeedFragmentProvider.get());
    injectTestTimonialFragment(instance, testTimonialFragmentProvider.get());
  }

  /**
   * Like the other helpers below, it assigns with no check, so passing null clears the field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(AgentProfileActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.viewModel")
  public static void injectViewModel(AgentProfileActivity instance,
      AgentProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.appUtils")
  public static void injectAppUtils(AgentProfileActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.agentProfileFragment")
  public static void injectAgentProfileFragment(AgentProfileActivity instance,
      ProfileFragment agentProfileFragment) {
    instance.agentProfileFragment = agentProfileFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.myListingFragment")
  public static void injectMyListingFragment(AgentProfileActivity instance,
      MyListingFraagment myListingFragment) {
    instance.myListingFragment = myListingFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.userFeedFragment")
  public static void injectUserFeedFragment(AgentProfileActivity instance,
      UserFeedFragment userFeedFragment) {
    instance.userFeedFragment = userFeedFragment;
  }

  /**
   * The helper writes instance.testTimonialFragment directly, so renaming that field on the
   * activity needs the same change here and in the annotation string.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity.testTimonialFragment")
  public static void injectTestTimonialFragment(AgentProfileActivity instance,
      TestimonialFragment testTimonialFragment) {
    instance.testTimonialFragment = testTimonialFragment;
  }
}
