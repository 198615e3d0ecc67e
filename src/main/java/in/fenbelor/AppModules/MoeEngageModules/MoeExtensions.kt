/*
 * Pushes a signed-in user's profile to MoEngage, Firebase Analytics and Facebook app events, and
 * sends named MoEngage events, with or without attribute payloads. moEngageSetUserAttributes sets
 * the MoEngage attributes and then always calls setFirebaseAttributes, so one call reaches both
 * services. setFacebookAnalytics is called separately. Each of the three profile functions first
 * forces userData.kycStatus to 4 for users who are not existing users, then turns the status into
 * a label through getCurrentKYCStatus. Every trackEvent variant gets MoEHelper from the
 * application context, and none of them uses the activity it is passed.
 */
package `in`.fenbelor.AppModules.MoeEngageModules

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.BuildConfig
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant

/**
 * Profile fields are read with !!, so userData and each field used here must be non-null. The
 * event is sent to MoEngage only when its name is non-empty.
 */
fun moEngageSetUserAttributes(response: VerifyOtpAndRegistrationResponse, udId:String, mActivity: Context, event:String){
    // This changes the response object itself. A new user with kycStatus 1 becomes 4 and is
    // reported as "Not Registered". When userData is null the safe call does nothing, and the
    // later !! throws inside the try.
    if (response.existingUser != Constant.EXISTING_USER)
        response.userData?.kycStatus = 4
    // A null field throws NullPointerException, which is caught at 102. Attributes set before the
    // failing field stay set, while the later attributes, the sync and the event are skipped.
    try {
        // Sets the unique ID used in your system
        MoEHelper.getInstance(mActivity)
            .setUniqueId(response.userData!!.userId!!.toString())
        //name
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_ENGAGE_USER_NAME,
            response.userData!!.userName!!
        )
        //email
        MoEHelper.getInstance(mActivity)
            .setEmail(response.userData!!.emailId!!)
        //mobile
        MoEHelper.getInstance(mActivity)
            .setNumber(
                response.userData!!.countryCode!! + decryptNumber(response.userData!!.mobileNo!!)
            )
        //city name
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_CITY_NAME,
            response.userData!!.cityName!!
        )
        // state name
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_STATE_NAME,
            response.userData!!.stateName!!
        )
        //cp code
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_CP_CODE,
            response.userData!!.cpCode!!
        )
        // device type
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_DEVICE_TYPE,
            response.userData!!.deviceType!!
        )
        //version name
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_APP_VERSION,
            BuildConfig.VERSION_NAME
        )
        // user source
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_USER_SOURCE,
            response.userData!!.userSource!!
        )
        // kyc status
        val currentKycStatus =  getCurrentKYCStatus(response.userData!!.kycStatus!!,mActivity)
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.MO_USER_STATUS,
            currentKycStatus!!
        )

        //user type
        if (response.userData!!.userType.isNullOrBlank()){
            // Both a null userType and a blank one such as "  " are reported as "Direct".
            MoEHelper.getInstance(mActivity).setUserAttribute(
                Constant.MO_USER_TYPE, "Direct"
            )
        }else {
            MoEHelper.getInstance(mActivity).setUserAttribute(
                Constant.MO_USER_TYPE, response.userData!!.userType
            )
        }
        //premium status
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.PREMIUM_STATUS, response.userData!!.premiumStatus!!
        )
        //contact imported
        MoEHelper.getInstance(mActivity).setUserAttribute(
            Constant.CONTACT_SYNCED, response.userData!!.contactImported.toString()
        )
        // This runs only after every attribute above has been set, and before the event is
        // tracked.
        MoEHelper.getInstance(mActivity).syncInteractionDataNow()
        // An empty event name skips only the MoEngage event. The Firebase call at 105 still gets
        // the same name and logs it without any emptiness check.
        if (event.isNotEmpty()) {
            MoEHelper.getInstance(mActivity)
                .trackEvent(event, PayloadBuilder())
        }
    } catch (e: Exception) {
        // Failures are only logged under the tag "TEST" and are not rethrown, so the caller never
        // sees them.
        Log.e("TEST",e.message ?: e.toString())
    }
    // This sits outside the try, so Firebase still gets the profile even when the MoEngage block
    // failed part way. udId is passed on, but neither function uses it.
    setFirebaseAttributes(response,udId,mActivity,event)
}


/**
 * Sends the same profile as Firebase user properties, but leaves out user type, premium status and
 * contact-import state. A null field stops the remaining properties and the event.
 */
