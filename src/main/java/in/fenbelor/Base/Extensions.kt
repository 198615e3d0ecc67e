/*
 * Collects app-wide top-level helpers and extension functions for views, image loading,
 * permissions, call and chat intents, date text and number formatting. Most image helpers hand a
 * URL to GlideApp and fall back to bundled drawables when the URL is blank or the load fails.
 * Several are data-binding adapters through @BindingAdapter, so layout attributes call them
 * directly. Phone helpers decrypt a stored number with CryptLib, optionally prepend a country
 * code, then build an intent. Permission helpers request whatever is missing with request code
 * 1001 and return false, so the caller continues from the permission result. expand and collapse
 * animate a view's height and swap a chevron icon, sharing margin and scrollToViewTop for their
 * final steps.
 */
package `in`.fenbelor.Base

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.adapters.ProjectUnitsFullScreenImagesCarousalAdapter
import `in`.fenbelor.AppModules.Premium.view.PremiumActivity
import `in`.fenbelor.AppModules.Premium.view.PremiumAppliedActivity
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.BindDataUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CryptLib
import `in`.fenbelor.Utils.DynamicUnitUtil
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Twelve color resource ids that getRandom and getRandomColor pick from; the entries are resource
 * ids, so resolve them with ContextCompat.getColor before use as ARGB values.
 */
@ColorRes
var randomColor = arrayOf(
    R.color.randomone,
    R.color.randomtwo,
    R.color.randomthree,
    R.color.randomfour,
    R.color.randomfive,
    R.color.randomssix,
    R.color.randomseven,
    R.color.randomeight,
    R.color.randomnine,
    R.color.randomten,
    R.color.randomeleven,
    R.color.randomtwelve,

    )
/**
 * Storage read, storage write and camera permission names, in that order.
 */
val listOfPermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,

    )
/**
 * Media type for plain-text OkHttp request parts, parsed once when the top-level properties
 * initialize.
 */
val textMediaType: MediaType =
    "text/plain".toMediaType()
/**
 * System display metrics from Resources.getSystem(), read on first use by getScreenRectPx; they
 * carry no per-context configuration.
 */
private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Needs only a valid window token, so any view in the window works even if it does not hold focus.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideeeKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**
 * Focus is requested first because showSoftInput acts only for the view that has input focus;
 * SHOW_IMPLICIT lets the system decline when the user did not explicitly ask for input.
 */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Joins brand and model with one space, e.g. brand "brandA" and model "model1" give "brandA
 * model1"; a missing value leaves that part empty.
 */
fun getDeviceName(): String {
    val manufacturer = Build.BRAND ?: ""
    val model = Build.MODEL ?: ""
    return "$manufacturer $model"
}
/**
 * Returns true when either fine or coarse location is already granted. When both are missing it
 * requests only fine location with code 1001 and returns false, so the caller must continue from
 * onRequestPermissionsResult rather than from this return value.
 */
fun checkLocationPermissions(activity: Activity): Boolean {
    if (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            1001
        )
        return false

    } else {
        return true
    }
}

/**
 * Runs four independent URL patterns over the whole text and concatenates every match in pattern
 * order. The first and third are anchored with ^ and $, so they match only when the entire text is
 * one URL; the second and fourth find links anywhere. The same link can therefore appear several
 * times in the result, and text with no match yields an empty list.
 */
fun pullLinks(text: String): List<String> {
    Log.e("PULLLINKS CALLS", text)
    val links: MutableList<String> = ArrayList()

    // Anchored to the whole input: matches only when the text is a single host with an optional
    // scheme and optional path segments made of letters, digits and #.
    val regex = "^((https?|ftp|smtp):\\/\\/)?(www.)?[a-z0-9]+\\.[a-z]+(\\/[a-zA-Z0-9#]+\\/?)*\$"
    val p: Pattern = Pattern.compile(regex)

    val m: Matcher = p.matcher(text)
    // Finds www-prefixed links anywhere in the text; an optional opening parenthesis before the
    // link becomes part of the match.
    val regex1 = "\\(?\\b(www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]"
    val p1: Pattern = Pattern.compile(regex1)

    val m1: Matcher = p1.matcher(text)

    // Also anchored to the whole text, but accepts hyphenated or dotted host labels, a 2 to 5
    // letter top-level domain, an optional port of up to five digits and any path after a slash.
    val regex2 =
        "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$"
    val p2: Pattern = Pattern.compile(regex2)

    val m2: Matcher = p2.matcher(text)

    // Unanchored: a match starts at an http, https or ftp scheme, or at a word boundary followed
    // by letters or digits and a dot, then consumes non-space text allowing nested parentheses.
    val pattern: Pattern = Pattern.compile(
        "(?:(?:https?|ftp):\\/\\/|\\b(?:[a-z\\d]+\\.))(?:(?:[^\\s()<>]+|\\((?:[^\\s()<>]+|(?:\\([^\\s()<>]+\\)))?\\))+(?:\\((?:[^\\s()<>]+|(?:\\(?:[^\\s()<>]+\\)))?\\)|[^\\s`!()\\[\\]{};:'\".,<>?«»“”‘’]))?"
    )

    val m3: Matcher = pattern.matcher(text)
    while (m.find()) {
        var urlStr: String = m.group()
        if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
            urlStr = urlStr.substring(1, urlStr.length - 1)
        }
        links.add(urlStr)
    }

    while (m1.find()) {
        var urlStr: String = m1.group()
        if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
            urlStr = urlStr.substring(1, urlStr.length - 1)
        }
        links.add(urlStr)
    }

    while (m2.find()) {
        var urlStr: String = m2.group()
        if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
            urlStr = urlStr.substring(1, urlStr.length - 1)
        }
        links.add(urlStr)
    }
    while (m3.find()) {
        var urlStr: String = m3.group()
        if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
            urlStr = urlStr.substring(1, urlStr.length - 1)
        }
        links.add(urlStr)
    }
    Log.e("LINKS", links.toString())
    return links
}

/**
 * overridePendingTransition takes effect only right after startActivity or finish, which is why it
 * is called last.
 */
fun navigateToNextActivity(
    currentActivity: AppCompatActivity,
    nextActivity: Intent,
    isFinishCurrentActivity: Boolean
) {
    currentActivity.startActivity(nextActivity)
    if (isFinishCurrentActivity) {
        currentActivity.finish()
    }
    currentActivity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
}

/**
 * Same ordering as navigateToNextActivity. With finishActivity true the caller finishes right
 * after launching, so it is no longer around to receive the result.
 */
fun navigateToNextActivityForResult(
    activity: AppCompatActivity,
    intent: Intent,
    finishActivity: Boolean, requestCode: Int
) {
    activity.startActivityForResult(intent, requestCode)
    if (finishActivity) {
        activity.finish()
    }
    activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
}

/**
 * Applies the reverse slide to the pending transition, so call it right after finish or a back
 * navigation.
 */
fun moveBackToPreviousActivityAnimation(activity: AppCompatActivity) {
    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
}

/**
 * Turns clicks off for 1500 ms and posts a runnable to turn them back on; a view that is already
 * unclickable is left alone, so repeated calls within that window do not stack delays.
 */
fun preventMultiClick(view: View) {
    if (view.isClickable) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, 1500)
    }
}

fun fetchLinksFromText(
    context: Context, link: String,
    listener: (LinkPreview2) -> Unit, onError: () -> Unit
) {
    var link = link
    Log.e("LINK", link)
    if (!link.contains("http") && !link.contains("https")) {
        link = "https://$link"
    }
    Log.e("LINK", link)
    LinkUtil2.getInstance().getLinkPreview2(context, link, object :
        GetLinkPreviewListener2 {
        override fun onSuccess(linkPreview: LinkPreview2) {
            Log.e("LINK PREVIEW", Gson().toJson(linkPreview, LinkPreview2::class.java))
            listener.invoke(linkPreview)
        }

        override fun onFailed(e: Exception) {
            Log.e("LINK FETCH ERROR", e.message ?: "")
            onError.invoke()
        }

    })
}
/**
 * Loads with view.context so the request follows the hosting screen's lifecycle; a null or blank
 * url loads the user drawable instead, and a failed load shows no_image_placeholder.
 */
fun loadProjectUnitImageIntoImageViewPlaceHolder(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        GlideApp
            .with(view.context)
            .load(url)
            .error(R.drawable.no_image_placeholder)
            .into(view)
    } else {
        GlideApp
            .with(view.context)
            .load(R.drawable.user)
            .error(R.drawable.no_image_placeholder)
            .into(view)
    }
}
/**
 * Requests go through the application context, so they are tied to the application lifecycle
 * rather than to the hosting screen. A blank url and a failed load both end on the user drawable.
 */
@BindingAdapter("url")
fun loadImageIntoImageViewPlaceHolder(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(url)
            .error(R.drawable.user)
            .into(view)
    } else {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(R.drawable.user)
            .into(view)
    }
}

/**
 * Same pattern as the url adapter, with the default furnish-item icon both as the blank-url image
 * and as the error image.
 */
@BindingAdapter("itemurl")
fun loadImageByItemUrl(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(url)
            .error(R.drawable.ic_icon_default_furnish_item)
            .into(view)
    } else {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(R.drawable.ic_icon_default_furnish_item)
            .into(view)
    }
}

/**
 * The dashboard icon serves as both placeholder and error image while the url loads.
 */
