/*
 * Gson maps a JSON reply onto these nested nullable classes: a message and status, then a list of
 * headed groups, each holding question-answer pairs identified by questionId.
 */
package `in`.fenbelor.AppModules.vasmodule.model

import com.google.gson.annotations.SerializedName

data class GetValueAddedQuestionAnswerResponse(

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("valueAddedQuestionAnswer")
    var valueAddedQuestionAnswer: ArrayList<ValueAddedQuestionAnswer>? = null
) {

    /**
     * Each group pairs one heading with its own list of entries; any key absent from the JSON
     * leaves its field null.
     */
    data class ValueAddedQuestionAnswer(

        @field:SerializedName("heading")
        var heading: String? = null,

        @field:SerializedName("values")
        var values: ArrayList<Value>? = null
    ) {

        data class Value(

            @field:SerializedName("answer")
            var answer: String? = null,

            @field:SerializedName("question")
            var question: String? = null,

            @field:SerializedName("questionId")
            var questionId: Int? = null
        )
    }
}
