/*
 * Abstract base for the feed screens. A subclass supplies currentUser, from which authKey and
 * userId are derived for every request. Each call does its network work on the io scheduler,
 * delivers on the main thread and registers its Disposable through subscribe. Results go either to
 * this class's LiveData fields or to callbacks passed by the subclass. Calling unsubscribe cancels
 * every call still in flight.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.AgentProfile.model.followUserRequest
import `in`.fenbelor.AppModules.CreatePost.model.CreatePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikePostRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.PollParticipationResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The post actions the feed screens share (the home feed, a user's posts, one post's detail): vote,
 * like, share to my network, delete, follow the author, the likes and shares lists. Every call is
 * made as [currentUser]; a showProgress argument shows the screen's progress (true) and hides it (false).
 */
abstract class PostActionsViewModel(
    protected val apiService: SocialApiInterface,
    private val sqcApiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    /**
     * Holds each call's subscription. clear() disposes them but leaves the container usable for
     * later calls.
     */
    val compositeDisposables = CompositeDisposable()

    var navigateToLogin = MutableLiveData<Boolean>()
    var pollParticipationExecuted = MutableLiveData<PollParticipationResponse?>()
    var followActionExecuted = MutableLiveData<Boolean>()
    var deletePostExecuted = MutableLiveData<String?>()
    var likesList = MutableLiveData<LikesListResponse>()
    var sharesList = MutableLiveData<LikesListResponse>()
    /**
     * Shared by the likes and shares lists, so both calls drive the same loading state.
     */
    val likesLoadingState = MutableLiveData<LoaderState>()

    /** The logged-in user the calls are made as. */
    protected abstract fun currentUser(): VerifyOtpAndRegistrationResponse

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        // Logs the count before and after clearing; the second count is always 0.
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Sends an empty key when the user has no userData.
     */
    protected fun authKey(): String = currentUser().userData?.authKey ?: ""

    /**
     * Calling toString on a null userData or userId gives the string "null".
     */
    protected fun userId(): String = currentUser().userData?.userId.toString()

    fun callLikeUnlikeApi(postId: String, like: Boolean, onResponse: (BaseResponse) -> Unit) {
        // The action word sent is "like" or "unlike".
        val request = LikePostRequest(if (like) "like" else "unlike", userId())
        // Failures are only logged, and onResponse is not called for them.
        subscribe(
            apiService.likeUnlikeFeed(authKey(), postId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onResponse(response) }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /** Shares the post with my network, with my note; onShared gets the new post. */
    protected fun sharePost(
        postId: String,
        note: String,
        showProgress: (Boolean) -> Unit,
        onShared: (PostDetailResponse) -> Unit
    ) {
        val request = CreatePostRequest()
        request.title = note
        request.userId = userId()
        // Progress is hidden in the error and completion callbacks, not in the success callback.
        showProgress(true)
        subscribe(
            apiService.shareFeed(authKey(), postId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onShared(response)
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    showProgress(false)
                }, {
                    showProgress(false)
                })
        )
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    protected fun deletePost(postId: String, showProgress: (Boolean) -> Unit) {
        // Progress is hidden as soon as any response arrives, before its status is checked.
        showProgress(true)
        subscribe(
            apiService.deleteFeed(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    showProgress(false)
                    // Needs both an HTTP success and a body status of 1; otherwise
                    // deletePostExecuted keeps its old value.
                    if (response.isSuccessful && response.body()?.status == 1) deletePostExecuted.value = postId
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    showProgress(false)
                })
        )
    }

    /**
     * Follows or unfollows the author: followActionExecuted is false while the call runs; onFollowed
     * runs when it succeeds (by default followActionExecuted turns true), onFailed when it fails.
     */
    protected fun followAuthor(
        otherUserId: Int,
        action: Boolean,
        showProgress: (Boolean) -> Unit,
        onFollowed: () -> Unit = { followActionExecuted.value = true },
        onFailed: () -> Unit = onFollowed
    ) {
        // The request is built from the whole current-user object, not only from its id.
        val request = followUserRequest(currentUser(), otherUserId, action)
        // Resetting to false first means observers see a change to true even when the previous
        // call already left it true.
        followActionExecuted.value = false
        showProgress(true)
        // onFollowed runs only for status 1, and another status triggers no callback.
        subscribe(
            sqcApiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1) onFollowed()
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    // Only the error and completion callbacks hide progress.
                    showProgress(false)
                    // onFailed defaults to onFollowed, so by default a network error also sets
                    // followActionExecuted to true.
                    onFailed()
                }, {
                    showProgress(false)
                })
        )
    }

    /**
     * Shows no progress, and an error is only logged, leaving pollParticipationExecuted unchanged.
     */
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

    fun callLikesListApi(postId: String) {
        // Set before the request. LOAD_COMPLETE comes from the error or completion callback.
        likesLoadingState.value = LoaderState.LOADING
        subscribe(
            apiService.getUsersWhoLikedThePost(authKey(), postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> likesList.value = response }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    // On an error likesList keeps its old value and the loader still ends.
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
                    // This ends the loading state shared with the likes list, even when only the
                    // shares call failed.
                    likesLoadingState.value = LoaderState.LOAD_COMPLETE
                }, { likesLoadingState.value = LoaderState.LOAD_COMPLETE })
        )
    }
}
