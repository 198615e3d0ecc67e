/*
 * Reads the device's phone contacts and works on them with the backend. getImportContacts loads
 * them for display, getContactListStatus marks which ones are on the app, syncContacts uploads
 * them grouped by _ID, callAgentFollowApi follows one contact, and makeConnectRequest credits
 * gamification points. Every Rx chain is added to compositeDisposables through subscribe, and
 * unsubscribe disposes all of them. Results reach the screen through LiveData: loading in
 * showProgressBar, lists in userContactsList and userContactStatusList, the sync answer in
 * response and failures in apiError.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel

import android.provider.ContactsContract
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonArray

import `in`.fenbelor.AppModules.AgentProfile.model.followUserRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ContactListStatusRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ImportContactRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.MobileContactsModel
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The phone's contacts for "Invite Realtors" and "Sync contacts": reads them from the contacts
 * provider, asks the backend which of them are on the app (and followed), syncs them to the
 * backend, follows a contact and credits the connection points.
 */
class ImportContactViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * This field is injected rather than passed to the constructor; the backend calls below read
     * the signed-in user and access code from it.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * clear() disposes every held subscription but leaves the container usable, so calls made
     * after unsubscribe can still subscribe.
     */
    private val compositeDisposables = CompositeDisposable()

    /** Every contact read from the phone, sorted by name. */
    @JvmField
    var contactList = ArrayList<MobileContactsModel>()

    @JvmField
    val selectedContactCount = MutableLiveData<Int>()

    @JvmField
    val showProgressBar = MutableLiveData<Boolean>()

    @JvmField
    val response = MutableLiveData<BaseResponse>()

    /**
     * These private mutable holders are exposed only as read-only LiveData through the getters
     * below.
     */
    private val userContactsList = MutableLiveData<List<MobileContactsModel>>()
    private val userContactStatusList = MutableLiveData<List<MobileContactsModel>>()
    private val apiError = MutableLiveData<String>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /**
     * This returns the field itself, so callers edit the same contact objects that syncContacts
     * and sendInvites later read.
     */
    fun getContactList(): ArrayList<MobileContactsModel> = contactList
    fun getSelectedContactCount(): MutableLiveData<Int> = selectedContactCount
    fun getShowProgressBar(): LiveData<Boolean> = showProgressBar
    fun getUserContactsList(): LiveData<List<MobileContactsModel>> = userContactsList
    fun getUserContactStatusList(): LiveData<List<MobileContactsModel>> = userContactStatusList
    fun getApiError(): LiveData<String> = apiError

    /** Reads the phone's contacts (off the main thread) into contactList and userContactsList. */
    fun getImportContacts() {
        showProgressBar.value = true
        subscribe(
            Observable.fromCallable { readPhoneContacts() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contacts ->
                    showProgressBar.value = false
                    // contactList is replaced by the new read and is not merged with the old one.
                    contactList = contacts
                    userContactsList.value = contacts
                }, { error ->
                    showProgressBar.value = false
                    // toString is the fallback when the throwable has no message, so apiError
                    // never receives null here.
                    apiError.value = error.message ?: error.toString()
                })
        )
    }

    /** The app status of these contacts (1 on the app, 2 followed, 0 not on it); then userContactStatusList. */
    fun getContactListStatus(contacts: List<MobileContactsModel>) {
        // An empty input is published back without a request, so observers still get an answer.
        if (contacts.isEmpty()) {
            userContactStatusList.value = contacts
            return
        }
        // Each contact sends its normalized number, else its raw number, else an empty string, in
        // the same order as contacts.
        val request = ContactListStatusRequest(
            apiAccessCode = appUtils.readUserData().apiAccessCode ?: "",
            contactNo = contacts.map { it.phoneNumberWithCode ?: it.phoneNumber ?: "" }
        )
        showProgressBar.value = true
        subscribe(
            apiService.getContactListStatus(Constant.getContactListStatus(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusResponse ->
                    for (row in statusResponse.data) {
                        // Rows are matched back with the same choice of number, trimmed on both
                        // sides. Every contact sharing that number takes the row's status and
                        // userId, and a contact with no matching row keeps its previous values.
                        contacts.filter { (it.phoneNumberWithCode ?: it.phoneNumber)?.trim() == row.contactNo.trim() }
                            .forEach {
                                it.contactStatus = row.contactStatus
                                it.userId = row.userId
                            }
                    }
                    showProgressBar.value = false
                    // The same list objects, now updated in place, are published.
                    userContactStatusList.value = contacts
                }, { error ->
                    showProgressBar.value = false
                    apiError.value = error.message ?: error.toString()
                })
        )
    }

    /** Sends all the phone's contacts to the backend; its answer lands in response. */
    fun syncContacts(apiAccessCode: String) {
        showProgressBar.value = true
        subscribe(
            Observable.fromCallable { readPhoneContacts() }
                .subscribeOn(Schedulers.io())
                .flatMap { contacts ->
                    contactList = contacts
                    // Entries that share _ID become one ContactLists holding all their numbers and
                    // the first entry's name. For example, two entries with one _ID give
                    // totalContacts 1 and totalContactNos 2.
                    val lists = JsonArray()
                    contacts.groupBy { it._ID }.values.forEach { entries ->
                        val entry = ImportContactRequest.ContactLists(
                            name = entries.first().name ?: "",
                            phoneNumbers = ArrayList(entries.mapNotNull { it.phoneNumber })
                        )
                        lists.add(Gson().toJsonTree(entry))
                    }
                    val request = ImportContactRequest(
                        apiAccessCode = apiAccessCode,
                        totalContacts = lists.size(),
                        totalContactNos = contacts.size,
                        contactLists = lists
                    )
                    // The upload runs inside flatMap right after the read on the io thread, so
                    // reading and uploading form one chain with one disposable.
                    apiService.importAgentContactList(Constant.API_URL + "importAgentContactList", Constant.API_KEY, request)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgressBar.value = false
                    response.value = it
                }, { error ->
                    Log.e(" ERROR", error.message.toString())
                    showProgressBar.value = false
                    // A failure becomes a BaseResponse with status 0 and the error message, so
                    // observers of response handle success and failure in one place.
                    response.value = BaseResponse().apply { status = 0; message = error.message }
                })
        )
    }

    /** Follows (or unfollows) the app user behind a contact; onFollowed runs when the backend agreed. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, onFollowed: () -> Unit) {
        // No progress indicator is shown here; failures are only logged, and onFollowed runs only
        // when status is 1.
        val request = followUserRequest(appUtils.readUserData(), otherUserId, action)
        subscribe(
            apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ followResponse ->
                    if (followResponse.status == 1) onFollowed()
                }, { error -> Log.e(" ERROR", error.message.toString()) })
        )
    }

    /** Credits the points of a new connection, and shows them. */
    fun makeConnectRequest(activity: AppCompatActivity, pointType: String, refId: Int, refType: String) {
        // The dialog appears at once and is dismissed on error or completion, but only while the
        // activity is not finishing.
        val dialog = showProgressBar(activity)
        val request = GamificationRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode ?: ""
        request.pointType = pointType
        request.refId = refId.toString()
        request.refType = refType
        subscribe(
            apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gamificationResponse ->
                    if (gamificationResponse.status == 1 && !activity.isFinishing) {
                        // The redeem dialog appears only for status 1 while the activity is still
                        // alive; the progress dialog closes in the completion callback.
                        showRedeemDialog(pointType, activity, gamificationResponse)
                    }
                }, {
                    if (!activity.isFinishing) dialog.dismiss()
                }, {
                    if (!activity.isFinishing) dialog.dismiss()
                })
        )
    }

    /** One entry per phone number with 10 to 13 characters, sorted by name. */
    private fun readPhoneContacts(): ArrayList<MobileContactsModel> {
        val contacts = ArrayList<MobileContactsModel>()
        // Keyed by name plus cleaned number: one name with the same number appears once, while one
        // number under two names stays twice.
        val seen = HashSet<String>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        // A null cursor returns the empty list.
        val cursor = SQCDubaiApplication.applicationContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        ) ?: return contacts
        // use closes the cursor even when reading a row throws.
        cursor.use {
            while (it.moveToNext()) {
                // Rows without a name or a number are skipped.
                val name = it.getString(1) ?: continue
                val number = (it.getString(2) ?: continue).replace(" ", "").replace("-", "")
                // Length is checked after removing spaces and dashes, and a leading plus counts as
                // a character. For example, a number that is 11 characters once cleaned is kept,
                // and one of 9 characters is dropped.
                if (number.length < 10 || number.length > 13 || !seen.add(name + number)) continue
                val contact = MobileContactsModel(it.getLong(0))
                contact.name = name
                contact.phoneNumber = number
                // When NORMALIZED_NUMBER is null, the cleaned raw number is used instead.
                contact.phoneNumberWithCode = it.getString(3) ?: number
                contact.imageUri = it.getString(4)
                contact.phoneNumberType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    SQCDubaiApplication.applicationContext().resources, it.getInt(5), ""
                ).toString()
                contacts.add(contact)
            }
        }
        // The final order comes from MobileContactsModel's compareTo; the cursor itself already
        // returns rows by display name ascending.
        contacts.sort()
        return contacts
    }
}
