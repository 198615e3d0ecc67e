/*
 * Gson response model for the score request. An outer envelope with message and status wraps an
 * optional ScoreDetail. That detail holds the user's score against a maximum and a list of
 * per-item breakups. Every field is nullable and mutable, so consumers must null-check each level.
 */
package `in`.fenbelor.AppModules.syscore

import com.google.gson.annotations.SerializedName

data class SYScoreResponse(
    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("scoreDetail")
    var scoreDetail: ScoreDetail? = null,

    @field:SerializedName("status")
    var status: Int? = 0
) {
    data class ScoreDetail(
        @field:SerializedName("maxScore")
        var maxScore: Double? = 0.0,

        @field:SerializedName("scoreBreakup")
        var scoreBreakup: List<ScoreBreakup?>? = null,

        @field:SerializedName("userScore")
        var userScore: Double? = 0.0,

        @field:SerializedName("scoreTitle")
        var scoreTitle: String? = null
    ) {
        data class ScoreBreakup(
            @field:SerializedName("cta")
            var cta: String? = null,

            @field:SerializedName("description")
            var description: String? = null,

            @field:SerializedName("instruction")
            var instruction: String? = null,

            @field:SerializedName("redirectKey")
            var redirectKey: String? = null,

            @field:SerializedName("refId")
            var refId: Int? = null,

            @field:SerializedName("score")
            var score: Double? = null,

            @field:SerializedName("maxValue")
            var maxValue: Double? = 0.0,

            @field:SerializedName("title")
            var title: String? = null,

            @field:SerializedName("tabIndex")
            var tabIndex: String? = null
        )
    }
}
