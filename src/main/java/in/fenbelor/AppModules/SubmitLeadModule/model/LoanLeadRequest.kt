/*
 * Gson serializes these six fields into a paged lead request under the keys set by
 * @SerializedName; the numeric fields start at 0 and the strings empty.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.model

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class LoanLeadRequest : BaseObservable() {

    @SerializedName("partner_id")
    var partner_id:Int = 0

    @SerializedName("apiAccessCode")
    var apiAccessCode:String? = ""

    @SerializedName("udid")
    var udid:String? = ""

    @SerializedName("segment_id")
    var segment_id:Int = 0

    @SerializedName("sub_segment_id")
    var sub_segment_id:Int = 0

    @SerializedName("page")
    var page:Int = 0
}