@BindingAdapter("dashboardUrl")
fun loadImageIntoImageViewDashboard(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(url)
            .placeholder(R.drawable.ic_view_count_dashboard)
            .error(R.drawable.ic_view_count_dashboard)
            .into(view)
        view.show()
    } else {
        // A non-blank URL makes the view visible again; a blank one hides it.
        view.hide()
    }
}



/**
 * Context-scoped loader with no placeholder or error image for a non-blank url; a blank url shows
 * loading_small_img.
 */
fun loadImageIntoProjectPlaceHolder(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        GlideApp
            .with(view.context)
            .load(url)
            .into(view)
    } else {
        GlideApp
            .with(view.context)
            .load(R.drawable.loading_small_img)
            .into(view)
    }
}

/**
 * Unlike the circularUrlUser adapter, no error drawable is set, so only a blank url falls back to
 * the user drawable.
 */
@BindingAdapter("circularUrl")
fun loadImageIntoCircleImageViewPlaceHolder(view: CircleImageView, url: String?) {

    if (!url.isNullOrBlank()) {
        GlideApp.with(SQCDubaiApplication.applicationContext()).load(url).into(view)
    } else {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(R.drawable.user)
            .into(view)
    }
}
/**
 * Avatar loader in which both a blank url and a failed load end on the user drawable.
 */
@BindingAdapter("circularUrlUser")
fun loadImageIntoCircleImageViewPlaceHolderUser(view: CircleImageView, url: String?) {

    if (!url.isNullOrBlank()) {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(url)
            .error(R.drawable.user)
            .into(view)
    } else {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(R.drawable.user)
            .into(view)
    }
}

fun loadImageIntoShapeableImageViewPlaceHolderUser(view: ShapeableImageView, url: String?) {

    if (!url.isNullOrBlank()) {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(url)
            .error(R.drawable.user)
            .into(view)
    } else {
        GlideApp
            .with(SQCDubaiApplication.applicationContext())
            .load(R.drawable.user)
            .into(view)
    }
}

/**
 * The seven attributes map in order onto the first seven value parameters, so forWhatsAppChat
 * arrives as needComplete. requireAll defaults to true, so a layout must supply every attribute
 * for this adapter to apply.
 */
@BindingAdapter(
    "reqType", "currency", "totalPrice", "minPrice", "maxPrice",
    "priceDurationName", "forWhatsAppChat"
)
fun getFormattedPrice(
    textView: TextView, reqType: String, currency: String,
    totalPrice: String, minPrice: String, maxPrice: String,
    priceDurationName: String, needComplete: Boolean
) {
    textView.text = BindDataUtils.getFormattedPrice(
        reqType, currency, totalPrice, minPrice, maxPrice,
        priceDurationName, needComplete
    )
}

/**
 * A call with exactly eight arguments resolves to the binding adapter above, because Kotlin
 * prefers the overload that needs no default values. This one prefixes the price with redeemType
 * and ": ", e.g. "Rent" gives "Rent: " followed by the formatted price.
 */
fun getFormattedPrice(
    textView: TextView, reqType: String, currency: String, totalPrice: String, minPrice: String,
    maxPrice: String, priceDurationName: String, forWhatsAppChat: Boolean, redeemType: String = ""
) {
    textView.text = redeemType + ": " + BindDataUtils.getFormattedPrice(
        reqType, currency, totalPrice, minPrice, maxPrice,
        priceDurationName, forWhatsAppChat
    )
}

/**
 * URL-encodes the text as UTF-8 and turns the + used for spaces into %20, e.g. "hi 😀" becomes
 * "hi%20%F0%9F%98%80". A literal + in the input encodes to %2B, so the replacement does not touch
 * it; any exception returns the input unchanged.
 */
fun encodeEmoji(message: String): String {
    var message = message
    try {
        message = URLEncoder.encode(message, "UTF-8")
        message = message.replace("+", "%20")
    } catch (e: Exception) {
    }
    return message
}

/**
 * Inverse of encodeEmoji: %20 goes back to + so that URLDecoder yields a space. A literal + in
 * text that was never encoded also becomes a space, and a malformed % escape makes URLDecoder
 * throw, returning the original text.
 */
fun decodeEmoji(message: String): String {
    try {
        val text = message.replace("%20", "+")
        return URLDecoder.decode(text, "UTF-8")
    } catch (e: Exception) {
    }
    return message;
}

/**
 * Shows a Snackbar in the Activity's content view with bold white 16sp text on black; duration 0
 * is Snackbar.LENGTH_LONG. The context must be an Activity, otherwise the cast throws
 * ClassCastException.
 */
fun toast(context: Context, message: String) {
    val snackbar =
        Snackbar.make((context as (Activity)).findViewById(android.R.id.content), message, 0)
    val snackbarView = snackbar.view
    val params: FrameLayout.LayoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
    val textView: TextView = snackbarView.findViewById(R.id.snackbar_text)
    textView.typeface = ResourcesCompat.getFont((context), R.font.proxima_nova_alt_bold)
    textView.textSize = 16f
    textView.setTextColor(context.resources.getColor(R.color.white))
    snackbarView.layoutParams = params
    snackbarView.setBackgroundColor(context.resources.getColor(R.color.black))
    snackbar.show()
}

/**
 * Filters to the permissions not yet granted and requests only those, with code 1001; returns true
 * only when all three are already granted. A false result means a system dialog may now be showing
 * and the answer arrives in onRequestPermissionsResult.
 */
fun checkReadWritePermissions(activity: Activity): Boolean {
    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA


    )

    val listPermissionsNeeded = permissions.filter {
        ContextCompat.checkSelfPermission(
            activity,
            it
        ) != PackageManager.PERMISSION_GRANTED
    }

    if (listPermissionsNeeded.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            activity,
            listPermissionsNeeded.toTypedArray(),
            1001
        )

        return false

    } else {
        return true
    }
}

/**
 * Same contract as checkReadWritePermissions, for the camera permission alone.
 */
fun checkCameraPermissions(activity: Activity): Boolean {
    val permission: String = Manifest.permission.CAMERA
    if (ActivityCompat.checkSelfPermission(activity, permission) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            1001

        )
        return false
    } else {
        return true
    }
}

/**
 * Decrypts the stored number when it is non-empty; if decryption throws, the stack trace is
 * printed and the undecrypted text is dialed. Without CALL_PHONE it requests the permission with
 * code 1001 and returns without calling, so the user must trigger the call again after granting.
 */
fun callPhone(activity: Activity, phoneNumber: String) {
    var phoneNumber = phoneNumber
    val lib = CryptLib()
    try {
        if (!phoneNumber.isEmpty()) {
            phoneNumber = lib.decrypt(
                phoneNumber, "YOUR_ENCRYPTION_KEY",
                Constant.ENCRYPT_IVBYTE
            )
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    val callIntent = Intent(Intent.ACTION_CALL)
    callIntent.data = Uri.parse(
        String.format(
            Locale.getDefault(),
            "tel:%s",
            phoneNumber
        )
    )
    if (ActivityCompat.checkSelfPermission(activity,
            Manifest.permission.CALL_PHONE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Runtime permission requests exist only from API 23; below that the method simply
        // returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                1001
            )
        }
        return
    }
    activity.startActivity(callIntent)
}

/**
 * Like callPhone, but puts countrycode directly in front with no separator, e.g. "+91" and
 * decrypted "1234567890" give "tel:+911234567890". If decryption throws, the country code is still
 * prepended to the undecrypted text. An empty phoneNumber skips both steps and dials an empty
 * number.
 */
fun callPhoneWithCountryCode(activity: Activity, phoneNumber: String, countrycode: String) {
    var phoneNumber = phoneNumber
    val lib = CryptLib()
    if (!phoneNumber.isEmpty()) {
        try {
            phoneNumber =
                    lib.decrypt(
                        phoneNumber,
                        "YOUR_ENCRYPTION_KEY",
                        Constant.ENCRYPT_IVBYTE
            )
            if (!countrycode.isEmpty())
                phoneNumber = "" + countrycode + phoneNumber

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            phoneNumber = countrycode + phoneNumber
        }
    }
    val callIntent = Intent(Intent.ACTION_CALL)
    callIntent.data = Uri.parse(String.format(
        Locale.getDefault(),
        "tel:%s",
        phoneNumber
    )
    )
    if (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CALL_PHONE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                1001
            )
        }
        return
    }
    activity.startActivity(callIntent)
}

/**
 * Builds an api.whatsapp.com/send link from the decrypted number and the encoded text and opens it
 * with ACTION_VIEW, so the system routes it to whichever app handles that link. Any failure,
 * including no app able to open it, is logged and swallowed.
 */
fun sendTextOnWhatsapp(activity: Activity, phoneNumber: String, whatsappText: String) {
    var phoneNumber = phoneNumber
    try {
        if (!phoneNumber.isEmpty()) {
            val lib = CryptLib()
            try {
                phoneNumber = lib.decrypt(
                    phoneNumber,
                    "YOUR_ENCRYPTION_KEY",
                    Constant.ENCRYPT_IVBYTE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // URLEncoder writes spaces in the message as +, which the query string reads back as
        // spaces; the phone value is inserted without encoding.
        val encodedWhatsapp = URLEncoder.encode(whatsappText, "utf-8")
        val sb = StringBuilder()
        sb.append("https://api.whatsapp.com/send?")
        sb.append("phone=$phoneNumber")
        sb.append("&text=$encodedWhatsapp")
        Log.e("TEXT_GEN", sb.toString())
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())))
    } catch (e: Exception) {
        Log.e("Unable to whatsapp", e.message)
    }
}

