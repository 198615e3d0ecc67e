/*
 * Gson request body for a nearby-localities lookup by work coordinates. The fields are nullable
 * but default to empty strings or 0.0.
 */
package `in`.fenbelor.AppModules.RegisterUser.model

import com.google.gson.annotations.SerializedName

data class NearbyLocalitiesRequest(

	@field:SerializedName("apiAccessCode")
	var apiAccessCode: String? = "",

	@field:SerializedName("userFor")
	var userFor: String? = "",

	@field:SerializedName("workLatitude")
	var workLatitude: Double? = 0.0,

	@field:SerializedName("workLongitude")
	var workLongitude: Double? = 0.0
)
