package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.util.Log

import androidx.lifecycle.MutableLiveData

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A list of posts (the home feed, a user's posts), paged by the answer's "next" cursor, with the post
 * actions of its rows; a double-tapped image is shown full screen by the host.
 */
abstract class PostsFeedViewModel(
    apiService: SocialApiInterface,
    sqcApiService: SQCApiInterface
) : PostActionsViewModel(apiService, sqcApiService) {

    var feedsApiResponse = MutableLiveData<AllFeedsApiResponse2>()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val scrollLoadingState = MutableLiveData<LoaderState>()
    var setOverlayImageOnHomeScreen = MutableLiveData<Boolean>()
    var overlayImageUrl: String? = ""
    var showSharePost = MutableLiveData<AllFeedsApiResponse2.Data.Post>()
    var postDetailResponse = MutableLiveData<PostDetailResponse>()

    /** Cursor of the next page: null until a page came back with one. */
    private var next: AllFeedsApiResponse2.Data.Next? = null
    protected var loadingNext = false

    private fun onFeedError(error: String?) {
        if (error == Constant.UNAUTHORIZED) navigateToLogin.value = true
    }

    /** First page, from call; onFirstPage hears its answer (null when it failed) before the loading ends. */
    protected fun loadFirstPage(
        call: Observable<AllFeedsApiResponse2>,
        onFirstPage: (AllFeedsApiResponse2?) -> Unit = {}
    ) {
        next = null
        initialLoadingState.value = LoaderState.LOADING
        subscribe(
            call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<AllFeedsApiResponse2>() {
                    override fun onSuccess(response: AllFeedsApiResponse2) {
                        next = response.data?.next
                        feedsApiResponse.value = response
                        onFirstPage(response)
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e(" ERROR", errorMessage.toString())
                        onFirstPage(null)
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        onFeedError(errorMessage)
                    }

                    override fun onCompleteResponse() {
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    }
                })
        )
    }

    /**
     * The page after the last one fetched, from call (given the cursor); nothing when the last answer
     * said there is no more. onAsked runs once the page is asked for.
     */
    protected fun loadNextPage(
        call: (AllFeedsApiResponse2.Data.Next) -> Observable<AllFeedsApiResponse2>,
        onAsked: () -> Unit = {}
    ) {
        val cursor = next ?: return
        if (loadingNext || (cursor.lastRequestId ?: 0L) == 0L) return
        onAsked()
        loadingNext = true
        scrollLoadingState.value = LoaderState.LOADING
        subscribe(
            call(cursor)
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

    /** A double-tapped image: shown full screen by the host (setOverlayImageOnHomeScreen). */
    fun setFeedOverlayImage(imageUrl: String?) {
        overlayImageUrl = imageUrl
        setOverlayImageOnHomeScreen.value = true
    }
}
