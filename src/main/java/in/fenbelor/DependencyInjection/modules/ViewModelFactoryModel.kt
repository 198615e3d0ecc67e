/*
 * Registers the listed ViewModels with Dagger as entries in one multibound map keyed by class, and
 * binds ViewModelFactory as the graph's ViewModelProvider.Factory. Each @Binds @IntoMap method
 * adds one entry. Its key is the class named in @ViewModelKey, and its value comes from that
 * ViewModel's own Dagger binding, so anything that injects the map (or the matching map of
 * Providers) can look a ViewModel up by class. No method here is called by hand. The component
 * that installs this module generates the code, and missing bindings, duplicate keys and type
 * mismatches are reported at compile time.
 */
package `in`.fenbelor.DependencyInjection.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import `in`.fenbelor.AppModules.AddLeadModule.viewmodel.AddPropertyLeadViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedToViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.ListingViewModel
import `in`.fenbelor.AppModules.AddLoanLeadModule.viewmodel.AddLoanLeadViewModel
import `in`.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment.AgentProfileFragmentViewModel
import `in`.fenbelor.AppModules.AgentProfile.viewmodel.AgentProfileViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingDetailsViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.EscrowRegViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.viewmodel.CallLogViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.InteractionViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadDetailViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadEditViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel
import `in`.fenbelor.AppModules.CreatePost.viewmodel.CreatePostViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel
import `in`.fenbelor.AppModules.Home.HomeFragModule.DashboardViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotoViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotoViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivitiesViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragmentViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.ViewModel.FAQViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.SupportViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuViewModel
import `in`.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.KYC.viewmodel.KycViewModel
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel
import `in`.fenbelor.AppModules.Login.viewmodel.LoginViewModel
import `in`.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.viewmodel.ProjectLocationViewModel
import `in`.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel
import `in`.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel
import `in`.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectUnitsViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.ProjectCreativeViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.ProjectVideoGalleryViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.SearchResultViewModel
import `in`.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel
import `in`.fenbelor.AppModules.TestimonialModule.viewmodel.ImportListingViewModel
import `in`.fenbelor.AppModules.TestimonialModule.viewmodel.TestimonialViewModel
import `in`.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel
import `in`.fenbelor.AppModules.listingVerification.ListingVerificationViewModel
import `in`.fenbelor.AppModules.syscore.SYScoreViewModel
import `in`.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel
import `in`.fenbelor.AppModules.vasmodule.VASViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.ViewModelKey

@Module
abstract class ViewModelFactoryModel {


    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel


    /**
     * The key and the parameter must name the same class. If this key said LoginViewModel while
     * the parameter stayed RegisterUserViewModel, LoginViewModel would become a duplicate key and
     * compilation would stop. If the key named a class bound nowhere else, a lookup by that class
     * would return a RegisterUserViewModel and any cast to the requested type would fail at run
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterUserViewModel::class)
    abstract fun bindRegisterUserViewModel(viewModel: RegisterUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePostViewModel::class)
    abstract fun bindCreatePostViewModel(viewModel: CreatePostViewModel): ViewModel

    /**
     * The value side of every entry is typed ViewModel, so a consumer of the map sees only
     * ViewModel and must cast to the class it asked for. The key is what ties each value back to
     * its concrete type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun bindSearchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewPostDetailViewModel::class)
    abstract fun bindViewPostDetailViewModel(viewModel: ViewPostDetailViewModel): ViewModel


    /**
     * Keys are Class objects, not names. Two ViewModels with the same simple name in different
     * packages would still get separate entries; only the same class used twice is rejected, as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLoanLeadViewModel::class)
    abstract fun bindAddLoanLeadViewModel(viewModel: AddLoanLeadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyLeadViewModel::class)
    abstract fun bindAddPropertyLeadViewModel(viewModel: AddPropertyLeadViewModel): ViewModel


    /**
     * The position of a method in this class does not change which value a key maps to, because
     * Dagger builds the map from the annotations. A new entry can go anywhere among these methods.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewProjectViewModel::class)
    abstract fun bindNewProjectViewModel(viewModel: NewProjectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectCreativeViewModel::class)
    abstract fun bindProjectCreativeViewModel(viewModel: ProjectCreativeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewProjectUnitsViewModel::class)
    abstract fun bindNewProjectUnitsViewModel(viewModel: NewProjectUnitsViewModel): ViewModel

    /**
     * Removing an entry such as this one leaves the rest of the map intact. The map then has no
     * key for InteractionViewModel, so a lookup by that class finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InteractionViewModel::class)
    abstract fun bindInteractionViewModel(viewModel: InteractionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectVideoGalleryViewModel::class)
    abstract fun bindProjectVideoGalleryViewModel(viewModel: ProjectVideoGalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyProfileViewModel::class)
    abstract fun bindMyProfileViewModel(viewModel: MyProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFragmentViewModel::class)
    abstract fun bindProfileFragmentViewModel(viewModel: ProfileFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingFragViewModel::class)
    abstract fun bindListingFragViewModel(viewModel: ListingFragViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyListingFragViewModel::class)
    abstract fun bindMyListingFragViewModel(viewModel: MyListingFragViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityFeedsViewModel::class)
    abstract fun bindActivityFeedsViewModel(viewModel: ActivityFeedsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitLeadActivityViewModel::class)
    abstract fun bindSubmitLeadActivityViewModel(viewModel: SubmitLeadActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallLogViewModel::class)
    abstract fun bindCallLogViewModel(viewModel: CallLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShortlistPropFragViewModel::class)
    abstract fun bindShortlistPropFragViewModel(viewModel: ShortlistPropFragViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddListingViewModel::class)
    abstract fun bindAddListingViewModel(viewModel: AddListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AgentListingViewModel::class)
    abstract fun bindAgentListingViewModel(viewModel: AgentListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingViewModel::class)
    abstract fun bindListingViewModel(viewModel: ListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestimonialViewModel::class)
    abstract fun bindTestimonialViewModel(viewModel: TestimonialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadViewModel::class)
    abstract fun bindLeadViewModel(viewModel: LeadViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PremiumViewModel::class)
    abstract fun bindPremiumViewModel(viewModel: PremiumViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MyTransactionViewModel::class)
    abstract fun bindMyTransactionViewModel(viewModel: MyTransactionViewModel): ViewModel


    /**
     * Per its import, this class is nested inside AgentProfileFragment. The key is still just its
     * Class object, so nesting changes nothing here, and it stays a separate entry from
     * AgentProfileViewModel bound below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AgentProfileFragmentViewModel::class)
    abstract fun bindAgentProfileFragmentViewModel(viewModel: AgentProfileFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RealtorConnectionViewModel::class)
    abstract fun bindRealtorConnectionViewModel(viewModel: RealtorConnectionViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AgentProfileViewModel::class)
    abstract fun bindAgentProfileViewModel(viewModel: AgentProfileViewModel): ViewModel


    /**
     * ConnectedToViewModel and ConnectedByViewModel come from one package but are different
     * classes, so each needs its own entry. Map lookups match the exact key class, so one entry
     * never answers a request for another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectedToViewModel::class)
    abstract fun bindConnectedToViewModel(viewModel: ConnectedToViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ConnectedByViewModel::class)
    abstract fun bindConnectedByViewModel(viewModel: ConnectedByViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadDetailViewModel::class)
    abstract fun bindLeadDetailViewModel(viewModel: LeadDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SideMenuViewModel::class)
    abstract fun bindSideMenuViewModel(viewModel: SideMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VASViewModel::class)
    abstract fun bindVASViewModel(viewModel: VASViewModel): ViewModel

    /**
     * Like every entry, this adds KycViewModel only to the map. Injecting KycViewModel directly
     * uses its own binding and does not go through this module at all.
     */
    @Binds
    @IntoMap
    @ViewModelKey(KycViewModel::class)
    abstract fun bindKycViewModel(viewModel: KycViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FAQViewModel::class)
    abstract fun bindFAQViewModel(viewModel: FAQViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadEditViewModel::class)
    abstract fun bindLeadEditViewModel(viewModel: LeadEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel::class)
    abstract fun bindLeaderboardViewModel(viewModel: LeaderboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPersonalDetailsViewModel::class)
    abstract fun bindEditPersonalDetailsViewModel(viewModel: EditPersonalDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentDealsViewModel::class)
    abstract fun bindRecentDealsViewModel(viewModel: RecentDealsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectLocationViewModel::class)
    abstract fun bindProjectLocationViewModel(viewModel: ProjectLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImportListingViewModel::class)
    abstract fun bindImportListingViewModel(viewModel: ImportListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImportContactViewModel::class)
    abstract fun bindImportContactViewModel(viewModel: ImportContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserFeedViewModel::class)
    abstract fun bindUserFeedViewModel(viewModel: UserFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserActivitiesViewModel::class)
    abstract fun bindUserActivitiesViewModel(viewModel: UserActivitiesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingDetailViewModel::class)
    abstract fun bindListingDetailViewModel(viewModel: ListingDetailViewModel): ViewModel