/**
 * Variant without a phone: the query carries only the text parameter, starting with send?&text=.
 */
fun sendTextOnWhatsapp(activity: Activity, whatsappText: String) {
    try {
        val encodedWhatsapp = URLEncoder.encode(whatsappText, "utf-8")
        val sb = StringBuilder()
        sb.append("https://api.whatsapp.com/send?")
        sb.append("&text=$encodedWhatsapp")
        Log.e("TEXT_GEN", sb.toString())
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())))
    } catch (e: Exception) {
        Log.e("Unable to whatsapp", e.message)
    }
}

/**
 * Number handling matches callPhoneWithCountryCode: the decrypted number with countryCode directly
 * in front, or countryCode plus the undecrypted text when decryption throws.
 */
fun sendTextOnWhatsappWithCountryCode(
    activity: Activity, phoneNumber: String,
    whatsappText: String, countryCode: String
) {
    var phoneNumber = phoneNumber
    try {
        if (phoneNumber.isNotEmpty()) {
            val lib = CryptLib()
            try {
                phoneNumber = lib.decrypt(
                    phoneNumber, "YOUR_ENCRYPTION_KEY",
                    Constant.ENCRYPT_IVBYTE
                )
                if (countryCode.isNotEmpty()) phoneNumber =
                    "" + countryCode + phoneNumber
            } catch (e: Exception) {
                e.printStackTrace()
                phoneNumber = countryCode + phoneNumber
            }
        }
        val encodedWhatsapp = URLEncoder.encode(whatsappText, "utf-8")
        val sb = StringBuilder()
        sb.append("https://api.whatsapp.com/send?")
        sb.append("phone=$phoneNumber")
        sb.append("&text=$encodedWhatsapp")
        Log.e("TEXT_GEN", sb.toString())
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())))
    } catch (e: Exception) {
        Log.e("Unable to whatsapp", e.message)
    }
}

/**
 * Pagination trigger: on each scroll state change it fires onScrolledToEnd when the visible rows
 * come within VISIBLE_THRESHOLD items of the end and the last scroll moved down by more than 1 px.
 * The loading flag then stays set until the item count grows past previousTotal, so only one
 * request is made per growth of the list. Requires a LinearLayoutManager; any other manager throws
 * at the cast.
 */
fun RecyclerView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var previousTotal = 0
        private var loading = true
        private val VISIBLE_THRESHOLD = 5
        var scroll = 0

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // Only the latest vertical delta is kept; onScrollStateChanged reads it to tell a
            // downward scroll (positive dy) from an upward one.
            scroll = dy
        }

        // Runs on state changes rather than on every scrolled pixel, so the end check happens when
        // a drag or fling starts or settles; the parameter named dx holds the new scroll state.
        override fun onScrollStateChanged(rv: RecyclerView, dx: Int) {
            // childCount counts the child views currently attached, roughly the rows on screen,
            // not the adapter size.
            val visibleItemCount = layoutManager!!.childCount
            val totalItemCount = (layoutManager as LinearLayoutManager).itemCount
            val firstVisibleItem = (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

            // A count above previousTotal means the last requested page has arrived, so a new
            // request is allowed again.
            if (loading && totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
            // Example: 20 items, 8 attached rows and first visible position 8 give 20 - 8 = 12,
            // which is at most 8 + 5 = 13, so it fires if the last dy was above 1.
            if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + VISIBLE_THRESHOLD) && (scroll) > 1) {
                onScrolledToEnd()
                loading = true
            }
        }
    })
}

/**
 * Lowercases the whole value with the default locale, then title-cases the first character and
 * every character after a delimiter; null delimiters mean whitespace. Null or empty input, or an
 * empty delimiter array, comes back unchanged and not lowercased. Example with delimiters ['-']:
 * "ab-cd ef" gives "Ab-Cd ef", since the space is not a delimiter there.
 */
fun titleCasing(value: String? = "", delimiters: CharArray? = null): String? {
    var value = value
    // -1 marks the null case (whitespace delimiters), kept apart from 0, which means an explicitly
    // empty array.
    val delimiterCount = if (delimiters == null) -1 else delimiters.size
    if (value == null || value.length == 0 || delimiterCount == 0) {
        return value
    }
    value = value.lowercase(Locale.getDefault())
    val length = value.length
    val builder = StringBuffer(length)
    // Starts true so the very first character is capitalized.
    var precededByDelimiter = true
    for (i in 0 until length) {
        val ch = value[i]
        if (isDelimiter(ch, delimiters)) {
            builder.append(ch)
            precededByDelimiter = true
        } else if (precededByDelimiter) {
            builder.append(Character.toTitleCase(ch))
            precededByDelimiter = false
        } else {
            builder.append(ch)
        }
    }
    return builder.toString()
}

/**
 * Truncates to the first lastIndex characters when value is longer, e.g. ("abcdef", 3) gives
 * "abc"; shorter or equal strings come back whole, and null or empty gives "". A null lastIndex
 * throws at the !! and a negative one throws from substring.
 */
fun subString(
    value: String? = "",
    lastIndex: Int? = 0
): String? {
    if (value.isNullOrEmpty())
        return ""
    val delimiterCount = value.length
    if (delimiterCount > lastIndex!!) {
        return value.substring(0, lastIndex)
    }
    return value
}


/**
 * Null delimiters means whitespace only; otherwise a linear scan for an exact character match.
 */
private fun isDelimiter(ch: Char, delimiters: CharArray?): Boolean {
    if (delimiters == null) {
        return Character.isWhitespace(ch)
    }
    for (delimiter in delimiters) {
        if (ch == delimiter) {
            return true
        }
    }

    return false
}

/**
 * Singular only for exactly 1; 0, negatives and every other count take the plural.
 */
