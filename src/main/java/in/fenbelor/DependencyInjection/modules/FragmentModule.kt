/*
 * Registers each listed fragment, bottom sheet and dialog with dagger.android so it can receive
 * field injection. Every @ContributesAndroidInjector method makes Dagger generate a subcomponent
 * and bind its factory into a map keyed by the returned class. When an object is injected, the
 * framework looks up its runtime class in that map and fills its @Inject members from the parent
 * graph. No method body is ever called, so the class stays abstract, and the bindings only take
 * effect in a component that includes this module.
 */
package `in`.fenbelor.DependencyInjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.fenbelor.AppModules.AddListing.view.FurnishingAddNewItemBottomSheet
import `in`.fenbelor.AppModules.AddListing.view.FurnishingDetailsBottomSheet
import `in`.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch
import `in`.fenbelor.AppModules.AddListing.view.ProjectUnitBottomSheet
import `in`.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment.AgentProfileFragment
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view.AmenitiesFragment
import `in`.fenbelor.AppModules.COLiving.home.view.CoLivingHome
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment
import `in`.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag
import `in`.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag
import `in`.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment
import `in`.fenbelor.AppModules.Home.HomeFragModule.HomeFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ListingFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.MostPopularListingFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.RealtorFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.ContactsFragment
import `in`.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment
import `in`.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment
import `in`.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView
import `in`.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsEarnFragment
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsRedeemFragment
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsStatementFragment
import `in`.fenbelor.AppModules.Login.view.CountryCodeBottomSheet
import `in`.fenbelor.AppModules.MyCommission.fragments.LoanCommissionFragment
import `in`.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectFragment
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.ClientLeadDetailsBottomSheet
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.LeadTagFormBottomSheet
import `in`.fenbelor.AppModules.teammanagement.MultiplePrimarySelectBottomSheet
import `in`.fenbelor.AppModules.vasmodule.VASLeadTypeGenericBottomSheet

/**
 * Holds one contributor per injectable screen class. A class that is not returned here has no
 * factory in the map, and dagger.android throws at runtime when it tries to inject itself.
 * Returning the same class from two methods creates a duplicate map key and fails the Dagger
 * build.
 */
@Module
abstract class FragmentModule {

    /**
     * The annotation lists no modules, so the generated subcomponent brings no bindings of its
     * own. Everything LoanCommissionFragment asks for must already be bound in the parent
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLoanCommissionFragment(): LoanCommissionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRealEstateFragment(): RealEstateFragment

    /**
     * The lookup uses the exact runtime class, so the return type must be the concrete class being
     * injected. A subclass of HomeFragment would need its own method here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUserFeedFragment(): UserFeedFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyProfileFragment(): MyProfileFragment

    /**
     * Bottom sheets and dialogs go through the same class-keyed lookup as fragments. Where they
     * sit in the list has no effect, because Dagger ignores the order of these methods.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeVASLeadTypeGenericBottomSheet(): VASLeadTypeGenericBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeListingFragment(): ListingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRealtorFragment(): RealtorFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAllListingsFragment(): AllListingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMostPopularListingFragment(): MostPopularListingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAgentListingFrag(): AgentListingFrag

    @ContributesAndroidInjector
    internal abstract fun contributeLeaderboardView(): LeaderboardView

    @ContributesAndroidInjector
    internal abstract fun contributeActivityFeedsFragment(): ActivityFeedsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLocalityProjectFullScreenSearch(): LocalityProjectFullScreenSearch

    @ContributesAndroidInjector
    internal abstract fun contributeLeadTagFormBottomSheet(): LeadTagFormBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeClientLeadDetailsBottomSheet(): ClientLeadDetailsBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeNewProjectFragment(): NewProjectFragment

    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCoLivingHome(): CoLivingHome

    @ContributesAndroidInjector
    internal abstract fun contributeProjectUnitBottomSheet(): ProjectUnitBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeFurnishingDetailsBottomSheet(): FurnishingDetailsBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeFurnishingAddNewItemBottomSheet(): FurnishingAddNewItemBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeAmenitiesFragment(): AmenitiesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRealtorConnectionListingFrag(): RealtorConnectionListingFrag

    @ContributesAndroidInjector
    internal abstract fun contributeCountryCodeBottomSheet(): CountryCodeBottomSheet

    /**
     * InteractionFragment and LeadFragment each get their own subcomponent instance per injected
     * object, so unscoped dependencies are never shared between them or between two instances of
     * the same fragment.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeInteractionFragment(): InteractionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLeadFragment(): LeadFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSideMenuFragment(): SideMenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTestimonialFragment(): TestimonialFragment

    /**
     * The method name mirrors the class MyListingFraagment. Dagger only reads the return type, so
     * renaming the method does not change the binding.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMyListingFraagment(): MyListingFraagment

    @ContributesAndroidInjector
    internal abstract fun contributeContactsFragment(): ContactsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyListingApprovalFrag(): MyListingApprovalFrag

    @ContributesAndroidInjector
    internal abstract fun contributeProfileDocumentsFragment(): ProfileDocumentsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMultiplePrimarySelectBottomSheet(): MultiplePrimarySelectBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeImportListingFragment(): ImportListingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConnectedByFragment(): ConnectedByFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConnectedToFragment(): ConnectedToFragment

    /**
     * Each new injectable screen needs a line like this one. Leaving it out still compiles, but
     * the app fails when that screen first tries to inject itself.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFullScreenClaimedDialog(): FullScreenClaimedDialog

    @ContributesAndroidInjector
    internal abstract fun contributeMyCoinsEarnFragment(): MyCoinsEarnFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyCoinsRedeemFragment(): MyCoinsRedeemFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyCoinsStatementFragment(): MyCoinsStatementFragment

    /**
     * Internal visibility is enough for Dagger, whose generated code for this module is compiled
     * alongside it.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAgentProfileFragment(): AgentProfileFragment

}
