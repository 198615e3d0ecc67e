/*
 * Declares the Retrofit service through which this program makes its HTTP calls; Retrofit builds
 * an implementation at runtime from the annotations. Every method takes its endpoint through an
 * @Url parameter, so the Retrofit base URL is used only when a relative string is passed. All but
 * three methods also send the caller's key in an api_key header. Requests go out as a converted
 * body, a multipart part map, form fields or query parameters, and replies arrive as an RxJava
 * stream, a suspend result or a raw Call; nothing is sent until a stream is subscribed or the Call
 * is executed.
 */
package `in`.fenbelor.Remote

import com.google.gson.JsonObject

import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.CountryCodeResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.ProjectNameRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadCityRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadProject
import `in`.fenbelor.AppModules.AddListing.model.AddListingImageResponse
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.GetPublishPropertyOnRequest
import `in`.fenbelor.AppModules.AddListing.model.GetPublishPropertyOnResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.NearbyLocationRequest
import `in`.fenbelor.AppModules.AddListing.model.NearbyLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel
import `in`.fenbelor.AppModules.AddListing.model.PropertyPublishOnRequest
import `in`.fenbelor.AppModules.AddListing.model.UploadPropertyImageModel
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadRequest
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.AppModules.AgentProfile.model.AgentProfileRequest
import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserRequest
import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.CallDetailsUpdateResponseDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.LeadDetailsRequstDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.MyLeadsDetailsResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.SaveLeadCallDetailsDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadDetailUpdate
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model.InteractionRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model.InteractionResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.SaveLeadInteractionRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.UpdateLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.EscrowModule.model.EscrowUserRegRequest
import `in`.fenbelor.AppModules.EscrowModule.model.EscrowUserRegResponse
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.BannerRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingLocationResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.ConnectedToByRequest
import `in`.fenbelor.AppModules.Home.HomeFragModule.DashboardRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ClosedPropertyRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.GetAllCpCoverPhotoRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.GetAllCpCoverPhotosModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.SetCpCoverPhotoRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.GetAllCPUserPhotos
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.SaveUserPhoto
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UploadUserPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserSavedPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.CoverPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditUserPersonalDetailRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditUserProfRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportFromResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.UploadUserDocumentResponse
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.GetShortlistedPropRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistActionResponse
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.model.FaqResponseModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model.ChangeRMRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model.ChangeRMResponse
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ContactListStatusRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ContactListStatusResponse
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ImportContactRequest
import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardRequest
import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse
import `in`.fenbelor.AppModules.Home.listingApproval.UpdateListingApprovalStatusRequest
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.AppModules.Home.model.AppUpdateModel
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.Home.model.UpdateUserLastLocationRequest
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListRequest
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserStatementListResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse
import `in`.fenbelor.AppModules.Login.model.GenerateOtpReq
import `in`.fenbelor.AppModules.Login.model.GenerateOtpResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpReq
import `in`.fenbelor.AppModules.MyCommission.model.MyCommissionRequest
import `in`.fenbelor.AppModules.MyCommission.model.MyCommissionResponse
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeRequest
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.SendMailSQCAdminRequest
import `in`.fenbelor.AppModules.Premium.model.PremiumFormSubmitResponse
import `in`.fenbelor.AppModules.Premium.model.PremiumPaymentDetailsResponse
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesRequest
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse
import `in`.fenbelor.AppModules.Registration.model.LocationResponse
import `in`.fenbelor.AppModules.Registration.model.PicUploadResponse
import `in`.fenbelor.AppModules.Registration.model.RegistrationRequest
import `in`.fenbelor.AppModules.Splash.model.AppInstallRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.model.GetTransactionDetailsRequest
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.model.GetTransactionDetailsResponse
import `in`.fenbelor.AppModules.listingVerification.AddThreeSixtyRequest
import `in`.fenbelor.AppModules.listingVerification.UploadVerificationDocRespModel
import `in`.fenbelor.AppModules.syscore.SYScoreResponse
import `in`.fenbelor.AppModules.teammanagement.model.AddTeamMemberRequest
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse
import `in`.fenbelor.AppModules.teammanagement.model.TeamMemberVerifyOtpReq
import `in`.fenbelor.AppModules.teammanagement.model.UpdatePrimaryNumberRequest
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsRequest
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsResponse
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedQuestionAnswerResponse
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesRequest
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Base.BaseResponse

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit checks each method's annotations when it is first invoked, not when the interface is
 * created. The Flowable, Observable and Single return types work only if an RxJava call adapter is
 * registered on the Retrofit instance that creates this interface. Each subscription sends a new
 * HTTP request, so subscribing twice posts twice.
 */
interface SQCApiInterface {

