/*
 * Holds a download progress flag and a disposable container that callers fill through subscribe
 * and empty through unsubscribe. No request is made here, although the API service is injected.
 */
package `in`.fenbelor.AppModules.AddListing.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ListingViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),BaseInterface {

    lateinit var data: String


    var showDownloadProgress: MutableLiveData<Boolean> = MutableLiveData()

    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable){
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Logs the container size before and after clearing. Clear cancels every held subscription but
     * leaves the container usable, unlike dispose.
     */
    override fun unsubscribe(){
        Log.e("Unsubscribing :",compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :",compositeDisposables.size().toString())
    }

    }
