package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserRequest
import `in`.fenbelor.AppModules.CreatePost.model.CreatePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The posts of one user (the Posts tab of a profile), paged by the answer's "next" cursor, and
 * the post actions of its rows: like, follow the author, share to my network, vote, delete, the
 * likes and shares lists.
 */
class UserFeedViewModel @Inject constructor(
    private val apiService: SocialApiInterface,
    private val beatsService: SQCApiInterface
) : ViewModel(), BaseInterface {

    val compositeDisposables = CompositeDisposable()

    @set:JvmName("assignUserData")
    lateinit var userData: VerifyOtpAndRegistrationResponse

    var feedsApiResponse = MutableLiveData<AllFeedsApiResponse2>()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean?>()
    val scrollLoadingState = MutableLiveData<LoaderState>()
    var progressBarUserFeedCenter = MutableLiveData<Boolean>()
    var navigateToLogin = MutableLiveData<Boolean>()
    var setOverlayImageOnHomeScreen = MutableLiveData<Boolean?>()
    var overlayImageUrl: String? = ""
    var showSharePost = MutableLiveData<AllFeedsApiResponse2.Data.Post>()
    var postDetailResponse = MutableLiveData<PostDetailResponse>()
    var pollParticipationExecuted = MutableLiveData<PollParticipationResponse?>()
    var followActionExecuted = MutableLiveData<Boolean>()
    var deletePostExecuted = MutableLiveData<String?>()
    var likesList = MutableLiveData<LikesListResponse>()
    var sharesList = MutableLiveData<LikesListResponse>()
    val likesLoadingState = MutableLiveData<LoaderState>()

    /** Cursor of the next page: null until a page came back with one, then its values. */
    private var next: AllFeedsApiResponse2.Data.Next? = null
    private var loadingNext = false

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun setUserData(userData: VerifyOtpAndRegistrationResponse) {
        this.userData = userData
    }

    private fun authKey(): String = userData.userData?.authKey ?: ""

    private fun onFeedError(error: String?) {
        if (error == Constant.UNAUTHORIZED) navigateToLogin.value = true
    }

    /** First page of the user's posts. */
    fun callFeedsApi(userId: String) {
        next = null
        initialLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getFeedsByUserId(authKey(), userId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<AllFeedsApiResponse2>() {
                    override fun onSuccess(response: AllFeedsApiResponse2) {
                        next = response.data?.next
                        feedsApiResponse.value = response
                        initialEmptyState.value = response.data?.posts.isNullOrEmpty()
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e(" ERROR", errorMessage.toString())
                        initialEmptyState.value = true
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        onFeedError(errorMessage)
                    }

                    override fun onCompleteResponse() {
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    }
                })
        )
    }

    /** The page after the last one fetched; nothing when the last answer said there is no more. */
    fun callFeedsApiWithNext(userId: String) {
        val cursor = next ?: return
        if (loadingNext || (cursor.lastRequestId ?: 0L) == 0L) return
        loadingNext = true
        scrollLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getFeedsByUserId(authKey(), userId, cursor.lastRequestId.toString(), cursor.skip?.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<AllFeedsApiResponse2>() {
                    override fun onSuccess(response: AllFeedsApiResponse2) {
                        next = response.data?.next
                        feedsApiResponse.value = response
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e(" ERROR", errorMessage.toString())
                        loadingNext = false
                        scrollLoadingState.value = LoaderState.LOAD_COMPLETE
                        onFeedError(errorMessage)
                    }

                    override fun onCompleteResponse() {
                        loadingNext = false
                        scrollLoadingState.value = LoaderState.LOAD_COMPLETE
                    }
                })
        )
    }

    /** Shares the post with my network, with my note; the new post comes back in postDetailResponse. */
    fun callShareFeedApi(postId: String, note: String) {
        val request = CreatePostRequest()
        request.title = note
        request.userId = userData.userData?.userId.toString()
        progressBarUserFeedCenter.value = true
        subscribe(
            apiService.shareFeed(authKey(), postId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    postDetailResponse.value = response
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    progressBarUserFeedCenter.value = false
                }, {
                    progressBarUserFeedCenter.value = false
                })
        )
    }

    fun callLikeUnlikeApi(postId: String, like: Boolean, onResponse: (BaseResponse) -> Unit) {
        val request = LikePostRequest(if (like) "like" else "unlike", userData.userData?.userId.toString())
        subscribe(
            apiService.likeUnlikeFeed(authKey(), postId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onResponse(response) }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /** Follows or unfollows the author; followActionExecuted turns true when the call ends. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, activity: AppCompatActivity) {
        val dialog = showProgressBar(activity)
        val request = FollowUserRequest()
        request.action = if (action) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
        request.apiAccessCode = userData.apiAccessCode ?: ""
        request.userId = if (userData.userData?.agencyId == 0) userData.userData?.userId else userData.userData?.agencyId
        request.followingId = otherUserId
        followActionExecuted.value = false
        subscribe(
            beatsService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1) followActionExecuted.value = true
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    dialog.dismiss()
                    followActionExecuted.value = true
                }, {
                    dialog.dismiss()
                })
        )
    }

    fun doPollParticipation(postId: String, optionId: String) {
        subscribe(
            apiService.pollParticipation(authKey(), postId, PollParticipationModel(pollOptionId = optionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    pollParticipationExecuted.value = response
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    fun callDeletePostApi(postId: String) {
        progressBarUserFeedCenter.value = true
        subscribe(
            apiService.deleteFeed(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progressBarUserFeedCenter.value = false
                    if (response.isSuccessful && response.body()?.status == 1) deletePostExecuted.value = postId
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    progressBarUserFeedCenter.value = false
                })
        )
    }

    fun callLikesListApi(postId: String) {
        likesLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getUsersWhoLikedThePost(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> likesList.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    likesLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { likesLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    fun callSharesListApi(postId: String) {
        likesLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getUsersWhoSharedThePost(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> sharesList.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    likesLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { likesLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    /** A double-tapped image: shown full screen by the host (setOverlayImageOnHomeScreen). */
    fun setFeedOverlayImage(imageUrl: String?) {
        overlayImageUrl = imageUrl
        setOverlayImageOnHomeScreen.value = true
    }
}
