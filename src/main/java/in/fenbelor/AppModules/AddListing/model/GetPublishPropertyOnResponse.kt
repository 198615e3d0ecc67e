/*
 * Response for the publish-options request: Gson fills a message and status, featured and
 * zero-brokerage values, and a list of publish platforms.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

data class GetPublishPropertyOnResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("publishOn")
    var publishOn: List<AddListingResponse.PublishOn> = listOf(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("featuredLimit")
    var featuredLimit: Int = 0,
    @SerializedName("featuredCount")
    var featuredCount: Int = 0,
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("zeroBrokerage")
    var zeroBrokerage: Int = 0) {
    /**
     * One publish platform, with its name, help text, tag line, default and current selection, and
     * a count beside a limit.
     */
    data class PublishOn(
        @SerializedName("defaultSelect")
        var defaultSelect: Int = 0,
        @SerializedName("helpText")
        var helpText: String = "",
        @SerializedName("platformName")
        var platformName: String = "",
        @SerializedName("publishCount")
        var publishCount: Int = 0,
        @SerializedName("publishId")
        var publishId: Int = 0,
        @SerializedName("publishLimit")
        var publishLimit: Int = 0,
        @SerializedName("selected")
        var selected: Int = 0,
        @SerializedName("tagLine")
        var tagLine: String = ""
    )
}
