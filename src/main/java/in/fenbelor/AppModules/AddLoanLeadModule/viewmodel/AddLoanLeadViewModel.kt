/*
 * Drives the add-loan-lead screen by running three server calls through RxJava and handing their
 * results to the UI through LiveData. Each call sets showProgress to true, runs the request on the
 * io scheduler and delivers results on the main thread. The reply or the error message goes into
 * its own LiveData, and progress is turned off on error or completion. The country/city call keeps
 * its subscription in a separate CompositeDisposable, and onCleared disposes both containers when
 * the ViewModel ends.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadRequest
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AddLoanLeadViewModel @Inject
constructor(private val apiService: CapitalInterface) : ViewModel(), BaseInterface {

    // Field-injected, so it is set only after the injector runs; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var appUtils: AppUtils
    val compositeDisposables = CompositeDisposable()
    // Kept apart from compositeDisposables, so unsubscribe() never cancels the country/city
    // request and unsubscribeCountry() never touches the other container.
    val compositeCountryDisposables = CompositeDisposable()
    var request = ListListingRequest()
    // Receives the throwable's message on a failed call; this is null when the exception carries
    // no message.
    var apiError = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    val addLoanLeadResponse = MutableLiveData<AddLoanLeadResponse>()
    val getLoanTypeResponse = MutableLiveData<LoanTypeResponse>()
    val countryCityResponse = MutableLiveData<CountryCityResponse>()
    var addLoanLeadRequest = AddLoanLeadRequest()

    override fun subscribe(subscribedDisposable: Disposable) {

    }

    override fun unsubscribe() {
        // clear() disposes the held subscriptions but leaves the container usable, so later calls
        // can still be added.
        compositeDisposables.clear()
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }
    private fun subscribeCountry(subscribedDisposable: Disposable) {
        compositeCountryDisposables.add(subscribedDisposable)
    }

    private fun unsubscribeCountry() {
        compositeCountryDisposables.clear()
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    override fun onCleared() {
        // Unlike clear(), dispose() leaves both containers permanently disposed, so anything added
        // afterwards is disposed at once.
        compositeDisposables.dispose()
        compositeCountryDisposables.dispose()
        super.onCleared()
    }

    fun getCountryCityResponse_2() {
        showProgress.value = true
        // Calls with a fixed argument of 100; each reply replaces countryCityResponse as a whole.
        val disposable = apiService.fetchCountryCity(100)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                countryCityResponse.value = response
                // Serialises the whole reply for the log, a full country, state and city tree.
                Log.e("COUNTRYRESPONSE : ", Gson().toJson(response))
            }, { e ->
                apiError.value = e.message
                Log.e("COUNTRYRESPONSE ERROR", e.message.toString())
                // Progress is hidden here and on completion rather than in onNext, so it stays
                // visible until the stream ends either way.
                showProgress.value = false
                // Clears only the country container, leaving a loan-type or lead request running.
                unsubscribeCountry()
            }, {
                showProgress.value = false
                unsubscribeCountry()
            })
        // Setting showProgress above requires the main thread, and results are delivered through
        // observeOn(mainThread), so callbacks run later and this add happens before
        // unsubscribeCountry() can clear it.
        subscribeCountry(disposable)
    }



    fun getLoanType() {
        showProgress.value = true
        // Passes the endpoint from Constant.getLoanType(), the API key and the fixed numeric
        // arguments 9 and 2.
        val disposable = apiService.getLoanType(
            Constant.getLoanType(),
            Constant.API_KEY,
            9,
            2
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getLoanTypeResponse.value = response
                Log.e("GET LOANTYPE : ", Gson().toJson(response))
            }, { e ->
                apiError.value = e.message
                Log.e("GET LOANTYPE ERROR", e.message.toString())
                showProgress.value = false
                // Clears compositeDisposables; the country container is left alone.
                unsubscribe()
            }, {
                Log.e("GET LOANTYPE COMPLETED", "TRUE")
                showProgress.value = false
                unsubscribe()
            })
        subscribe(disposable)
    }
    fun addLoanLead() {
        showProgress.value = true
        // Sends whatever addLoanLeadRequest holds, together with the endpoint from
        // Constant.addLoanLead() and the API key.
        val disposable = apiService.addLoanLead(
            Constant.addLoanLead(),
            Constant.API_KEY,
            addLoanLeadRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                addLoanLeadResponse.value = response
                Log.e("Add LOANLEAD : ", Gson().toJson(response))
            }, { e ->
                apiError.value = e.message
                Log.e("Add LOANLEAD ERROR", e.message.toString())
                // Same handling as the other calls: message to apiError, progress off, general
                // container cleared.
                showProgress.value = false
                unsubscribe()
            }, {
                Log.e("Add LOANLEAD COMPLETED", "TRUE")
                showProgress.value = false
                // A successful reply therefore ends with the response stored and showProgress
                // false.
                unsubscribe()
            })
        subscribe(disposable)
    }

}
