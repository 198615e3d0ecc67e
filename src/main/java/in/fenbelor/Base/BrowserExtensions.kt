/*
 * Opens a URL in a Custom Tab whose toolbar uses the app's dark status-bar colour and shows the
 * page title, with the theme's up arrow as the close icon. Both public functions build the same
 * intent; one takes an activity and the other any Context. Each returns false instead of throwing
 * when building or launching fails.
 */
package `in`.fenbelor.Base

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import `in`.fenbelor.R
import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.WebViewFallback

/**
 * Resolves the theme attribute to its drawable and renders it as a Bitmap, the form the
 * close-button setter takes. The !! throws if nothing resolves, and the callers' catch turns that
 * into false.
 */
private fun resolveDrawableAttr(context: Context, attr: Int): Bitmap {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // The theme's up arrow is a vector drawable, which BitmapFactory cannot decode.
    return ContextCompat.getDrawable(context, value.resourceId)!!.toBitmap()
}

fun openWebBrowser(activity: AppCompatActivity, url: String): Boolean {
    try {
        val intent = CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setToolbarColor(ContextCompat.getColor(activity, R.color.status_bar_dark))
            .setShowTitle(true)
            .setCloseButtonIcon(
                resolveDrawableAttr(activity, android.R.attr.homeAsUpIndicator)
            )
            .build()
        // The keep-alive extra must be added before openCustomTab so that the launched intent
        // carries it.
        CustomTabsHelper.addKeepAliveExtra(
            activity,
            intent.intent
        )
        // WebViewFallback is passed to handle the URL when no Custom Tabs provider is available.
        CustomTabsHelper.openCustomTab(
            activity, intent, Uri.parse(url),
            WebViewFallback()
        )
        return true;
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun openWebBrowserInternal(activity: Context, url: String): Boolean {
    try {
        val intent = CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setToolbarColor(ContextCompat.getColor(activity, R.color.status_bar_dark))
            .setShowTitle(true)
            .setCloseButtonIcon(
                resolveDrawableAttr(activity, android.R.attr.homeAsUpIndicator)
            )
            .build()
        CustomTabsHelper.addKeepAliveExtra(
            activity,
            intent.intent
        )
        CustomTabsHelper.openCustomTab(
            activity, intent, Uri.parse(url),
            WebViewFallback()
        )
        return true;
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
