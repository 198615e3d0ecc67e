/*
 * Builds the common pieces of every network request: the HTTPS base URI for the configured data
 * region, a request builder carrying the app key header and optional payload encryption, and the
 * default JSON parameters describing device, app and user. Encryption picks between the bundled
 * default key and a remotely configured one, and the key-type header tells the server which one
 * was used.
 */
package com.moengage.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.moe.pushlibrary.exceptions.SDKNotInitializedException;
import com.moengage.core.model.BaseRequest;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.security.SecretKeyType;
import com.moengage.core.utils.JsonBuilder;

import java.util.TimeZone;

import org.json.JSONException;

public class RestUtils {

  public static Uri.Builder getBaseUriBuilder() {
    return new Uri.Builder().scheme("https")
        .encodedAuthority(getAuthority());
  }

  public static BaseRequest getBaseRequest(Context context) throws JSONException {
    return new BaseRequest(MoEUtils.getAppId(), getDefaultParams(context),
        ConfigurationProvider.getInstance(context).getCurrentUserId());
  }

  public static RequestBuilder getBaseRequestBuilder(Uri endpoint, RequestBuilder.RequestType requestType, String appId)
      throws SDKNotInitializedException {

    // An empty or null app id means initialization has not happened, so no request is built.
    if (TextUtils.isEmpty(appId)) {
      throw new SDKNotInitializedException("App ID has not been set");
    }

    RequestBuilder requestBuilder =
        new RequestBuilder(endpoint, requestType).addHeader("MOE-APPKEY", appId);

    // The key-type header and the key passed to enableEncryption come from the same flag, so they
    // always agree.
    if (SdkConfig.getConfig().isEncryptionEnabled) {
      boolean isUsingDefaultKey = isUsingDefaultKey();
      requestBuilder.addHeader("MOE-PAYLOAD-ENC-KEY-TYPE",
          getEncryptionKeyName(isUsingDefaultKey))
          .enableEncryption(getEncryptionSecretKey(isUsingDefaultKey));
    }

    return requestBuilder;
  }

  public static JsonBuilder getDefaultParams(Context context) throws JSONException {
    JsonBuilder jsonBuilder = new JsonBuilder();
    ConfigurationProvider provider = ConfigurationProvider.getInstance(context);

    // One timestamp feeds both device_ts and the zone offset, so both describe the same instant.
    long currentTime = MoEUtils.currentMillis();
    // Every value is stored as a string; device_tz_offset is the zone's offset from UTC in
    // milliseconds at currentTime, including daylight saving, e.g. "19800000" for UTC+5:30.
    jsonBuilder.putString("os", "ANDROID")
        .putString("app_id", MoEUtils.getAppId())
        .putString("sdk_ver", String.valueOf(10400))
        .putString("unique_id", provider.getCurrentUserId())
        .putString("device_ts", String.valueOf(currentTime))
        .putString("device_tz_offset",
            String.valueOf(TimeZone.getDefault().getOffset(currentTime)))
        .putString("app_ver", Integer.toString(provider.getAppVersion()));

    String integrationType = ConfigurationCache.getInstance().getIntegrationType();
    String integrationVersion = ConfigurationCache.getInstance().getIntegrationVersion();

    // The integration fields are sent only as a pair, when both are non-empty.
    if (!MoEUtils.isEmptyString(integrationType) && !MoEUtils.isEmptyString(
        integrationVersion)) {
      jsonBuilder.putString("integration_type", integrationType)
          .putString("integration_version", integrationVersion);
    }

    // Opting out of data tracking drops both the version name and the advertising id, while the
    // GAID opt-out drops only the advertising id.
    if (!provider.isDataTrackingOptedOut()) {
      String appVersionName = provider.getAppVersionName();
      jsonBuilder.putString("app_version_name", appVersionName);

      if (!SdkConfig.getConfig().isGaidTrackingOptedOut) {
        String gaid = provider.getStoredGAID();

        // A stored id is reused; otherwise one is fetched and stored for later requests.
        if (TextUtils.isEmpty(gaid)) {
          AdvertisingIdClient.AdInfo adInfo = MoEUtils.getAdvertisementInfo(context);
          if (adInfo != null) {
            gaid = adInfo.getId();
            provider.storeGAID(gaid);
          }
        }

        if (!TextUtils.isEmpty(gaid)) {
          jsonBuilder.putString("moe_gaid", gaid);
        }
      }
    }

    // The push service is sent whatever the opt-out settings.
    jsonBuilder.putString("moe_push_ser", provider.getPushService());
    return jsonBuilder;
  }

  public static String getAuthority() {
    // Any region other than the two named ones falls through to the default host.
    switch (SdkConfig.getConfig().dataRegion) {
      case REGION_EU:
        return "apiv2eu.moengage.com";
      case REGION_SERV3:
        return "sdk-serv3.moengage.com";
      default:
        return "apiv2.moengage.com";
    }
  }

  private static boolean isUsingDefaultKey() {
    return RemoteConfig.getConfig().encryptionKey.equals(
        RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY);
  }

  public static String getEncryptionKeyName(boolean isUsingDefaultKey) {
    // For example, DEFAULT becomes "default" and APP becomes "app".
    return isUsingDefaultKey ? SecretKeyType.DEFAULT.name().toLowerCase()
        : SecretKeyType.APP.name().toLowerCase();
  }

  private static String getEncryptionSecretKey(boolean isUsingDefaultKey) {
    return isUsingDefaultKey ? RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY
        : RemoteConfig.getConfig().encryptionKey;
  }

  public static String getEncryptionSecretKey(SecretKeyType type) {
    return type == SecretKeyType.DEFAULT ? RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY
        : RemoteConfig.getConfig().encryptionKey;
  }
}
