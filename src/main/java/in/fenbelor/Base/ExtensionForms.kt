/*
 * Gives each helper a second spelling that call sites can use instead. Every function here only
 * forwards: it passes its receiver to the matching helper, or for the plain forms at the end calls
 * the receiver form on its argument, and returns that result unchanged. No state is kept and calls
 * need no order. Nullable-String forms either forward null as is or replace it with the empty
 * string first, so the form chosen decides which one the helper sees.
 */
package `in`.fenbelor.Base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.material.imageview.ShapeableImageView
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.CreatePost.Interface.PollSettingInterf
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.Utils.DialogCallback
import okhttp3.MediaType
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Random

/**
 * The forms callers use for helpers declared in Extensions.kt, DialogExtensions.kt,
 * TimeExtensions.kt, CameraExtension.kt and BrowserExtensions.kt with the receiver as a parameter:
 * the receiver forms (`activity.toast("…")`, `name.titleCasing()`, …), each the same as the
 * declared function, and the Java getter names of the properties there (`getListOfPermissions()`,
 * `getTextMediaType()`, `getRandomColor()`), and the plain forms of a few receiver functions
 * (`hide(view)`, `isValidEmail(text)`). The Java binding classes keep calling the declared
 * functions.
 */
fun getListOfPermissions(): Array<String> = listOfPermissions

fun getTextMediaType(): MediaType = textMediaType

fun getRandomColor(): Array<Int> = randomColor

/** A random element of the array. */
val <T> Array<T>.random: T
    get() = this[Random().nextInt(size)]

/**
 * Forwards to the one-argument getRandom overload. Because the parameter counts differ, the call
 * resolves to that helper rather than recursing into this function. Every forwarder below relies
 * on the same rule.
 */
fun Array<Int>.getRandom(): Int = getRandom(this)

fun AppCompatActivity.moveBackToPreviousActivityAnimation() = moveBackToPreviousActivityAnimation(this)

fun AppCompatActivity.navigateToNextActivity(intent: android.content.Intent, finishActivity: Boolean) =
    navigateToNextActivity(this, intent, finishActivity)

fun AppCompatActivity.navigateToNextActivityForResult(intent: android.content.Intent, finishActivity: Boolean, requestCode: Int) =
    navigateToNextActivityForResult(this, intent, finishActivity, requestCode)

/** Called on fragments' activities too; every activity of the app is an AppCompatActivity. */
fun Activity.showSettingsDialogWithCallback(title: String?, message: String?, callback: DialogCallback, cancelable: Boolean) =
    showSettingsDialogWithCallback(this as AppCompatActivity, title, message, callback, cancelable)

/**
 * The Dialog the helper returns is handed straight back, so the caller holds the same object.
 */
fun Activity.showDialogWithDayTimeInActivity(title: String?, message: String, cancelable: Boolean, pollSetting: PollSettingInterf): Dialog =
    showDialogWithDayTimeInActivity(this, title, message, cancelable, pollSetting)

/**
 * The receiver here is the callback, not the activity. `callback.showNoInternetDialog(activity)`
 * forwards the callback as the first argument and the activity as the second.
 */
fun DialogCallback.showNoInternetDialog(c: AppCompatActivity) = showNoInternetDialog(this, c)

fun Activity.checkReadWritePermissions(): Boolean = checkReadWritePermissions(this)

fun Activity.callPhone(phoneNumber: String) = callPhone(this, phoneNumber)

/**
 * Being infix, it also reads as `context toast "Saved"`, which makes the same call.
 */
infix fun Context.toast(message: String) = toast(this, message)

fun Context.sendEmail(emailContent: String, emailIDs: String, emailSubject: String) =
    sendEmail(this, emailContent, emailIDs, emailSubject)

fun Context.openWebBrowserInternal(url: String): Boolean = openWebBrowserInternal(this, url)

fun Context.fetchLinksFromText(link: String, listener: (LinkPreview2) -> Unit, onError: () -> Unit) =
    fetchLinksFromText(this, link, listener, onError)

fun View.getScreenViewBitmap(): Bitmap = getScreenViewBitmap(this)

fun View.setBottomBarMargin(context: Context) = setBottomBarMargin(this, context)

fun View.setHeaderBarMargin(context: Context) = setHeaderBarMargin(this, context)

fun ImageView.loadImageIntoImageViewPlaceHolder(url: String?) = loadImageIntoImageViewPlaceHolder(this, url)

fun TextView.getEncryptedNumber(countrycode: String?, encryptedNumber: String?) =
    getEncryptedNumber(this, countrycode, encryptedNumber)

fun TextView.getFormattedPrice(
    reqType: String, currency: String, totalPrice: String, minPrice: String, maxPrice: String,
    priceDurationName: String, forWhatsAppChat: Boolean
) = getFormattedPrice(this, reqType, currency, totalPrice, minPrice, maxPrice, priceDurationName, forWhatsAppChat)

fun Uri.buildMediaSource(context: Context): MediaSource = buildMediaSource(this, context)

fun String.pullLinks(): List<String> = pullLinks(this)

