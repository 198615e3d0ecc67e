/*
 * Gson model for a response whose retData list holds entries that each split City records into a
 * global list and an India list.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.model

import com.google.gson.annotations.SerializedName

data class ProjectCityFilterResponse(
    @SerializedName("retData")
    var retData: List<RetData> = listOf()
) {
    data class RetData(
        @SerializedName("globalCityList")
        var globalCityList: List<City> = listOf(),
        @SerializedName("indiaCityList")
        var indiaCityList: List<City> = listOf()
    ) {
        /**
         * Because every parameter has a default, Kotlin emits a no-arg constructor, so JSON keys
         * missing from a city keep 0 or an empty name instead of null.
         */
        data class City(
            @SerializedName("cityId")
            var cityId: Int = 0,
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("isFocus")
            var isFocus: Int = 0
        )
    }
}