    /**
     * Posts the OTP request as the body. The Flowable emits one GenerateOtpResponse and then
     * completes. A non-2xx status ends it with an HttpException, and a network failure ends it
     * with an IOException. The other Rx-returning methods in this interface follow the same
     * pattern.
     */
    @POST()
    fun generateOTP(@Url url: String,
                    @Header("api_key") api_key: String,
                    @Body request: GenerateOtpReq): Flowable<GenerateOtpResponse>

    /**
     * Decodes into VerifyOtpAndRegistrationResponse. That type is also used by registerUser,
     * agentRegistration, viewAgentProfile, both updateUserProfile overloads and
     * updateUserProfiulePic, so a change to that model affects all of them.
     */
    @POST()
    fun verifyOTP(@Url url: String,
                  @Header("api_key") api_key: String,
                  @Body request: VerifyOtpReq): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Each map key becomes the name of a form-data part, and each part's content type comes from
     * its RequestBody. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException while it builds the request.
     */
    @Multipart
    @POST()
    fun registerUser(@Url url: String,
                     @Header("api_key") api_key: String,
                     @PartMap map: HashMap<String, RequestBody>): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * This is the only suspend method, so it must be called from a coroutine and needs no Rx
     * adapter. It returns the decoded body directly and throws HttpException on a non-2xx status.
     * updateListingPhoto sends the same kind of part map and decodes the same model, but returns a
     * Flowable.
     */
    @Multipart
    @POST()
    suspend fun updateListingImage(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @PartMap map: HashMap<String, RequestBody>): UploadPropertyImageModel

    /**
     * Sends a SaveLeadCallDetailsDTO and decodes CallDetailsUpdateResponseDTO.
     */
    @POST()
    fun saveLeadCallDetails(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body mSaveLeadCallDetailsDTO: SaveLeadCallDetailsDTO): Flowable<CallDetailsUpdateResponseDTO>

    /**
     * Despite its parameter name, this method sends a LeadDetailsRequstDTO and decodes
     * MyLeadsDetailsResponse. Callers must therefore build that type, not the
     * SaveLeadCallDetailsDTO used above.
     */
    @POST()
    fun saveActivityLeadCallDetails(@Url url: String,
                                    @Header("api_key") api_key: String,
                                    @Body mSaveLeadCallDetailsDTO: LeadDetailsRequstDTO): Flowable<MyLeadsDetailsResponse>

    /**
     * The registration body goes out as JSON-style data through the registered converter. The
     * reply model is the same one used for OTP verification.
     */
    @POST()
    fun agentRegistration(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: RegistrationRequest): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Posts the filter request and returns the agent listing page.
     */
    @POST()
    fun getAllAgentsList(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: AgentListRequest): Flowable<AgentLisitingResponse>

    /**
     * The profile comes back as VerifyOtpAndRegistrationResponse, the same shape returned for the
     * signed-in user.
     */
    @POST()
    fun viewAgentProfile(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: AgentProfileRequest): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Only the shared BaseResponse fields are decoded here, so any extra fields the server returns
     * are dropped.
     */
    @POST()
    fun updatePropertyStatus(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: UpdateListingApprovalStatusRequest): Flowable<BaseResponse>

    /**
     * Returns an Observable rather than a Flowable. The key is still sent under the api_key header
     * even though the Kotlin parameter is named API_KEY.
     */
    @POST()
    fun getContactListStatus(@Url url: String,
                             @Header("api_key") API_KEY: String,
                             @Body listRequest:  ContactListStatusRequest): Observable<ContactListStatusResponse>


    @GET()
    fun getLeadCountryCodes(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Query("fromSource") fromSource: String): Flowable<CountryCodeResponse>

    @POST()
    fun callImportListings(@Url url: String,
                           @Header("api_key") api_key: String,
                           @Body request:  UpdateImportRequest): Flowable<UpdateImportFromResponse>

    /**
     * The two fields go out as an application/x-www-form-urlencoded body. Both are non-null Ints,
     * so both are always present; for example, 3 and 0 produce segment_id=3&sub_segment_id=0.
     */
    @FormUrlEncoded
    @POST()
    fun getLoanType(@Url url: String,
                    @Header("api_key") apiKey: String,
                    @Field("segment_id") segment_id: Int,
                    @Field("sub_segment_id") sub_segment_id: Int): Flowable<LoanTypeResponse>

    /**
     * Posts the contact import request and returns an Observable of the shared BaseResponse.
     */
    @POST()
    fun importAgentContactList(@Url url: String,
                               @Header("api_key") api_key: String,
                               @Body request: ImportContactRequest): Observable<BaseResponse>

    /**
     * The countryId argument is sent under the query key localityId. For example, passing 5
     * produces localityId=5. The search text and cityId are sent under their own names.
     */
    @GET
    fun getProjectListForDotcom(@Url url: String,
                                @Header("api_key") api_key: String,
                                @Query("searchText") searchText: String,
                                @Query("localityId") countryId: Int,
                                @Query("cityId") cityId: Int): Flowable<ListingLocationResponse>

