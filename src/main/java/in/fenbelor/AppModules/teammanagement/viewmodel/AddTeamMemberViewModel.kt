/*
 * Drives the add-team-member screen and its team list. Text fields are pushed into LiveData,
 * validated and packed into requests for SQCApiInterface, and each call's outcome is published to
 * LiveData that the view observes. Every network method follows one pattern: post showProgress
 * true, run the call on the io scheduler, deliver on the main thread, and branch on
 * response.status. Status 1 publishes the result, -2 sets navigateToLogin, and anything else
 * becomes a message. Progress clears on error or completion, and each call drops its own
 * disposable from the shared compositeDisposables, so unsubscribe() or onCleared() cancels
 * whatever is still in flight.
 */
package `in`.fenbelor.AppModules.teammanagement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Login.model.GenerateOtpResponse
import `in`.fenbelor.AppModules.teammanagement.model.AddTeamMemberRequest
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse
import `in`.fenbelor.AppModules.teammanagement.model.TeamMemberVerifyOtpReq
import `in`.fenbelor.AppModules.teammanagement.model.UpdatePrimaryNumberRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Base.isValidEmail
import `in`.fenbelor.Base.isValidIndianMobileNumber
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements BaseInterface by routing subscribe and unsubscribe into compositeDisposables;
 * apiService is injected through the constructor.
 */
class AddTeamMemberViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    /**
     * Copied into AddTeamMemberRequest.userTId on each add call; stays 0 unless the caller assigns
     * it first.
     */
    var userTId: Int = 0

    /**
     * Holds the disposable of every request started here; each call removes its own entry when it
     * errors or completes.
     */
    val compositeDisposables = CompositeDisposable()

    private val userNameField = MutableLiveData<String>()
    val mobileField = MutableLiveData<String>()
    private val emailField = MutableLiveData<String>()
    private val otpField = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    /**
     * Receives a short tag naming the call that failed with the no-network error: addMember,
     * generate, getUser, updatePrimary or remove.
     */
    var noInternetError = MutableLiveData<String>()
    /**
     * Set on a successful add and on a successful OTP resend, so one observer sees both.
     */
    var generateOtpResponse = MutableLiveData<GenerateOtpResponse>()
    var verifyOtpResponse = MutableLiveData<GenerateOtpResponse>()
    var getUserTeamListResponse = MutableLiveData<GetUserTeamListResponse>()
    var updatePrimaryNumberRes = MutableLiveData<GetUserTeamListResponse>()

    var navigateToLogin = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<String>()
    var showProgress = MutableLiveData<Boolean>()
    var showMessage = MutableLiveData<String>()

    override fun subscribe(subscribedDisposable: Disposable) {
        // Lets BaseInterface callers add subscriptions to the same set the API calls use.
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        // Disposes every tracked call but leaves the composite usable for new ones, unlike
        // onCleared().
        compositeDisposables.clear()
    }

    fun onUserNameChanged(userName: String) {
        userNameField.postValue(userName)
    }

    fun onMobileNumberChanged(mobileNumber: String) {
        // Uses value rather than postValue, so the new number is readable at once, but this must
        // run on the main thread.
        mobileField.value = mobileNumber
    }

    fun onEmailAddressChanged(mobileNumber: String) {
        emailField.postValue(mobileNumber)
    }

    fun onOtpChanged(otp: String) {
        otpField.postValue(otp)
    }

    fun callAddMemberApi(
        roleListingOwner: Boolean,
        roleListingCompanyOwner: Boolean,
        roleLeadOwner: Boolean,
        roleLeadCompanyOwner: Boolean,
        apiAccessCode: String?
    ) {
        var error = validateFields()
        if (error.isEmpty()) {
            val request = AddTeamMemberRequest()
            request.userName = userNameField.value!!
            request.mobileNo = mobileField.value!!
            request.emailId = emailField.value!!
            // apiAccessCode is the one value validateFields does not check; a null here throws
            // before any request is sent.
            request.apiAccessCode = apiAccessCode!!
            request.countryCode = countryCode.value!!
            request.userTId = userTId
            // Each checked box adds one AccessRole: listing flags use accessId 1, lead flags use
            // accessId 2, and owner vs company owner picks roleId 1 or 2. For example, checking
            // listing owner and lead company owner sends (1,1) and (2,2).
            if (roleListingOwner) {
                var role = AddTeamMemberRequest.AccessRole()
                role.accessId = 1
                role.roleId = 1
                request.accessRole.add(role)
            }
            if (roleListingCompanyOwner) {
                var role = AddTeamMemberRequest.AccessRole()
                role.accessId = 1
                role.roleId = 2
                request.accessRole.add(role)
            }
            if (roleLeadOwner) {
                var role = AddTeamMemberRequest.AccessRole()
                role.accessId = 2
                role.roleId = 1
                request.accessRole.add(role)
            }
            if (roleLeadCompanyOwner) {
                var role = AddTeamMemberRequest.AccessRole()
                role.accessId = 2
                role.roleId = 2
                request.accessRole.add(role)
            }
            // With no box checked nothing is sent and showProgress is never raised.
            if (request.accessRole.isEmpty()) {
                errorMessage.postValue("Please Select The Member's Role to Continue")
                return
            }
            showProgress.postValue(true)
            // Declared before subscribe so the callbacks can remove this same subscription; the
            // ?.let in them covers a callback that runs before the assignment.
            var subscribedDisposable: Disposable? = null
            subscribedDisposable = apiService.addUpdateTeam(
                Constant.addUpdateTeam(),
                Constant.API_KEY,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        when (response.status) {
                            1 -> {
                                // The add endpoint's response is published through
                                // generateOtpResponse, the same LiveData a resend uses.
                                generateOtpResponse.value = response
                            }
                            -2 -> {
                                // Status -2 sends the user to login; progress is cleared later by
                                // the completion callback.
                                navigateToLogin.value = true
                            }
                            else -> {
                                errorMessage.postValue(response.message!!)
                            }
                        }
                    },
                    { error1 ->
                        showProgress.postValue(false)
                        // A no-network failure is tagged addMember; any other error shows its
                        // message or a fallback text.
                        if (error1.message != null && error1.message == Constant.NO_NETWORK_EXCEPTION) {
                            noInternetError.value = "addMember"
                        } else {
                            errorMessage.value = error1.message ?: "Something went wrong. Please try again."
                        }
                        // Only this call is removed from the set; other requests still running
                        // are left alone, and only onCleared() calls dispose().
                        subscribedDisposable?.let { compositeDisposables.remove(it) }
                    },
                    {
                        // Completion follows the next callback, so a successful or rejected
                        // response has its spinner cleared here.
                        showProgress.postValue(false)
                        subscribedDisposable?.let { compositeDisposables.remove(it) }
                    }
                )

            // Registered so that unsubscribe() or onCleared() can cancel the call while it runs.
            compositeDisposables.addAll(subscribedDisposable)
        } else {
            errorMessage.postValue(error)
        }
    }

    /**
     * One endpoint both resends and verifies the OTP: with an empty OTP field no otp is set, and
     * with a filled field it is sent as a number.
     */
    fun callRegenerateOtp(apiAccessCode: String?) {
        val req = TeamMemberVerifyOtpReq()
        req.countryCode = countryCode.value!!
        req.mobileNo = mobileField.value!!
        if (!otpField.value.isNullOrBlank()) {
            // The OTP text is parsed to Int, so "0123" is sent as 123, and non-digit text throws
            // NumberFormatException before the request goes out.
            req.otp = otpField.value?.toInt()!!
        }
        req.apiAccessCode = apiAccessCode!!
        showProgress.postValue(true)
        // Read now because the field may change before the response arrives.
        val isResend = otpField.value.isNullOrBlank()
        var subscribedDisposable: Disposable? = null
        subscribedDisposable = apiService.regenerateVerityTeamOtp(
            Constant.regenerateverityteamotp(),
            Constant.API_KEY,
            req
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.status) {
                        1 -> {
                            // The OTP field as it was when the request was sent decides: blank
                            // means this was a resend and goes to generateOtpResponse, otherwise
                            // the result counts as a verification.
                            if (isResend) {
                                generateOtpResponse.value = response
                            } else {
                                verifyOtpResponse.value = response
                            }
                        }
                        -2 -> {
                            navigateToLogin.value = true
                        }
                        else -> {
                            errorMessage.postValue(response.message!!)
                        }
                    }
                },
                { error1 ->
                    showProgress.postValue(false)
                    if (error1.message != null && error1.message == Constant.NO_NETWORK_EXCEPTION) {
                        // A no-network failure is tagged generate.
                        noInternetError.value = "generate"
                    }
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.postValue(false)
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                }
            )

        compositeDisposables.addAll(subscribedDisposable)
    }

    /**
     * Loads the team list; only apiAccessCode goes into the BaseRequest.
     */
    fun callGetUserTeam(apiAccessCode: String?) {
        val request = BaseRequest()
        request.apiAccessCode = apiAccessCode!!
        showProgress.postValue(true)
        var subscribedDisposable: Disposable? = null
        subscribedDisposable = apiService.getUserTeam(
            Constant.getuserteam(),
            Constant.API_KEY,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.status) {
                        1 -> {
                            // The list goes to getUserTeamListResponse, which
                            // callUpdatePrimaryNumber also feeds.
                            getUserTeamListResponse.value = response
                        }
                        -2 -> {
                            navigateToLogin.value = true
                        }
                        else -> {
                            errorMessage.postValue(response.message)
                        }
                    }
                },
                { error1 ->
                    showProgress.postValue(false)
                    if (error1.message != null && error1.message == Constant.NO_NETWORK_EXCEPTION) {
                        // A no-network failure is tagged getUser.
                        noInternetError.value = "getUser"
                    }
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.postValue(false)
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                }
            )

        compositeDisposables.addAll(subscribedDisposable)
    }

    /**
     * Sends a primary-number change for a set of team members, identified by their IDs.
     */
    fun callUpdatePrimaryNumber(
        apiAccessCode: String?,
        userTIds: ArrayList<Int>,
        isPrimary: Boolean = true,
        userTId: Int = 0
    ) {
        val request = UpdatePrimaryNumberRequest()
        request.apiAccessCode = apiAccessCode!!
        // The boolean is sent as 1 or 0.
        if (isPrimary)
            request.isPrimary = 1
        else
            request.isPrimary = 0
        // IDs are joined with commas, e.g. [5, 8] becomes "5,8"; an empty list is sent as "-1".
        request.userTIds = if (userTIds.isNotEmpty())
            userTIds.joinToString(
                ","
            )
        else
            "-1"
        showProgress.postValue(true)
        var subscribedDisposable: Disposable? = null
        subscribedDisposable = apiService.updatePrimaryNumber(
            Constant.updateprimaryno(),
            Constant.API_KEY,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.status) {
                        1 -> {
                            // A successful update publishes the returned team list to
                            // getUserTeamListResponse, so observers of the list receive it.
                            getUserTeamListResponse.value = response
                        }
                        -2 -> {
                            navigateToLogin.value = true
                        }
                        else -> {
                            // Rejections from this endpoint go to showMessage rather than
                            // errorMessage.
                            showMessage.postValue(response.message)
                        }
                    }
                },
                { error1 ->
                    showProgress.postValue(false)
                    if (error1.message != null && error1.message == Constant.NO_NETWORK_EXCEPTION) {
                        // A no-network failure is tagged updatePrimary.
                        noInternetError.value = "updatePrimary"
                    }
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.postValue(false)
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                }
            )

        compositeDisposables.addAll(subscribedDisposable)
    }

    /**
     * Removes one member; unlike the other calls, success is reported through the listener instead
     * of LiveData.
     */
    fun callRemoveTeamMember(
        apiAccessCode: String?,
        userTId: Int,
        listener: (GetUserTeamListResponse) -> Unit
    ) {
        // Reuses UpdatePrimaryNumberRequest and fills only apiAccessCode and userTId.
        val request = UpdatePrimaryNumberRequest()
        request.apiAccessCode = apiAccessCode!!
        request.userTId = userTId
        showProgress.postValue(true)
        var subscribedDisposable: Disposable? = null
        subscribedDisposable = apiService.removeteammember(
            Constant.removeteammember(),
            Constant.API_KEY,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.status) {
                        1 -> {
                            // The listener runs on the main thread because observeOn moves
                            // delivery there.
                            listener.invoke(response)
                        }
                        -2 -> {
                            navigateToLogin.value = true
                        }
                        else -> {
                            showMessage.postValue(response.message)
                        }
                    }
                },
                { error1 ->
                    showProgress.postValue(false)
                    if (error1.message != null && error1.message == Constant.NO_NETWORK_EXCEPTION) {
                        // A no-network failure is tagged remove.
                        noInternetError.value = "remove"
                    }
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.postValue(false)
                    subscribedDisposable?.let { compositeDisposables.remove(it) }
                }
            )

        compositeDisposables.addAll(subscribedDisposable)
    }

    // Returns an empty string when every field is valid, otherwise the message to show
    private fun validateFields(): String {
        // Blank checks come before format checks, so the later !! only see non-null text;
        // countryCode.value!! throws if no country code was set. Example: a filled name with a
        // blank mobile returns "Please Enter Mobile Number" without checking email.
        return if (userNameField.value.isNullOrBlank())
            "Please Enter User Name"
        else if (mobileField.value.isNullOrBlank())
            "Please Enter Mobile Number"
        else if (emailField.value.isNullOrBlank())
            "Please Enter Email Address"
        else if (!mobileField.value?.isValidIndianMobileNumber(countryCode.value!!)!!)
            "Please Enter Valid Mobile Number"
        else if (!emailField.value?.isValidEmail()!!)
            "Please Enter Valid Email Address"
        else ""
    }

    /**
     * clear() disposes every pending call, and dispose() then makes the composite dispose anything
     * added later at once, so a request started after this is cancelled immediately.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposables.clear()
        compositeDisposables.dispose()
    }
}
