/*
 * Holds the FAQ list response that Gson maps from JSON: a message, a numeric status and a list of
 * question-and-answer records. Every field is nullable.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqResponseModel {
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
    /**
     * The JSON key is "result", so renaming this property does not change the mapping.
     */
    @SerializedName("result")
    @Expose
    var records: List<Record>? = null


    data class Record(
            @SerializedName("faqId")
            @Expose
            var id: Int? = null,
            @SerializedName("question")
            @Expose
            var question: String? = null,
            @SerializedName("answer")
            @Expose
            var answer: String? = ""
    )
}