    /**
     * Decodes the same ListingLocationResponse as getProjectListForDotcom, but here the second
     * integer is sent as countryId.
     */
    @GET
    fun getProjectList(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Query("searchText") searchText: String,
                       @Query("countryId") countryId: Int,
                       @Query("cityId") cityId: Int): Flowable<ListingLocationResponse>

    /**
     * Unlike the project GETs above, this method posts a ProjectNameRequest body and decodes
     * PropertyLeadProject.
     */
    @POST
    fun getProjects(@Url url: String,
                    @Header("api_key") api_key: String,
                    @Body request : ProjectNameRequest): Flowable<PropertyLeadProject>

    /**
     * Both IDs are non-null, so both query keys are always sent.
     */
    @GET
    fun getProjectUnits(@Url url: String,
                        @Header("api_key") api_key: String,
                        @Query("projectId") projectId: Int, @Query("propertyTypeId") propertyTypeId: Int): Observable<ProjectUnitMappingModel>

    /**
     * The JsonObject is posted as it stands. Nothing here fixes its keys, so the caller alone
     * decides the shape of the logout body.
     */
    @POST()
    fun logoutUser(@Url url: String,
                   @Header("api_key") api_key: String,
                   @Body request: JsonObject): Flowable<BaseResponse>

    /**
     * getUserTeam, callMessageTemplateApi, getPremiumPaymentDetails and getSYScore all post a
     * plain BaseRequest.
     */
    @POST()
    fun getUserTeam(@Url url: String,
                    @Header("api_key") api_key: String,
                    @Body request: BaseRequest): Flowable<GetUserTeamListResponse>

    /**
     * updatePrimaryNumber and removeteammember take the same request type and decode the same team
     * list. Only the URL the caller passes decides which action the server performs.
     */
    @POST()
    fun updatePrimaryNumber(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body request: UpdatePrimaryNumberRequest): Flowable<GetUserTeamListResponse>

    /**
     * Adding or updating a member decodes a GenerateOtpResponse, the same type returned by
     * regenerateVerityTeamOtp.
     */
    @POST()
    fun addUpdateTeam(@Url url: String,
                      @Header("api_key") api_key: String,
                      @Body request: AddTeamMemberRequest): Flowable<GenerateOtpResponse>

    /**
     * Shares its request and response types with updatePrimaryNumber.
     */
    @POST()
    fun removeteammember(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: UpdatePrimaryNumberRequest): Flowable<GetUserTeamListResponse>

    /**
     * Sends a TeamMemberVerifyOtpReq and decodes a GenerateOtpResponse.
     */
    @POST()
    fun regenerateVerityTeamOtp(@Url url: String,
                                @Header("api_key") api_key: String,
                                @Body request: TeamMemberVerifyOtpReq): Flowable<GenerateOtpResponse>

    /**
     * Posts a LeadStatusRequest and decodes LeadStatusResponse.
     */
    @POST()
    fun getLeadStatusApi(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: LeadStatusRequest): Flowable<LeadStatusResponse>

    /**
     * Uses the GetAllCpCoverPhotoRequest type that getCoverPhotos also sends, but decodes
     * GetAllCPUserPhotos.
     */
    @POST
    fun getAllCpUserPhotos(@Url url: String,
                           @Header("api_key") api_key: String,
                           @Body request: GetAllCpCoverPhotoRequest): Flowable<GetAllCPUserPhotos>

    /**
     * Posts a SaveUserPhoto body and decodes UserSavedPhotoResponse.
     */
    @POST
    fun saveUserPhotos(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: SaveUserPhoto): Flowable<UserSavedPhotoResponse>

    @FormUrlEncoded
    @POST
    fun getLocations(@Url url: String,
                     @Header("api_key") token: String,
                     @Field("locationType") locationType: Int?,
                     @Field("locationid") locationid: Int): Observable<CountryCity>

    /**
     * MyListingRequest maps to ListListingResponse here, the same pairing that
     * getCollaborationListingApi uses.
     */
    @POST
    fun getMyListingApi(@Url url: String,
                        @Header("api_key") api_key: String,
                        @Body request: MyListingRequest): Flowable<ListListingResponse>


    /**
     * Posts a FollowUserRequest and decodes FollowUserResponse.
     */
    @POST
    fun followUserApi(@Url url: String,
                      @Header("api_key") api_key: String,
                      @Body request: FollowUserRequest): Flowable<FollowUserResponse>


    /**
     * Posts a ConnectedToByRequest and decodes ConnectedToByResponse.
     */
    @POST
    fun getConnectionList(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: ConnectedToByRequest): Flowable<ConnectedToByResponse>


