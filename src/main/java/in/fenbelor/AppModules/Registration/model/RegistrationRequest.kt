/*
 * Defines the registration payload as a Gson-mapped data class, where each @SerializedName
 * annotation fixes the JSON key regardless of the Kotlin property name. Languages, specializations
 * and served localities are sent as lists of nested objects that carry only a refId.
 */
package `in`.fenbelor.AppModules.Registration.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor that
 * yields empty strings, zeros and empty lists; the properties stay nullable, so an explicit null
 * can still be stored.
 */
data class RegistrationRequest(
    @SerializedName("agentAddress")
    var agentAddress: String? = "",
    @SerializedName("agentBio")
    var agentBio: String? = "",
    @SerializedName("agentCityId")
    var agentCityId: Int? = 0,
    @SerializedName("agentContactNumber")
    var agentContactNumber: String? = "",
    @SerializedName("agentCountryCode")
    var agentCountryCode: String? = "",
    @SerializedName("agentCountryId")
    var agentCountryId: Int? = 0,
    @SerializedName("agentEmail")
    var agentEmail: String? = "",
    @SerializedName("agentId")
    var agentId: Int? = 0,
    @SerializedName("agentLanguage")
    var agentLanguage: List<AgentLanguage>? = listOf(),
    @SerializedName("agentName")
    var agentName: String? = "",
    @SerializedName("agentServedLocalities")
    var agentServedLocalities: List<AgentServedLocality>? = listOf(),
    @SerializedName("agentSpecialization")
    var agentSpecialization: List<AgentSpecialization>? = listOf(),
    @SerializedName("apiAccessTokenKey")
    var apiAccessTokenKey: String? = "",
    @SerializedName("udId")
    var udId: String? = ""
) {
    /**
     * All three nested classes have the same shape, so each list element serializes as an object
     * like {"refId": 5}.
     */
    data class AgentSpecialization(
        @SerializedName("refId")
        var refId: Int? = 0
    )

    data class AgentLanguage(
        @SerializedName("refId")
        var refId: Int? = 0
    )

    data class AgentServedLocality(
        @SerializedName("refId")
        var refId: Int? = 0
    )
}
