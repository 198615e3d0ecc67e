/*
 * Places outgoing calls to leads and then reconciles each call with the device call log so that
 * its duration and ringing time can be reported and saved. phoneCall checks permission and any
 * active call, records the start time, lead id and dialled number through Preference, and launches
 * the dialler. lastCall and checkLastCallWhileSyncingTheLeadCallRecord scan the call log
 * newest-first on a worker thread, match the logged number with isPhoneNoMatched inside a
 * 30-second window, and hand the result back on the UI thread through a contract.
 * saveLastCallDetails posts the call to the server, and on success fetchLeadData loads the lead
 * and either passes it to a contract or opens CRMLeadDetails.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Handler
import android.provider.CallLog
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.gson.Gson

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsCallLogContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsCallUpdateContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.LeadDetailsRequstDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.SaveLeadCallDetailsDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.realm.model.BeatsCallLogs
import `in`.fenbelor.Base.launchCallIntent
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Injected with the Application context, which saveLastCallDetails passes on to fetchLeadData, and
 * with the API service used by both network methods.
 */
class CallHandller @Inject constructor(
        private val context: Application,
        private val apiservice : SQCApiInterface
) {

    /**
     * Request code passed to requestPermissions, so the Activity's permission callback can
     * recognise this request.
     */
    private val PERMISSION_REQUEST_CODE = 1
    /**
     * Rows read so far by checkLastCallWhileSyncingTheLeadCallRecord, compared with the cursor's
     * row count to detect that the whole log was scanned without a match; it is reset at the start
     * of each scan.
     */
    var count =0
    /**
     * Set once a matching log entry is reported, so the end-of-log fallback does not report a
     * second, zero-length result.
     */
    var isSynced = false

    companion object{

        /**
         * Splits a seconds string into hours, minutes and seconds with no zero padding, e.g.
         * "3725" gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so "1:2:5". A
         * non-numeric string leaves seconds at 0 and returns "0:0:0".
         */
        @JvmStatic
        fun timeConversion(tSeconds: String): String {
            var seconds = 0
            try {
                seconds = Integer.parseInt(tSeconds);
            }catch (e:Exception){
                e.printStackTrace()
            }
            var minutes = seconds / 60
            seconds = seconds % 60
            var hour = minutes / 60
            minutes = minutes % 60
            return "$hour:$minutes:$seconds"
        }


        /**
         * Same split as the String overload for an Int already parsed, e.g. 59 gives "0:0:59".
         */
        @JvmStatic
        fun timeConversion(seconds : Int) : String
        {
            var seconds = seconds
            var minutes = seconds / 60
            seconds = seconds % 60
            var hour = minutes / 60
            minutes = minutes % 60
            return "$hour:$minutes:${seconds}"
        }
    }

    /**
     * Builds a BeatsCallLogs record carrying only the lead id, phone number and name.
     */
    fun callLogsFilterRes(leadId: String, phoneNumber: String, name: String): BeatsCallLogs {
        val logs = BeatsCallLogs()
        try {
            logs.leadId = leadId
            logs.leadPhonenumber = phoneNumber
            logs.leadName = name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return logs
    }


    /**
     * Requests CALL_PHONE on both branches; the only difference is that the rationale branch also
     * shows a long toast explaining why.
     */
    private fun requestPermission(mActivity: Activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(mActivity, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.CALL_PHONE), PERMISSION_REQUEST_CODE)
            Toast.makeText(mActivity, "Call Permission allows you to call from the app. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show()
        } else {
            ActivityCompat.requestPermissions(mActivity, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.CALL_PHONE), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * True only while the audio mode is MODE_IN_CALL; phoneCall uses this to refuse a new call
     * during an existing one.
     */
    fun isCallActive(context: Context): Boolean {
        val manager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return manager.mode === AudioManager.MODE_IN_CALL
    }


    /**
     * Formats an epoch-millisecond time with the given SimpleDateFormat pattern in the default
     * locale and time zone.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Looks for the call-log entry of a call placed at callTime to phoneNo and reports its
     * duration through contract.getCallDetails. The context must be an Activity, because a match
     * is posted back with runOnUiThread.
     */
    fun checkLastCallWhileSyncingTheLeadCallRecord(context: Context, contract: BeatsCallLogContract, callTime: Long, phoneNo: String, leadId: String) {
        isSynced = false
        count = 0
        // Each call builds its own pool sized to twice the processor count, although only one task
        // is ever submitted to it.
        val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
        val KEEP_ALIVE_TIME = 60L

        val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
        val taskQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()
        val executorService = ThreadPoolExecutor(
                NUMBER_OF_CORES * 2,
                NUMBER_OF_CORES * 2,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                taskQueue
        )
        executorService.execute {
            try {

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                    // Sorted by date descending so the newest calls are checked first and the scan
                    // can stop at the first match.
                    val managedCursor = context.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC")
                    if (managedCursor != null) {
                        try {
                        val id = managedCursor.getColumnIndex(CallLog.Calls.NUMBER)
                        val duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION)
                        val date = managedCursor.getColumnIndex(CallLog.Calls.DATE)
                        while (managedCursor.moveToNext()) {
                            count+=1
                            val callDate = managedCursor.getLong(date)
                            var numberPhone = managedCursor.getString(id)
                            // Strips spaces, hyphens and parentheses so that formatted log numbers
                            // compare with stored ones, e.g. "(098) 765-4321" becomes
                            // "0987654321".
                            numberPhone = numberPhone.replace("""[\s\-()]""".toRegex(), "")
                            // A log entry counts when it starts within 30 seconds after the call was placed
                            if (callTime <= callDate) {
                                val diffMilli = callDate  - callTime
                                val diffSeconds = diffMilli < 30*1000

                                if (diffSeconds) {
                                    if(isPhoneNoMatched(numberPhone,phoneNo)){
                                        val dd = managedCursor.getInt(duration)
                                        (context as Activity).runOnUiThread{
                                            isSynced = true
                                            contract.getCallDetails(dd, phoneNo, 12, Date(callTime), leadId)
                                        }
                                        break
                                    }
                                }
                            }
                            // When the last row has been read with no match, a zero duration is
                            // reported so that the caller still gets a result for the call.
                            if (count == managedCursor.count && !isSynced) {
                                contract.getCallDetails(0, phoneNo, 12, Date(callTime), leadId)
                                break
                            }
                        }
                        } finally {
                        managedCursor.close()
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // shutdown does not cancel the task already submitted; it lets it finish and then lets the
        // pool's threads end.
        executorService.shutdown()
    }

    // Matches either way round, ignoring a leading 0 on the logged number
    internal fun isPhoneNoMatched(logPhoneNo: String,dbPhoneNo: String) : Boolean
    {
        var one = logPhoneNo
        var two = dbPhoneNo
        // First checks whether the log number contains the stored one, e.g. log "09876543210"
        // against "9876543210" matches at once.
        if(one.contains(two))
            return true
        // Otherwise one leading 0 is dropped from the log number and the containment is tried the
        // other way, e.g. log "09876" becomes "9876", which is found inside "+919876".
        if(one.startsWith("0"))
            one = one.substring(1)
        // The emptiness check stops a log number of just "0" from matching everything, since every
        // string contains the empty string.
        if(one.isNotEmpty() && two.contains(one))
            return true
        return false
    }
    
    /**
     * Fetches the lead's details from the server and, only when isFromCall is set, hands them to
     * contract.onCallUpdateActivity or, with no contract, opens CRMLeadDetails carrying the lead
     * data as JSON along with the call's duration, ringing time, date and activity id.
     */
    fun fetchLeadData(context: Context, leadId: String, callTime: Date, callActivityId: Int,
                              isFromCall: Boolean, contract: BeatsCallUpdateContract?, duration: Int, ringingTime : Int, showLogger : Boolean, phone : String) {
        try{
            val requestDTO = LeadDetailsRequstDTO()
            requestDTO.leadId = leadId
            val compositeDisposable = CompositeDisposable()
            // The request runs on the io scheduler and its result is observed on the main thread,
            // so the contract and startActivity are called on the UI thread.
            compositeDisposable.add(apiservice.saveActivityLeadCallDetails(Constant.getCPLeads(),Constant.API_KEY,requestDTO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if(isFromCall){
                            if(contract != null){
                                contract.onCallUpdateActivity(result,callTime,leadId,callActivityId,duration,ringingTime,phone)
                            }else{
                                val intent = Intent(context, CRMLeadDetails::class.java)
                                intent.putExtra(Constant.CALL_DATA, Gson().toJson(result).toString())
                                intent.putExtra(Constant.FROM_CALL,true)
                                intent.putExtra(Constant.CALL_DURATION,duration)
                                intent.putExtra(Constant.CALL_RING_DURATION,ringingTime)
                                intent.putExtra("LEADID", leadId)
                                intent.putExtra("DATE", callTime)
                                intent.putExtra(Constant.CALL_ACTIVITY_ID, callActivityId.toString())
                                // Starting an Activity from a non-Activity context needs
                                // FLAG_ACTIVITY_NEW_TASK; this is the case when
                                // saveLastCallDetails passes in the Application context.
                                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }
                        }
                    }, { error ->
                        error?.let {
                            error.equals(Constant.UNAUTHORIZED)
                        }
                        compositeDisposable.dispose()
                        compositeDisposable.clear()
                    }, {
                        compositeDisposable.dispose()
                        compositeDisposable.clear()
                    }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a call to a lead. It must run on a thread with a Looper, because Handler() binds to
     * the current thread's Looper.
     */
    fun phoneCall(mContext: Context, phoneNumber: String, beatsCallLogs: BeatsCallLogs?, isEmployee: Boolean, empcode: Int,context : AppCompatActivity, leadId : Int) {
        try {
            if (phoneNumber != "" && !TextUtils.isEmpty(phoneNumber)) {
                // While a call is in progress, only a toast is shown and nothing is recorded.
                if (isCallActive(mContext)) {
                    Toast.makeText(mContext, "You cannot go back, please disconnect the call from dialer.", Toast.LENGTH_LONG).show()
                } else {

                    // Without CALL_PHONE, the method asks for it, marks calling as false and
                    // returns; the user must tap again once permission is granted.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(mContext as Activity)
                        Preference.setCalling(mContext, false)
                        return
                    } else {
                        // The start time, a zero end time, the lead id and the dialled number
                        // recorded here are what lastCall later reads back to find this call in
                        // the log.
                        Preference.setCallStartTime(mContext,System.currentTimeMillis())
                        Preference.setCallEndTime(mContext,0L)
                        Preference.setLeadId(mContext,leadId)
                        // Lead numbers arrive encrypted; the plain number is dialled and stored.
                        val plainNumber = decryptNumber(phoneNumber)
                        Preference.setPhoneNumber(mContext,plainNumber)
                        launchCallIntent(plainNumber,context)
                        // Calling is marked true 800 ms after the dialler is launched, not at
                        // once.
                        Handler().postDelayed({Preference.setCalling(mContext,true) },800)

                    }
                }
            } else {
                Toast.makeText(mContext, "Phone Number doesn't exist.", Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the call's duration, number, type, lead and ringing time to the server. When the
     * response carries a call activity id and the call was not cancelled, it goes on to
     * fetchLeadData for that activity.
     */
    fun saveLastCallDetails(duration : Int, phone : String, callTime : Long, ringingTime : Int,
                            isFromCall: Boolean, isCancel : Boolean, leadId : String, showLogger: Boolean,
                            contract: BeatsCallUpdateContract?, callType : String, empCode : String)
    {
        try{
            val requestDTO = SaveLeadCallDetailsDTO()
            // The DTO takes these counts as strings, e.g. duration 45 becomes "45".
            requestDTO.callDuration = ""+duration.toString()
            requestDTO.phoneNo = phone
            requestDTO.callType = callType
            requestDTO.leadId = leadId
            requestDTO.ringingTime = ""+ringingTime
            requestDTO.empCode = empCode
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(apiservice.saveLeadCallDetails(Constant.getBeatsSaveCallDetails(),Constant.API_KEY,requestDTO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val data = result.data
                        data?.let {
                            val id = data.callActivityID

                            val callDate = Date(callTime)
                            // A cancelled call is still saved, but it does not go on to load the
                            // lead or show its details.
                            if(!isCancel && id != null)
                                fetchLeadData(context,leadId,callDate,id,isFromCall,contract,duration,ringingTime,showLogger, phone)
                        }
                    }, { error ->
                        Log.e(" ERROR",error.message.toString())
                        compositeDisposable.dispose()
                        compositeDisposable.clear()
                    }, {
                        Log.e("COMPLETED","TRUE")
                        compositeDisposable.dispose()
                        compositeDisposable.clear()
                    }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Finds the log entry for the call started by phoneCall and passes its duration and derived
     * ringing time to contract.showUpdateActivityDialog on the UI thread; context must be an
     * Activity.
     */
    fun lastCall(context: Context,isFromCall: Boolean,contract: BeatsCallUpdateContract)
    {
        val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
        val KEEP_ALIVE_TIME = 60L

        val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
        val taskQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()
        val executorService = ThreadPoolExecutor(
                NUMBER_OF_CORES * 2,
                NUMBER_OF_CORES * 2,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                taskQueue
        )
        executorService.execute {
            try {

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                    val managedCursor = context.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC")
                    if (managedCursor != null) {
                        try {
                        val id = managedCursor.getColumnIndex(CallLog.Calls.NUMBER)
                        val duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION)
                        val date = managedCursor.getColumnIndex(CallLog.Calls.DATE)
                        while (managedCursor.moveToNext()) {
                            var numberPhone = managedCursor.getString(id)
                            numberPhone = numberPhone.replace("""[\s\-()]""".toRegex(), "")
                            // The stored number and last handled call time are read on each row,
                            // so entries already handled by an earlier scan are skipped.
                            val phone = Preference.getPhoneNumber(context)
                            val i = managedCursor.getLong(date)
                            // Only entries newer than the last handled call are considered, so one
                            // log entry is not reported twice.
                            if(Preference.getLastCallTime(context) < i){
                                if(isPhoneNoMatched(numberPhone,phone)){
                                    val callEndTime = Preference.getCallEndTime(context)
                                    val callStartTime = Preference.getCallStartTime(context)
                                    // Whole seconds from the log entry's start to the recorded
                                    // call end time.
                                    var difSeconds = (callEndTime - i)/1000
                                    // The entry must start within 30 seconds after the recorded
                                    // start, and the recorded end must not come before it.
                                    // Example: start 100000, entry 105000 and end 165000 give 5 s
                                    // and dif 60; a duration of 45 then gives 60 - 45 = 15 as the
                                    // fourth argument.
                                    if(callStartTime <= i && i - callStartTime < 30*1000 && (difSeconds.toInt()) >= 0){
                                        val callDuration = managedCursor.getInt(duration)
                                        // Recording the handled entry's time and clearing the
                                        // stored number keep later scans from matching the same
                                        // call again.
                                        Preference.setLastCallTime(context,i)
                                        Preference.setPhoneNumber(context,"")
                                        (context as Activity).runOnUiThread {
                                            val callDate = Date(Preference.getCallStartTime(context))
                                            contract.showUpdateActivityDialog(callDuration, phone, i,difSeconds.toInt() - callDuration,isFromCall)
                                        }
                                    }
                                    // The scan stops at the newest newer entry whose number
                                    // matches, even when its timing fails the check above.
                                    break
                                }
                            }
                        }
                        } finally {
                        managedCursor.close()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // As in the other scan, the submitted task still runs to completion after shutdown.
        executorService.shutdown()
    }


    fun saveLeadData(beatsCallLogs: BeatsCallLogs) {
    }


}
