/*
 * Registers an injector, generated by dagger.android at compile time, for each listed screen
 * class. Every @ContributesAndroidInjector method produces a subcomponent of ApplicationComponent
 * and puts its factory into the class-keyed map that AndroidInjectionModule declares. When a
 * screen asks to be injected, the dispatching injector looks up the screen's runtime class in that
 * map. It then builds a new subcomponent and fills the screen's @Inject members from the parent
 * graph. App code never calls these methods; only their return types matter.
 */
package `in`.fenbelor.DependencyInjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity
import `in`.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity
import `in`.fenbelor.AppModules.COLiving.view.CoLivingActivity
import `in`.fenbelor.AppModules.CRMModule.CRMDashboard.view.CRMDashboardActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowUserRegistrationActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting.ShareVisitingActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view.FAQActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.view.SupportActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.RewardsCoinsActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.KycActivity
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.MoeEngageModules.NotificationsActivity
import `in`.fenbelor.AppModules.MyCommission.view.MyCommissionActivity
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectCreativeActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.ProjectVideoGalleryActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.ExclusiveProjectActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity
import `in`.fenbelor.AppModules.PaymetGateway.view.StartPayment
import `in`.fenbelor.AppModules.Premium.view.PremiumActivity
import `in`.fenbelor.AppModules.Premium.view.PremiumActivityForm
import `in`.fenbelor.AppModules.Premium.view.PremiumAppliedActivity
import `in`.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity
import `in`.fenbelor.AppModules.Registration.view.RegistrationActivity
import `in`.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.AppModules.ThreeSixtyImageIntegration
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.view.TransactionDetailsActivity
import `in`.fenbelor.AppModules.Transaction.TransactionStatusActivity
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.AppModules.listingVerification.ListingVerificationActivity
import `in`.fenbelor.AppModules.syscore.SYScoreActivity
import `in`.fenbelor.AppModules.teammanagement.AddNewTeamMemberActivity
import `in`.fenbelor.AppModules.teammanagement.TeamMemberListActivity
import `in`.fenbelor.AppModules.vasmodule.VASHomeScreen
import `in`.fenbelor.AppModules.vasmodule.VasLeadTypeScreen

/**
 * This module has to appear in ApplicationComponent's modules list, as it does, or none of these
 * injectors reach the map. Because it is abstract and holds only annotated abstract methods, it is
 * never instantiated.
 */
@Module
abstract class AppViewModules {
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeActivity(): HomeActivity

    /**
     * Removing an entry still compiles. The failure appears only at runtime, when that screen
     * requests injection and the dispatcher throws IllegalArgumentException because no factory is
     * bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeRegistrationActivity(): RegistrationActivity

    /**
     * The order of these methods has no effect, because the map is keyed by class and not by
     * position.
     */
    @ContributesAndroidInjector
    abstract fun contributeExclusiveProjectActivity(): ExclusiveProjectActivity

    /**
     * The method name does not have to match the class; it only has to be unique inside this
     * module. The generated subcomponent's class name is built from this module's name and the
     * method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeProfileActivity(): MyProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchResultsActivity() : SearchResultsActivity

    /**
     * Lookup uses the exact runtime class and never walks the class hierarchy. A subclass of a
     * listed screen is therefore not covered by its parent's entry and needs a method of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeThreeSixtyImageIntegration() : ThreeSixtyImageIntegration

    @ContributesAndroidInjector
    abstract fun contributeKycActivity() : KycActivity

    /**
     * Listing the same class in two methods gives two map entries under one key, which Dagger
     * rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeListingDetailActivity(): ListingDetailsActivity

    /**
     * PremiumActivity, PremiumActivityForm and PremiumAppliedActivity each need their own entry; a
     * shared package or name prefix does not give them a shared injector.
     */
    @ContributesAndroidInjector
    abstract fun contributePremiumActivity(): PremiumActivity

    @ContributesAndroidInjector
    abstract fun contributeMyCommissionActivity(): MyCommissionActivity

    /**
     * LocationPicker, CRMLeadDetails, StartPayment and the VAS screens are keyed by class like
     * every other entry, so a class's name has no bearing on how it is found.
     */
    @ContributesAndroidInjector
    abstract fun contributeLocationPicker(): LocationPicker

    @ContributesAndroidInjector
    abstract fun contributePremiumActivityForm(): PremiumActivityForm

    @ContributesAndroidInjector
    abstract fun contributePremiumAppliedActivity(): PremiumAppliedActivity

    @ContributesAndroidInjector
    abstract fun contributeNewProjectsUnitsActivity(): NewProjectsUnitsActivity

    @ContributesAndroidInjector
    abstract fun contributeNotificationActivity(): NotificationsActivity

    @ContributesAndroidInjector
    abstract fun contributeVASHomeScreen(): VASHomeScreen