fun getCommentTextBasedCount(count: Int): String {
    return try {
        if (count == 1) {
            "Comment"
        } else "Comments"
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Same singular and plural rule as getCommentTextBasedCount.
 */
fun getShareTextBasedCount(count: Int): String {
    return try {
        if (count == 1) {
            "Share"
        } else "Shares"
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        ""
    }
}
/**
 * Uniform pick with a fresh Random on each call; an empty array makes nextInt throw
 * IllegalArgumentException.
 */
fun getRandom(randomelements: Array<Int>): Int =
    randomelements[Random().nextInt(randomelements.size)]

/**
 * Applies only when both attributes are present. Shows countrycode, a hyphen and the decrypted
 * number, e.g. "+91-1234567890"; a null countrycode is written as the text "null". If decryption
 * throws, the encrypted text is shown after the hyphen; a null or empty number clears the view.
 */
@BindingAdapter(value = ["countrycode", "encryptedNumber"], requireAll = true)
fun getEncryptedNumber(
    textView: TextView,
    countrycode: String?,
    encryptedNumber: String?
) {
    var decryptedNumber = ""
    if (!encryptedNumber.isNullOrEmpty()) {
        val lib = CryptLib()
        decryptedNumber = try {
            countrycode + "-" + lib.decrypt(
                encryptedNumber, "YOUR_ENCRYPTION_KEY",
                Constant.ENCRYPT_IVBYTE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            countrycode + "-" + encryptedNumber
        }
        textView.text = decryptedNumber
    } else {
        textView.text = ""
    }
}

/**
 * Returns the decrypted number, the input unchanged when decryption throws, or "" for null or
 * empty input.
 */
fun decryptNumber(
    encryptedNumber: String?
): String {
    var decryptedNumber = ""
    if (!encryptedNumber.isNullOrEmpty()) {
        val lib = CryptLib()
        decryptedNumber = try {
            lib.decrypt(
                encryptedNumber, "YOUR_ENCRYPTION_KEY",
                Constant.ENCRYPT_IVBYTE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            encryptedNumber
        }
        return decryptedNumber
    } else {
        return ""
    }
}

/**
 * The name is lowercased and passed to titleCasing with its default whitespace delimiters, e.g.
 * "NEW LISTING" becomes "New Listing"; null or empty clears the text.
 */
@BindingAdapter("userName")
fun getCamelCase(textView: TextView, userName: String?) {
    if (!userName.isNullOrEmpty()) {
        val result = userName.lowercase(Locale.getDefault())
        textView.text = titleCasing(result)
    } else {
        textView.text = ""
    }
}

/**
 * Forwards a click only when more than waitMillis have passed since the last forwarded one; with
 * the default 1000 ms, taps at 0, 400 and 1100 ms forward the first and third. lastClickTime lives
 * in the closure, so each call creates its own timer and replaces any earlier click listener.
 */
fun View.setDoubleClickListener(listener: View.OnClickListener, waitMillis: Long = 1000L) {
    var lastClickTime = 0L
    setOnClickListener {
        if (System.currentTimeMillis() > lastClickTime + waitMillis) {
            listener.onClick(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/**
 * Measuring and laying out here sets the view's own bounds to (0, 0) at its wrap-content size, so
 * an on-screen view keeps those bounds until its parent lays it out again. A measured width or
 * height of 0 makes createBitmap throw IllegalArgumentException.
 */
fun getScreenViewBitmap(v: View): Bitmap {
    // Measure the view to compute the width and height values
    v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Create the bitmap based on the measured dimension
    val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Layout the view with the measured width and height
    v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    // Draw the view on the canvas
    v.draw(canvas)
    return bitmap
}
/** A Glide target that shows the picture in [view], then runs [then] once it is there or its load has failed. */
fun loadedThen(view: ImageView, then: () -> Unit): DrawableImageViewTarget = object : DrawableImageViewTarget(view) {
    // super sets the drawable on the view before then() runs, so then() can already read or
    // measure the shown image.
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        then()
    }

    // super puts any error drawable in place before then() runs.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        then()
    }
}
/**
 * Does not measure: it keeps the current width and whatever measuredHeight the last measure pass
 * left, so the view must already be measured and laid out with nonzero size or createBitmap
 * throws.
 */
fun getSharedViewBitmap(v: View): Bitmap {
    // Create the bitmap based on the current width and measured height
    val bitmap = Bitmap.createBitmap(v.width, v.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Layout the view with the current width and measured height
    v.layout(0, 0, v.width, v.measuredHeight)
    // Draw the view on the canvas
    v.draw(canvas)
    return bitmap
}
/**
 * When both sizes are positive they go through DynamicUnitUtil.convertDpToPixels and become exact
 * measure specs; otherwise the view's previous measurement is reused as is. The background
 * drawable is drawn onto the canvas with its current bounds before view.draw.
 */
fun createBitmap(view: View, width: Float, height: Float): Bitmap {
    if (width > 0 && height > 0) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            DynamicUnitUtil.convertDpToPixels(width), View.MeasureSpec.EXACTLY
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            DynamicUnitUtil.convertDpToPixels(height), View.MeasureSpec.EXACTLY
        )
        view.measure(widthMeasureSpec, heightMeasureSpec)
    }
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = view.background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas)
    }
    view.draw(canvas)
    return bitmap
}

/**
 * Sets a 35 px bottom margin when the bound text is longer than 30 characters, otherwise 0,
 * keeping the other three margins. The 35 is raw pixels, and the view's layout params must be
 * MarginLayoutParams or the cast throws.
 */
@BindingAdapter("characterLength")
fun setBottomMargin(view: View, characterLength: String?) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    if (characterLength != null && characterLength.length > 30) {
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 35)
    } else {
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
    }
    view.layoutParams = params
}

/**
 * FLAG_NOT_TOUCHABLE makes the whole window ignore touches; each disable call needs a matching
 * enable or the screen stays unresponsive.
 */
fun disableEnableTouchOnWindow(activity: AppCompatActivity, disableTouch: Boolean) {
    if (disableTouch) {
        activity.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    } else {
        activity.window
            .clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }
}

/**
 * Width of the default display in pixels, read through the WindowManager service rather than the
 * context's resources.
 */
fun getWidth(context: Context): Int {
    val displaymetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay.getMetrics(displaymetrics)
    return displaymetrics.widthPixels
}

/**
 * Scales by thousands and appends a suffix: value is the digit count minus one and base = value /
 * 3. Numbers below 1000 use grouped digits in the default locale, e.g. 999 gives "999"; fractions
 * are dropped by toLong. Zero and negatives also fall to that branch, e.g. 0 gives "0" and -5000
 * gives "-5,000".
 */
fun prettyCount(number: Number): String {
    try {
        val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        val numValue = number.toLong()
        // Example: 1234567 gives log10 of about 6.09, value 6, base 2, and 1234567 / 10^6
        // formatted as "1.2" plus 'M' gives "1.2M"; exactly 1000 gives "1.0k".
        val value = Math.floor(Math.log10(numValue.toDouble())).toInt()
        val base = value / 3
        if (value >= 3 && base < suffix.size) {
            return DecimalFormat("#0.0").format(
                numValue / Math.pow(
                    10.0,
                    (base * 3).toDouble()
                )
            ) + suffix[base]
        } else {
            return DecimalFormat("#,##0").format(numValue)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return number.toString()
    }
}

/**
 * RequestOptions.frame takes microseconds, so 5000000 asks for the frame at the 5-second mark of a
 * video url, loaded as a bitmap.
 */
fun loadthumnail(context: Context, url: String?, view: ImageView) {
    val requestOptions = RequestOptions().frame(5000000)
    Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(requestOptions)
        .into(view)
}

/**
 * A projectId of 0 picks at random; any other id maps to a fixed entry, so the same id always gets
 * the same color. With twelve colors, id 25 gives 25 % 12 = 1, the second entry; a negative id
 * gives a negative remainder and an out-of-bounds index.
 */
fun getRandomColor(randomelements: Array<Int>, projectId  : Int): Int = if(projectId == 0)  randomelements[Random().nextInt(randomelements.size)] else randomelements[projectId % randomelements.size]

/**
 * Replaces all four margins: left, top and right become 0 and bottom becomes the navigation bar
 * height. The layout params must be RelativeLayout.LayoutParams, so the view must sit in a
 * RelativeLayout.
 */
fun setBottomBarMargin(view: View, context: Context) {
    val params = view.layoutParams as RelativeLayout.LayoutParams
    params.setMargins(0, 0, 0, getNavigationBarHeight(context))
    view.layoutParams = params
    view.requestLayout()
}

/**
 * Returns 0 when the platform reports no navigation bar. Otherwise it uses the platform
 * navigation_bar_height dimension when that resource exists and there is no hardware menu key, and
 * the app's own navigation_bar_height dimension in every other case.
 */
fun getNavigationBarHeight(context: Context): Int {
    if (isNavigationBarAvailable(context)) {
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0 && !hasMenuKey) {
            context.resources.getDimensionPixelSize(id)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.navigation_bar_height)
        }
    }
    return 0
}


/**
 * Looks up the platform's config_showNavigationBar boolean by name; when the resource is not found
 * getIdentifier returns 0 and no bar is reported.
 */
fun isNavigationBarAvailable(context: Context): Boolean {
    val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && context.resources.getBoolean(id)
}


/**
 * Key-based check that needs no Context: a navigation bar is assumed unless the device reports
 * both a back and a home key.
 */
fun isNavigationBarAvailable(): Boolean {
    val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
    return !(hasBackKey && hasHomeKey)
}

/**
 * Sets the top margin to the status-bar height and zeroes the other three margins; needs
 * RelativeLayout.LayoutParams like setBottomBarMargin.
 */
fun setHeaderBarMargin(view: View, context: Context) {
    val params = view.layoutParams as RelativeLayout.LayoutParams
    params.setMargins(0, getStatusBarHeight(context), 0, 0)
    view.layoutParams = params
    view.requestLayout()
}

/**
 * Uses the platform status_bar_height dimension when it can be looked up, otherwise the app's own
 * status_bar_height dimension.
 */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) {
        context.resources.getDimensionPixelSize(id)
    } else {
        context.resources.getDimensionPixelSize(R.dimen.status_bar_height)
    }
}

/**
 * Matches the label against localized string resources, so the bound text must equal those strings
 * in the current locale; an empty or unmatched label leaves the existing background. It sets the
 * background, not the image source.
 */
@BindingAdapter("unitHeaderIcon")
fun ImageView.setUnitHeaderIcon(actionType: String?) {
    if(!TextUtils.isEmpty(actionType)){
        if(actionType == context.getString(R.string.unit_plans)){
            this.setBackgroundResource(R.drawable.unit_plans)
        }else if(actionType == context.getString(R.string.location)){
            this.setBackgroundResource(R.drawable.mapnewpro)
        }else if(actionType == context.getString(R.string.creatives)){
            this.setBackgroundResource(R.drawable.creatives)
        }else if(actionType == context.getString(R.string.documents)){
            this.setBackgroundResource(R.drawable.documents)
        }else if(actionType == context.getString(R.string.videos)){
            this.setBackgroundResource(R.drawable.ic_video_project)
        }
    }
}



/**
 * A null url reaches Glide as a null model; with no fallback drawable set, Glide shows the error
 * drawable, loading_big_img.
 */
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    GlideApp
        .with(this.context)
        .load(url)
        .error(R.drawable.loading_big_img)
        .into(this)
}

/**
 * A failed load shows ic_offer.
 */
@BindingAdapter("imageIcon")
fun ImageView.setImageIcon(url: String) {

    GlideApp
        .with(this.context)
        .load(url)
        .error(R.drawable.ic_offer)
        .into(this)
}
/**
 * Builds the adapter from the images, the pager itself and the dialog; an empty list leaves the
 * pager's current adapter in place.
 */
fun setUpImageCrousalView(
    images: ArrayList<String>,
    projectUnitImageFullScreenCarousalPager: ViewPager,
    dialog: Dialog
) {
    if (images.isNotEmpty()) {
        val projectUnitsFullScreenImagesCarousalAdapter =
            ProjectUnitsFullScreenImagesCarousalAdapter(
                images,
                projectUnitImageFullScreenCarousalPager,
                dialog
            )
        projectUnitImageFullScreenCarousalPager.adapter = projectUnitsFullScreenImagesCarousalAdapter
    }
}

/**
 * Converts the HTML content to plain text, then builds a mailto URI with the addresses, subject
 * and body each encoded by Uri.encode. ACTION_SENDTO with a mailto URI matches only apps that
 * handle mailto links, and the chooser lets the user pick one; if starting fails, the stack trace
 * is printed and nothing else happens.
 */
