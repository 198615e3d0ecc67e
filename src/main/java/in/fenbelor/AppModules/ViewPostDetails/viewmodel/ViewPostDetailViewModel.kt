package `in`.fenbelor.AppModules.ViewPostDetails.viewmodel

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
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentRequest
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.CommentListResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * One post with its comments: the post, the comment list, a new comment, like, vote, delete,
 * follow its author, the likes and shares lists. Every call carries the stored user's auth key.
 */
class ViewPostDetailViewModel @Inject constructor(
    private val apiService: SocialApiInterface,
    private val sqcApiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    @Inject
    lateinit var appUtils: AppUtils

    val compositeDisposables = CompositeDisposable()

    var postDetail = MutableLiveData<AllFeedsApiResponse2.Data.Post?>()
    val postLoadingState = MutableLiveData<LoaderState>()
    var postNotFound = MutableLiveData<Boolean>()
    var navigateToLogin = MutableLiveData<Boolean>()
    var commentList = MutableLiveData<ArrayList<AllFeedsApiResponse2.Data.Post.Comment>>()
    val commentLoadingState = MutableLiveData<LoaderState>()
    var commentAdded = MutableLiveData<AddCommentResponse?>()
    var likeResponse = MutableLiveData<BaseResponse?>()
    var sharedPost = MutableLiveData<PostDetailResponse?>()
    var pollParticipationExecuted = MutableLiveData<PollParticipationResponse?>()
    var deletePostExecuted = MutableLiveData<String?>()
    var followActionExecuted = MutableLiveData<Boolean>()
    var followActionExecutedForListAdapter = MutableLiveData<Boolean>()
    var likesList = MutableLiveData<LikesListResponse>()
    var sharesList = MutableLiveData<LikesListResponse>()
    val likesLoadingState = MutableLiveData<LoaderState>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    private fun authKey(): String = appUtils.readUserData().userData?.authKey ?: ""

    private fun userId(): String = appUtils.readUserData().userData?.userId.toString()

    fun callPostDetailApi(postId: String) {
        postLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getFeedDetail(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: PostDetailResponse ->
                    if (response.status == 1 && response.data != null) postDetail.value = response.data
                    else postNotFound.value = true
                    postLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    postLoadingState.value = LoaderState.LOAD_COMPLETE
                    if (error is retrofit2.HttpException && error.code() == 401) navigateToLogin.value = true
                    else postNotFound.value = true
                }, { postLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    fun callCommentListApi(postId: String) {
        commentLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getCommentsOnFeed(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CommentListResponse ->
                    commentList.value = response.data ?: ArrayList()
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    commentLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { commentLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    fun callAddCommentApi(postId: String, text: String) {
        commentLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.addCommentOnFeed(authKey(), postId, AddCommentRequest(text, userId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> commentAdded.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    commentLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { commentLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    fun callDeleteCommentApi(postId: String, commentId: String) {
        subscribe(
            apiService.deleteComment(authKey(), postId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful && response.body()?.status == 1) callCommentListApi(postId)
                }, { error -> Log.e(" ERROR", error.message.toString()) })
        )
    }

    fun callLikeUnlikeApi(postId: String, like: Boolean) {
        subscribe(
            apiService.likeUnlikeFeed(authKey(), postId, LikePostRequest(if (like) "like" else "unlike", userId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> likeResponse.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /** Shares the post with my network; sharedPost carries the new post. */
    fun callShareFeedApi(postId: String, note: String) {
        val request = CreatePostRequest()
        request.title = note
        request.userId = userId()
        subscribe(
            apiService.shareFeed(authKey(), postId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> sharedPost.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    fun doPollParticipation(postId: String, optionId: String) {
        subscribe(
            apiService.pollParticipation(authKey(), postId, PollParticipationModel(pollOptionId = optionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> pollParticipationExecuted.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    fun deletePostApi(postId: String) {
        subscribe(
            apiService.deleteFeed(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful && response.body()?.status == 1) deletePostExecuted.value = postId
                }, { error -> Log.e(" ERROR", error.message.toString()) })
        )
    }

    /** Follows or unfollows the author; followActionExecuted turns true when the call ends. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, activity: AppCompatActivity) {
        val userData = appUtils.readUserData()
        val dialog = showProgressBar(activity)
        val request = FollowUserRequest()
        request.action = if (action) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
        request.apiAccessCode = userData.apiAccessCode ?: ""
        request.userId = if (userData.userData?.agencyId == 0) userData.userData?.userId else userData.userData?.agencyId
        request.followingId = otherUserId
        followActionExecuted.value = false
        followActionExecutedForListAdapter.value = false
        subscribe(
            sqcApiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1) {
                        followActionExecuted.value = true
                        followActionExecutedForListAdapter.value = true
                    }
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    dialog.dismiss()
                }, {
                    dialog.dismiss()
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
}