    /**
     * This GET sends no api_key header. It fetches whatever URL it is given and decodes the body
     * as ListingMasterData; an absolute URL replaces the base URL completely.
     */
    @GET
    fun downloadFileByUrlRx(@Url url: String): Flowable<ListingMasterData>

    /**
     * Posts a SendMailSQCAdminRequest and returns the shared BaseResponse.
     */
    @POST
    fun sendProjectEmail(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: SendMailSQCAdminRequest): Flowable<BaseResponse>

    /**
     * Returns an Observable of RecentDealsResponse.
     */
    @POST
    fun getRecentDeals(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: RecentDealsRequest): Observable<RecentDealsResponse>

    /**
     * Sends the same request type as getAllCpUserPhotos but decodes GetAllCpCoverPhotosModel.
     */
    @POST
    fun getCoverPhotos(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: GetAllCpCoverPhotoRequest): Flowable<GetAllCpCoverPhotosModel>

    /**
     * Works like the other multipart uploads: map keys become part names, and null entries are
     * rejected while the request is built.
     */
    @Multipart
    @POST
    fun updateUserPhoto(@Url url: String,
                        @Header("api_key") api_key: String,
                        @PartMap map: HashMap<String, RequestBody>): Flowable<UploadUserPhotoResponse>

    /**
     * Posts a SetCpCoverPhotoRequest and returns the shared BaseResponse.
     */
    @POST
    fun setCoverPhotos(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: SetCpCoverPhotoRequest): Flowable<BaseResponse>

    @GET()
    fun downloadFile(
        @Url fileUrl: String
    ): Call<ResponseBody>

    /**
     * AddListingRequest is also the body for createMarketingTitle and
     * getListingPropertyDescription, so a field added to it is sent by all three calls.
     */
    @POST
    fun addListing(@Url url: String,
                   @Header("api_key") api_key: String,
                   @Body request: AddListingRequest): Flowable<AddListingResponse>

    /**
     * Uploads the listing picture as a part map and decodes AddListingImageResponse.
     */
    @Multipart
    @POST
    fun updateAddListingPic(@Url url: String,
                            @Header("api_key") api_key: String,
                            @PartMap map: HashMap<String, RequestBody>): Flowable<AddListingImageResponse>

    /**
     * Decodes the same UploadPropertyImageModel as the suspend updateListingImage, but through a
     * Flowable.
     */
    @Multipart
    @POST
    fun updateListingPhoto(@Url url: String,
                           @Header("api_key") api_key: String,
                           @PartMap map: HashMap<String, RequestBody>): Flowable<UploadPropertyImageModel>

    /**
     * Posts a NearbyLocationRequest and decodes NearbyLocationResponse.
     */
    @POST
    fun getNearByLocationApi(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: NearbyLocationRequest): Flowable<NearbyLocationResponse>

    /**
     * ListListingResponse is also returned by getMyListingApi, getShortlistedPropertiesApi,
     * getMyListingTransactionApi and getCollaborationListingApi.
     */
    @POST
    fun getListListingApi(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: ListListingRequest): Flowable<ListListingResponse>

    /**
     * GetShortlistedPropRequest is also the body for getMyListingTransactionApi; only the URL
     * separates the two.
     */
    @POST
    fun getShortlistedPropertiesApi(@Url url: String,
                                    @Header("api_key") api_key: String,
                                    @Body request: GetShortlistedPropRequest): Flowable<ListListingResponse>

    /**
     * Posts a ShortlistPropertyRequest and decodes ShortlistActionResponse.
     */
    @POST
    fun shortListProperty(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: ShortlistPropertyRequest): Flowable<ShortlistActionResponse>


    /**
     * Publishing returns only BaseResponse. The current publish targets are read separately
     * through getPropertyPublishOnApi.
     */
    @POST
    fun callPublishPropertyApi(@Url url: String,
                               @Header("api_key") api_key: String,
                               @Body request: PropertyPublishOnRequest): Flowable<BaseResponse>

    /**
     * Posts a GetPublishPropertyOnRequest and decodes GetPublishPropertyOnResponse.
     */
    @POST
    fun getPropertyPublishOnApi(@Url url: String,
                                @Header("api_key") api_key: String,
                                @Body request: GetPublishPropertyOnRequest): Flowable<GetPublishPropertyOnResponse>

    /**
     * Posts a ListingDetailRequest and decodes ListingDetailResponse.
     */
    @POST
    fun getListingDetailApi(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body request: ListingDetailRequest): Flowable<ListingDetailResponse>

    /**
     * Posts a MostPopularListingRequest and decodes MostPopularListingResponse.
     */
    @POST
    fun getMostPopularListing(@Url url: String,
                              @Header("api_key") api_key: String,
                              @Body request: MostPopularListingRequest): Flowable<MostPopularListingResponse>