fun String.encodeEmoji(): String = encodeEmoji(this)

fun String.launchCallIntent(context: Context) = launchCallIntent(this, context)

/**
 * A null receiver and null delimiters are both forwarded unchanged. When the caller leaves out
 * delimiters, the helper receives null.
 */
fun String?.titleCasing(delimiters: CharArray? = null): String? = titleCasing(this, delimiters)

/**
 * This form and the next two keep a null receiver as null, unlike the forms further down, which
 * substitute the empty string.
 */
fun String?.decryptNumber(): String = decryptNumber(this)

fun String?.isValidPinCode(): Boolean = isValidPinCode(this)

fun String?.redirectPremiumBasedStatus(context: AppCompatActivity): Boolean = redirectPremiumBasedStatus(this, context)

/**
 * From here to getYYddmmmyyyy, `?:` turns a null receiver into the empty string before forwarding,
 * so the helper's parameter is never null. For example, `null.getDateMonthddmmmyy()` makes the
 * same call as `"".getDateMonthddmmmyy()`.
 */
fun String?.getCorrespondingDrawableCircle(): Drawable = getCorrespondingDrawableCircle(this ?: "")

fun String?.getCorrespondingColorToTextBackground(): Int = getCorrespondingColorToTextBackground(this ?: "")

fun String?.getDateMonthddmmmyy(): String = getDateMonthddmmmyy(this ?: "")

fun String?.getFormattedDateMonthddmmmyy(): String = getFormattedDateMonthddmmmyy(this ?: "")

fun String?.getYYddmmmyyyy(): String = getYYddmmmyyyy(this ?: "")

fun Number.prettyCount(): String = prettyCount(this)

fun Date.isYesterday(): Boolean = isYesterday(this)

fun Calendar.getDateinDDMMYY(): String = getDateinDDMMYY(this)

fun MessageTemplateResponse.getMessageTemplate(key: String): String? = getMessageTemplate(this, key)

/**
 * The Serializable bound limits this form to serializable types. A null receiver is forwarded, and
 * the result stays nullable.
 */
fun <T : Serializable> T?.deepCopy(): T? = deepCopy(this)

fun Activity.checkLocationPermissions(): Boolean = checkLocationPermissions(this)

/**
 * Leaving out isDocumentType forwards false.
 */
fun Activity.showMultiOptionDialog(isDocumentType: Boolean = false) = showMultiOptionDialog(this, isDocumentType)

fun Activity.showDialogWithEditTextWithCallback(text: String, message: String, callback: DialogCallback) =
    showDialogWithEditTextWithCallback(this, text, message, callback)

/**
 * There are two overloads, one with an explicit phone number and one that forwards only the text.
 * Kotlin picks between them by argument count.
 */
fun Activity.sendTextOnWhatsapp(phoneNumber: String, whatsappText: String) = sendTextOnWhatsapp(this, phoneNumber, whatsappText)

fun Activity.sendTextOnWhatsapp(whatsappText: String) = sendTextOnWhatsapp(this, whatsappText)

fun AppCompatActivity.showDialogInActivityAndCloseOnClick(title: String?, message: String, cancelable: Boolean) =
    showDialogInActivityAndCloseOnClick(this, title, message, cancelable)

/**
 * Returns the helper's ProgressDialog, so the caller holds the same object the helper shows.
 */
fun AppCompatActivity.showProgressDialogWithMessage(message: String): ProgressDialog =
    showProgressDialogWithMessage(this, message)

fun Context.showProgressBar(): ProgressDialog = showProgressBar(this)

fun Context.showProgressDialog(): ProgressDialog = showProgressDialog(this)

fun Context.getUdid(): String = getUdid(this)

fun Context.getWidth(): Int = getWidth(this)

fun View.setBottomBarMarginAdd(context: Context) = setBottomBarMarginAdd(this, context)

/**
 * When expandIcon is left out, the helper receives R.drawable.ic_collapse. collapse has no icon
 * parameter.
 */
fun View.expand(
    chevron: ImageView, insideView: View?, viewLine: View?, scrollView: ScrollView,
    expandIcon: Int = R.drawable.ic_collapse
) = expand(this, chevron, insideView, viewLine, scrollView, expandIcon)

fun View.collapse(chevron: ImageView, insideView: View?, viewLine: View?) =
    collapse(this, chevron, insideView, viewLine)

fun CircleImageView.loadImageIntoCircleImageViewPlaceHolderUser(url: String?) =
    loadImageIntoCircleImageViewPlaceHolderUser(this, url)

fun ShapeableImageView.loadImageIntoShapeableImageViewPlaceHolderUser(url: String?) =
    loadImageIntoShapeableImageViewPlaceHolderUser(this, url)

/**
 * The plain forms run the other way round. They take the view or value as an argument and call the
 * receiver extension on it.
 */
fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Either side may be null, and both are forwarded unchanged to the receiver form.
 */
fun isGreaterThan(value: Int?, other: Int?): Boolean = value.isGreaterThan(other)

fun isValidEmail(text: String): Boolean = text.isValidEmail()

fun isValidMobile(text: String): Boolean = text.isValidMobile()