fun sendEmail(
    context: Context, emailContent: String, emailIDs: String,
    emailSubject: String,
) {

    try {

        val mailContent = Html.fromHtml(emailContent).toString()

        val uriText = "mailto:" + Uri.encode(emailIDs) +
                "?subject=" + Uri.encode(emailSubject) +
                "&body=" + Uri.encode(mailContent)

        val uri = Uri.parse(uriText)

        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.setData(uri)
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                "Send email..."
            )
        )

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true only when both the GPS and the network providers are enabled; a provider whose
 * check throws counts as disabled.
 */
fun isGPSEnabledOrNot(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gps_enabled = false
    var network_enabled = false

    try {
        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ex: java.lang.Exception) {
    }

    try {
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (ex: java.lang.Exception) {
    }
    return if (!gps_enabled || !network_enabled) {
        false
    } else true
}

/**
 * Compares the lowercased status with the Constant status values in a fixed order and returns the
 * matching circle drawable from the application context. Matches are possible only because the
 * Constant values are compared as lowercase text; an unmatched status or any exception falls back
 * to the gray-bordered white drawable.
 */
fun getCorrespondingDrawableCircle(status: String): Drawable {
    try {
        if (status.lowercase(Locale.getDefault()) == Constant.NEW) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_new
            )!!
        }
        if (status.lowercase(Locale.getDefault()) == Constant.HOT) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_hot
            )!!
        }
        if (status.lowercase(Locale.getDefault()) == Constant.COLD) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_cold
            )!!
        }
        if (status.lowercase(Locale.getDefault()) == Constant.WARM) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_warm
            )!!
        }
        if (status.lowercase(Locale.getDefault()) == Constant.NOT_INTERESTED) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_ni
            )!!
        }

        if (status.lowercase(Locale.getDefault()) == Constant.RETURN) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_return
            )!!
        }
        if (status.lowercase(Locale.getDefault()) == Constant.WIN) {
            return ContextCompat.getDrawable(
                SQCDubaiApplication.applicationContext(),
                R.drawable.circle_win
            )!!
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ContextCompat.getDrawable(
        SQCDubaiApplication.applicationContext(), R.drawable.white_drawable_gray_border
    )!!
}

/**
 * Same status matching as getCorrespondingDrawableCircle but returning a resolved color int; this
 * one also handles Constant.DEAD, and anything unmatched or failing gives grey.
 */
fun getCorrespondingColorToTextBackground(status: String): Int {
    return try {
        if (status.lowercase(Locale.getDefault()) == Constant.NEW) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.lead_new
            )
        } else if (status.lowercase(Locale.getDefault()) == Constant.COLD) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.lead_cold
            )
        }
        else if (status.lowercase(Locale.getDefault()) ==  Constant.WARM) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.lead_warm
            )
        }
        else if (status.lowercase(Locale.getDefault()) ==  Constant.HOT) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.lead_hot
            )
        }
        else if (status.lowercase(Locale.getDefault()) == Constant.NOT_INTERESTED) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.notintrested
            )
        }

        else if (status.lowercase(Locale.getDefault()) == Constant.WIN) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.lead_win
            )
        }
        else if (status.lowercase(Locale.getDefault()) == Constant.RETURN) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.returnc
            )
        }
         else if (status.lowercase(Locale.getDefault()) == Constant.DEAD) {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.dead
            )
        } else {
            ContextCompat.getColor(
                SQCDubaiApplication.applicationContext(), R.color.grey
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ContextCompat.getColor(
            SQCDubaiApplication.applicationContext(), R.color.grey
        )
    }

}

/**
 * Icon variant keyed by the same statuses and resolved with the given activity's theme; an empty
 * status, no match or an exception returns the gray-bordered white drawable.
 */
fun getCorrespondingDrawable(status: String, context: AppCompatActivity): Drawable {
    try {
        if (!TextUtils.isEmpty(status)) {
            if (status.lowercase(Locale.getDefault()) == Constant.NEW) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_new
                )!!
            }
            if (status.lowercase(Locale.getDefault()) == Constant.HOT) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_hot
                )!!
            }
            if (status.lowercase(Locale.getDefault()) == Constant.COLD) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_cold
                )!!
            }
            if (status.lowercase(Locale.getDefault()) == Constant.WARM) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_warm
                )!!
            }
            if (status.lowercase(Locale.getDefault()) == Constant.NOT_INTERESTED) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_ni
                )!!
            }

            if (status.lowercase(Locale.getDefault()) == Constant.RETURN) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_return
                )!!
            }
            if (status.lowercase(Locale.getDefault()) == Constant.WIN) {
                return ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lead_win
                )!!
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()

    }
    return ContextCompat.getDrawable(
        context, R.drawable.white_drawable_gray_border
    )!!
}

/**
 * Formats the current time with the given pattern in the default locale; an invalid pattern makes
 * SimpleDateFormat throw IllegalArgumentException, which is caught and gives "".
 */
fun getCurrentDate(format: String = "dd-MM-yyyy"): String {
    return try {
        val mDate = Date()
        val simpleDateFormat = SimpleDateFormat(format)
        simpleDateFormat.format(mDate)
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Parses a dd-MM-yyyy date, adds tenure months (negative values subtract) and formats it back with
 * Locale.US digits. Calendar clamps the day to the target month's length, so day 31 plus one month
 * into a 30-day month gives day 30. Unparsable input gives "".
 */
fun manipulateMonthInDate(strDate: String, tenure: Int): String {
    return try {
        var stringDate = strDate
        val format1: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = format1.parse(stringDate)
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MONTH, tenure)
        // Both branches use the same pattern and locale; the ICU formatter is chosen from API 24
        // on.
        val working_date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.icu.text.SimpleDateFormat(
                "dd-MM-yyyy", Locale.US
            ).format(
                cal.time
            ).toString()
        } else {
            SimpleDateFormat(
                "dd-MM-yyyy", Locale.US
            ).format(cal.time)
        }
        stringDate = working_date
        stringDate
    } catch (e: java.lang.Exception) {
        ""
    }
}

/**
 * Splits seconds into hours, minutes and seconds without zero padding or a 24-hour wrap, e.g. 3725
 * gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so "1:2:5".
 */
fun timeConversion(totalSeconds: Int): String {
    val SECONDS_IN_A_MINUTE = 60
    val seconds: Int = totalSeconds % SECONDS_IN_A_MINUTE
    val totalMinutes = totalSeconds / SECONDS_IN_A_MINUTE
    val minutes: Int = totalMinutes % SECONDS_IN_A_MINUTE
    val hours = totalMinutes / SECONDS_IN_A_MINUTE

    return "" + hours + ":" + minutes + ":" + seconds
}

/**
 * Opens an SMS compose screen with the body pre-filled through the sms_body extra; ACTION_SENDTO
 * needs no SMS permission. If no app handles smsto, startActivity throws
 * ActivityNotFoundException, which is not caught here.
 */
fun sendSMS(phoneNumber: String, activity: Activity, smsText: String) {
    val uri: Uri = Uri.parse("smsto:$phoneNumber")
    val i = Intent(Intent.ACTION_SENDTO, uri)
    i.putExtra("sms_body", smsText)
    activity.startActivity(i)
}

/**
 * content URIs ask the ContentResolver; any other scheme guesses from the file extension in the
 * URI text. Either path can return null, e.g. a provider that reports no type or a name with no
 * known extension.
 */
fun getMimeType(uri: Uri, context: Context): String? {
    val mimeType: String? = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            context.contentResolver.getType(uri)
        }
        else -> {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                .lowercase(Locale.getDefault())
                .let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        }
    }
    return mimeType
}

/**
 * Exact, case-sensitive match on the occupancy label; unknown labels, "Single Sharing" and any
 * exception all give private_room.
 */
fun getOccupancyImage(occupancyType: String): Drawable {
    return  try {
        when (occupancyType) {
            "Single Sharing" -> {
                ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.private_room
                )!!
            }
            "Triple Sharing" -> {
                ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.triple_sharing
                )!!
            }
            "Four Sharing" -> {
                ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.quadruple
                )!!
            }
            "Twin Sharing" -> {
                ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.twin_sharing
                )!!
            }
            else -> {
                ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.private_room
                )!!
            }
        }
    }
    catch (e: Exception){
        ContextCompat.getDrawable(
            SQCDubaiApplication.applicationContext(),
            R.drawable.private_room
        )!!
    }

}

/**
 * Appends the fixed query text ?d=751x376 to the url and shows image_loading while it loads; a
 * blank url shows image_loading as the image itself.
 */
fun loadOyoImageIntoImageViewPlaceHolder(view: ImageView, url: String?) {
    if (!url.isNullOrBlank()) {
        val s = "$url?d=751x376"
        GlideApp.with(view.context).load(s).placeholder(R.drawable.image_loading).into(view)
    } else {
        GlideApp
            .with(view.context)
            .load(R.drawable.image_loading)
            .placeholder(R.drawable.image_loading)
            .into(view)
    }
}

/**
 * Formats the calendar's time as yyyy-MM-dd in the default locale and time zone.
 */
fun getDateinDDMMYY(calndr: Calendar): String {
    val bookingFormatDate = SimpleDateFormat("yyyy-MM-dd")

    return bookingFormatDate.format(calndr.time)
}