    /**
     * This is the only method that sends its key in an Id header instead of api_key; the id string
     * goes into that header as passed.
     */
    @POST
    fun getListingViewCount(@Url url: String,
                            @Header("Id") id: String,
                            @Body request: ListingViewCountRequest): Observable<ListingViewCountResponse>

    /**
     * Sends apiAccessCode and propertyId as form fields. Both are non-null Strings, so both are
     * always present, and the reply is decoded as AddListingResponse.
     */
    @FormUrlEncoded
    @POST()
    fun downloadShortListPdfisting(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @Field("apiAccessCode") apiAccessCode: String,
                                   @Field("propertyId") propertyId: String): Flowable<AddListingResponse>

    /**
     * The GET location searches that follow all decode ListingLocationResponse. They differ only
     * in the extra query keys they send: this one sends searchText and searchId, the next adds
     * building, and the one after adds status.
     */
    @GET()
    fun getLocationOnCitySelection(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @Query("searchText") searchText: String,
                                   @Query("searchId") searchId: Int): Flowable<ListingLocationResponse>

    /**
     * Same as getLocationOnCitySelection plus a building query value, which is always sent.
     */
    @GET()
    fun getLocationOnAllListingCitySelection(@Url url: String,
                                             @Header("api_key") api_key: String,
                                             @Query("searchText") searchText: String,
                                             @Query("searchId") searchId: Int,
                                             @Query("building") building: Int): Flowable<ListingLocationResponse>

    /**
     * Same as getLocationOnCitySelection plus a status query value, which is always sent.
     */
    @GET()
    fun getLocalitiesOnCitySelection(@Url url: String,
                                     @Header("api_key") api_key: String,
                                     @Query("searchText") searchText: String,
                                     @Query("searchId") searchId: Int,
                                     @Query("status") status: Int): Flowable<ListingLocationResponse>

    //getListingLocalityByCountry
    @GET()
    fun getListingLocalityByCountry(@Url url: String,
                                    @Header("api_key") api_key: String,
                                    @Query("searchText") searchText: String,
                                    @Query("countryId") countryId: Int,
                                    @Query("searchId") searchId: Int,
                                    @Query("type") type: Int): Flowable<ListingLocationResponse>

    /**
     * Posts a MyCommissionRequest and decodes MyCommissionResponse.
     */
    @POST
    fun getMyCommissionDetailsApi(@Url url: String,
                                  @Header("api_key") api_key: String,
                                  @Body request: MyCommissionRequest): Flowable<MyCommissionResponse>

    /**
     * Posts a GetShortlistedPropRequest and decodes ListListingResponse.
     */
    @POST
    fun getMyListingTransactionApi(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @Body request: GetShortlistedPropRequest): Flowable<ListListingResponse>

    /**
     * Posts a ShortListRealtorRequest and decodes ShortListRealtorsResponse.
     */
    @POST
    fun getShortListUserApi(@Url url: String,
                            @Header("api_key") key: String,
                            @Body shortListRequest: ShortListRealtorRequest): Flowable<ShortListRealtorsResponse>

    /**
     * Posts a DeleteListingRequest and decodes DeleteListingResponse.
     */
    @POST
    fun DeleteListingApi(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: DeleteListingRequest): Flowable<DeleteListingResponse>

    @POST
    fun saveLeadInteration(@Url apiAccessKey: String,
                           @Header("api_key") apiKey: String,
                           @Body request: SaveLeadInteractionRequest): Flowable<BaseResponse>

    /**
     * Posts an InteractionRequest and decodes InteractionResponse.
     */
    @POST
    fun getInteractionDetails(@Url url: String,
                              @Header("api_key") api_key: String,
                              @Body interactionRequest: InteractionRequest): Flowable<InteractionResponse>

    /**
     * createMarketingTitle and getListingPropertyDescription post the same AddListingRequest and
     * return Observable<BaseResponse>. Only the URL passed in tells them apart.
     */
    @POST
    fun createMarketingTitle(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: AddListingRequest): Observable<BaseResponse>

    /**
     * Shares its request and response types with createMarketingTitle.
     */
    @POST
    fun getListingPropertyDescription(@Url url: String,
                                      @Header("api_key") api_key: String,
                                      @Body request: AddListingRequest): Observable<BaseResponse>


    /**
     * Sends searchText, searchId and countryId as query values and decodes only BaseResponse.
     */
    @GET
    fun getLocalityCheck(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Query("searchText") searchText: String,
                         @Query("searchId") searchId: Int,
                         @Query("countryId") countryId: Int): Flowable<BaseResponse>