    /**
     * RegistrationViewModel and RegisterUserViewModel, bound near the top, are separate keys. A
     * caller gets the one whose class it requests, and mixing them up surfaces only as the wrong
     * screen state or a failed cast, not as a compile error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingPreviewViewModel::class)
    abstract fun bindListingPreviewViewModel(viewModel: ListingPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileDocumentsViewModel::class)
    abstract fun bindProfileDocumentsViewModel(viewModel: ProfileDocumentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollaborationViewModel::class)
    abstract fun bindCollaborationViewModel(viewModel: CollaborationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CoLivingHomeViewModel::class)
    abstract fun bindCoLivingHomeViewModel(viewModel: CoLivingHomeViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SharedViewModel::class)
    abstract fun bindSharedViewModel(viewModel: SharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoLivingDetailsViewModel::class)
    abstract fun bindCoLivingDetailsViewModel(viewModel: CoLivingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationPickerViewModel::class)
    abstract fun bindLocationPickerViewModel(viewModel: LocationPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingVerificationViewModel::class)
    abstract fun bindListingVerificationViewModel(viewModel: ListingVerificationViewModel): ViewModel


    /**
     * EditCoverPhotoViewModel and ManageUserPhotoViewModel sit in the same package and are bound
     * one after the other, yet each needs its own injectable source binding, or compilation stops
     * at whichever one lacks it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditCoverPhotoViewModel::class)
    abstract fun bindEditCoverPhotoViewModel(viewModel: EditCoverPhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageUserPhotoViewModel::class)
    abstract fun bindManageUserPhotoViewModel(viewModel: ManageUserPhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    abstract fun bindRewardsViewModel(viewModel: RewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddTeamMemberViewModel::class)
    abstract fun bindAddTeamMemberViewModel(viewModel: AddTeamMemberViewModel): ViewModel

    /**
     * Dagger resolves the source binding's own dependencies before this entry can be produced. A
     * cycle between EscrowRegViewModel's dependencies and anything that needs the map would be
     * reported when the component is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EscrowRegViewModel::class)
    abstract fun bindEscrowRegViewModel(viewModel: EscrowRegViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyCommissionViewModel::class)
    abstract fun bindMyCommissionViewModel(viewModel: MyCommissionViewModel): ViewModel

    /**
     * A new ViewModel is added by copying this three-annotation shape with matching key and
     * parameter. The ViewModel also needs its own binding, or the component fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SYScoreViewModel::class)
    abstract fun bindSYScoreViewModel(viewModel: SYScoreViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
