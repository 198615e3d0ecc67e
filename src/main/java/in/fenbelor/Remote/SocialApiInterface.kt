/*
 * Retrofit declarations for the social feed: timelines, a user's own posts, post details, likes,
 * comments, shares, deletion, poll votes and user activity. Every call sends the caller's token in
 * an AUTH-KEY header and resolves a relative path against the client's base URL, with post and
 * comment ids substituted into the path. Feed lists and user activity return Observable. Deletes
 * return an Observable of the raw Response, and every other call returns Flowable.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.CreatePost.model.CreatePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentRequest
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.CommentListResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApiInterface {

    /**
     * lastRequestId and skip are nullable, and Retrofit leaves a null query value out of the URL,
     * so a first page can pass null for both.
     */
    @GET("posts/timeline")
    fun getAllFeeds(
        @Header("AUTH-KEY") authKey: String,
        @Query("userId") userId: String, @Query("lastRequestId") lastRequestId: String?, @Query(
            "skip"
        ) skip: String?
    ): Observable<AllFeedsApiResponse2>

    @POST("posts/{post_id}/likes")
    fun likeUnlikeFeed(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String,
        @Body likeRequest: LikePostRequest
    ): Flowable<BaseResponse>

    @POST("posts/{post_id}/comments")
    fun addCommentOnFeed(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String,
        @Body request: AddCommentRequest
    ): Flowable<AddCommentResponse>

    @GET("posts/{post_id}/comments")
    fun getCommentsOnFeed(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String
    ): Flowable<CommentListResponse>

    /**
     * Shares and likes both parse into LikesListResponse, so one model serves both user lists.
     */
    @GET("posts/{post_id}/shares")
    fun getUsersWhoSharedThePost(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String
    ): Flowable<LikesListResponse>

    @GET("posts/{post_id}/likes")
    fun getUsersWhoLikedThePost(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String
    ): Flowable<LikesListResponse>

    /**
     * The share is posted as a CreatePostRequest body and answered with a PostDetailResponse, the
     * same type getFeedDetail returns.
     */
    @POST("posts/{post_id}/shares")
    fun shareFeed(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String,
        @Body postRequest: CreatePostRequest
    ): Flowable<PostDetailResponse>

    /**
     * Uses the same paging parameters and response type as getAllFeeds, but against the posts path
     * filtered by userId.
     */
    @GET("posts")
    fun getFeedsByUserId(
        @Header("AUTH-KEY") authKey: String,
        @Query("userId") userId: String, @Query("lastRequestId") lastRequestId: String?, @Query(
            "skip"
        ) skip: String?
    ): Observable<AllFeedsApiResponse2>

    /**
     * Because the result is wrapped in Response, a non-2xx status arrives as a normal item rather
     * than an HttpException, so callers must check isSuccessful themselves.
     */
    @DELETE("posts/{post_id}/comments/{comment_id}")
    fun deleteComment(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String,
        @Path("comment_id") comment_id: String
    ): Observable<Response<BaseResponse>>

    @DELETE("posts/{post_id}")
    fun deleteFeed(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String
    ): Observable<Response<BaseResponse>>

    @GET("posts/{post_id}")
    fun getFeedDetail(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String
    ): Flowable<PostDetailResponse>

    /**
     * Paging is by a limit and the last seen timestamp, both sent as Int query parameters.
     */
    @GET("users/{user_id}/activites?")
    fun getUserActivities(
        @Header("AUTH-KEY") authKey: String,
        @Path("user_id") userId: String, @Query("limit") limmit: Int, @Query("lastDateTime") lastDateTime: Int
    ): Observable<UserActivityResponse>

    /**
     * The vote is posted as a PollParticipationModel body for the post named in the path.
     */
    @POST("posts/{post_id}/pollParticipation")
    fun pollParticipation(
        @Header("AUTH-KEY") authKey: String,
        @Path("post_id") postId: String,
        @Body pollParticipationModel: PollParticipationModel
    ): Flowable<PollParticipationResponse>
}
