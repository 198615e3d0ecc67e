// Stand-in for saschpe android-customtabs 3.x (not served): opens a URL in a Custom Tab (androidx.browser) when a browser on
// the device offers Custom Tabs, else hands it to the fallback.
package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

public final class CustomTabsHelper {
    private static final String EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

    private CustomTabsHelper() {}

    /** Asks the browser to keep this app's process alive while the tab is shown (through KeepAliveService). */
    public static void addKeepAliveExtra(Context context, Intent intent) {
        Intent keepAliveIntent = new Intent().setClassName(context.getPackageName(), KeepAliveService.class.getCanonicalName());
        intent.putExtra(EXTRA_KEEP_ALIVE, keepAliveIntent);
    }

    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null) {
            if (fallback != null) fallback.openUri(context, uri);
            return;
        }
        customTabsIntent.intent.setPackage(packageName);
        if (!(context instanceof android.app.Activity)) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(context, uri);
    }

    /** Opens a URL when no browser offers Custom Tabs. */
    public interface CustomTabFallback {
        void openUri(Context context, Uri uri);
    }
}
