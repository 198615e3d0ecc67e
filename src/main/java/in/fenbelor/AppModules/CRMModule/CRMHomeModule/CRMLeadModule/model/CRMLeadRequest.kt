/*
 * Holds request parameters in a mutable, Java-serializable data class whose properties Gson maps
 * to the JSON keys named in each annotation.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default of an empty string or zero, so a request can be built with no
 * arguments or with named ones. The date and status strings are not format-checked here.
 */
data class CRMLeadRequest(@SerializedName("apiAccessCode") var apiAccessCode: String ="",
                          @SerializedName("currentPage") var currentPage: Int = 0,
                          @SerializedName("listingId") var listingId: Int = 0,
                          @SerializedName("searchText") var searchText: String = "",
                          @SerializedName("startDate") var startDate: String = "",
                          @SerializedName("endDate") var endDate: String = "",
                          @SerializedName("refType") var refType: String = "",
                          @SerializedName("leadStatus") var leadStatus: String = ""

):Serializable
