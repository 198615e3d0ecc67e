package `in`.fenbelor.AppModules.Registration.model

import com.google.gson.annotations.SerializedName

/**
 * The registration questionnaire: each question has a type ("listing" for specialisations,
 * "languages") and options the agent selects.
 */
data class Questions(
    @SerializedName("questions")
    var questions: List<Question>? = listOf()
) {
    data class Question(
        @SerializedName("question")
        var question: String? = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("options")
        var options: List<Option?>? = listOf()
    )

    data class Option(
        @SerializedName("refId")
        var refId: Int? = 0,
        @SerializedName("refName")
        var refName: String? = "",
        @SerializedName("selected")
        var selected: Boolean = false
    )
}