    /**
     * Posts a LeaderboardRequest and returns an Observable of LeaderboardResponse.
     */
    @POST()
    fun getUserLeaderboard(@Url url: String,
                           @Header("api_key") api_key: String,
                           @Body request: LeaderboardRequest): Observable<LeaderboardResponse>

    /**
     * UserRedeemListRequest is shared by getUserRedeemList, getUserEarnList and
     * getUserStatementList, and each decodes a different response type.
     */
    @POST()
    fun getUserRedeemList(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: UserRedeemListRequest): Observable<UserRedeemListResponse>

    /**
     * Sends the redeem-list request type but decodes GetEarnPointListResponse.
     */
    @POST()
    fun getUserEarnList(@Url url: String,
                        @Header("api_key") api_key: String,
                        @Body request: UserRedeemListRequest): Observable<GetEarnPointListResponse>

    /**
     * Creates the post from a part map and returns only BaseResponse.
     */
    @Multipart
    @POST()
    fun createPostApi(@Url url: String,
                      @Header("api_key") api_key: String,
                      @PartMap map: HashMap<String, RequestBody>): Flowable<BaseResponse>

    /**
     * Posts a GamificationRequest and returns an Observable of GamificationResponse.
     */
    @POST()
    fun saveUserGamificationPoints(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @Body request: GamificationRequest): Observable<GamificationResponse>

    /**
     * apiAccessCode is sent as a query value, so it appears in the request URL, not in the body or
     * a header.
     */
    @GET
    fun getAgentFilterCity(@Url url: String,
                           @Header("api_key") api_key: String,
                           @Query("searchText") searchText: String,
                           @Query("apiAccessCode") apiAccessCode: String): Flowable<AgentListingCityResponse>

    /**
     * A null cityId leaves that key out of the query, while pageNo is always sent. For example,
     * "ab", null and 2 produce ?searchText=ab&pageNo=2.
     */
    @GET
    fun getAgentFilterLocality(@Url url: String,
                               @Header("api_key") api_key: String,
                               @Query("searchText") searchText: String,
                               @Query("cityId") cityId: Int?,
                               @Query("pageNo") pageNo: Int): Flowable<AgentListingLocationResponse>

    @Multipart
    @POST
    fun updateUserCoverPic(@Url url: String,
                           @Header("api_key") api_key: String,
                           @PartMap map: MutableMap<String, RequestBody>): Flowable<CoverPhotoResponse>

    /**
     * Sends the same LeadDetailRequest as getLeadDetails but decodes LeadEditResponse.
     */
    @POST
    fun getEditLeadDetails(@Url url: String,
                           @Header("api_key") api_key: String,
                           @Body request: LeadDetailRequest): Flowable<LeadEditResponse>

    /**
     * The search text goes out under the key PrefixText and searchId under cityId. The Single
     * emits exactly one success or one error.
     */
    @GET
    fun getProjectAndLocalityList(@Url url: String,
                                  @Header("api_key") api_key: String,
                                  @Query("PrefixText") searchText: String,
                                  @Query("cityId") searchId: Int): Single<ListingLocationResponse>

    /**
     * Sends only searchText as a query value and decodes AgentSearchResponse.
     */
    @GET
    fun searchAgentsApi(@Url url: String,
                        @Header("api_key") api_key: String,
                        @Query("searchText") searchText: String): Flowable<AgentSearchResponse>

    /**
     * Posts an AddThreeSixtyRequest and returns an Observable of BaseResponse.
     */
    @POST
    fun addThreeSixtyUserId(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body request: AddThreeSixtyRequest): Observable<BaseResponse>

    /**
     * Has the same request and response pairing as getMyListingApi; only the URL differs.
     */
    @POST()
    fun getCollaborationListingApi(@Url url: String, @Header("api_key") api_key: String, @Body request: MyListingRequest): Flowable<ListListingResponse>

    /**
     * Submits the premium form as a part map and decodes PremiumFormSubmitResponse.
     */
    @Multipart
    @POST()
    fun submitPremiumForm(@Url url: String,
                          @Header("api_key") api_key: String,
                          @PartMap map: HashMap<String, RequestBody>): Flowable<PremiumFormSubmitResponse>

    /**
     * Posts a plain BaseRequest and decodes MessageTemplateResponse.
     */
    @POST
    fun callMessageTemplateApi(@Url url: String,
                               @Header("api_key") api_key: String,
                               @Body request: BaseRequest): Flowable<MessageTemplateResponse>

    /**
     * The body is ListListingResponse.MyProperty, the nested listing model that is also decoded
     * from listing responses. Any change to that class affects both how listings are read and what
     * this call sends.
     */
    @POST
    fun addVerificationListing(@Url url: String,
                               @Header("api_key") api_key: String,
                               @Body request: ListListingResponse.MyProperty): Flowable<AddListingResponse>

