/*
 * Builds a new FeedsDataSource each time the pager asks for one, passing on the same API, auth,
 * disposable and LiveData objects, so every source reports into the same loading, empty and error
 * state. The latest source is kept in a field and also posted to feedLiveDatasourc so observers
 * can reach it.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.FeedsPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class FeedsDataSourceFactory(
    val authKey: String,
    val apiService: SocialApiInterface,
    val compositeDisposable: CompositeDisposable,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val userId:String
) : DataSource.Factory<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post>() {


    /**
     * Replaced on each create call; reading it before the first create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedsDataSource: FeedsDataSource

    val feedLiveDatasourc: MutableLiveData<FeedsDataSource> = MutableLiveData()



    override fun create(): DataSource<AllFeedsApiResponse2.Data.Next, AllFeedsApiResponse2.Data.Post> {

        feedsDataSource = FeedsDataSource(
            authKey = authKey,
            apiService = apiService,
            compositeDisposable = compositeDisposable,
            initialLoadingState = initialLoadingState,
            initialEmptyState = initialEmptyState,
            apiError = apiError,
            userId = userId
        )

        // postValue hands the value to the main thread later, so observers see the new source only
        // after create has returned.
        feedLiveDatasourc.postValue(feedsDataSource)

        return feedsDataSource
    }


}
