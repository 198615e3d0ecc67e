/*
 * Models a banner response that Gson reads by the SerializedName keys. It holds banner entries,
 * each with an id, image path, screen name and optional key/value pairs, plus separate config
 * key/value pairs, a message, a status and a master file name. Every nested class is also
 * Parcelize, so the whole tree can be put in a Bundle or Intent.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BannerResponse(
    @SerializedName("configKeyList")
    val configKeyList: List<ConfigKey> = arrayListOf(),
    @SerializedName("data")
    var `data`: List<Data> = arrayListOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("masterFileName")
    var masterFileName: String? = "",
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("bannerId")
        var bannerId: Int = 0,
        @SerializedName("bannerImagePath")
        var bannerImagePath: String = "",
        @SerializedName("keyList")
        var keyList: List<Key>? = arrayListOf(),
        @SerializedName("screenName")
        var screenName: String = "",
    ) : Parcelable {
        /**
         * Neither string has a default, so building a key entry in code needs both values.
         */
        @Parcelize
        data class Key(
            @SerializedName("bannerKeys")
            var bannerKeys: String,
            @SerializedName("bannerValues")
            var bannerValues: String,
        ) : Parcelable
    }

    @Parcelize
    data class ConfigKey(
        @SerializedName("keyName")
        val keyName: String,
        @SerializedName("keyValue")
        val keyValue: String
    ) : Parcelable
}
