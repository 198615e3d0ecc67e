/*
 * Holds the state behind a rewards screen: it fetches paged redeem, statement and earn-point
 * lists, and runs a location search, through the injected API. It publishes results and loader
 * flags as LiveData. Each list fetch picks an initial or a scroll loader depending on whether the
 * page is 1, runs on the IO scheduler and delivers on the main thread. Every request gets its own
 * CompositeDisposable, which its terminal callback disposes and which is also added to a shared
 * container, so unsubscribe or onCleared can cancel whatever is still running. appUtils must be
 * injected before any fetch, since each fetch reads the stored user's access code.
 */
package `in`.fenbelor.AppModules.COLiving.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListRequest
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserStatementListResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements BaseInterface's subscribe/unsubscribe pair over the shared container, so outside code
 * can tie its own subscriptions to this model's lifetime.
 */
class RewardsViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    private val TAG = "RewardsViewModel";
    /**
     * Field-injected after construction; any fetch made before injection throws
     * UninitializedPropertyAccessException when it reads the access code.
     */
    @Inject
    lateinit var appUtils: AppUtils

    lateinit var userData: VerifyOtpAndRegistrationResponse
    /**
     * Outer container for every per-request container; unsubscribe clears it and onCleared
     * disposes it.
     */
    protected val compositeDisposables = CompositeDisposable()

    /**
     * Each list has a LoaderState for page 1 and a Boolean for later pages, so a full-screen
     * loader and a footer spinner can be driven separately.
     */
    val statementInitialLoadingState = MutableLiveData<LoaderState>()
    val statementScrollLoadingState = MutableLiveData<Boolean>()

    val redeemInitialLoadingState = MutableLiveData<LoaderState>()
    val redeemScrollLoadingState = MutableLiveData<Boolean>()

    /**
     * Used only by the earn-point list; showProgress belongs to the location search.
     */
    val initialLoadingState = MutableLiveData<LoaderState>()
    val scrollLoadingState = MutableLiveData<Boolean>()
    val showProgress = MutableLiveData<Boolean>()

    var userRedeemListResponse = MutableLiveData<UserRedeemListResponse>()
    var userStatementListResponse = MutableLiveData<UserStatementListResponse>()
    var userEarnListResponse = MutableLiveData<GetEarnPointListResponse>()
    var cityId = 0
    var countryId = 0
    var cityName= ""
    var bottomSheetRendered  =false
    /**
     * Posted rather than set, so observers get it after the matching response value; it is true
     * whenever the returned page has no entries, for any page number, not only page 1.
     */
    var statementInitialEmptyState = MutableLiveData<Boolean>()
    var redeemInitialEmptyState = MutableLiveData<Boolean>()

    var filterTypeList = ArrayList<ListingFilterType>()
    var listingLocationResponse = MutableLiveData<ListingLocationResponse>()
    /**
     * Shared by getUserRedeemList, which overwrites its access code, type and page on each call;
     * the other two list fetches build their own request.
     */
    var request =
        UserRedeemListRequest()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        // The second log always prints 0, because clear empties the container but leaves it usable
        // for later adds.
        Log.e("Unsubscribing :", "" + compositeDisposables.size())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", "" + compositeDisposables.size())
    }

    /**
     * typeFor must be non-null and the stored user must have an access code, otherwise the !!
     * operators throw before any request is sent. Example: page 1 sets redeemInitialLoadingState
     * to LOADING and later to LOAD_COMPLETE, while page 3 sets redeemScrollLoadingState to true
     * and then to false.
     */
    fun getUserRedeemList(typeFor: String?, page: Int) {
        if (page == 1)
            redeemInitialLoadingState.value = LoaderState.LOADING
        else
            redeemScrollLoadingState.value = true
        val tempDisposable = CompositeDisposable()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.typeFor = typeFor!!
        request.pageNo = page

        tempDisposable.add(
            apiService.getUserRedeemList(Constant.getRedeemList(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        redeemInitialEmptyState.postValue(response.redeemDetail.isEmpty())
                        // The response LiveData is set directly while the empty flag above was
                        // only posted, so observers see the list first.
                        userRedeemListResponse.value = response
                    },
                    { e ->
                        if (page == 1)
                            redeemInitialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            redeemScrollLoadingState.value = false
                        // The loader has been reset above, but the response and empty flag are
                        // left unchanged, so observers keep showing the previous data.
                        Log.e(TAG, e.message.orEmpty());
                        // Clearing and then disposing the per-request container cancels only this
                        // call; it stays in compositeDisposables as an already-disposed entry
                        // until the next clear.
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    },
                    {
                        // Loaders are reset on completion rather than in onNext, after the
                        // response has been delivered.
                        if (page == 1)
                            redeemInitialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            redeemScrollLoadingState.value = false
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    }
                )
        )
        // Registers this request's container in the shared one, so unsubscribe or onCleared can
        // cancel it mid-flight.
        compositeDisposables.addAll(tempDisposable)
    }

    /**
     * Mirrors getUserRedeemList for the statement endpoint, with its own loader and empty-state
     * LiveData and a fresh request object on each call.
     */
    fun getUserStatementList(typeFor: String?, page: Int) {
        if (page == 1)
            statementInitialLoadingState.value = LoaderState.LOADING
        else
            statementScrollLoadingState.value = true

        val tempDisposable = CompositeDisposable()

        val request =
            UserRedeemListRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.typeFor = typeFor!!
        request.pageNo = page

        tempDisposable.add(
            apiService.getUserStatementList(
                Constant.getStatementList(),
                Constant.API_KEY,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        statementInitialEmptyState.postValue(response.statement.isEmpty())
                        userStatementListResponse.value = response
                    },
                    { e ->
                        if (page == 1)
                            statementInitialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            statementScrollLoadingState.value = false
                        Log.e(TAG, e.message.orEmpty());
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    },
                    {
                        if (page == 1)
                            statementInitialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            statementScrollLoadingState.value = false
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    }
                )
        )
        compositeDisposables.addAll(tempDisposable)
    }

    /**
     * Always requests the earn type with ten items per page, and publishes no empty-state flag.
     */
    fun getUserEarnPointList(page: Int) {
        if (page == 1)
            initialLoadingState.value = LoaderState.LOADING
        else
            scrollLoadingState.value = true
        val tempDisposable = CompositeDisposable()

        val request =
            UserRedeemListRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.typeFor = "earn"
        request.pageNo = page
        request.maxPageSize = 10

        tempDisposable.add(
            apiService.getUserEarnList(
                Constant.getEarnPointList(),
                Constant.API_KEY,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        userEarnListResponse.value = response
                        // Here the loaders reset as soon as a response arrives, so the completion
                        // handler only disposes the container.
                        if (page == 1)
                            initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            scrollLoadingState.value = false
                    },
                    { e ->
                        if (page == 1)
                            initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        else
                            scrollLoadingState.value = false
                        Log.e(TAG, e.message.orEmpty());
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    },
                    {
                        tempDisposable.clear()
                        tempDisposable.dispose()
                    }
                )
        )
        compositeDisposables.addAll(tempDisposable)
    }
    /**
     * isLocation selects the last query argument: 0 when true and 1 when false. A response is
     * published to listingLocationResponse only when isLocation is true, though the progress flag
     * clears either way.
     */
    fun callLocationApi(searchText: String, cityId: Int, isLocation: Boolean) {
        showProgress.value = true
        val tempDisposable = CompositeDisposable()
        val disposable =
            apiService.getLocationOnAllListingCitySelection(
                Constant.callLocationApi(),
                Constant.API_KEY,
                searchText,
                cityId,
                if (isLocation) 0 else 1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Log.e("Data Received : ", "" + Gson().toJson(response));
                        if (isLocation)
                            listingLocationResponse.postValue(response)
                        showProgress.value = false
                    },
                    {
                        showProgress.value = false
                        // Only this search's own container is disposed, so list page requests
                        // still in flight are left running.
                        tempDisposable.dispose()
                    },
                    {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                        tempDisposable.dispose()
                    }
                )
        tempDisposable.add(disposable)
        // Goes through the BaseInterface method, which adds the container to compositeDisposables
        // just as the list fetches do.
        subscribe(tempDisposable)
    }

    override fun onCleared() {
        // Clear comes before dispose; once disposed, the container immediately disposes anything
        // added later instead of holding it.
        compositeDisposables.clear()
        compositeDisposables.dispose()
        super.onCleared()
    }
}