/**
 * Copies by serializing to an in-memory byte array and reading it back, so every object reachable
 * from obj must be Serializable or writeObject throws NotSerializableException. Transient fields
 * come back with their default values.
 */
fun <T : Serializable> deepCopy(obj: T?): T? {
    if (obj == null) {
        return null
    }
    val baos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(baos)
    oos.writeObject(obj)
    oos.close()
    val bais =
        ByteArrayInputStream(baos.toByteArray())
    val ois =
        ObjectInputStream(bais)
    return (ois.readObject() as T)
}

/**
 * Round-trips the Date through Date.toString() and a US-locale parse, then formats it as day of
 * month and abbreviated month name. Only ParseException is caught, giving "".
 */
fun getDD_MMM(dateTime: Date): String {
    var result = ""
    try {
        val input = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US)
        var d: Date? = null
        d = input.parse(dateTime.toString())

        val output = SimpleDateFormat("dd MMM")
        result = output.format(d!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return result
}
/**
 * Same round-trip as getDD_MMM; the output uses hh, so the hour is on a 12-hour clock (01 to 12)
 * with no AM or PM marker.
 */
fun getHHmm(dateTime: Date): String {
    var result = ""
    try {
        val input = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US)
        var d: Date? = null
        d = input.parse(dateTime.toString())

        val output = SimpleDateFormat("hh:mm")
        result = output.format(d!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return result
}

/**
 * Converts dd-MM-yyyy text to yyyy-MM-dd; unparsable text gives "". SimpleDateFormat is lenient by
 * default, so an out-of-range day such as 32 rolls into the next month instead of failing.
 */
fun getEventFormattedDD_MM_YYYY(time: String): String{

    return try {
        var date: Date? = null
        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = inputFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date != null) outputFormat.format(date) else ""

    }
    catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

/**
 * Day counterpart of manipulateMonthInDate: adds tenureDays, rolling across month and year
 * boundaries, with negative values going back; unparsable input gives "".
 */
fun addSubtractDayInDate(strDate: String, tenureDays: Int): String {
    return try {
        var stringDate = strDate
        val format1: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = format1.parse(stringDate)
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, tenureDays)
        val working_date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.icu.text.SimpleDateFormat(
                "dd-MM-yyyy", Locale.US
            ).format(
                cal.time
            ).toString()
        } else {
            SimpleDateFormat(
                "dd-MM-yyyy", Locale.US
            ).format(cal.time)
        }
        stringDate = working_date
        stringDate
    } catch (e: java.lang.Exception) {
        ""
    }
}

/**
 * Today's date as dd-MM-yyyy in the default locale and time zone.
 */
fun getCurrentDateddMMYYYY(): String {
    return try {
        val mDate = Date()
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        simpleDateFormat.format(mDate)
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Today's date with slashes, dd/MM/yyyy.
 */
fun getCurrentDatedd_MM_YYYY(): String {
    return try {
        val mDate = Date()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        simpleDateFormat.format(mDate)
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        ""
    }
}


/**
 * Same round-trip as getDD_MMM, formatted as day, short month, year and 12-hour time with an AM or
 * PM marker.
 */
fun getDD_MMM_YYYY_HHMMSS(dateTime: Date): String {
    var result = ""
    try {
        val input = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US)
        var d: Date? = null
        d = input.parse(dateTime.toString())

        val output = SimpleDateFormat("dd MMM yyyy, hh:mm a")
        result = output.format(d!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return result
}

/**
 * Aims ACTION_CALL at the telecom package from API 21, or the phone package below that. If that
 * start throws, the catch retries with an intent the system resolves freely. A missing CALL_PHONE
 * permission throws SecurityException into the catch, and the retry then throws again without
 * being caught.
 */
fun launchCallIntent(phoneNumber: String, context: Context) {
    try {
        val intent = Intent(Intent.ACTION_CALL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setPackage("com.android.server.telecom")
        } else {
            intent.setPackage("com.android.phone") //get the default one
        }
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    } catch (e: Exception) { // fall back to an unrestricted call intent
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }
}
/**
 * Height of the default display in pixels, read the same way as getWidth.
 */
fun getHeight(context: Context): Int {
    val displaymetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay.getMetrics(displaymetrics)
    return displaymetrics.heightPixels
}

/**
 * Trimmed status "2" opens PremiumAppliedActivity, "3" does nothing, and any other non-empty value
 * opens PremiumActivity; null or empty does nothing. Every path returns false.
 */
fun  redirectPremiumBasedStatus(status: String?, context: AppCompatActivity) : Boolean{
    try {
        if(!status.isNullOrEmpty()){
            if (status.trim() == "2") {
                val intent = Intent(context, PremiumAppliedActivity::class.java)
                navigateToNextActivity(context, intent, false)
                return false
            } else if (status.trim() != "3") {
                val intent = Intent(context, PremiumActivity::class.java)
                navigateToNextActivity(context, intent, false)
            }
        }
    }catch (e: Exception){}


     return false
}
/**
 * As setBottomBarMargin, plus 35 extra raw pixels on top of the navigation bar height.
 */
fun setBottomBarMarginAdd(view: View, context: Context) {
    val params = view.layoutParams as RelativeLayout.LayoutParams
    params.setMargins(0, 0, 0, getNavigationBarHeight(context) + 35)
    view.layoutParams = params
    view.requestLayout()
}
/**
 * Bottom margin of 500 px on displays taller than 1300 px, otherwise 180 px; the other margins are
 * zeroed.
 */
fun setBottomBarMarginWithAdditionalHeight(view: View, context: Context) {
    val params = view.layoutParams as RelativeLayout.LayoutParams
    params.setMargins(0, 0, 0, if (getHeight(context) > 1300) 500 else 180)
    view.layoutParams = params
    view.requestLayout()
}
/**
 * Reads Settings.Secure.ANDROID_ID through the application context, not the context argument; a
 * null value becomes "". From API 26 this value differs per app signing key and user.
 */
fun getUdid(context: Context?): String {
    return Settings.Secure.getString(
        SQCDubaiApplication.applicationContext().contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""
}
/**
 * Writes a maximum-quality JPEG with a random UUID name into the app-private imageDir directory,
 * which getDir creates when needed. The absolute path is returned even when writing throws; ""
 * comes back only when the directory cannot be created.
 */
fun saveImage(image: Bitmap, context: Context): String {
    var savedImagePath = ""
    val imageFileName = "JPEG_" + UUID.randomUUID() + ".jpg"
    val storageDir: File = ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE)
    var success = true
    if (!storageDir.exists()) {
        success = storageDir.mkdirs()
    }
    if (success) {
        val imageFile = File(storageDir, imageFileName)
        savedImagePath = imageFile.absolutePath
        try {
            val fOut = FileOutputStream(imageFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return savedImagePath
}

/**
 * Exact match on "Pending", "Fail" and "Success"; any other value, and any exception, falls back
 * to the successful icon.
 */
fun setPaymentStatusImage(status: String): Drawable {
    try {
        when (status) {
            "Pending" -> {
                return ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.ic_pyt_pending
                )!!
            }
            "Fail" ->{
                return ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.ic_pyt_failed
                )!!
            }
            "Success" -> {
                return ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.ic_pyt_successful
                )!!
            }
            else -> {
                return ContextCompat.getDrawable(
                    SQCDubaiApplication.applicationContext(),
                    R.drawable.ic_pyt_successful
                )!!
            }
        }
    }catch (e:Exception){
        return ContextCompat.getDrawable(
            SQCDubaiApplication.applicationContext(),
            R.drawable.ic_pyt_successful
        )!!
    }
}

/**
 * Sets label and color only for the three known values; any other status leaves the view
 * unchanged, including text left by an earlier bound item in a recycled row.
 */
@BindingAdapter("paymentStatus")
fun TextView.setPaymentStatusText(status: String){
    try {
        when (status) {
            "Pending" -> {
                 this.text = "Payment Pending"
                this.setTextColor(SQCDubaiApplication.applicationContext().resources.getColor(R.color.color_orange))
            }
            "Fail" ->{
                this.text = "Payment Failed"
                this.setTextColor(SQCDubaiApplication.applicationContext().resources.getColor(R.color.red))

            }
            "Success" -> {
                this.text = "Payment Successful"
                this.setTextColor(SQCDubaiApplication.applicationContext().resources.getColor(R.color.color_verified))

            }
        }
    }catch (e:Exception){

    }
}

/**
 * Null arguments keep the current margin, e.g. setMargin(top = 16) changes only the top; values
 * are raw pixels. Views whose params are not MarginLayoutParams are left alone, and reassigning
 * layoutParams requests a new layout pass.
 */
fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
        layoutParams = this
    }
}

/**
 * Scales by densityDpi / 160, e.g. 10 dp at 480 dpi gives 10 × 3 = 30 px; a null context falls
 * back to the system display metrics.
 */
fun convertDpToPixel(dp: Float, context: Context?): Float {
    val resources = context?.resources
    val metrics = resources?.displayMetrics ?: Resources.getSystem().displayMetrics
    return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
/**
 * Inverse scaling, e.g. 30 px at 480 dpi gives 10 dp.
 */
fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
@BindingAdapter("marginTop")
fun LinearLayout.marginTop(actionType: Boolean) {
    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    if(actionType){
        // 70 dp is converted to pixels for the margin: at 480 dpi this gives 210 px. The
        // existing layout params are replaced with MATCH_PARENT FrameLayout
        // params.
        params.setMargins(0, convertDpToPixel(70f, SQCDubaiApplication.applicationContext()).toInt(), 0, 0)
    }else{
        params.setMargins(0, 0, 0, 0)
    }
    layoutParams = params
}

/**
 * Duration depends on direction: counting up takes 0.04 ms per unit, while counting down or
 * staying equal always takes 1000 ms. appendValue follows each number, e.g. a "%" suffix shows
 * "37%".
 */
fun animateTextView(
    initialValue: Int,
    finalValue: Int,
    tv: TextView,
    appendValue: String
) {
    val valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
    if (finalValue > initialValue) {
        // Example: 0 to 5000 gives 5000 × 0.04 = 200 ms; a difference below 25 rounds down to a 0
        // ms duration.
        val timeForCount = ((finalValue - initialValue) * 0.04).toLong()
        valueAnimator.duration = timeForCount
    } else {
        valueAnimator.duration = 1000
    }

    valueAnimator.addUpdateListener {
        tv.text = "${it.animatedValue}$appendValue"
    }
    valueAnimator.start()
}
/**
 * Animates the progress property by name through its setter; rising values take 1800 ms, falling
 * or equal ones 300 ms, at a constant rate.
 */
fun animateProgressBar(
    initialValue: Int,
    finalValue: Int,
    pb: ProgressBar
) {
    val valueAnimator = ObjectAnimator.ofInt(pb, "progress", initialValue, finalValue);
    if (finalValue > initialValue) {
        valueAnimator.duration = 1800
    } else {
        valueAnimator.duration = 300
    }
    valueAnimator.interpolator = LinearInterpolator()
    valueAnimator.start()
}
/**
 * Pulses alpha between 0 and 0.5 with 1 s legs that reverse each time, after a 10 ms start offset;
 * the view never reaches full opacity while this runs and it continues until clearAnimation is
 * called.
 */
fun provideBlinkEffect(view: TextView) {
    val anim = AlphaAnimation(0.0f, 0.50f);
    anim.duration = 1000;
    anim.startOffset = 10;
     anim.repeatMode = Animation.REVERSE;
    anim.repeatCount = Animation.INFINITE;
    view.startAnimation(anim)
}

/**
 * Wraps the parcel in a Bundle stored under the fixed extra name parcel_bundle; read it back with
 * getParcel and the same key. A second call replaces the whole bundle, so only one parcel per
 * intent survives.
 */
fun Intent.putParcel(key: String = "parcel_key", parcel: Parcelable) {
    val bundle = Bundle().apply {
        putParcelable(key, parcel)
    }
    putExtra("parcel_bundle", bundle)
}

/**
 * Returns null when the intent has no parcel_bundle extra or the key is absent from it.
 */
inline fun <reified T : Parcelable> Intent.getParcel(key: String = "parcel_key"): T? {
    val bundle = getBundleExtra("parcel_bundle")
    return bundle?.getParcelable(key)
}

/**
 * Wraps File.exists; a null path makes the File constructor throw NullPointerException.
 */
fun check (path: String?): Boolean {
    return File(path).exists()
}

/**
 * False whenever either side is null, so null is neither greater nor smaller than anything.
 */
fun Int?.isGreaterThan(other: Int?): Boolean =
    this != null && other != null && this > other

@Throws(ParseException::class)
fun getFormattedDate(originalFormat: SimpleDateFormat, targetFormat: SimpleDateFormat, inputDate: String): String {
    val date = originalFormat.parse(inputDate)
    return targetFormat.format(date!!)
}

/**
 * Resolves the color resource and applies it as the image tint through ImageViewCompat, which also
 * handles API levels below 21.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * The width arrives in pixels and is truncated to Int; the view must already have layout params,
 * or this throws NullPointerException.
 */
@BindingAdapter("customWidth")
fun setLayoutWidth(view: View, width: Float) {
    val layoutParams = view.layoutParams
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, unlike invisible, which keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Parses the whole JSON list on every call; malformed JSON makes Gson throw JsonSyntaxException.
 */
fun getValueByKey(configKeyMaster: String, key: String): String {
    val type = object : TypeToken<List<BannerResponse.ConfigKey>>() {}.type
    val configKeyList: List<BannerResponse.ConfigKey>? = Gson().fromJson(
        configKeyMaster,
        type
    )
    // No entry with the key, a null list or a null keyValue returns the literal text "null".
    return configKeyList?.firstOrNull {
         it.keyName == key
     }?.keyValue ?: "null"

}


fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
/**
 * Requires the platform PHONE pattern and exactly 10 characters, so a number with a country code
 * or spaces, e.g. "+91 1234567890", fails.
 */
fun String.isValidMobile(): Boolean {
    return this.isNotEmpty() && android.util.Patterns.PHONE.matcher(this).matches() && this.count() == 10
}

/**
 * Only +91 numbers are checked (PHONE pattern plus exactly 10 characters); any other country code
 * accepts every non-empty string.
 */
fun String.isValidIndianMobileNumber(countryCode: String): Boolean {
    val number = this
    if(number.isNullOrEmpty())
        return false
    return if (countryCode == "+91")
        android.util.Patterns.PHONE.matcher(number).matches() && number.count() == 10
 else true
}

/**
 * Builds a float animator from 0 to 1, or 1 to 0 when forward is false, that passes each frame's
 * value to updateListener; the caller must start it.
 */
fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (progress: Float) -> Unit
): ValueAnimator {
    val animator = if (forward) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(
        1f,
        0f
    )
    animator.addUpdateListener { updateListener(it.animatedValue as Float) }
    animator.duration = duration
    animator.interpolator = interpolator
    return animator
}

/**
 * Linear interpolation per ARGB channel: ratio 0 gives color1 and 1 gives color2. Opaque black and
 * white at 0.5 give (255, 127, 127, 127), since each 127.5 is truncated.
 */
fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
    val inverseRatio = 1f - ratio
    val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
    val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
    val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
    val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
}


/**
 * LazyThreadSafetyMode.NONE skips locking, so the delegate must be read from a single thread,
 * normally the main thread.
 */
fun Any.bindColor(context: Context, @ColorRes id: Int) =
    lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, id) }