fun setFirebaseAttributes(response: VerifyOtpAndRegistrationResponse, udId:String, mActivity: Context, event:String){

    // When called from moEngageSetUserAttributes, kycStatus is already 4 for new users, so
    // repeating the check changes nothing.
    if (response.existingUser != Constant.EXISTING_USER)
        response.userData?.kycStatus = 4

    try {
        // Every property below is set on this one instance, fetched from the given context.
        val analytics=   FirebaseAnalytics.getInstance(mActivity);
        //. Sets the unique ID used in your system
        analytics.setUserProperty(Constant.MO_USER_ID,   response.userData!!.userId!!.toString())

        //name
        analytics.setUserProperty(Constant.MO_ENGAGE_USER_NAME,   response.userData!!.userName!!)
        //email
        analytics.setUserProperty(Constant.MO_EMAIL,   response.userData!!.emailId!!)
        //mobile
        analytics.setUserProperty(Constant.MO_PHONE_NUM,   response.userData!!.countryCode + decryptNumber(response.userData!!.mobileNo!!))
        //city name
        analytics.setUserProperty(Constant.MO_CITY_NAME,   response.userData!!.cityName!!)
        // state name
        analytics.setUserProperty(Constant.MO_STATE_NAME,   response.userData!!.stateName!!)
        //cp code
        analytics.setUserProperty(Constant.MO_CP_CODE,   response.userData!!.cpCode!!)
        // device type
        analytics.setUserProperty(Constant.MO_DEVICE_TYPE,   response.userData!!.deviceType!!)
        //version name
        analytics.setUserProperty(Constant.MO_APP_VERSION,   BuildConfig.VERSION_NAME  )
        // user source
        analytics.setUserProperty(Constant.MO_USER_SOURCE,   response.userData!!.userSource!!  )
        // The status is read after the override at 111, so a non-existing user always gets the
        // "Not Registered" label.
        val currentKycStatus =  getCurrentKYCStatus(response.userData!!.kycStatus!!,mActivity)
        // kyc status
        analytics.setUserProperty(Constant.MO_USER_STATUS,   currentKycStatus!! )
        // The event is logged with no parameters, after the user properties, and even when the
        // name is empty.
        analytics.logEvent(event, null)
    } catch (e: Exception) {
        // Errors are logged and swallowed, so a failed profile field also means no Firebase event
        // is logged.
        Log.e("Firebase Event",e.message ?: e.toString())
    }
}

/**
 * Unlike the Firebase path, the profile goes into one event's parameters, not into user
 * properties. It needs an AppCompatActivity to create the logger.
 */
fun setFacebookAnalytics(response: VerifyOtpAndRegistrationResponse, udId:String, mActivity: AppCompatActivity, event:String){

    if (response.existingUser != Constant.EXISTING_USER)
        // Same new-user override as the other two functions, applied to the shared response
        // object.
        response.userData?.kycStatus = 4

    try {
        // A new logger is created on each call.
        val logger = AppEventsLogger.newLogger(mActivity);
        // String values are put in the Bundle in the same order as the Firebase properties, with
        // the same keys.
        var params = Bundle()

        //. Sets the unique ID used in your system
        params.putString(Constant.MO_USER_ID, response.userData!!.userId!!.toString())
        //name
        params.putString(Constant.MO_ENGAGE_USER_NAME, response.userData!!.userName!!)
        //email
        params.putString(Constant.MO_EMAIL, response.userData!!.emailId!!)
        //mobile
        params.putString(Constant.MO_PHONE_NUM, response.userData!!.countryCode + decryptNumber(response.userData!!.mobileNo!!))
        //city name
        params.putString(Constant.MO_CITY_NAME, response.userData!!.cityName!!)
        // state name
        params.putString(Constant.MO_STATE_NAME, response.userData!!.stateName!!)
        //cp code
        params.putString(Constant.MO_CP_CODE, response.userData!!.cpCode!!)
        // device type
        params.putString(Constant.MO_DEVICE_TYPE, response.userData!!.deviceType!!)
        //version name
        params.putString(Constant.MO_APP_VERSION, BuildConfig.VERSION_NAME)
        // user source
        params.putString(Constant.MO_USER_SOURCE, response.userData!!.userSource!!  )
        // The label is taken after the override, so a non-registered user's status here is 4.
        val currentKycStatus =  getCurrentKYCStatus(response.userData!!.kycStatus!!,mActivity)
        // kyc status
        params.putString(Constant.MO_USER_STATUS, currentKycStatus!! )
        // This is reached only if every !! above passed. Otherwise the exception skips the event
        // and nothing is sent to Facebook.
        logger.logEvent(event, params);
    } catch (e: Exception) {
        // Failures are logged under the tag "Facebook Event" and not passed on.
        Log.e("Facebook Event",e.message ?: e.toString())
    }

}
/**
 * mActivity is ignored. The application context is used, so this works even with an activity that
 * has already finished.
 */
fun trackEvent(mActivity:AppCompatActivity, eventName:String){
    MoEHelper.getInstance(SQCDubaiApplication.applicationContext())
        .trackEvent(eventName, PayloadBuilder())
}
/**
 * Sends an event with an empty payload through the application-wide MoEHelper.
 */
fun trackEvent( eventName:String){
    MoEHelper.getInstance(SQCDubaiApplication.applicationContext())
        .trackEvent(eventName, PayloadBuilder())
}
/**
 * The JVM name is needed because this extension compiles to a static trackEvent(String), which
 * would clash with the function above.
 */
@JvmName("trackEventNamed")
fun String.trackEvent() = trackEvent(this)
/**
 * The receiver may be null. It is only passed on, and an empty PayloadBuilder is sent.
 */