    /**
     * To give one screen bindings that no other screen sees, a module can be passed in this
     * annotation's modules list. That module then exists only inside this screen's subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddPropertyLeadActivity(): AddPropertyLeadActivity

    @ContributesAndroidInjector
    abstract fun contributeAddLoanLeadActivity(): AddLoanLeadActivity

    @ContributesAndroidInjector
    abstract fun contributeCRMHomeActivity(): CRMHomeActivity

    @ContributesAndroidInjector
    abstract fun contributeCRMEditLeadActivity(): CRMEditLeadActivity

    @ContributesAndroidInjector
    abstract fun contributeCRMLeadDetails(): CRMLeadDetails

    @ContributesAndroidInjector
    abstract fun contributeCRMDashboardActivity(): CRMDashboardActivity

    @ContributesAndroidInjector
    abstract fun contributeImportContactActivity() : ImportContactActivity

    /**
     * The screen instance being injected is itself bound inside its subcomponent, so a module
     * added to this entry could take AgentProfileActivity as a parameter.
     */
    @ContributesAndroidInjector
    abstract fun contributeAgentProfileActivity() : AgentProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeSupportActivity() : SupportActivity

    @ContributesAndroidInjector
    abstract fun contributeFAQActivity() : FAQActivity

    @ContributesAndroidInjector
    abstract fun contributeConnectionsActivity() : ConnectionsActivity

    @ContributesAndroidInjector
    abstract fun contributeSendInviteActivity() : SendInviteActivity

    @ContributesAndroidInjector
    abstract fun contributeUserActivity() : UserActivity

    @ContributesAndroidInjector
    abstract fun contributeViewPostDetailsActivity() : ViewPostDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeEditProfileActivity() : EditProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeEditCoverPhotosActivity() : EditCoverPhotosActivity

    @ContributesAndroidInjector
    abstract fun contributeManageUserPhotosActivity() : ManageUserPhotosActivity

    @ContributesAndroidInjector
    abstract fun contributeCreatePostActivity(): CreatePostActivity

    /**
     * The map holds only providers of factories. The subcomponent for each of these transaction
     * screens is built when injection is requested, not when the root component is built.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddTransactionActivity() : AddTransactionActivity

    @ContributesAndroidInjector
    abstract fun contributeMyTransactionsActivity() : MyTransactionsActivity

    @ContributesAndroidInjector
    abstract fun contributeTransactionDetailsActivity() : TransactionDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeTransactionStatusActivity() : TransactionStatusActivity

    @ContributesAndroidInjector
    abstract fun contributeStartPayment() : StartPayment

    @ContributesAndroidInjector
    abstract fun contributeSubmitLeadActivity() : SubmitLeadActivity

    @ContributesAndroidInjector
    abstract fun contributeTeamMemberListActivity() : TeamMemberListActivity

    @ContributesAndroidInjector
    abstract fun contributeAddNewTeamMemberActivity() : AddNewTeamMemberActivity

    @ContributesAndroidInjector
    abstract fun contributeShortlistedPropActivity() : ShortlistedPropActivity

    @ContributesAndroidInjector
    abstract fun contributeRecentDealsActivity() : RecentDealsActivity

    @ContributesAndroidInjector
    abstract fun contributeCollaborationListActivitity() : CollaborationListActivitity

    @ContributesAndroidInjector
    abstract fun contributeEditPersonalDetailsActivity() : EditPersonalDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeShareVisitingActivity() : ShareVisitingActivity

    @ContributesAndroidInjector
    abstract fun contributePropertyLocationActivity() : PropertyLocationActivity

    @ContributesAndroidInjector
    abstract fun contributeNewProjectActivity() : NewProjectActivity

    @ContributesAndroidInjector
    abstract fun contributeProjectCreativeActivity() : ProjectCreativeActivity

    @ContributesAndroidInjector
    abstract fun contributeProjectVideoGalleryActivity() : ProjectVideoGalleryActivity

    @ContributesAndroidInjector
    abstract fun contributeProjectDocumentActivity() : ProjectDocumentActivity

    /**
     * A scope annotation placed on one of these methods would scope the generated subcomponent.
     * None is used here, so no binding is kept per screen beyond the fields that injection sets.
     */
    @ContributesAndroidInjector
    abstract fun contributeListingVerificationActivity() : ListingVerificationActivity

    @ContributesAndroidInjector
    abstract fun contributeEscrowUserRegistrationActivity() : EscrowUserRegistrationActivity

    @ContributesAndroidInjector
    abstract fun contributeVasLeadTypeScreen() : VasLeadTypeScreen

    @ContributesAndroidInjector
    abstract fun contributeRegisterUserActivity() : RegisterUserActivity

    @ContributesAndroidInjector
    abstract fun contributeMyLeaderboardActivity() : MyLeaderboardActivity


    @ContributesAndroidInjector
    abstract fun contributeRewardsCoinsActivity() : RewardsCoinsActivity

    @ContributesAndroidInjector
    abstract fun contributeCoLivingActivity() : CoLivingActivity

    @ContributesAndroidInjector
    abstract fun contributeCoLivingDetailsActivity() : CoLivingDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeActivityAddListing() : ActivityAddListing

    @ContributesAndroidInjector
    abstract fun contributeActivityListingPreview() : ActivityListingPreview

    @ContributesAndroidInjector
    abstract fun contributeMyCoinsActivity() : MyCoinsActivity

    @ContributesAndroidInjector
    abstract fun contributeActivityDubaiAddListing() : ActivityDubaiAddListing

    @ContributesAndroidInjector
    abstract fun contributeSYScoreActivity() : SYScoreActivity
}
