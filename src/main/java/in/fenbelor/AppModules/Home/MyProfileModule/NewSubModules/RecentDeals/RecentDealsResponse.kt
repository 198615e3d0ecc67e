/*
 * Gson model for the recent-deals reply: a status code and message wrap one page of deals, along
 * with paging counters used to decide whether more pages exist.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse

data class RecentDealsResponse(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Page payload: currentPage and maxNoOfPages locate this page, and deals reuse the RecentDeal
     * type from the login response.
     */
    data class Data(
        @SerializedName("currentPage")
        var currentPage: Int,
        @SerializedName("deals")
        var deals: MutableList<VerifyOtpAndRegistrationResponse.RecentDeal>,
        @SerializedName("maxNoOfPages")
        var maxNoOfPages: Int,
        @SerializedName("totalDeals")
        var totalDeals: Int
    )
}