    /**
     * Uploads the verification document as a part map and decodes UploadVerificationDocRespModel.
     */
    @Multipart
    @POST()
    fun updateVerificationPhoto(@Url url: String,
                                @Header("api_key") api_key: String,
                                @PartMap map: HashMap<String, RequestBody>): Flowable<UploadVerificationDocRespModel>


    /**
     * updateLeadDetails, getLeadDetails and updateEditLeadDetails all decode LeadDetailResponse,
     * but each sends a different request type.
     */
    @POST
    fun updateLeadDetails(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: UpdateLeadDetails): Flowable<LeadDetailResponse>

    /**
     * Sends a LeadDetailRequest; the same request type yields LeadEditResponse when sent through
     * getEditLeadDetails.
     */
    @POST
    fun getLeadDetails(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: LeadDetailRequest): Flowable<LeadDetailResponse>


    /**
     * Sends a LeadDetailUpdate body.
     */
    @POST
    fun updateEditLeadDetails(@Url url: String,
                              @Header("api_key") api_key: String,
                              @Body request: LeadDetailUpdate): Flowable<LeadDetailResponse>


    /**
     * Posts a ReportPropertyRequest and returns BaseResponse.
     */
    @POST
    fun reportProperty(@Url url: String,
                       @Header("api_key") api_key: String,
                       @Body request: ReportPropertyRequest): Flowable<BaseResponse>

    /**
     * Posts a ProjectCreativeRequest and decodes ProjectCreativeResponse.
     */
    @POST
    fun getProjectCreatives(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body request: ProjectCreativeRequest): Flowable<ProjectCreativeResponse>

    /**
     * Posts a ClosedPropertyRequest and returns BaseResponse.
     */
    @POST
    fun updatePropertyClosedStatus(@Url url: String,
                                   @Header("api_key") api_key: String,
                                   @Body request: ClosedPropertyRequest): Flowable<BaseResponse>

    /**
     * Sends the shared redeem-list request and returns an Observable of UserStatementListResponse.
     */
    @POST
    fun getUserStatementList(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: UserRedeemListRequest): Observable<UserStatementListResponse>

    /**
     * Here too, apiAccessKey is the request URL and apiKey is the header value.
     */
    @POST()
    fun callCRMLeadsApi(@Url apiAccessKey: String,
                        @Header("api_key") apiKey: String,
                        @Body request: CRMLeadRequest): Flowable<CRMLeadResponse>

    @FormUrlEncoded
    @POST()
    fun callAppUpdate(@Url url: String,
                      @Header("api_key") api_key: String?,
                      @Field("appVersion") appVersion: String?,
                      @Field("deviceType") deviceType: String): Flowable<AppUpdateModel>

    /**
     * Posts the caller-built JsonObject as it stands, as logoutUser does.
     */
    @POST()
    fun updateDeviceInfoAndAppVersion(@Url url: String,
                                      @Header("api_key") apiKey: String,
                                      @Body mJsonObject: JsonObject): Flowable<BaseResponse>

    /**
     * Posts a DashboardRequest and returns an Observable of DashboardResponseModel.
     */
    @POST()
    fun getDashboardData(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: DashboardRequest): Observable<DashboardResponseModel>

    /**
     * This method and getValueAddedQuestionAnswer post the same
     * GetValueAddedFeaturesAndFieldsRequest but decode different response types.
     */
    @POST()
    fun getValueAddedFeaturesAndFieldsResponse(@Url url: String,
                                                @Header("api_key") api_key: String,
                                                @Body request: GetValueAddedFeaturesAndFieldsRequest): Observable<GetValueAddedFeaturesAndFieldsResponse>

    /**
     * Decodes GetValueAddedQuestionAnswerResponse.
     */
    @POST()
    fun getValueAddedQuestionAnswer(@Url url: String,
                                    @Header("api_key") api_key: String,
                                    @Body request: GetValueAddedFeaturesAndFieldsRequest): Observable<GetValueAddedQuestionAnswerResponse>

    /**
     * Posts a plain BaseRequest and returns an Observable of PremiumPaymentDetailsResponse.
     */
    @POST()
    fun getPremiumPaymentDetails(@Url url: String,
                                  @Header("api_key") api_key: String,
                                  @Body request: BaseRequest): Observable<PremiumPaymentDetailsResponse>

    /**
     * Posts a GetValueAddedServicesRequest and returns an Observable of
     * GetValueAddedServicesResponse.
     */
    @POST()
    fun getValueAddedServices(@Url url: String,
                                 @Header("api_key") api_key: String,
                                 @Body request: GetValueAddedServicesRequest): Observable<GetValueAddedServicesResponse>

    /**
     * Posts a ChangeRMRequest and decodes ChangeRMResponse.
     */
    @POST()
    fun changeRM(@Url url: String,
                 @Header("api_key") api_key: String,
                 @Body request: ChangeRMRequest): Flowable<ChangeRMResponse>

