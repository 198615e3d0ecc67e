/*
 * Carries paging, search, sort, locality and specialization values as one mutable object that Gson
 * maps to JSON keys identical to its property names.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable but defaults to empty text, zero or false, so a no-argument instance
 * starts with concrete values rather than nulls, and Serializable allows Java serialization of the
 * whole object.
 */
class AgentListRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode: String? = "",
    @SerializedName("localities")
    var localities: Int? = 0,
    @SerializedName("refId")
    var refId: Int? = 0,
    @SerializedName("pageNo")
    var pageNo: Int? = 0,
    @SerializedName("searchText")
    var searchText: String? = "",
    @SerializedName("sortBy")
    var sortBy: Int? = 0,
    @SerializedName("specialization")
    var specialization: String? = "",
    @SerializedName("saveLog")
    var saveLog: Boolean? = false,
    @SerializedName("refName")
    var refName: String? = "",
    @SerializedName("localitiesName")
    var localitiesName: String? = "",
    @SerializedName("action")
    var action: String? = ""
) : Serializable
