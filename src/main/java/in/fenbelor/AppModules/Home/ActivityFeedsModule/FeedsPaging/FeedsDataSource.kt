/*
 * Loads a user's activity feed page by page for Android Paging, using the Next object from each
 * response as the key for the following page. loadInitial sends empty cursor strings, reports
 * whether the first page is empty and that loading finished, then hands the posts and next key to
 * the pager. loadAfter sends that key's lastRequestId and skip to fetch the following pages. Every
 * request is added to the shared CompositeDisposable so its owner can dispose it, and failures
 * from either load post their message to apiError.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.FeedsPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class FeedsDataSource(
    val authKey: String,
    val apiService:SocialApiInterface,
    val compositeDisposable: CompositeDisposable,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState:MutableLiveData<Boolean>,
    val apiError:MutableLiveData<String>,
    val userId: String

):PageKeyedDataSource<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post>() {

    /**
     * The first request passes two empty strings where later calls pass lastRequestId and skip,
     * which marks it as the start of the feed; values in params such as the requested size are not
     * used.
     */
    override fun loadInitial(
        params: LoadInitialParams<AllFeedsApiResponse2.Data.Next>,
        callback: LoadInitialCallback<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post>
    ) {

        compositeDisposable.add(
            apiService.getAllFeeds(authKey,userId,"","")
                .subscribe(
                { response->
                  initialEmptyState.postValue(response.data?.posts?.isEmpty()!!)
                  initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    // Null is passed as the previous-page key, so the pager never asks for pages
                    // before the first one; the response's next object becomes the key given to
                    // loadAfter.
                    callback.onResult(response.data?.posts!!,null,response.data?.next!!)
                },
                {
                    apiError.postValue(it.message)
                },{

                }
            )
        )


    }

    override fun loadAfter(
        params: LoadParams<AllFeedsApiResponse2.Data.Next>,
        callback: LoadCallback<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post>
    ) {
            Log.e("NEXT PAGE FEED" , params.key.lastRequestId.toString())
            // No further page is requested when lastRequestId is 0
            if(params.key.lastRequestId != 0L) {
                // Key values are sent as strings, e.g. lastRequestId 512 and skip 20 become "512"
                // and "20"; the response's next, which may be null, becomes the following key, and
                // a null key tells the pager that no more pages follow.
                compositeDisposable.add(
                    apiService.getAllFeeds(
                        authKey,
                        userId,
                        params.key.lastRequestId.toString(),
                        params.key.skip.toString()
                    )
                        .subscribe(
                            { response ->
                                callback.onResult(
                                    response.data?.posts!!,
                                    response.data?.next
                                )
                            },
                            {
                                // The callback is not invoked on failure, so the pager gets no
                                // page for this key and the message is the only result.
                                apiError.postValue(it.message)
                            }, {

                            }
                        )
                )
            }


    }

    override fun loadBefore(
        params: LoadParams<AllFeedsApiResponse2.Data.Next>,
        callback: LoadCallback<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post>
    ) {

    }

}
