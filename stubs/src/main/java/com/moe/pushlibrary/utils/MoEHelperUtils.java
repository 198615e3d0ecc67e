// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): downloads the image a notification shows.
package com.moe.pushlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.moengage.core.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class MoEHelperUtils {
    private MoEHelperUtils() {}

    /** The decoded image at imageUrl, or null when it cannot be fetched or decoded. */
    public static Bitmap downloadImageBitmap(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Logger.e("MoEHelperUtils downloadImageBitmap() : ", e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