/**
 * Dimension in pixels as a Float, resolved on first access under the same single-thread rule as
 * bindColor.
 */
fun Any.bindDimen(context: Context, @DimenRes id: Int) =
    lazy(LazyThreadSafetyMode.NONE) { context.resources.getDimension(id) }

/**
 * Display.getSize can report less than the physical width because system decorations may be
 * subtracted.
 */
val Context.screenWidth: Int
    get() {
        val size = Point()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)

        return size.x
    }

/**
 * Uses system display metrics rather than a context, e.g. 16.dp at density 3.0 gives 48;
 * fractional pixels are truncated.
 */
val Int.dp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            displayMetrics
        ).toInt()
    }



/**
 * Whole-screen rectangle in pixels from the lazily read system metrics.
 */
fun getScreenRectPx(): Rect {
    return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
}

/**
 * Passing this as the parent lets the layout's layout_* attributes apply; with attachToRoot false
 * the inflated view is returned unattached.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Measures v at its parent's width with unbounded height, then animates its height from that value
 * to that value plus insideView's last measured height; with no insideView both ends are equal. v
 * becomes VISIBLE only when the animation ends, and the second listener then shows viewLine,
 * restores WRAP_CONTENT, sets an 18 dp top margin on insideView and scrolls to v. The chevron
 * switches to expandIcon at once.
 */
fun expand(v: View, chevron: ImageView, insideView: View?, viewLine: View?, scrollView: ScrollView, expandIcon: Int = R.drawable.ic_collapse)
{
    // The parent must already be laid out, since a parent width of 0 measures v at zero width.
    v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = v.measuredHeight

    var unChangedHeight = targetHeight
    val finalHeight = if(insideView != null) {
        unChangedHeight += insideView.measuredHeight
        unChangedHeight
    } else  unChangedHeight


    v.layoutParams.height = 1
    val a = ValueAnimator.ofInt(targetHeight,finalHeight)

    val animatorSet = AnimatorSet()

    animatorSet.play(a)

    a.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationEnd(p0: Animator) {
            v.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationRepeat(p0: Animator) {

        }

    })
        // Each frame writes the height and calls requestLayout, because changing
        // layoutParams.height in place does not trigger a layout by itself.
        a.addUpdateListener { valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            v.layoutParams.height = height
            v.requestLayout()
        }


    // once expanded, release the fixed height and bring the view into sight
    a.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationEnd(p0: Animator?) {
            viewLine?.show()
            v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            insideView?.margin(top = 18f)
            scrollToViewTop(scrollView, v)
        }

        override fun onAnimationCancel(p0: Animator?) {}

        override fun onAnimationRepeat(p0: Animator?) {}

    })

    GlideApp
        .with(chevron.context)
        .load(expandIcon)
        .error(R.drawable.no_image_placeholder)
        .into(chevron)

    a.duration = 300

    a.interpolator = AccelerateInterpolator()
    a.start()



}

/**
 * Animates height from the current measured height to 0, then sets v to GONE, makes viewLine
 * invisible (keeping its space) and zeroes insideView's top margin. The chevron switches to
 * ic_expand at once. layoutParams.height stays 0 afterwards; expand overwrites it before its
 * animation runs.
 */
