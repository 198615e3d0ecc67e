/*
 * Gson model for one entry of collabarationList; the two counts have private setters, so outside
 * code only reads them while Gson fills the fields.
 */
package `in`.fenbelor.AppModules.Login.model

import com.google.gson.annotations.SerializedName

class CollabarationList {

    @SerializedName("collabarationType")
    var collabarationType: Int = 0
        private set

    @SerializedName("totalCount")
    var totalCount: Int = 0
        private set

    @SerializedName("userId")
    val userId: Int? = null

    @SerializedName("content")
    val content: String = ""
}
