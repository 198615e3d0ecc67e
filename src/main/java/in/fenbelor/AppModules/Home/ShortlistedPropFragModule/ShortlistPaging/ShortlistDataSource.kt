/*
 * Feeds a paged list of MyProperty items from a remote API, one page per request, using Paging's
 * page-keyed model where each key is a page number. Each load writes pageNo and dealType onto the
 * shared request object. It then calls either the shortlisted-properties endpoint or the
 * listing-transactions endpoint, chosen by isTransactionActivity. Results reach Paging through the
 * load callbacks, while loader, empty, error and raw-response states are posted to LiveData the
 * caller observes. RxJava subscriptions are added to the passed CompositeDisposable, so disposing
 * it cancels them.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.GetShortlistedPropRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ShortlistDataSource(val apiService: SQCApiInterface,
                          val compositeDisposable: CompositeDisposable,
                          var request: GetShortlistedPropRequest,
                          val initialLoadingState: MutableLiveData<LoaderState>,
                          val initialEmptyState: MutableLiveData<Boolean>,
                          val apiError: MutableLiveData<String>,
                          val scrollLoadingState: MutableLiveData<LoaderState>,
                          val apiResponse: MutableLiveData<ListListingResponse>,
                          val isTransactionActivity: Boolean
) : PageKeyedDataSource<Int, MyProperty>() {


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MyProperty>) {

        // Page 1 is forced because the request object is shared and a previous loadAfter leaves
        // pageNo at the last fetched page; a fresh source after invalidation would otherwise start
        // from there.
        request.pageNo = 1
        Log.e("PAGE NO",request.pageNo.toString())


        // shortlisted properties, or listing transactions on the transaction screen

        if(!isTransactionActivity){

            // dealType 0 goes with the shortlist endpoint; the transaction branch below sends 1.
            request.dealType = 0

            compositeDisposable.add(apiService.getShortlistedPropertiesApi(Constant.getShortListedPropertiesApi(),Constant.API_KEY,request)
                    .subscribe(
                            Consumer { response ->
                                initialEmptyState.postValue(response.myPropertyList?.isEmpty()!!)

                                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                apiResponse.postValue(response)

                                // Previous key null and next key 2: page 1 was just loaded, so the
                                // first loadAfter receives params.key 2.
                                callback.onResult(response.myPropertyList!!, null, 2)

                            },
                            Consumer { t: Throwable ->
                                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                // On failure the callback is never invoked, so no initial page is
                                // delivered; only the loader is cleared and the message, which may
                                // be null, is posted.
                                apiError.postValue(t.message)
                            })
            )


        } else {

            request.dealType = 1

            compositeDisposable.add(apiService.getMyListingTransactionApi(Constant.getMyListingsApi(),Constant.API_KEY,request)
                    .subscribe(
                            Consumer { response ->
                                initialEmptyState.postValue(response.myPropertyList?.isEmpty()!!)

                                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                apiResponse.postValue(response)

                                // Same keys as the shortlist branch: no earlier page, next page 2.
                                callback.onResult(response.myPropertyList!!, null, 2)
                            },
                            Consumer { t: Throwable ->
                                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                apiError.postValue(t.message)
                            })
            )

        }




    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyProperty>) {
        //scrolling pagination

        scrollLoadingState.postValue(LoaderState.LOADING)

        // params.key is the next key handed over by the previous onResult, so 2 right after the
        // initial load.
        request.pageNo = params.key
        Log.e("PAGE NO",request.pageNo.toString())


        if(!isTransactionActivity){

            request.dealType = 0

            compositeDisposable.add(apiService.getShortlistedPropertiesApi(Constant.getShortListedPropertiesApi(),Constant.API_KEY,request)
                    .subscribe(
                            Consumer { response ->

                                if (params.key <= response.maxPageNo) {

                                    // Reached only while params.key <= maxPageNo; with maxPageNo
                                    // 3, key 3 delivers its items and next key 4, and key 4 then
                                    // fails the check.
                                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                    callback.onResult(response.myPropertyList!!, params.key + 1)
                                } else {
                                    // Past the last page no items or next key are handed to the
                                    // callback, so nothing more is appended; only the footer
                                    // loader is cleared.
                                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                }

                            },
                            Consumer { t: Throwable ->
                                scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                // Errors also skip the callback, leaving this page unloaded.
                                apiError.postValue(t.message)
                            })
            )



        } else {

            // The transaction branch repeats the shortlist logic against the listings endpoint
            // with dealType 1.
            request.dealType = 1

            compositeDisposable.add(apiService.getMyListingTransactionApi(Constant.getMyListingsApi(),Constant.API_KEY,request)
                    .subscribe(
                            Consumer { response ->

                                if (params.key <= response.maxPageNo) {

                                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                    callback.onResult(response.myPropertyList!!, params.key + 1)
                                } else {
                                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                }

                            },
                            Consumer { t: Throwable ->
                                scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                                apiError.postValue(t.message)
                            })
            )
        }


    }

    /**
     * loadInitial passes null as the previous key, so Paging never asks for an earlier page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MyProperty>) {
        // only forward paging is used, so left blank


    }

}
