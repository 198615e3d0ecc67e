/*
 * Loads one post and its comments from the social API and turns each result into LiveData that the
 * post screen observes. Each request runs on the io scheduler, delivers on the main thread and is
 * passed to subscribe from PostActionsViewModel. Likes, shares, post deletion and follows go
 * through that parent's helpers, with callbacks that set this class's LiveData. postLoadingState
 * and commentLoadingState go to LOADING when a request starts and back to LOAD_COMPLETE on
 * completion or error. Deleting a comment reloads the comment list, so commentList and
 * commentLoadingState change again afterwards.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.viewmodel

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.PostActionsViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentRequest
import `in`.fenbelor.AppModules.ViewPostDetails.model.AddCommentResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.CommentListResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * One post with its comments: the post, the comment list, a new comment, like, vote, delete,
 * follow its author, the likes and shares lists. Every call carries the stored user's auth key.
 */
class ViewPostDetailViewModel @Inject constructor(
    apiService: SocialApiInterface,
    sqcApiService: SQCApiInterface
) : PostActionsViewModel(apiService, sqcApiService) {

    /**
     * Filled by field injection after the constructor has run, so currentUser must not be called
     * during construction.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set only when the detail call returns status 1 with data; every other outcome sets
     * postNotFound or navigateToLogin instead.
     */
    var postDetail = MutableLiveData<AllFeedsApiResponse2.Data.Post?>()
    val postLoadingState = MutableLiveData<LoaderState>()
    var postNotFound = MutableLiveData<Boolean>()
    /**
     * Replaced as a whole on each successful load. A response without data yields an empty list,
     * so this call never publishes null here.
     */
    var commentList = MutableLiveData<ArrayList<AllFeedsApiResponse2.Data.Post.Comment>>()
    val commentLoadingState = MutableLiveData<LoaderState>()
    /**
     * Holds the raw add-comment response. The comment list is not reloaded here, so observers
     * decide what to do with it.
     */
    var commentAdded = MutableLiveData<AddCommentResponse?>()
    var likeResponse = MutableLiveData<BaseResponse?>()
    var sharedPost = MutableLiveData<PostDetailResponse?>()
    /**
     * Reset to false before each follow call and set to true on success, so the list observer sees
     * a change even after an earlier success.
     */
    var followActionExecutedForListAdapter = MutableLiveData<Boolean>()

    /**
     * Asks appUtils on every call; this object keeps no copy of the user.
     */
    override fun currentUser(): VerifyOtpAndRegistrationResponse = appUtils.readUserData()

    fun callPostDetailApi(postId: String) {
        postLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getFeedDetail(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: PostDetailResponse ->
                    if (response.status == 1 && response.data != null) postDetail.value = response.data
                    else postNotFound.value = true
                    // Cleared here as well as in the completion handler, so the spinner stops with
                    // the item itself.
                    postLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    postLoadingState.value = LoaderState.LOAD_COMPLETE
                    // An HTTP 401 sends the user to login instead of showing the not-found state.
                    // Any other failure, including network errors, counts as not found.
                    if (error is retrofit2.HttpException && error.code() == 401) navigateToLogin.value = true
                    else postNotFound.value = true
                }, { postLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }

    /**
     * Errors are only logged. commentList keeps its previous value and only the loading state is
     * cleared.
     */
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

    /**
     * The request carries the text and the current user's id. commentLoadingState ends on
     * completion or error, not in the item handler.
     */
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

    /**
     * No loading state is shown. The list is reloaded only when the HTTP call succeeds and the
     * body reports status 1; a failed or rejected delete changes nothing.
     */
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

    /**
     * Delegates to the parent's overload and only publishes the response; nothing here changes
     * postDetail.
     */
    fun callLikeUnlikeApi(postId: String, like: Boolean) {
        callLikeUnlikeApi(postId, like) { response -> likeResponse.value = response }
    }

    /** Shares the post with my network; sharedPost carries the new post. */
    fun callShareFeedApi(postId: String, note: String) {
        sharePost(postId, note, {}) { response -> sharedPost.value = response }
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    fun deletePostApi(postId: String) {
        deletePost(postId) {}
    }

    /** Follows or unfollows the author; followActionExecuted turns true when the call succeeds. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, activity: AppCompatActivity) {
        // The dialog from showProgressBar cannot be cancelled, and onFailed does nothing, so it is
        // dismissed only when followAuthor passes false to the progress callback.
        val dialog = showProgressBar(activity)
        followActionExecutedForListAdapter.value = false
        followAuthor(otherUserId, action, { shown -> if (!shown) dialog.dismiss() }, onFollowed = {
            followActionExecuted.value = true
            followActionExecutedForListAdapter.value = true
        }, onFailed = {})
    }
}
