/*
 * Builds pages of device phone contacts from the Contacts provider for the paging library and tags
 * each entry with a status returned by the backend. loadInitial and loadRange each query the Data
 * table for phone rows, optionally narrowed by a name prefix, with LIMIT and OFFSET carried in the
 * sort order. They fold the rows into MobileContactsModel entries, one per kept number. The first
 * page is read and sent to the status API in one Rx chain, while later pages are read directly and
 * then passed through getContactListStatus. Loader, empty and error states go out through the
 * LiveData fields passed in, and skippedRows carries the count of dropped rows from page to page
 * so provider offsets stay in step with list positions.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.ImportContactPaging

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ContactListStatusRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.MobileContactsModel
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Each instance serves one search string, since query is fixed at construction. Every Rx
 * subscription goes into the shared compositeDisposable, so disposing it cancels any pending
 * status call.
 */
class ContactsDataSource(
    private val contentResolver: ContentResolver,
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: ContactListStatusRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val trackEvent: MutableLiveData<Int>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
    val query: String
) : PositionalDataSource<MobileContactsModel>() {
    private val TAG = "ContactsDataSource"
    // Rows read but not listed (dropped numbers); list positions plus this give cursor offsets.
    private var skippedRows = 0

    /**
     * Paging entry for the first page: requestedLoadSize becomes the row limit and
     * requestedStartPosition the row offset, unless a search query is set.
     */
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<MobileContactsModel>
    ) {
        getInitialContacts(params.requestedLoadSize, params.requestedStartPosition, query, callback)
    }

    /**
     * Later pages: startPosition is a list position, which getContacts shifts by skippedRows
     * before using it as a provider row offset.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MobileContactsModel>) {
        getContacts(params.loadSize, params.startPosition, query, callback)
    }

    /**
     * Reads the first page and builds its entries, then fetches statuses in one Rx chain. Both
     * subscriber branches post LOAD_COMPLETE and call callback.onResult, so the initial loader is
     * cleared whether the cursor work or the API call fails.
     */
    private fun getInitialContacts(limit: Int, offset: Int, query: String,
                            callback: LoadInitialCallback<MobileContactsModel>) {
        // The projection is a set, so its column order is arbitrary; every column is looked up by
        // name below.
        val propertySet: MutableSet<String> = HashSet()
        propertySet.add(ContactsContract.Data.MIMETYPE)
        propertySet.add(ContactsContract.Data.CONTACT_ID)
        propertySet.add(ContactsContract.Data.LOOKUP_KEY)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.NUMBER)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
        propertySet.add(ContactsContract.Data.PHOTO_URI)
        propertySet.add(ContactsContract.Data.HAS_PHONE_NUMBER)
        propertySet.add(ContactsContract.Data.DISPLAY_NAME)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.TYPE)
        val properties = propertySet.toTypedArray()
        // Both forms keep only phone-number rows of contacts that have a number; with a query, the
        // display name must also match the LIKE pattern. The ? placeholders are bound in order
        // from WHERE_PARAMS.
        val WHERE_CLAUSE = if (query.isNotEmpty()) {
            (ContactsContract.Data.DISPLAY_NAME + " like ? AND " + "${ContactsContract.CommonDataKinds.Phone.MIMETYPE}"
                    + " in (?) AND " + "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER}" + " = 1 ")
        } else {
            (ContactsContract.CommonDataKinds.Phone.MIMETYPE + " in (?) AND " +
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1 ")
        }
        // The order matches the placeholders: the name pattern first, then the phone MIME type.
        // For query "Ra" the pattern is "Ra%", so "Ravi" matches and "Arav" does not.
        val WHERE_PARAMS = if (query.isNotEmpty()) {
            arrayOf("$query%", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        } else {
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        }
        // LIMIT and OFFSET are appended to the sort-order argument, so paging relies on the
        // provider placing this text after its ORDER BY. Here the offset is the raw requested
        // position, with no skippedRows added.
        val SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC LIMIT " + limit + " OFFSET " +
                offset + ""
        // A search's first page is capped at 20 rows from offset 0, whatever size and position the
        // paging library asked for.
        val NAME_SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC LIMIT " + 20 + " OFFSET " +
                0 + ""
        val queryOrderBy = if (query.isNotEmpty()) {
            NAME_SORT_ORDER
        } else {
            SORT_ORDER
        }
        // The query runs on the thread that called loadInitial, before the Rx chain exists, so a
        // null cursor fails the !! here, outside the error branch.
        val cursor: Cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                properties, WHERE_CLAUSE, WHERE_PARAMS, queryOrderBy)!!
        // Handed to the subscriber once the callable finishes; if the callable throws first, it is
        // still empty and the error branch reports an empty page.
        var mobileCList = ArrayList<MobileContactsModel>()
        // No scheduler is set here, so the callable runs when subscribe is called, on the calling
        // thread, and the whole cursor is read before the status request is made.
        compositeDisposable.add(Observable.fromCallable {
            val uniqueSet: HashSet<String> = HashSet()
            // Maps each contact id to the entry built from its first kept row on this page; later
            // rows of that contact are recognised through it.
            val contactsMap = LongSparseArray<MobileContactsModel>()
            val mimeTypeCursor = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
            val contactIdCursor = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val contactNumberCursor = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
            val contactNumberCursor2 = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val displayNameCursor = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
            val imageURICursor = cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI)
            // Unlike the other lookups, this one throws if TYPE is absent from the cursor, which
            // fails the callable and sends the chain to its error branch.
            val numberType = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)
            val contactList = ArrayList<MobileContactsModel>()


            try {
            while (cursor.moveToNext()) {
                // Lookup goes through contactsMap, so rows of one contact need not be adjacent
                // within the page to be grouped.
                val contactId = cursor.getLong(contactIdCursor)
                Log.d(
                    TAG, "cursor id: $contactId" +
                            "[${cursor.getString(contactNumberCursor)} | ${cursor.getString(displayNameCursor)}"
                            + " | ${cursor.getString(imageURICursor)}" +
                            "|${cursor.getString(contactNumberCursor2)}|${cursor.getString(numberType)}"
                )
                // Later rows of the same contact work on a copy of the model stored on its first
                // row, so they leave that entry's number, type and code as they were.
                var cursorModel = contactsMap[contactId]?.clone()
                if (cursorModel == null) {
                    cursorModel = MobileContactsModel(contactId)
                }

                // Photo and name are overwritten only when the column is non-null, so a clone
                // keeps the values it copied.
                cursor.getString(imageURICursor)?.let { cursorModel.imageUri = it }
                cursor.getString(displayNameCursor)?.let { cursorModel.name = it }

                // Only phone rows touch numbers; a row of another MIME type skips this block and
                // is listed only if its contact is new to the page.
                when (cursor.getString(mimeTypeCursor)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // A row whose normalized number is null or blank is dropped by continue,
                        // so it is never listed and counts toward skippedRows.
                        if (!cursor.getString(contactNumberCursor).isNullOrBlank()) {
                            var contactNumber = cursor.getString(contactNumberCursor)
                            // phoneNumberWithCode keeps the number exactly as read; it is the key
                            // later compared with the server's contactNo, so the space handling
                            // below does not affect matching.
                            cursorModel.phoneNumberWithCode = contactNumber
                            // Example: "+919876543210" parses to country code 91 and region "IN".
                            // A number that cannot be parsed gives null, leaving the model's
                            // earlier code untouched.
                            var countryCode = getCountryIsoCode(contactNumber)
                            if (countryCode != null && countryCode?.isNotBlank()!!) {
                                Log.d("country code is :", countryCode!!)
                                cursorModel.countryCode = countryCode
                            }

                            // The bounds count the whole string, including a leading +:
                            // "+919876543210" (13) and "+14155550100" (12) pass, while a
                            // 9-character number is dropped by continue.
                            if (contactNumber.length <= 13 && contactNumber.length >= 10) {//condition to eliminate emails and invalid phone numbers
                                // Only numbers containing a space are rewritten, using
                                // normalizeNumber on API 21 and above and formatNumber below it.
                                // The result becomes phoneNumber, not phoneNumberWithCode.
                                if (contactNumber.contains(" ")) {
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        contactNumber = PhoneNumberUtils.normalizeNumber(contactNumber)
                                    } else {
                                        contactNumber = PhoneNumberUtils.formatNumber(contactNumber)
                                    }
                                }
                                if (!uniqueSet.contains(contactNumber)) {
                                    uniqueSet.add(contactNumber)
                                }

                                var type: Int? = null
                                // TYPE holds the numeric type code as text. A non-numeric value
                                // throws on toInt and a null one on the !! below, either of which
                                // ends the whole page load.
                                type = if (cursor.getString(numberType) != null) cursor.getString(numberType).toInt() else null
                                val phoneType = getPhoneNumberType(type!!)

                                // An unknown type code gives an empty label, which leaves any
                                // label already on the model in place.
                                if (phoneType.isNotBlank()) {
                                    cursorModel.phoneNumberType = phoneType
                                }


                                // A model cloned from the stored first entry already carries that
                                // entry's number, so later rows of a contact take this branch and
                                // the first kept row skips it.
                                if (cursorModel.phoneNumber != null) {
                                    // a further number of an already seen contact becomes its own entry
                                    val clone = cursorModel.clone()
                                    // countryCode is copied even when null, so a further number
                                    // that failed to parse carries no region rather than the first
                                    // number's.
                                    clone.countryCode = countryCode
                                    clone.phoneNumber = contactNumber
                                    contactList.add(clone)
                                }
                                // Only the first kept row fills phoneNumber; a clone already holds
                                // one and keeps it.
                                if (cursorModel.phoneNumber == null) cursorModel.phoneNumber = contactNumber
                            } else continue
                        } else continue
                    }
                }

                // Only a contact's first kept row enters the map and the list; for later rows the
                // entry added is the clone made above. Each kept row therefore yields exactly one
                // list entry, which the skippedRows count relies on.
                if (contactsMap[contactId] == null) {
                    contactsMap.put(contactId, cursorModel)
                    contactList.add(cursorModel)
                }
            }
            // Dropped rows are cursor rows minus listed entries. A 30-row page yielding 27 entries
            // adds 3, so a later loadRange at position 27 reads from row 30.
            skippedRows += cursor.count - contactList.size
            } finally {
            // The finally closes the cursor even when a row throws, before the exception reaches
            // the Rx error branch.
            cursor.close()
            }
            // Re-sorted by the model's own comparison, so order within the page may differ from
            // the provider's name order.
            contactList.sort()
            mobileCList = contactList
            mobileCList

        }
            .flatMap {
                val numberList = ArrayList<String?>()
                for (num: MobileContactsModel in it) {
                    numberList.add(num.phoneNumberWithCode)
                }

                // The status call is built from the request property; the page reaches the
                // subscriber through mobileCList, not through this emission.
                apiService.getContactListStatus(
                    url = Constant.getContactListStatus(),
                    API_KEY = Constant.API_KEY,
                    listRequest = request
                )
            }
            .subscribe({
                //successful result of the flattened observable post api execution
                for (dataList in it.data) {
                    // Each server record is matched by exact string equality of its trimmed
                    // contactNo against phoneNumberWithCode, and every matching entry gets its
                    // status. Entries with no match keep whatever status the model already had.
                    val filteredList = ArrayList<MobileContactsModel>()
                    for (contact in mobileCList) {
                        if (dataList.contactNo!!.trim() == contact.phoneNumberWithCode) {
                            filteredList.add(contact)
                        }
                    }
                    filteredList.forEach { contactModel ->
                        contactModel.contactStatus = dataList.contactStatus
                    }
                }
                // Emptiness is judged on the built list, so a page whose rows were all dropped
                // reports empty even though the provider returned rows.
                initialEmptyState.postValue(mobileCList.isEmpty())
                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                // The page is reported at position 0 with no total count, the onResult form used
                // without placeholders.
                callback.onResult(mobileCList, 0)

            }, {
                // On any failure, from the cursor work or the API, the page is still delivered,
                // possibly empty, and the message goes to apiError.
                initialEmptyState.postValue(mobileCList.isEmpty())
                initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                apiError.postValue(it.message ?: it.toString())
                callback.onResult(mobileCList, 0)
            }))
    }
    /**
     * Reads a later page synchronously on the calling thread and builds entries exactly as the
     * first page does. It then hands them to getContactListStatus, whose listener delivers the
     * page.
     */
    private fun getContacts(limit: Int, offset: Int, query: String,
                            callback: LoadRangeCallback<MobileContactsModel>) {
        // LOAD_COMPLETE is posted in getContactListStatus, on the result, on an error or on completion.
        scrollLoadingState.postValue(LoaderState.LOADING)
        val propertySet: MutableSet<String> = HashSet()
        propertySet.add(ContactsContract.Data.MIMETYPE)
        propertySet.add(ContactsContract.Data.CONTACT_ID)
        propertySet.add(ContactsContract.Data.LOOKUP_KEY)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.NUMBER)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
        propertySet.add(ContactsContract.Data.PHOTO_URI)
        propertySet.add(ContactsContract.Data.HAS_PHONE_NUMBER)
        propertySet.add(ContactsContract.Data.DISPLAY_NAME)
        propertySet.add(ContactsContract.CommonDataKinds.Phone.TYPE)
        val properties = propertySet.toTypedArray()
        val WHERE_CLAUSE = if (query.isNotEmpty()) {
            (ContactsContract.Data.DISPLAY_NAME + " like ? AND " + "${ContactsContract.CommonDataKinds.Phone.MIMETYPE}"
                    + " in (?) AND " + "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER}" + " = 1 ")
        } else {
            (ContactsContract.CommonDataKinds.Phone.MIMETYPE + " in (?) AND " +
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1 ")
        }
        val WHERE_PARAMS = if (query.isNotEmpty()) {
            arrayOf("$query%", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        } else {
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        }
        // Unlike the first page, the offset is shifted by skippedRows to turn a list position into
        // a cursor row, and search pages use the requested size instead of 20.
        val SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC LIMIT " + limit + " OFFSET " + (offset + skippedRows) + ""
        val NAME_SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC LIMIT " + limit + " OFFSET " + (offset + skippedRows) + ""
        val queryOrderBy = if (query.isNotEmpty()) {
            NAME_SORT_ORDER
        } else {
            SORT_ORDER
        }
        // A null cursor fails the !! here; scrollLoadingState then stays at LOADING, because no
        // listener runs.
        val cursor: Cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, properties, WHERE_CLAUSE, WHERE_PARAMS,
                queryOrderBy)!!
        val uniqueSet: HashSet<String> = HashSet()
        // contactsMap is local to this call, so a contact whose rows span two pages starts a new
        // first entry on the second page.
        val contactsMap = LongSparseArray<MobileContactsModel>()
        val mimeTypeCursor = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
        val contactIdCursor = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val contactNumberCursor = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
        val contactNumberCursor2 = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val displayNameCursor = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
        val imageURICursor = cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI)
        val numberType = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)
        val contactList = ArrayList<MobileContactsModel>()
        try {
        while (cursor.moveToNext()) {
            val contactId = cursor.getLong(contactIdCursor)
            Log.d(TAG, "cursor id: $contactId" +
                    "[${cursor.getString(contactNumberCursor)} | ${cursor.getString(displayNameCursor)}"
                    + " | ${cursor.getString(imageURICursor)}" +
                    "|${cursor.getString(contactNumberCursor2)}|${cursor.getString(numberType)}")

            var cursorModel = contactsMap[contactId]?.clone()
            if (cursorModel == null) {
                cursorModel = MobileContactsModel(contactId)
            }

            cursor.getString(imageURICursor)?.let { cursorModel.imageUri = it }
            cursor.getString(displayNameCursor)?.let { cursorModel.name = it }

            when (cursor.getString(mimeTypeCursor)) {
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                    if (!cursor.getString(contactNumberCursor).isNullOrBlank()) {
                        var contactNumber = cursor.getString(contactNumberCursor)
                        cursorModel.phoneNumberWithCode = contactNumber
                        var countryCode = getCountryIsoCode(contactNumber)
                        if (countryCode != null && countryCode?.isNotBlank()!!) {
                            Log.d("country code is :", countryCode!!)
                            cursorModel.countryCode = countryCode
                        }

                        // These are the same bounds as on the first page; a row dropped here also
                        // raises skippedRows for the next page.
                        if (contactNumber.length <= 13 && contactNumber.length >= 10) {//condition to eliminate emails and invalid phone numbers
                            if (contactNumber.contains(" ")) {
                                if (Build.VERSION.SDK_INT >= 21) {
                                    contactNumber = PhoneNumberUtils.normalizeNumber(contactNumber)
                                } else {
                                    contactNumber = PhoneNumberUtils.formatNumber(contactNumber)
                                }
                            }
                            if (!uniqueSet.contains(contactNumber)) {
                                uniqueSet.add(contactNumber)
                            }

                            var type: Int? = null
                            type = if (cursor.getString(numberType) != null) cursor.getString(numberType).toInt() else null
                            // As on the first page, a missing or non-numeric type throws; here
                            // there is no Rx error branch, so the exception leaves loadRange and
                            // the callback is never called.
                            val phoneType = getPhoneNumberType(type!!)

                            if (phoneType.isNotBlank()) {
                                cursorModel.phoneNumberType = phoneType
                            }


                            if (cursorModel.phoneNumber != null) {
                                // a further number of an already seen contact becomes its own entry
                                val clone = cursorModel.clone()
                                clone.countryCode = countryCode
                                clone.phoneNumber = contactNumber
                                contactList.add(clone)
                            }
                            if (cursorModel.phoneNumber == null) cursorModel.phoneNumber = contactNumber
                        } else continue
                    } else continue
                }
            }

            if (contactsMap[contactId] == null) {
                contactsMap.put(contactId, cursorModel)
                contactList.add(cursorModel)
            }
        }
        // The count accumulates across pages, so each later offset includes every row dropped so
        // far, in search and non-search mode alike.
        skippedRows += cursor.count - contactList.size
        } finally {
        cursor.close()
        }
        contactList.sort()

        // The listener runs on the main thread. It posts LOAD_COMPLETE and passes the page, with
        // statuses applied on success, to the paging callback.
        getContactListStatus(contacts = contactList, listener = {
            scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
            callback.onResult(it)
        })
    }
    /**
     * Fetches statuses on an io thread and observes on the main thread. The listener gets the same
     * list object it was given, with statuses set in place on success.
     */
    private fun getContactListStatus(
            contacts: MutableList<MobileContactsModel>,
            listener: (MutableList<MobileContactsModel>) -> Unit
    ) {
        val numberList = ArrayList<String?>()
        for (num: MobileContactsModel in contacts) {
            numberList.add(num.phoneNumberWithCode)
        }

        // The call is added to compositeDisposable, so disposing it drops the result and the
        // listener never calls back.
        compositeDisposable.add(apiService.getContactListStatus(
                url = Constant.getContactListStatus(),
                API_KEY = Constant.API_KEY,
                listRequest = request
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The matching is the same as on the first page: exact equality of the trimmed
                    // contactNo with phoneNumberWithCode.
                    for (dataList in it.data) {
                        val filteredList = ArrayList<MobileContactsModel>()
                        for (contact in contacts) {
                            if (dataList.contactNo!!.trim() == contact.phoneNumberWithCode) {
                                filteredList.add(contact)
                            }
                        }
                        filteredList.forEach { contactModel ->
                            contactModel.contactStatus = dataList.contactStatus
                        }
                    }
                    listener.invoke(contacts)

                }, {
                    // Errors still invoke the listener, so the page is delivered without statuses
                    // and the listener clears the loader.
                    apiError.postValue(it.message ?: it.toString())
                    listener.invoke(contacts)
                }, {
                    // On completion LOAD_COMPLETE is posted once more, after the listener has
                    // already posted it.
                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)

                }))
    }
    /**
     * Forces a leading + so the leading digits are read as the country code, then parses with no
     * default region: "919876543210" becomes "+919876543210" and yields "IN". It returns null when
     * parsing fails, and a null input throws on the !!.
     */
    private fun getCountryIsoCode(contactNumber: String?): String? {
        var rawNumber = contactNumber
        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        rawNumber = if (rawNumber!!.startsWith("+")) rawNumber else "+$rawNumber"
        var phoneNumberWithCountryCode: Phonenumber.PhoneNumber? = null
        try {
            phoneNumberWithCountryCode = phoneNumberUtil.parse(rawNumber, null)
        } catch (e: NumberParseException) {
            Log.e("", "error during parsing a number")
        }
        return if (phoneNumberWithCountryCode != null) {
            // A country code shared by several regions returns the main region libphonenumber
            // assigns to it, for example 1 gives "US".
            phoneNumberUtil.getRegionCodeForCountryCode(phoneNumberWithCountryCode.countryCode)
        } else null
    }

    /**
     * Turns a Phone.TYPE code into a display label. TYPE_CUSTOM gives "Custom" without reading the
     * custom label column, and any unlisted code gives an empty string.
     */
    private fun getPhoneNumberType(type: Int): String {
        var phoneType = ""
        when (type) {
            ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM ->
                phoneType = "Custom"
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME ->
                phoneType = "Home"
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE ->
                phoneType = "Mobile"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK ->
                phoneType = "Work"
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK ->
                phoneType = "Work Fax"
            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME ->
                phoneType = "Home Fax"
            ContactsContract.CommonDataKinds.Phone.TYPE_PAGER ->
                phoneType = "Pager"
            ContactsContract.CommonDataKinds.Phone.TYPE_OTHER ->
                phoneType = "Other"
            ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK ->
                phoneType = "Callback"
            ContactsContract.CommonDataKinds.Phone.TYPE_CAR ->
                phoneType = "Car"
            ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN ->
                phoneType = "Company Main"
            ContactsContract.CommonDataKinds.Phone.TYPE_ISDN ->
                phoneType = "ISDN"
            ContactsContract.CommonDataKinds.Phone.TYPE_MAIN ->
                phoneType = "Main"
            ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX ->
                phoneType = "Other Fax"
            ContactsContract.CommonDataKinds.Phone.TYPE_RADIO ->
                phoneType = "Radio"
            ContactsContract.CommonDataKinds.Phone.TYPE_TELEX ->
                phoneType = "Telex"
            ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD ->
                phoneType = "TTY TDD"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE ->
                phoneType = "Work Mobile"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER ->
                phoneType = "Work Pager"
            ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT ->
                phoneType = "Assistant"
            ContactsContract.CommonDataKinds.Phone.TYPE_MMS ->
                phoneType = "MMS"
            else -> ""
        }
        return phoneType
    }

}