@JvmName("trackEventFrom")
fun AppCompatActivity?.trackEvent(eventName: String) = trackEventWithPayLoad(this, eventName, PayloadBuilder())
/**
 * mActivity defaults to null and is never read, so callers without an activity can leave it out.
 */
fun trackEventWithPayLoad(mActivity: AppCompatActivity? = null, eventName:String,payloadBuilder: PayloadBuilder){
    MoEHelper.getInstance(SQCDubaiApplication.applicationContext())
        .trackEvent(eventName, payloadBuilder)
}
/**
 * Renamed on the JVM because it would otherwise have the same signature as
 * trackEventWithPayLoad(AppCompatActivity?, String, PayloadBuilder).
 */
@JvmName("trackEventWithPayLoadFrom")
fun AppCompatActivity?.trackEventWithPayLoad(eventName: String, payloadBuilder: PayloadBuilder) = trackEventWithPayLoad(this, eventName, payloadBuilder)
/**
 * Sends a listing event whose attributes are the values passed in. mActivity is not used.
 */
fun trackEventWithListingPayLoad(mActivity: AppCompatActivity? = null,
                                            eventName:String,
                                            USER_ID:Int,
                                            AUTHOR:String?,
                                            AUTHOR_ID:Int,
                                            LISTING_ID:Int,
                                            REQUIREMENT_TYPE:String?,
                                            LISTING_TYPE:String,
                                            BUILDING_TYPE:String?,
                                            PROPERTY_TYPE:String?,
                                            CITY_NAME:String?,
                                            LOCALITY:String?,
                                            TOTAL_PRICE:String?,
                                            DURATION:String?,
                                            TOTAL_AREA:String?,
                                            AREA_UNIT:String?,
                                            MIN_PRICE:String?,
                                            MAX_PRICE:String?,
                                            MIN_AREA:String?,
                                            MAX_AREA:String?
                                                    ){
    // A new builder is made for each call, so attributes never carry over from one event to the
    // next.
    val payBuilder = PayloadBuilder()
    payBuilder.putAttrInt("USER_ID", USER_ID)
    // Nullable values such as AUTHOR are passed as they are, with no null check.
    payBuilder.putAttrString("AUTHOR", AUTHOR)
    payBuilder.putAttrInt("AUTHOR_ID", AUTHOR_ID)
    payBuilder.putAttrInt("LISTING_ID", LISTING_ID)
    payBuilder.putAttrString("REQUIREMENT_TYPE", REQUIREMENT_TYPE)
    payBuilder.putAttrString("LISTING_TYPE", LISTING_TYPE)
    // BUILDING_TYPE, PROPERTY_TYPE, CITY_NAME and the min and max price and area are forced with
    // !!. A null in any of them throws to the caller with nothing tracked, because there is no try
    // here.
    payBuilder.putAttrString("BUILDING_TYPE", BUILDING_TYPE!!)
    payBuilder.putAttrString("PROPERTY_TYPE", PROPERTY_TYPE!!)
    payBuilder.putAttrString("CITY_NAME", CITY_NAME!!)
    payBuilder.putAttrString("LOCALITY", LOCALITY)
    payBuilder.putAttrString("TOTAL_PRICE", TOTAL_PRICE)
    payBuilder.putAttrString("DURATION", DURATION)
    payBuilder.putAttrString("TOTAL_AREA", TOTAL_AREA)
    payBuilder.putAttrString("AREA_UNIT", AREA_UNIT)
    payBuilder.putAttrString("MIN_PRICE", MIN_PRICE!!)
    payBuilder.putAttrString("MAX_PRICE", MAX_PRICE!!)
    payBuilder.putAttrString("MIN_AREA", MIN_AREA!!)
    payBuilder.putAttrString("MAX_AREA", MAX_AREA!!)
    // The event is tracked only after all eighteen attributes have been added.
    MoEHelper.getInstance(SQCDubaiApplication.applicationContext())
        .trackEvent(eventName, payBuilder)
}
/**
 * Maps a KYC code to a display string. 0 and 4 return fixed English text, and 1 to 3 come from
 * string resources. Any other value, such as 7 or -1, falls to the KYC_NEW resource.
 */
private fun getCurrentKYCStatus(status:Int, activity: Context):String{
    return when(status){ // userdata status kyc
        // Code 0 returns the literal "New" rather than the KYC_NEW resource used by the else
        // branch.
        0 -> { //new
            "New"
        }
        1 -> { // submitted
            activity.resources.getString(R.string.KYC_SUBMITTED)
        }
        2 -> { // rejected
            activity.resources.getString(R.string.KYC_REJECTED)
        }
        3 -> { // approved
            activity.resources.getString(R.string.KYC_APPROVED)
        }
        // This is the value forced at the top of each profile function for users who are not
        // existing users.
        4 -> { // not registered
            "Not Registered"
        }
        else -> {
            // Unknown codes are labelled with the KYC_NEW resource text, not reported as errors.
            activity.resources.getString(R.string.KYC_NEW)
        }
    }
}
