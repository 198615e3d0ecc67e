package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse

// Root
data class InteractionResponse(

    @SerializedName("data")
    var data : Data,

    @SerializedName("message")
    var message : String,

    @SerializedName("status")
    var status : Int
) {

    // Data
    data class Data(

        @SerializedName("currentPage")
        var currentPage : Int,

        @SerializedName("interactionDetails")
        var interactionDetails : List<CRMLeadResponse.Data> = ArrayList(),

        @SerializedName("maxNumberOfPages")
        var maxNumberOfPages : Int
    ) {

        // InteractionDetail
       data class InteractionDetail(

            @SerializedName("customerName")
            var customerName : String,

            @SerializedName("date")
            var date : String,

            @SerializedName("isPlanned")
            var isPlanned : String,

            @SerializedName("leadID")
            var leadID : Int,

            @SerializedName("leadStatus")
            var leadStatus : String,

            @SerializedName("nextActivity")
            var nextActivity : String,

            @SerializedName("nextInteractionDate")
            var nextInteractionDate : String,

            @SerializedName("phoneNumber")
            var phoneNumber : String,

            @SerializedName("propertyTitle")
            var propertyTitle : String
        )
    }
}