fun collapse(v: View, chevron: ImageView, insideView: View?, viewLine: View?) {
    val initialHeight = v.measuredHeight

    val a = ValueAnimator.ofInt(initialHeight, 0)

    a.addUpdateListener { valueAnimator ->
        val height = valueAnimator.animatedValue as Int
        v.layoutParams.height = height
        v.requestLayout()
    }

    a.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationEnd(p0: Animator) {
            v.visibility = View.GONE
            viewLine?.invisible()
            insideView?.margin(top = 0.toFloat())
        }

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}

    })
    GlideApp
        .with(chevron.context)
        .load(R.drawable.ic_expand)
        .error(R.drawable.no_image_placeholder)
        .into(chevron)

    a.duration = 300
    a.interpolator = DecelerateInterpolator()
    a.start()

}


/**
 * Float arguments are dp, converted with dpToPx, and null keeps the current value. The params are
 * edited in place without reassignment, so no layout is requested here and the change shows on the
 * next layout pass.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.run { params.leftMargin = dpToPx(this) }
        top?.run { params.topMargin = dpToPx(this) }
        right?.run { params.rightMargin = dpToPx(this) }
        bottom?.run { params.bottomMargin = dpToPx(this) }
    }
}

/**
 * Runs block only when the current params are of type T, e.g.
 * layoutParams<LinearLayout.LayoutParams> { weight = 1f }; edits are in place and need a later
 * requestLayout to show.
 */
inline fun <reified T: ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * Truncates rather than rounds, e.g. 1.5 dp at density 1.5 gives 2.25, then 2 px.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
/**
 * Scales the existing alpha instead of replacing it, e.g. an opaque color with ratio 0.5 gets
 * alpha round(127.5) = 128; RGB stays the same.
 */
fun getColorWithAlpha(color: Int, ratio: Float): Int {
    var newColor = 0
    val alpha = Math.round(Color.alpha(color) * ratio)
    val r: Int = Color.red(color)
    val g: Int = Color.green(color)
    val b: Int = Color.blue(color)
    newColor = Color.argb(alpha, r, g, b)
    return newColor
}

/**
 * A ConstraintLayout Group only holds referenced ids, so the listener is set on each referenced
 * view found from the root view; an id with no view in that hierarchy makes the lookup return null
 * and the call throws.
 */
fun Group.addOnClickListener(listener: View.OnClickListener) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * After each edit, non-empty text that no longer starts with prefix gets prefix put in front and
 * the cursor moved to the end, e.g. prefix "+91" and typed "5" become "+915". Clearing the field
 * is allowed. The inner setText runs afterTextChanged once more, which then finds the prefix and
 * stops; the watcher is returned so callers can remove it.
 */
fun EditText.stickPrefix(prefix: String): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (!s.toString().startsWith(prefix)) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        this@stickPrefix.setText(prefix + text)
                        this@stickPrefix.setSelection(this@stickPrefix.length())
                    }
                }
            }
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * The 100 ms delay lets a pending layout settle before childView.top is read. top is relative to
 * the child's own parent, so this lands on the child only when that parent is the scroll view's
 * single content child.
 */
fun scrollToViewTop(scrollView: ScrollView, childView: View) {
    scrollView.postDelayed({ scrollView.smoothScrollTo(0, childView.top) }, 100)

}

fun Window.getSoftInputMode() = this.attributes.softInputMode

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

fun Context.convertDpToPx(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    this.resources.displayMetrics
)

/**
 * Compares the content view's height with the visible window frame; a gap over 50 dp counts as an
 * open keyboard, e.g. more than 150 px at density 3.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff = this.getRootView().height - visibleBounds.height()
    val marginOfError = Math.round(this.convertDpToPx(50F))
    return heightDiff > marginOfError
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}



/**
 * Word for each number 0 to 19, with a trailing space; index 0 is empty so a zero part adds
 * nothing.
 */
var one = arrayOf(
    "",
    "one ",
    "two ",
    "three ",
    "four ",
    "five ",
    "six ",
    "seven ",
    "eight ",
    "nine ",
    "ten ",
    "eleven ",
    "twelve ",
    "thirteen ",
    "fourteen ",
    "fifteen ",
    "sixteen ",
    "seventeen ",
    "eighteen ",
    "nineteen "
)


/**
 * Tens words indexed by n / 10; indices 0 and 1 are empty because numbers below 20 come from the
 * first array.
 */
var ten = arrayOf(
    "",
    "",
    "twenty ",
    "thirty ",
    "forty ",
    "fifty ",
    "sixty ",
    "seventy ",
    "eighty ",
    "ninety "
)

/**
 * Spells 0 to 99 and appends s only for a nonzero n, e.g. (45, "thousand ") gives "forty five
 * thousand ". An n of 100 or more indexes past the end of ten and throws.
 */
fun numToWords(n: Int, s: String?): String? {
    var str = ""
    str += if (n > 19) ten[n / 10] + one[n % 10] else one[n]
    str += if (n != 0) s else ""
    return str
}

// Spells out an amount using the Indian numbering system (crore, lac, thousand, hundred)
fun convertToWords(n: Long): String? {
    var out = ""
    // Example for 1234567: crore part 0, lac 12, thousand 34, hundred 5, remainder 67, giving
    // "twelve lac thirty four thousand five hundred and sixty seven " before capitalization. Zero
    // gives "", and a crore part above 99 overflows numToWords.
    out += numToWords(
        (n / 10000000).toInt(),
        "crore "
    )
    out += numToWords(
        ((n / 100000) % 100).toInt(),
        "lac "
    )
    out += numToWords(
        ((n / 1000) % 100).toInt(),
        "thousand "
    )
    out += numToWords(
        ((n / 100) % 10).toInt(),
        "hundred "
    )
    // "and" goes in only above 100 with nonzero last two digits, e.g. 105 gives "One Hundred And
    // Five " and 200 gives "Two Hundred ".
    if (n > 100 && n % 100 > 0) {
        out += "and "
    }
    out += numToWords((n % 100).toInt(), "")
    return out.capitalizeWords()
}

/**
 * Splits on single spaces and uppercases the first letter of each piece in the default locale;
 * other letters stay, and empty pieces from double or trailing spaces keep the original spacing.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }

/**
 * First template whose msgType equals key, or null when none matches.
 */
fun getMessageTemplate(response: MessageTemplateResponse, key: String): String? = response.msgTemplates.find {
        it.msgType == key
    }?.msgContent


/**
 * Joins items with newlines and spans each line including its newline, except the last, which has
 * none; e.g. ["ab", "c"] gives spans 0 to 3 and 3 to 4. From API 28 the bullet radius 8 is set
 * explicitly, earlier versions use the default radius; gap width and radius are raw pixels.
 */
fun List<String>.toBulletedList(color: Int): CharSequence {
    val string = SpannableString(joinToString("\n"))
    var start = 0
    this.forEachIndexed { index, element ->
        val end = start + element.length + if (index == this.size - 1) 0 else 1

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            string.setSpan(
                BulletSpan(
                    16,
                    color,
                    8
                ), start, end, 0
            )
        else
            string.setSpan(
                BulletSpan(
                    16,
                    color
                ), start, end, 0
            )

        start = end
    }
    return string
}

/**
 * Country id 100 opens ActivityAddListing and any other id ActivityDubaiAddListing. The default
 * requestCode -7 means a plain start; any other value, including -1, launches for result.
 */
fun redirectAddListingCountryBased(countryId: Int, activity: AppCompatActivity, finishActivity: Boolean, requestCode: Int = -7) {
    val    intent = if(countryId == 100)
        Intent(activity, ActivityAddListing::class.java)
      else Intent(activity, ActivityDubaiAddListing::class.java)
    if(requestCode == -7)
        navigateToNextActivity(activity, intent, finishActivity)
else
    navigateToNextActivityForResult(activity, intent, finishActivity, requestCode)
}
/**
 * Builds an explicit intent for T and lets block add extras; started from a non-Activity context,
 * the intent needs FLAG_ACTIVITY_NEW_TASK.
 */
inline fun <reified T: Activity> Context.startActivity(
    block: Intent.() -> Unit = {}
) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * A negative requestCode, such as the default -1, makes startActivityForResult behave like a plain
 * start with no result delivered.
 */
inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode)
}

/**
 * Blocks long-press selection and returns false from onCreateActionMode in both callbacks, which
 * stops the selection toolbar and, from API 23, the insertion toolbar with paste from appearing.
 */
fun TextView.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) customInsertionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }
}


/**
 * Six digits with a nonzero first digit and at most one space after the third, e.g. "123456" and
 * "123 456" pass, "012345" fails; null fails.
 */
fun isValidPinCode(pinCode: String?): Boolean {
    val pinPattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$")
    if (pinCode == null) {
        return false
    }
    val pinMatcher = pinPattern.matcher(pinCode)
    return pinMatcher.matches()
}
/**
 * Maps codes 1 to 3 to labels; 0, negatives and every other code read as "New".
 */
fun getCurrentKYCStatus(status: Int): String {
    return  when(status){
        1 -> "Submitted"
        2 -> "Not Approved"
        3 -> "Approved"
        else ->  "New"

    }
}
/**
 * Singular only for exactly 1, like the comment and share helpers, but without their try/catch.
 */
fun getLikeTextBasedCount(count: Int): String {

    return if (count == 1) {
        "Like"
    } else "Likes"

}