    /**
     * A GET with no body and no query values; only the URL and the header vary.
     */
    @GET()
    fun getFaqs(@Url url: String,
                @Header("api_key") api_key: String): Flowable<FaqResponseModel>

    /**
     * Posts a plain BaseRequest and returns an Observable of SYScoreResponse.
     */
    @POST()
    fun getSYScore(@Url url: String,
                                 @Header("api_key") api_key: String,
                                 @Body request: BaseRequest): Observable<SYScoreResponse>

    /**
     * Returns a Single, which emits exactly one EscrowUserRegResponse or one error.
     */
    @POST
    fun 	registerEscrowUser(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: EscrowUserRegRequest): Single<EscrowUserRegResponse>

    /**
     * Posts a GetTransactionDetailsRequest and decodes GetTransactionDetailsResponse.
     */
    @POST
    fun 	getTransactionDetails(@Url url: String,
                             @Header("api_key") api_key: String,
                             @Body request: GetTransactionDetailsRequest): Flowable<GetTransactionDetailsResponse>

    /**
     * Posts a PropertyLeadCityRequest and decodes LeadCityResponse.
     */
    @POST()
    fun getLeadCity(@Url url: String,
                @Header("api_key") api_key: String,
                @Body request: PropertyLeadCityRequest): Flowable<LeadCityResponse>

    /**
     * Posts an AddPropertyLeadRequest and decodes AddPropertyLeadResponse.
     */
    @POST
    fun addPropertyLead(@Url url: String,
                        @Header("api_key") api_key: String,
                        @Body request: AddPropertyLeadRequest): Flowable<AddPropertyLeadResponse>

    /**
     * Posts an AddLoanLeadRequest and decodes AddLoanLeadResponse.
     */
    @POST
    fun addLoanLead(@Url url: String,
                    @Header("api_key") api_key: String,
                    @Body request: AddLoanLeadRequest): Flowable<AddLoanLeadResponse>

    /**
     * Posts a NearbyLocalitiesRequest and decodes NearbyLocalitiesResponse.
     */
    @POST
    fun getNearbyLocalities(@Url url: String,
                            @Header("api_key") api_key: String,
                            @Body request: NearbyLocalitiesRequest): Flowable<NearbyLocalitiesResponse>

    /**
     * Sends only searchText and decodes LocationResponse.
     */
    @GET()
    fun fetchLocationList(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Query("searchText") searchText: String): Flowable<LocationResponse>

    /**
     * Uploads the picture as a part map and decodes PicUploadResponse.
     */
    @Multipart
    @POST()
    fun uploadPicture(@Url url: String,
                      @Header("api_key") api_key: String,
                      @PartMap map: HashMap<String, RequestBody>): Flowable<PicUploadResponse>

    /**
     * Overloads the updateUserProfile at 766. Kotlin picks between them by the static type of the
     * body argument, and both decode the same response.
     */
    @POST
    fun updateUserProfile(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: EditUserPersonalDetailRequest): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Uploads the document as a part map and decodes UploadUserDocumentResponse.
     */
    @Multipart
    @POST
    fun updateUserDocument(@Url url: String,
                          @Header("api_key") api_key: String,
                          @PartMap map: HashMap<String, RequestBody>): Flowable<UploadUserDocumentResponse>

    /**
     * Posts an UpdateUserLastLocationRequest and returns BaseResponse.
     */
    @POST()
    fun updateUserLastLocation(@Url url: String,
                         @Header("api_key") api_key: String,
                         @Body request: UpdateUserLastLocationRequest): Flowable<BaseResponse>

    /**
     * Sends an EditUserProfRequest instead of an EditUserPersonalDetailRequest.
     */
    @POST
    fun updateUserProfile(@Url url: String,
                          @Header("api_key") api_key: String,
                          @Body request: EditUserProfRequest): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Posts a BannerRequest and returns an Observable of BannerResponse.
     */
    @POST
    fun getBannerList(@Url url: String,
                      @Header("api_key") apiKey: String,
                      @Body request: BannerRequest): Observable<BannerResponse>

    /**
     * Accepts any MutableMap of parts and decodes the same profile response as updateUserProfile.
     */
    @Multipart
    @POST
    fun updateUserProfiulePic(@Url url: String,
                          @Header("api_key") api_key: String,
                          @PartMap map: MutableMap<String, RequestBody>): Flowable<VerifyOtpAndRegistrationResponse>

    /**
     * Posts an AppInstallRequest, with the key taken from the key parameter, and returns
     * BaseResponse.
     */
    @POST
    fun appInstallApi(@Url url: String,
                      @Header("api_key") key: String,
                      @Body appInstallRequest: AppInstallRequest): Flowable<BaseResponse>

}
